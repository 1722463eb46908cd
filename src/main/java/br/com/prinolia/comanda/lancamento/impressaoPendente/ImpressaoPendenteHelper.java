/*
 * Builds and shows the pending-print dialog, then applies selection rules when its rows are
 * ticked. gerarImpressaoPendente creates a PedidoWorker around the shared callback and shows that
 * worker's adapter and list. Every callback reads pedidoWorker, so that method must run before any
 * row can be clicked. A component toggle updates the parent kit entry. An entry toggle spreads to
 * linked fractional items, to kit components and to items that share an add-on guid. The print
 * button gathers the selected entries, marks what should print, sets a fresh order id and passes
 * the list and the dialog to the finalize-order service.
 */
package br.com.prinolia.comanda.lancamento.impressaoPendente;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PedidoWorker;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.impressao.ImpressaoPendente;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ImpressaoPendenteHelper {

    private Dialog dialogImpressaoPendente;
    private PedidoWorker pedidoWorker;

    /**
     * Picks its branch from which argument is null. If both are null or both are set, it does
     * nothing.
     */
    private ImpressaoPendenteArrayAdapter.Impressaopendente impressaoPendente = new ImpressaoPendenteArrayAdapter.Impressaopendente() {

        @Override
        public void selecionarItemImpressaoPendente(ImpressaoPendente entry, ProdutoVO kit) {
            List<ImpressaoPendente> itens = pedidoWorker.getList();

            // Component toggle: flip the component, then sync each kit row with the same guidKit.
            if (entry == null && kit != null) {
                kit.setSelecionado(!kit.isSelecionado());

                boolean ativo = kit.isSelecionado();
                boolean selecionarImpressao;

                for (int i = 0; i < itens.size(); i++) {
                    if (itens.get(i).isKit() || itens.get(i).getProdutoKit()) {
                        if (kit.getGuidKit().equals(itens.get(i).getGuidKit())) {
                            selecionarImpressao = false;

                            for (ProdutoVO produto : itens.get(i).getProdutosKit()) {
                                if (produto.isSelecionado()) selecionarImpressao = true;
                            }

                            // The parent takes the component's new state when the component was
                            // just ticked, or when no component is left selected. For example,
                            // unticking one of two selected components leaves the parent selected,
                            // but unticking the last one clears it.
                            if (!selecionarImpressao || ativo) {
                                itens.get(i).setSelecionado(kit.isSelecionado());
                            }
                        }
                    }
                }
                refreshListaImpressaoPendente(); // RECARREGA A LISTA
            } else if (entry != null && kit == null) {
                selecionarItemImpressaoPendente2(entry, itens);
            }
        }
    };

    private void refreshListaImpressaoPendente() {
        pedidoWorker.getAdapter().notifyDataSetChanged();
    }

    /**
     * Flips the entry, marks it to print, and spreads the new state to related items before
     * redrawing the list.
     */
    private void selecionarItemImpressaoPendente2(ImpressaoPendente entry, List<ImpressaoPendente> itens) {
        int positionEntry = itens.indexOf(entry);

        entry.setSelecionado(!entry.isSelecionado());
        entry.setImprimirItem(true);

        // Fractional entries that share contadorInteiros are selected together, so ticking one
        // part of a split unit ticks its sibling fractions.
        if (entry.isFracionado()) {
            for (int i = 0; i < itens.size(); i++) {
                if (i != positionEntry && (entry.getContadorInteiros() == itens.get(i).getContadorInteiros())) {
                    if (itens.get(i).isFracionado()) {
                        itens.get(i).setSelecionado(entry.isSelecionado());
                        itens.get(i).setImprimirItem(true);
                    }
                }
            }
        }

        // Ativar todos os kits
        if (entry.getProdutoKit() || entry.isKit()) {
            // Every component follows the kit's state, so the print button later prints all of
            // them or none.
            for (int i = 0; i < entry.getProdutosKit().size(); i++) {
                entry.getProdutosKit().get(i).setSelecionado(entry.isSelecionado());
            }
        }

        // Se não for null, ativar itens agregados.
        for (int i = 0; i < itens.size(); i++) {
            // Items whose guidAdicional is null are never grouped. Entries that share a non-null
            // guid follow the entry.
            if (entry.getGuidAdicional() != null) {
                if (entry.getGuidAdicional().equals(itens.get(i).getGuidAdicional())) {
                    itens.get(i).setSelecionado(entry.isSelecionado());
                }
            }
        }

        refreshListaImpressaoPendente(); // RECARREGA A LISTA
    }

    private void configurarLayoutDialog(Dialog dialog) {
        // The title feature must be requested before setContentView, which is called later in
        // gerarImpressaoPendente. requireNonNull turns a missing window into an immediate
        // NullPointerException.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Assigns pedidoWorker first, because the callback and the buttons all read it.
     */
    public void gerarImpressaoPendente(BaseActivity activity) {
        pedidoWorker = new PedidoWorker(
                Implemetation.getFinalizarPedidoService(),
                activity,
                impressaoPendente
        );

        pedidoWorker.initialize(activity, false);

        final Dialog dialog = new Dialog(activity);

        configurarLayoutDialog(dialog);
        dialog.setContentView(R.layout.dialog_impressao_pendente_antigo);

        final Button btnImprimir = (Button) dialog.findViewById(R.id.btnImprimir);
        final Button btnCancelar = (Button) dialog.findViewById(R.id.btnCancelar);
        final ListView lvProdutos = (ListView) dialog.findViewById(R.id.lvProdutoParaImpressao);

        // Shares the worker's adapter, which refreshListaImpressaoPendente notifies after each
        // selection change.
        lvProdutos.setAdapter(pedidoWorker.getAdapter());

        btnImprimir.setOnClickListener(v -> {
            List<ProdutoVO> lista = new ArrayList<>();

            for (ImpressaoPendente entry : pedidoWorker.getList()) {
                if (!entry.isSelecionado()) continue;

                // Within a selected kit, each component prints only if it is still ticked.
                if (entry.getProdutoKit()) {
                    for (int i = 0; i < entry.getProdutosKit().size(); i++) {
                        entry.getProdutosKit().get(i).setImprimirItem(
                                entry.getProdutosKit().get(i).isSelecionado()
                        );
                    }
                }
                // The entry can go into a ProdutoVO list because ImpressaoPendente is a ProdutoVO.
                lista.add(entry);
            }

            for (int i = 0; i < lista.size(); i++) {
                lista.get(i).setImprimirItem(true);

                // Add-ons of every selected entry are always marked to print, whether or not they
                // were shown as ticked.
                if (lista.get(i).produtosAdicionais != null) {
                    List<ProdutoVO> produtosAdicionais = lista.get(i).produtosAdicionais;
                    if (produtosAdicionais.size() > 0) {
                        for (int j = 0; j < produtosAdicionais.size(); j++) {
                            produtosAdicionais.get(j).setImprimirItem(true);
                        }
                    }
                }
            }
            // A new order id is set before each submit, so pressing the button again produces a
            // different id.
            AppHelper.getInstance().setIdPedido(gerarId());
            // The dialog is handed to the service rather than dismissed here, so only Cancel
            // closes it directly.
            Implemetation.getFinalizarPedidoService().processarPedido(
                    activity,
                    lista,
                    dialog,
                    activity.imprimirListener
            );

        });

        btnCancelar.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        // The loading indicator is closed only after the dialog is showing.
        activity.closeLoading();
    }

    private String gerarId() {
        // The id joins the collector guid, the current milliseconds and a random UUID, all
        // lowercased, so two ids stay distinct even when made in the same millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        String uuid = UUID.randomUUID().toString();
        return (ConfiguracoesService.getInstance().getColetor().getGuid().toString() + currentTimeMillis + uuid).toLowerCase();
    }
}
