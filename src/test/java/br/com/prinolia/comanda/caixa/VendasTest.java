package br.com.prinolia.comanda.caixa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.caixa.comprovante.CupomFiscalDialogFragment;
import br.com.prinolia.comanda.caixa.detalhe.VendaDetalheActivity;
import br.com.prinolia.comanda.caixa.main.VendasActivity;
import br.com.prinolia.comanda.mapa.conta.MenusDoMapa;
import br.com.prinolia.comanda.pagamento.core.DialogActivity;
import br.com.prinolia.comanda.pagamento.core.MenuActivity;
import br.com.prinolia.comanda.pagamento.core.SimNaoActivity;
import br.com.prinolia.comanda.pagamento.core.TransacaoActivity;

import com.datecs.api.printer.Printer;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.EstadoRestaurante;
import standin.ServidorSimulado;

/** The open register's sales from the new home's "Vendas" card: list, detail, cancellations, coupon. */
@RunWith(RobolectricTestRunner.class)
public class VendasTest {

    private ServidorSimulado servidor;
    private List<EstadoRestaurante.Venda> vendas;

    @Before
    public void iniciar() throws Exception {
        servidor = new ServidorSimulado();
        vendas = servidor.estado.semearVendas();
        servidor.start();
        Telas.wifiConectado();
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    @Test
    public void listaPorAbaEBuscaPeloNumeroDoPedido() {
        VendasActivity tela = vendas();
        RecyclerView grade = tela.findViewById(R.id.recycler_view_fragment_main_mapa);
        assertEquals(3, itens(grade));
        assertTrue(texto(tela).contains("MESA 12"));
        assertTrue(texto(tela).contains("NF " + vendas.get(1).numeroNota));

        TabLayout abas = tela.findViewById(R.id.tab_layout_activity_fiscal);
        abas.getTabAt(1).select();
        Telas.esperar(() -> itens(grade) == 2);
        abas.getTabAt(2).select();
        Telas.esperar(() -> itens(grade) == 1);
        assertTrue(texto(tela).contains("MESA 15"));
        abas.getTabAt(0).select();
        Telas.esperar(() -> itens(grade) == 3);

        SearchView busca = tela.findViewById(R.id.search_view_activity_fiscal);
        String pedido = String.valueOf(vendas.get(1).conta.cupom);
        busca.setQuery(pedido, false);
        Telas.esperar(() -> itens(grade) == 1);
        assertTrue(texto(tela).contains("CARTÃO 205"));
        busca.setQuery(pedido, true);
        VendaDetalheActivity detalhe = Telas.esperarTela(tela, VendaDetalheActivity.class);
        assertEquals(pedido, detalhe.getSupportActionBar().getSubtitle().toString());
    }

    @Test
    public void detalheMostraProdutosEPagamentos() {
        VendaDetalheActivity tela = detalhe(0);
        String t = texto(tela) + "\n" + textoPagamentos(tela);
        assertTrue(t.contains("CREDITO A VISTA | VISA"));
        assertTrue(t.contains("DINHEIRO"));
        assertFalse(t.contains("Picanha na chapa"));
        assertTrue(t.replace('\u00a0', ' ').replaceAll(" +", " ").contains("R$ 399,96"));
        // The reprint icon is offered only for a payment integration other than this build's (SiTef).
        pagamentos(tela, (i, v) -> assertEquals(View.GONE, v.findViewById(R.id.image_view_layout_item_detalhe_pagamento_reimpressao).getVisibility()));

        RecyclerView lista = tela.findViewById(R.id.recycler_view_activity_venda_detalhe);
        lista.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view_layout_activity_venda_detalhe_expandir).performClick();
        Telas.esperar(() -> texto(tela).contains("Picanha na chapa"));
    }

    @Test
    public void cancelaOsPagamentosEDepoisAVenda() {
        EstadoRestaurante.Venda venda = vendas.get(0);
        VendaDetalheActivity tela = detalhe(0);
        tela.findViewById(R.id.button_activity_venda_detalhe_cancelar).performClick();
        assertTrue(textoDialogo().contains("Para prosseguir é necessário cancelar todos os pagamentos."));

        lixeira(tela, "DINHEIRO");
        Telas.esperar(() -> servidor.estado.pagamentos.get(1).status == 5);
        Telas.esperar(() -> textoDialogo().contains("Transação cancelada com sucesso!"));
        Telas.esperar(() -> lixeiras(tela).equals("1 de 2"));

        lixeira(tela, "CREDITO A VISTA");
        TransacaoActivity tef = abrir(TransacaoActivity.class);
        responderSitef(tef, "60,00", "654321");
        devolver(tela, tef);
        Telas.esperar(() -> servidor.estado.pagamentos.get(0).status == 5);
        Telas.esperar(() -> lixeiras(tela).equals("0 de 2"));

        tela.findViewById(R.id.button_activity_venda_detalhe_cancelar).performClick();
        sim("Deseja cancelar este cupom fiscal?");
        Telas.esperar(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edit_view_dialog_motivo_cancelamento) != null);
        Dialog motivo = ShadowDialog.getLatestDialog();
        ((EditText) motivo.findViewById(R.id.edit_view_dialog_motivo_cancelamento)).setText("cliente desistiu");
        motivo.findViewById(R.id.button_dialog_motivo_cancelamento_selecionar).performClick();
        Telas.esperar(() -> cupom(tela) != null && cupom(tela).getView() != null);
        assertEquals(3, venda.status);
        assertTrue(venda.motivoCancelamento.startsWith("CLIENTE DESISTIU"));
        cupom(tela).getView().findViewById(R.id.button_fragment_cupom_fiscal_voltar).performClick();
        Telas.esperar(tela::isFinishing);
    }

    @Test
    public void estornaOPagamentoQrPelaApiDePagamento() {
        VendaDetalheActivity tela = detalhe(1);
        EstadoRestaurante.Transacao transacao = servidor.estado.transacoes.values().iterator().next();
        lixeira(tela, "QR CODE");
        Telas.esperar(() -> servidor.estado.pagamentos.get(2).status == 5);
        assertEquals(4, transacao.status);
        Telas.esperar(() -> textoDialogo().contains("Transação cancelada com sucesso!"));
    }

    @Test
    public void ateA22810AVendaECanceladaPeloCupomDaLista() {
        servidor.versaoServico = "2.28.10";
        VendasActivity tela = vendas();
        RecyclerView grade = tela.findViewById(R.id.recycler_view_fragment_main_mapa);
        grade.findViewHolderForAdapterPosition(0).itemView.performClick();
        Telas.esperar(() -> cupom(tela) != null && cupom(tela).getView() != null
                && cupom(tela).getView().findViewById(R.id.button_fragment_cupom_fiscal_cancelar).getVisibility() == View.VISIBLE);
        cupom(tela).getView().findViewById(R.id.button_fragment_cupom_fiscal_cancelar).performClick();
        Telas.esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit_view_dialog_motivo_cancelamento) != null);
        Dialog motivo = ShadowDialog.getLatestDialog();
        ((EditText) motivo.findViewById(R.id.edit_view_dialog_motivo_cancelamento)).setText("lançado errado");
        motivo.findViewById(R.id.button_dialog_motivo_cancelamento_selecionar).performClick();
        Telas.esperar(() -> MenusDoMapa.tocar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "SIM"));
        Telas.esperar(() -> vendas.get(0).status == 3);
        ((TabLayout) tela.findViewById(R.id.tab_layout_activity_fiscal)).getTabAt(2).select();
        Telas.esperar(() -> itens(grade) == 2);
    }

    @Test
    public void cupomVistoECompartilhado() {
        VendaDetalheActivity tela = detalhe(0);
        Printer.clearHistory();
        tela.findViewById(R.id.button_activity_venda_detalhe_visualizar).performClick();
        Telas.esperar(() -> cupom(tela) != null && cupom(tela).getView() != null
                && ((ImageView) cupom(tela).getView().findViewById(R.id.image_view_fragment_cupom_fiscal)).getDrawable() != null);
        View cupom = cupom(tela).getView();
        assertTrue(texto(cupom).contains("PEDIDO " + vendas.get(0).conta.cupom));
        // Printing is offered only with the licence's fiscal-printing offer, which the refused licence lacks.
        assertEquals(View.GONE, cupom.findViewById(R.id.button_fragment_cupom_fiscal_imprimir).getVisibility());
        assertTrue(Printer.getTaggedTexts().isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cupom.findViewById(R.id.button_fragment_cupom_fiscal_compartilhar).performClick();
        Intent escolha = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        assertEquals("image/jpeg", ((Intent) escolha.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    // ---------- helpers ----------

    private VendasActivity vendas() {
        Activity home = Sessao.entrar(servidor, 2, "456");
        Telas.esperar(() -> home.findViewById(R.id.card_view_fragment_main_home_vendas) != null);
        home.findViewById(R.id.card_view_fragment_main_home_vendas).performClick();
        VendasActivity tela = Telas.esperarTela(home, VendasActivity.class);
        Telas.esperar(() -> itens(tela.findViewById(R.id.recycler_view_fragment_main_mapa)) > 0);
        return tela;
    }

    /** The list, then a tap on the sale's tile. */
    private VendaDetalheActivity detalhe(int indice) {
        VendasActivity lista = vendas();
        RecyclerView grade = lista.findViewById(R.id.recycler_view_fragment_main_mapa);
        grade.findViewHolderForAdapterPosition(indice).itemView.performClick();
        VendaDetalheActivity tela = Telas.esperarTela(lista, VendaDetalheActivity.class);
        Telas.esperar(() -> !textoPagamentos(tela).isEmpty());
        return tela;
    }

    private static int itens(RecyclerView grade) {
        return grade.getVisibility() == View.VISIBLE && grade.getAdapter() != null ? grade.getAdapter().getItemCount() : 0;
    }

    /** Each payment row in turn, scrolled into view to be read, with its index among the payments. */
    private static void pagamentos(Activity tela, java.util.function.BiConsumer<Integer, View> leitor) {
        RecyclerView lista = tela.findViewById(R.id.recycler_view_activity_venda_detalhe);
        int n = 0;
        for (int i = 0; lista.getAdapter() != null && i < lista.getAdapter().getItemCount(); i++) {
            lista.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder linha = lista.findViewHolderForAdapterPosition(i);
            if (linha != null && linha.itemView.findViewById(R.id.image_view_layout_item_detalhe_pagamento_icon_lixeira) != null) leitor.accept(n++, linha.itemView);
        }
    }

    private static String textoPagamentos(Activity tela) {
        StringBuilder t = new StringBuilder();
        pagamentos(tela, (i, v) -> t.append(texto(v)).append("\n"));
        return t.toString();
    }

    /** The visible trash icons over the payment rows read, as "visible de rows". */
    private static String lixeiras(Activity tela) {
        int[] n = {0, 0};
        pagamentos(tela, (i, v) -> {
            n[1]++;
            if (v.findViewById(R.id.image_view_layout_item_detalhe_pagamento_icon_lixeira).getVisibility() == View.VISIBLE) n[0]++;
        });
        return n[0] + " de " + n[1];
    }

    /** The trash icon of the payment row that names the payment type, then "SIM" in the confirmation. */
    private static void lixeira(Activity tela, String tipo) {
        boolean[] feito = {false};
        Telas.esperar(() -> {
            pagamentos(tela, (i, v) -> {
                if (!feito[0] && texto(v).contains(tipo)) feito[0] = v.findViewById(R.id.image_view_layout_item_detalhe_pagamento_icon_lixeira).performClick();
            });
            return feito[0];
        });
        sim("Deseja cancelar este pagamento?");
    }

    /** "SIM" in the showing dialog that asks the question, once it can be pressed. */
    private static void sim(String pergunta) {
        Telas.esperar(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texto(d.getWindow().getDecorView()).contains(pergunta)) return MenusDoMapa.tocar(d.getWindow().getDecorView(), "SIM");
            }
            return false;
        });
    }

    /** Answers the SiTef stand-in's cancellation prompts as a cashier would, until the TEF screen ends. */
    private static void responderSitef(TransacaoActivity tef, String valor, String documento) {
        while (true) {
            Intent[] pedido = new Intent[1];
            Telas.esperar(() -> tef.isFinishing() || (pedido[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            if (pedido[0] == null) return;
            Activity tela = Robolectric.buildActivity(classe(pedido[0]), pedido[0]).setup().get();
            if (tela instanceof MenuActivity) {
                ListView opcoes = tela.findViewById(R.id.lv);
                shadowOf(opcoes).performItemClick(1);
            } else if (tela instanceof DialogActivity) {
                String pergunta = texto(tela);
                String resposta = pergunta.contains("valor") ? valor : pergunta.contains("data")
                        ? new SimpleDateFormat("ddMMyyyy", Locale.US).format(new Date()) : pergunta.contains("documento") ? documento : "1111";
                ((EditText) tela.findViewById(R.id.edInput)).setText(resposta);
                tela.findViewById(R.id.btDlgOk).performClick();
            } else if (tela instanceof SimNaoActivity) {
                tela.findViewById(R.id.btSNSim).performClick();
            }
            devolver(tef, tela);
        }
    }

    private static Class<? extends Activity> classe(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens, as Android would, the screen that the app started for a result. */
    private static <T extends Activity> T abrir(Class<T> tela) {
        Intent[] pedido = new Intent[1];
        Telas.esperar(() -> (pedido[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(tela.getName(), pedido[0].getComponent().getClassName());
        return Robolectric.buildActivity(tela, pedido[0]).setup().get();
    }

    /** Once the screen has finished, hands its result back to the screen that started it. */
    private static void devolver(Activity chamador, Activity tela) {
        Telas.esperar(tela::isFinishing);
        shadowOf(chamador).receiveResult(tela.getIntent(), shadowOf(tela).getResultCode(), shadowOf(tela).getResultIntent());
    }

    private static DialogFragment cupom(FragmentActivity tela) {
        Fragment f = tela.getSupportFragmentManager().findFragmentByTag("CupomFiscalDialogFragment");
        return f instanceof CupomFiscalDialogFragment ? (DialogFragment) f : null;
    }

    private static String textoDialogo() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texto(d.getWindow().getDecorView());
    }


    private static String texto(Activity tela) {
        return texto(tela.getWindow().getDecorView());
    }

    private static String texto(List<View> linhas) {
        StringBuilder t = new StringBuilder();
        for (View v : linhas) t.append(texto(v)).append("\n");
        return t.toString();
    }

    private static String texto(View raiz) {
        return String.join("\n", Telas.textos(raiz));
    }
}
