/*
 * Turns the products chosen on the order screens into one or more Pedido objects and hands them to
 * a presenter, and also runs the two print-choice dialogs that come before sending. The options
 * dialog either sends at once with every item marked to print or not (enviarPedido, then
 * gerarPedido, montaPedido and the presenter) or opens a checklist of rows. That checklist is
 * backed by the static listImpressaoParcial, and the checkbox listener spreads each toggle to
 * linked fractional and kit rows. Confirming the checklist goes through
 * enviarPedidoImpressaoParcial, which maps the rows back to products before submitting. The class
 * is also the presenter's View, and it closes the host screen once the presenter reports the order
 * is done.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.legado.api.impl.MesaServiceImpl;
import br.com.prinolia.comanda.legado.entity.impressao.ImpressaoParcial;
import br.com.prinolia.comanda.legado.entity.produto.KitCategoriaVO;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.conferencia.FinalizarPedidoContract;
import br.com.prinolia.comanda.legado.ui.conferencia.FinalizarPedidoPresenter;
import br.com.prinolia.comanda.legado.ui.conferencia.ImpressaoParcialArrayAdapter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.GlobalConstantes;
import com.welmeren.comanda.domain.core.base.util.RemoverAcento;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.Legenda;
import com.welmeren.comanda.domain.legado.entity.Pedido;
import com.welmeren.comanda.domain.legado.entity.ProdutoAux;
import com.welmeren.comanda.domain.legado.entity.ProdutoKit;
import com.welmeren.comanda.infra.lancamento.PedidoRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Classe responsável pelas regras centralizadas no Finalizar Pedido de Pedido Rapido e Pedido.
 *
 */
public class FinalizarPedidoHelper implements FinalizarPedidoContract.View {

    /**
     * The screen that hosts this helper. concluirPedido and setProdutosParaPedidoRetry act only
     * when it is a PedidoActivity or a PedidoRapidoActivity, and they do nothing for any other
     * activity type.
     */
    public AppCompatActivity activity;

    /**
     * Built once in the constructor with this helper as its View. Both finalizarPedido overloads
     * pass the finished list of Pedido to it.
     */
    private FinalizarPedidoContract.Presenter mFinalizarPedidoPresenter;

    /**
     * Rows of the partial-print checklist. The field is static, so it is shared by every instance,
     * and showDialogOpcoesImpressaoPendente replaces it with a new list each time it builds the
     * dialogs. The listener reads rows by position, so the list order must stay the same as the
     * order of the adapter's rows.
     */
    private static List<ImpressaoParcial> listImpressaoParcial = new ArrayList<>();

    /**
     * Only assigned while the dialogs are being built. refreshListaImpressaoParcial dereferences
     * it, so checkbox callbacks must not arrive before showDialogOpcoesImpressaoPendente has run.
     */
    private ImpressaoParcialArrayAdapter impressaoParcialArrayAdapter;

    private String GUIDProdutoPai = "";

    private String CodProdutoPai = "0";

    /**
     * Handles the checklist checkboxes. Each callback flips the stored selection, spreads it to
     * the rows or kit items tied to it, and then redraws the list.
     */
    private OnSelectCheckBoxImpressaoParcial selectCheckBoxListener = new OnSelectCheckBoxImpressaoParcial() {
        @Override
        public void selectProduct(ImpressaoParcial p, CheckBox checkBox) {


            // The checkbox tag is cast to int, so the adapter must store the row position as an
            // Integer there. Any other tag throws ClassCastException.
            int index = (int) checkBox.getTag();
            ImpressaoParcial produtoSelecionado = listImpressaoParcial.get(index);
            // The new state is the opposite of the model's flag, not the checkbox's own checked
            // state, so the row and the model cannot drift apart on repeated taps.
            boolean isChecked = !produtoSelecionado.isSelecionado();
            produtoSelecionado.setSelecionado(isChecked);

            // Fractional rows that make up one whole item share its state. Example: rows at
            // positions 2 and 5 that both have numeroItem 3, contadorInteiros 1 and qtdFracionado
            // 0.5 are checked or unchecked together. A row whose qtdFracionado is 0 is left as it
            // is.
            if (produtoSelecionado.isFracionado()) {
                for (int i = 0; i < listImpressaoParcial.size(); i++) {
                    if (i != index) {
                        if (produtoSelecionado.getNumeroItem() == listImpressaoParcial.get(i).getNumeroItem() && listImpressaoParcial.get(i).isFracionado() && produtoSelecionado.getContadorInteiros() == listImpressaoParcial.get(i).getContadorInteiros() && listImpressaoParcial.get(i).getQtdFracionado() != 0) {
                            listImpressaoParcial.get(i).setSelecionado(produtoSelecionado.isSelecionado());
                        }
                    }
                }
            }
            // Checking or unchecking a kit row sets the same state on every item of that kit. This
            // requires getProdutosKit to be non-null for kit rows.
            if (produtoSelecionado.getProdutoKit() || produtoSelecionado.isKit()) {
                for (int i = 0; i < produtoSelecionado.getProdutosKit().size(); i++) {
                    produtoSelecionado.getProdutosKit().get(i).setSelecionado(produtoSelecionado.isSelecionado());
                }
            }
            refreshListaImpressaoParcial();


        }

        // Toggles a single kit item, then updates every kit row whose guidKit matches the item's
        // guidKit. The placeholder GUIDs assigned when the dialog is built are what make this
        // match.
        @Override
        public void selectItemDoKit(ProdutoVO p, CheckBox checkBox) {
            boolean isChecked = !p.isSelecionado();
            p.setSelecionado(isChecked);
            boolean isCheckedProdutoCheckBox = p.isSelecionado();
            for (int i = 0; i < listImpressaoParcial.size(); i++) {
                if (listImpressaoParcial.get(i).isKit() || listImpressaoParcial.get(i).getProdutoKit()) {
                    if (p.getGuidKit().equals(listImpressaoParcial.get(i).getGuidKit())) {
                        // Despite its name, the flag becomes true when at least one item of this
                        // kit is still selected.
                        boolean allListDontChecked = false;
                        for (ProdutoVO produtoKit : listImpressaoParcial.get(i).getProdutosKit()) {
                            if (produtoKit.isSelecionado()) {
                                allListDontChecked = true;
                            }
                        }
                        // The kit row follows the item when the item was just checked, or when no
                        // item of the kit is still checked. Example: with items A and B both
                        // checked, unchecking A leaves the kit checked because B still is.
                        // Unchecking B then clears the kit. Checking A again sets the kit back to
                        // checked.
                        if (!allListDontChecked || isCheckedProdutoCheckBox) {
                            listImpressaoParcial.get(i).setSelecionado(p.isSelecionado());
                        }

                    }
                }
            }

            refreshListaImpressaoParcial();


        }
    };

    /**
     * The activity is stored before the presenter is created, because the presenter receives this
     * helper as its View.
     */
    public FinalizarPedidoHelper(AppCompatActivity activity) {
        setActivity(activity);
        dependencyInjection();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this.activity;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * The presenter gets the PedidoRepository singleton as its data source.
     */
    private void dependencyInjection() {
        mFinalizarPedidoPresenter = new FinalizarPedidoPresenter(PedidoRepository.getInstance(), this);
    }

    /**
     * The print choice ("Sim", "Não" or "Parcial") is stored in PedidoHelper before the orders are
     * built, because getNewPedido copies it from there into each Pedido.
     */
    public void enviarPedido(List<ProdutoVO> produtosSelecionados, boolean imprimirItForb, String imprimirPedido, List<Legenda> legendas) {
        PedidoHelper.getInstance().setImprimirPedido(imprimirPedido);
        List<Pedido> pedidos = gerarPedido(produtosSelecionados, imprimirItForb, legendas);
        finalizarPedido(pedidos);
    }

    /**
     * Prepares the selected products for sending and builds the orders. It writes imprimirItForb
     * into each product and into its additional, kit and happy-hour items, and any of those lists
     * that is null is skipped. It then replaces placeholder kit GUIDs, registers the products for
     * a retry, and returns the output of montaPedido without submitting anything.
     */
    public List<Pedido> gerarPedido(List<ProdutoVO> produtosSelecionados, boolean imprimirItForb, List<Legenda> legendas) {

        //setando a opção de impressão nos produtos
        for (int x = 0; x < produtosSelecionados.size(); x++) {
            produtosSelecionados.get(x).setImprimirItem(imprimirItForb);
            if (produtosSelecionados.get(x).produtosAdicionais != null) {
                List<ProdutoVO> produtosAdcionais = produtosSelecionados.get(x).produtosAdicionais;
                if (produtosAdcionais.size() > 0) {
                    for (int j = 0; j < produtosAdcionais.size(); j++) {
                        produtosAdcionais.get(j).setImprimirItem(imprimirItForb);
                    }
                }
            }
            if (produtosSelecionados.get(x).getProdutosKit() != null) {
                List<ProdutoVO> produtosKit = produtosSelecionados.get(x).getProdutosKit();
                if (produtosKit.size() > 0) {
                    for (int j = 0; j < produtosKit.size(); j++) {
                        produtosKit.get(j).setImprimirItem(imprimirItForb);
                    }
                }
            }

            if (produtosSelecionados.get(x).produtosHappyHour != null) {
                List<ProdutoVO> produtosHappyHour = produtosSelecionados.get(x).produtosHappyHour;
                if (produtosHappyHour.size() > 0) {
                    for (int j = 0; j < produtosHappyHour.size(); j++) {
                        produtosHappyHour.get(j).setImprimirItem(imprimirItForb);
                    }
                }
            }
        }

        //Verificando se é um item de kit
        for (int x = 0; x < produtosSelecionados.size(); x++) {
            // A guidKit containing GlobalConstantes.false_guid is a placeholder set by the dialog.
            // The kit receives a new random UUID, and every item that carries a placeholder
            // receives the same UUID, so the kit and its items stay linked in the sent order. A
            // product with a placeholder must have a non-null kit list.
            if (produtosSelecionados.get(x).getGuidKit() != null && produtosSelecionados.get(x).getGuidKit().contains(GlobalConstantes.false_guid)) {
                UUID uuid = UUID.randomUUID();
                produtosSelecionados.get(x).setGuidKit(uuid.toString());
                for (int j = 0; j < produtosSelecionados.get(x).getProdutosKit().size(); j++) {
                    if (produtosSelecionados.get(x).getProdutosKit().get(j).getGuidKit() != null && produtosSelecionados.get(x).getProdutosKit().get(j).getGuidKit().contains(GlobalConstantes.false_guid)) {
                        produtosSelecionados.get(x).getProdutosKit().get(j).setGuidKit(uuid.toString());
                    }
                }

            }
        }
        // The host screen keeps the product list so that it can send it again. This happens before
        // the orders are built, so the saved list already holds the changes made above.
        setProdutosParaPedidoRetry(produtosSelecionados);
        return montaPedido(produtosSelecionados, legendas);
    }

    /**
     * Sends the products from a partial print. It registers them for a retry, builds one order per
     * legend, submits them, and then empties PedidoHelper's stored list.
     */
    private void finalizarPedido(List<ProdutoVO> produtosSelecionados, ArrayList<Legenda> legendas) {

        setProdutosParaPedidoRetry(produtosSelecionados);
        mFinalizarPedidoPresenter.finalizarPedido(
                montaPedido(
                        produtosSelecionados,
                        legendas
                )
        );
        // The stored list is replaced only after the presenter call has returned.
        PedidoHelper.getInstance().setArmazenaLista(new ArrayList<>());
    }

    /**
     * Submits orders that are already built and then empties PedidoHelper's stored list, in the
     * same way as the other overload.
     */
    private void finalizarPedido(List<Pedido> pedidos) {

        mFinalizarPedidoPresenter.finalizarPedido(pedidos);
        PedidoHelper.getInstance().setArmazenaLista(new ArrayList<>());
    }


    /**
     * Maps the checked checklist rows back to products. In the first pass, each row takes the
     * first product in listProdutoVOs with the same codigo and numeroItem. The product gets the
     * row's selection as imprimirItem and is marked as not printed, and the break limits each row
     * to at most one product there. In the second pass, every matching pending product from
     * MesaServiceImpl is added, along with the items of pending kits that share the row's guidKit.
     * Placeholder GUIDs are then replaced, and the result is submitted.
     */
    private void enviarPedidoImpressaoParcial(List<ProdutoVO> listProdutoVOs, ArrayList<Legenda> legendas) {
        List<ProdutoVO> listProdutoSelecionados = new ArrayList<>();
        // A shallow copy of the checklist. The rows in it are the same objects the checkboxes
        // changed, so their selection flags are current.
        List<ImpressaoParcial> impressaoParciais = getImpressoesParciais();

        for (ImpressaoParcial ip : impressaoParciais) {
            for (ProdutoVO produtoVO : listProdutoVOs) {
                // This runs for each product on each row, so every isTelaCodigo product has
                // fracionado cleared even when it never matches a row.
                if (produtoVO.isTelaCodigo()) {
                    produtoVO.setFracionado(false);
                }
                if (produtoVO.getCodigo().equals(ip.getCodigo()) && produtoVO.getNumeroItem() == ip.getNumeroItem()) {
                    produtoVO.setImprimirItem(ip.isSelecionado());
                    produtoVO.setItemImpresso(false);
                    // For a kit, additional items are dropped from the row's kit list first.
                    // Removing through the iterator avoids ConcurrentModificationException. The
                    // product then takes that list, and each kit item prints according to its own
                    // checkbox.
                    if (produtoVO.isKit()) {
                        Iterator<ProdutoVO> itKit = ip.getProdutosKit().iterator();
                        while (itKit.hasNext()) {
                            ProdutoVO kit = itKit.next();
                            if (kit.isUmAdicional()) {
                                itKit.remove();
                            }
                        }
                        produtoVO.setProdutosKit(ip.getProdutosKit());
                        for (ProdutoVO produtoKit : produtoVO.getProdutosKit()
                        ) {
                            produtoKit.setImprimirItem(produtoKit.isSelecionado());
                            produtoKit.setItemImpresso(false);
                        }
                    }
                    if (produtoVO.isFracionado()) {
                        // A fractional product gets its numeroItem as contadorInteiros, the same
                        // value the checklist used to group fractional rows.
                        produtoVO.setContadorInteiros(produtoVO.getNumeroItem());
                    }
                    // The row's additional items replace the product's own only when the product
                    // already had some. Each of them prints according to the main row's checkbox,
                    // not a checkbox of its own.
                    if (produtoVO.getProdutosAdicionais() != null && produtoVO.getProdutosAdicionais().size() > 0) {

                        produtoVO.setProdutosAdicionais(ip.getProdutosAdicionais());
                        for (ProdutoVO pa : produtoVO.getProdutosAdicionais()
                        ) {
                            pa.setImprimirItem(ip.isSelecionado());
                        }
                    }
                    listProdutoSelecionados.add(produtoVO);
                    break;
                }


            }
        }

        // Unlike the first pass, this loop has no break, so every pending product matching a row's
        // codigo and numeroItem is added. The pending list is read through a static getter and is
        // skipped when it is null.
        for (ImpressaoParcial ip : impressaoParciais) {
            if (MesaServiceImpl.getProdutosImpressaoPendenteVOs() != null) {
                for (ProdutoVO produtoVO : MesaServiceImpl.getProdutosImpressaoPendenteVOs()) {
                    if (produtoVO.getCodigo().equals(ip.getCodigo()) && produtoVO.getNumeroItem() == ip.getNumeroItem()) {
                        produtoVO.setImprimirItem(ip.isSelecionado());
                        if (produtoVO.isFracionado()) {
                            produtoVO.setContadorInteiros(produtoVO.getNumeroItem());
                        }
                        if (produtoVO.getProdutosAdicionais() != null && produtoVO.getProdutosAdicionais().size() > 0) {

                            produtoVO.setProdutosAdicionais(ip.getProdutosAdicionais());
                            for (ProdutoVO pa : produtoVO.getProdutosAdicionais()
                            ) {
                                pa.setImprimirItem(ip.isSelecionado());
                            }
                        }
                        listProdutoSelecionados.add(produtoVO);
                    }
                }
            }

            List<ProdutoVO> listItensDoKit = new ArrayList<>();
            // Verificando se o produto do item marcado é um kit para pegar todos os itens que fazem parte
            if (ip.getProdutoKit() && MesaServiceImpl.getProdutosImpressaoPendenteVOs() != null) {
                for (ProdutoVO produtoVO : MesaServiceImpl.getProdutosImpressaoPendenteVOs()) {
                    if (produtoVO.getItemDoKit() && produtoVO.getGuidKit().equals(ip.getGuidKit())) {
                        produtoVO.setProdutosAdicionais(new ArrayList<>());
                        produtoVO.setImprimirItem(ip.isSelecionado());
                        listItensDoKit.add(produtoVO);
                    }
                }
            }


            listProdutoSelecionados.addAll(listItensDoKit);
        }
        //Verificando se é um item de kit
        for (int x = 0; x < listProdutoSelecionados.size(); x++) {
            // Same placeholder replacement as in gerarPedido, with a null check on the kit list.
            // Additional items that carry a placeholder have their guidKit set to null rather than
            // to the new UUID.
            if (listProdutoSelecionados.get(x).getGuidKit() != null && listProdutoSelecionados.get(x).getGuidKit().contains(GlobalConstantes.false_guid)) {
                UUID uuid = UUID.randomUUID();
                listProdutoSelecionados.get(x).setGuidKit(uuid.toString());
                if (listProdutoSelecionados.get(x).getProdutosKit() != null) {
                    List<ProdutoVO> listProdutosKitAuxiliar = listProdutoSelecionados.get(x).getProdutosKit();
                    for (int j = 0; j < listProdutosKitAuxiliar.size(); j++) {
                        if (listProdutosKitAuxiliar.get(j).getGuidKit() != null && listProdutosKitAuxiliar.get(j).getGuidKit().contains(GlobalConstantes.false_guid)) {
                            listProdutosKitAuxiliar.get(j).setGuidKit(uuid.toString());
                        }
                    }
                }
                if (listProdutoSelecionados.get(x).getProdutosAdicionais() != null) {

                    for (int j = 0; j < listProdutoSelecionados.get(x).getProdutosAdicionais().size(); j++) {
                        if (listProdutoSelecionados.get(x).getProdutosAdicionais().get(j).getGuidKit() != null && listProdutoSelecionados.get(x).getProdutosAdicionais().get(j).getGuidKit().contains(GlobalConstantes.false_guid)) {
                            listProdutoSelecionados.get(x).getProdutosAdicionais().get(j).setGuidKit(null);
                        }
                    }
                }

            }
        }
        // Goes through the overload that builds the orders itself, with the legends the dialog
        // received.
        finalizarPedido(listProdutoSelecionados, legendas);
    }


    /**
     * Passes the list to the host screen so that it can send again. Hosts of any other type are
     * ignored.
     */
    private void setProdutosParaPedidoRetry(List<ProdutoVO> listProdutoVOs) {
        if (getActivity() instanceof PedidoActivity) {
            ((PedidoActivity) getActivity()).setProdutosParaPedidoRetry(listProdutoVOs);
        } else if (getActivity() instanceof PedidoRapidoActivity) {
            ((PedidoRapidoActivity) getActivity()).setProdutosParaPedidoRetry(listProdutoVOs);
        }


    }

    /**
     * Copies one ProdutoVO into the ProdutoAux sent in an order. isAdcional marks an additional
     * item. Quantity and fraction flags are derived as described below, and the other fields are
     * copied directly.
     */
    private ProdutoAux setAtributosProduto(ProdutoVO produtoVO, Boolean isAdcional) {
        ProdutoAux produtoAux = new ProdutoAux();
        produtoAux.setCodigoProduto(produtoVO.getCodigo());
        produtoAux.setNomeProduto(produtoVO.getDescricao());
        produtoAux.setPrecoVenda(produtoVO.getPrecoVenda());
        produtoAux.setCobrarConsumacao(String.valueOf(produtoVO.isCobrarConsumacao()));
        produtoAux.setItemDoKit(produtoVO.getItemDoKit());
        produtoAux.setProdutoKit(produtoVO.getProdutoKit());
        produtoAux.setGuidKit(produtoVO.getGuidKit());
        produtoAux.setContadorInteiros(produtoVO.getContadorInteiros());
        produtoAux.setCodigoAuxiliar(produtoVO.getCodigoAuxiliar());
        produtoAux.setNumeroCadeira(String.valueOf(produtoVO.getNumeroCadeira()));
        produtoAux.setContadorUnico(produtoVO.getContadorUnico());
        produtoAux.setQuantidadeEstoque(produtoVO.getQuantidadeEstoque());
        produtoAux.setBaixarEstoqueOnline(produtoVO.isBaixarEstoqueOnline());
        produtoAux.setContadorUnico(produtoVO.getContadorUnico());
        produtoAux.setProdutoComposto(produtoVO.isProdutoComposto());
        produtoAux.setProcessado(produtoVO.isProcessado());
        produtoAux.setComposicoes(produtoVO.getComposicoes());
        // ehFracionado is true only for a qtdFracionado below 1 that is not 0. Example: 0.5 gives
        // true, while 0, 1 and 1.5 give false.
        if (produtoVO.getQtdFracionado() >= 1 || produtoVO.getQtdFracionado() == 0) {
            produtoAux.setEhFracionado(false);
        } else {
            produtoAux.setEhFracionado(true);
        }
        // A fractional product with a positive qtdFracionado is sent with that fraction as its
        // quantity and no fractional surcharge. Example: qtdFracionado 0.5 sends 0.5. Otherwise
        // the full quantidade is sent.
        if (produtoVO.isFracionado() && produtoVO.getQtdFracionado() > 0) {
            produtoAux.setQuantidadeVendida(produtoVO.getQtdFracionado());
            produtoAux.setAcrescimoFracionado(0.0);
        } else {
            produtoAux.setQuantidadeVendida(produtoVO.getQuantidade());
        }
        produtoAux.setEhAdicional(isAdcional);
        produtoAux.setObservacoes(produtoVO.getObservacao());
        produtoAux.setImprimirItem(produtoVO.isImprimirItem());
        if (produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
            produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
        }

        produtoAux.setCodProdutoPrincipalAdicional(produtoVO.getCodProdutoPrincipalAdicional());
        produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
        produtoAux.setLocalImpressao(produtoVO.getLocalImpressao());
        produtoAux.setCodigoCliente(produtoVO.getCodigoCliente());
        produtoAux.setCodigoLojaCliente(produtoVO.getCodigoLojaCliente());
        return produtoAux;

    }

    /**
     * Only delegates to montarListaProdutos.
     */
    private List<ProdutoAux> configurarProdutos(List<ProdutoVO> produtosSelecionados) {
        return montarListaProdutos(produtosSelecionados);
    }

    /**
     * Builds one ProdutoAux per product, in input order. Additional items are nested under their
     * main product with ehAdicional true. A product without additional items gets an empty list,
     * never null.
     */
    private List<ProdutoAux> montarListaProdutos(List<ProdutoVO> produtosSelecionados) {
        List<ProdutoAux> listaProdutosAux = new ArrayList<>();
        for (ProdutoVO produtoVO : produtosSelecionados
        ) {
            // setando produto principal para pedido
            ProdutoAux produtoAux = setAtributosProduto(produtoVO, false);
            if (produtoVO.getProdutosAdicionais() != null && !produtoVO.getProdutosAdicionais().isEmpty()) {
                List<ProdutoAux> listProdutosAdicionais = new ArrayList<>();
                for (ProdutoVO produtoAdicional : produtoVO.getProdutosAdicionais()) {
                    ProdutoAux produtoAdicionalAux = setAtributosProduto(produtoAdicional, true);
                    listProdutosAdicionais.add(produtoAdicionalAux);
                }
                produtoAux.setAdicionais(listProdutosAdicionais);
            } else {
                produtoAux.setAdicionais(new ArrayList<>());
            }

            // montaPedido replaces a null or "0" numMesaEntrega before this runs. The value "0"
            // leaves the field unset on the ProdutoAux.
            if (!produtoVO.getNumMesaEntrega().equals("0")) {
                produtoAux.setNumMesaEntrega(produtoVO.getNumMesaEntrega());
            }
            // Happy-hour links are copied only when the main happy-hour product code is positive.
            if (produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
                produtoAux.setCodProdutoPrincipalHappyHour(produtoVO.getCodProdutoProdutoPrincipalHappyHour());
                produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
                produtoAux.setContadorUnicoHappyHour(produtoVO.getContadorUnicoHappyHour());
            }
            // configurando produto kit no pedido
            if (produtoVO.isKit()) {
                // Kits carry their structure as a Gson JsonObject in the KIT field, built from
                // their items grouped by category.
                produtoAux.setKIT(setAtributosProdutoKit(produtoVO));
            }
            listaProdutosAux.add(produtoAux);
        }
        return listaProdutosAux;
    }


    /**
     * Builds the kit JSON: a "Categorias" array with one entry per known kit category, each
     * holding its items under "Produtos", followed by the kit's CodigoProduto, PrecoVenda,
     * Quantidade and a GuidKit. The tree is built with org.json and turned into a Gson JsonObject
     * at the end.
     */
    private JsonObject setAtributosProdutoKit(ProdutoVO produtoVO) {
        ProdutoAux produtoAux = new ProdutoAux();
        JSONObject categoriasJson = new JSONObject();
        JSONArray arrayCategorias = new JSONArray();
        //Set a princio variaveis gerais
        produtoAux.setQuantidadeVendida(produtoVO.getQuantidade());
        produtoAux.setCodigoProduto(produtoVO.getCodigo());
        produtoAux.setNomeProduto(produtoVO.getDescricao());
        produtoAux.setPrecoVenda(produtoVO.getPrecoVenda());
        produtoAux.setCobrarConsumacao(String.valueOf(produtoVO.isCobrarConsumacao()));
        produtoAux.setComposicoes(produtoVO.getComposicoes());
        produtoAux.setContadorInteiros(produtoVO.getContadorInteiros());
        produtoAux.setContadorUnico(produtoVO.getContadorUnico());
        if (produtoVO.getQtdFracionado() >= 1 || produtoVO.getQtdFracionado() == 0) {
            produtoAux.setEhFracionado(false);
        } else {
            produtoAux.setEhFracionado(true);
        }
        produtoAux.setEhAdicional(false);
        produtoAux.setObservacoes(produtoVO.getObservacao());
        if (!produtoAux.getEhAdicional()) { //se for um adicional não é necessário ser impresso.
            produtoAux.setImprimirItem(produtoVO.isImprimirItem());
        }

        if (produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
            produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
        }

        produtoAux.setCodProdutoPrincipalAdicional(produtoVO.getCodProdutoPrincipalAdicional());
        produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
        produtoAux.setLocalImpressao(produtoVO.getLocalImpressao());

        if (produtoVO.isKit()) {
            // The categories come from the AppHelper singleton, and setProdutosVO writes each
            // kit's grouping into those shared objects, replacing the grouping of the previous
            // kit. Kit items whose idCategoria matches no category are left out, and a category
            // with no items is still sent with an empty Produtos array.
            List<KitCategoriaVO> categoriasKit = AppHelper.getInstance().getCategoriasKit();
            // The loop reads a copy of the kit's item list.
            List<ProdutoVO> listProdutosAuxiliar = new ArrayList<>(produtoVO.getProdutosKit());
            JSONArray arrayItensKit;

            if (categoriasKit != null) {
                for (int i = 0; i < categoriasKit.size(); i++) {
                    List<ProdutoVO> produtosKitComCategoria = new ArrayList<>();
                    for (int j = 0; j < listProdutosAuxiliar.size(); j++) {
                        if (categoriasKit.get(i).getIdCategoria() == listProdutosAuxiliar.get(j).getIdCategoria()) {
                            produtosKitComCategoria.add(listProdutosAuxiliar.get(j));
                        }
                    }
                    categoriasKit.get(i).setProdutosVO(produtosKitComCategoria);
                }

                for (int i = 0; i < categoriasKit.size(); i++) {
                    arrayItensKit = new JSONArray();

                    for (int j = 0; j < categoriasKit.get(i).getProdutosVO().size(); j++) {
                        ProdutoKit produtoKit = setAtributosProdutoNoKit(categoriasKit.get(i).getProdutosVO().get(j), false);
                        JSONObject produtosJsonKit = new JSONObject();
                        try {
                            // Most values are sent as strings. SubgrupoAntigo and Observacao are
                            // added only when they are not null or blank.
                            produtosJsonKit.put("CodigoProduto", String.valueOf(produtoKit.getCodigoProduto()));
                            produtosJsonKit.put("NomeProduto", String.valueOf(produtoKit.getNomeProduto()));
                            if(produtoKit.getSubgrupo() != null && produtoKit.getSubgrupo().trim().length() > 0){
                                produtosJsonKit.put("SubgrupoAntigo", String.valueOf(produtoKit.getSubgrupo()));
                            }
                            produtosJsonKit.put("PrecoVenda", String.valueOf(produtoKit.getPrecoVenda()));
                            produtosJsonKit.put("Quantidade", String.valueOf(produtoKit.getQuantidade()));
                            produtosJsonKit.put("Acrescimo", String.valueOf(produtoKit.getAcrescimo()));
                            if(produtoKit.getObservacao() != null && produtoKit.getObservacao().trim().length() > 0){
                                produtosJsonKit.put("Observacao", String.valueOf(produtoKit.getObservacao()));
                            }
                            produtosJsonKit.put("ItemImpresso", produtoKit.isItemImpresso());
                            // These three flags are read from the ProdutoVO, not from the
                            // ProdutoKit built above.
                            produtosJsonKit.put("ItemDoKit", categoriasKit.get(i).getProdutosVO().get(j).getItemDoKit());
                            produtosJsonKit.put("ProdutoKit", categoriasKit.get(i).getProdutosVO().get(j).getProdutoKit());
                            produtosJsonKit.put("GuidKit", categoriasKit.get(i).getProdutosVO().get(j).getGuidKit());
                            produtosJsonKit.put("ContadorUnicoMovimentacao", String.valueOf(produtoKit.getContadorUnicoMovimentacao()));
                            produtosJsonKit.put("ContadorInteiros", String.valueOf(produtoKit.getContadorInteiros()));
                            produtosJsonKit.put("ImprimirItem", produtoKit.isImprimirItem());
                            produtosJsonKit.put("NumeroCadeira", produtoKit.getNumeroCadeira());
                            produtosJsonKit.put("QuantidadeEstoque", produtoKit.getQuantidadeEstoque());
                            produtosJsonKit.put("BaixarEstoqueOnline", produtoKit.isBaixarEstoqueOnline());
                            arrayItensKit.put(produtosJsonKit);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    JSONObject categoriasKitJSON = new JSONObject();
                    try {
                        categoriasKitJSON.put("Descricao", String.valueOf(categoriasKit.get(i).getDescricao()));
                        categoriasKitJSON.put("IdCategoria", String.valueOf(categoriasKit.get(i).getIdCategoria()));
                        categoriasKitJSON.put("Status", String.valueOf(categoriasKit.get(i).getStatus()));
                        categoriasKitJSON.put("Pedido", String.valueOf(categoriasKit.get(i).getOrdem()));
                        // The limits are scaled by the kit's quantity. Example: a category with a
                        // maximum of 2, in a kit ordered 3 times, is sent as the string of 6.
                        categoriasKitJSON.put("QuantidadeMaxima", String.valueOf(categoriasKit.get(i).getQuantidadeMaxima()*produtoVO.getQuantidade()));
                        categoriasKitJSON.put("QuantidadeMinima", String.valueOf(categoriasKit.get(i).getQuantidadeMinima()*produtoVO.getQuantidade()));
                        categoriasKitJSON.put("Produtos", arrayItensKit);
                        arrayCategorias.put(categoriasKitJSON);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            // When the category list is null, Categorias is written as an empty array.
            try {
                categoriasJson.put("Categorias", arrayCategorias);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        try {
            // GuidKit here is a new random UUID on every call, not the product's own guidKit.
            UUID uuid = UUID.randomUUID();
            categoriasJson.put("CodigoProduto", produtoVO.getCodigo());
            categoriasJson.put("PrecoVenda", produtoVO.getPrecoVenda());
            categoriasJson.put("Quantidade", produtoVO.getQuantidade());
            categoriasJson.put("GuidKit", uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The org.json text is parsed again with Gson to produce the JsonObject type that setKIT
        // expects.
        return (JsonObject) new JsonParser().parse(categoriasJson.toString());
    }

    /**
     * Builds the per-item ProdutoKit used for the kit JSON. Discount is fixed at 0 and the image
     * and plus/minus text at empty strings. A kit parent and any item with a non-empty guidKit
     * parse that string with UUID.fromString, which throws IllegalArgumentException on text that
     * is not a UUID. Items without one get a random UUID.
     */
    private ProdutoKit setAtributosProdutoNoKit(ProdutoVO produtoVO, Boolean isAdcional) {
        ProdutoKit produtoNoKit = new ProdutoKit();
        produtoNoKit.setCodigoProduto(produtoVO.getCodigo());
        produtoNoKit.setNomeProduto(produtoVO.getDescricao());
        produtoNoKit.setPrecoVenda(produtoVO.getPrecoVenda());
        produtoNoKit.setContadorInteiros(produtoVO.getContadorInteiros());
        produtoNoKit.setContadorUnicoMovimentacao(produtoVO.getContadorUnico());
        produtoNoKit.setQuantidade(produtoVO.getQuantidade());
        produtoNoKit.setObservacao(produtoVO.getObservacao());
        produtoNoKit.setItemImpresso(produtoVO.isItemImpresso());
        produtoNoKit.setDesconto(0.0);
        produtoNoKit.setImagemObservacao("");
        produtoNoKit.setMais("");
        produtoNoKit.setMenos("");
        produtoNoKit.setImprimirItem(produtoVO.isImprimirItem());
        produtoNoKit.setNumeroCadeira(produtoVO.getNumeroCadeira());
        produtoNoKit.setQuantidadeEstoque(produtoVO.getQuantidadeEstoque());
        produtoNoKit.setBaixarEstoqueOnline(produtoVO.isBaixarEstoqueOnline());
        produtoNoKit.setProdutoComposto(produtoVO.isProdutoComposto());
        produtoNoKit.setProcessado(produtoVO.isProcessado());
        if (produtoVO.getProdutoKit()) {
            produtoNoKit.setGuidKit(UUID.fromString(produtoVO.getGuidKit()));
            produtoNoKit.setProdutoKit(produtoVO.getProdutoKit());
            produtoNoKit.setItemDoKit(produtoVO.getItemDoKit());
        } else if (produtoVO.getGuidKit() != null && !produtoVO.getGuidKit().isEmpty()) {
            produtoNoKit.setGuidKit(UUID.fromString(produtoVO.getGuidKit()));
        } else {
            produtoNoKit.setGuidKit(UUID.randomUUID());
        }

        return produtoNoKit;
    }

    /**
     * Splits the products into one Pedido per legend. Without legends, a single default legend is
     * made from the current launch code, the delivery table (only when the delivery-to-table
     * setting is on, otherwise "0") and a translucent blue colour. Each product whose delivery
     * table equals a legend's mesa goes into that legend's order. Example: legends "12" and "15"
     * with products on "12", "12" and "15" give two orders, with 2 items and 1 item.
     */
    private List<Pedido> montaPedido(List<ProdutoVO> produtosSelecionados, List<Legenda> legendas) {
        List<Pedido> pedidos = new ArrayList<>();
        if (legendas == null || legendas.size() == 0) {
            legendas = new ArrayList<>();
            Paint paint = new Paint();
            paint.setARGB(90, 0, 0, 205);
            String mesaEntrarg = (ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa()) ? AppHelper.getInstance().getNumMesaLiberar() : "0";
            legendas.add(new Legenda(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()), mesaEntrarg, paint.getColor()));
        }

        for (int i = 0; i < legendas.size(); i++) {
            List<ProdutoVO> produtosAuxiliar = new ArrayList<>();
            for (int j = 0; j < produtosSelecionados.size(); j++) {
                // A null or "0" delivery table is replaced with AppHelper's value. This changes
                // the caller's products and is done again on each legend pass.
                if (produtosSelecionados.get(j).getNumMesaEntrega() == null || produtosSelecionados.get(j).getNumMesaEntrega().equals("0")) {
                    produtosSelecionados.get(j).setNumMesaEntrega(AppHelper.getInstance().getNumEntregaNaMesa());
                }
                if (legendas.get(i).getMesa() != null && legendas.get(i).getMesa().equals(produtosSelecionados.get(j).getNumMesaEntrega())) {
                    produtosAuxiliar.add(produtosSelecionados.get(j));
                }
            }
            // A legend that matches no product still produces a Pedido, with an empty product
            // list.
            pedidos.add(getNewPedido(legendas.get(i).getMesa(), legendas.get(i).getEntregarNaMesa(), produtosAuxiliar));
        }

        return pedidos;
    }

    /**
     * Creates an order header from the app's singletons and preferences. Each call generates a new
     * id and stores it in AppHelper, so after montaPedido the id held there is the one of the last
     * order built.
     */
    private Pedido getNewPedido(String numeroMesa, String mesaLiberar, List<ProdutoVO> listProdutoVOs) {
        Pedido pedido = new Pedido();
        AppHelper.getInstance().setIdPedido(LancamentoHelper.gerarId());
        pedido.setPedidoId(AppHelper.getInstance().getIdPedido());
        pedido.setColetor(String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        pedido.setLoja(String.valueOf(ConfiguracoesService.getInstance().getApi().getCodigoLoja()));
        pedido.setNumMesaEntrega(mesaLiberar);
        // The attendant code is read from preferences and defaults to an empty string.
        pedido.setCodAtendente(PreferencesUtil.getString("codigoFunc", ""));
        pedido.setNumeroMesa(numeroMesa);
        pedido.setCodPromoter("0");
        pedido.setNumeroMesaOrigem("");
        pedido.setGuid(ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        // The operation mode is sent in upper case with accents removed.
        pedido.setModo(RemoverAcento.removeAccents(ConfiguracoesService.getInstance().getLancamento().getModoOperacao().toUpperCase()));
        pedido.setSetor(String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo()));
        pedido.setLancamentoCadeira(PreferencesUtil.getConfiguracao().isLancamentoCadeira());
        pedido.setProdutos(configurarProdutos(listProdutoVOs));
        // Uses the choice stored by enviarPedido or by the Parcial button.
        pedido.setImprimirPedido(PedidoHelper.getInstance().getImprimirPedido());
        pedido.setCliente(ConfiguracoesService.getInstance().getCliente());
        return pedido;
    }

    /**
     * Builds both dialogs at once: the options dialog (Sim, Não, Parcial, Cancelar) and the
     * checklist, in which every product becomes a row that starts checked. Kits receive
     * placeholder GUIDs here, and gerarPedido or enviarPedidoImpressaoParcial later replace them
     * with real UUIDs. The options dialog is then shown and the loading indicator stopped.
     */
    public void showDialogOpcoesImpressaoPendente(Activity activity, List<ProdutoVO> listProdutoVOs, boolean imprimirItForb, String imprimirPedido, ArrayList<Legenda> legendas) {
        final Dialog dialogOpcaoImpressaoPendente = new Dialog(activity);
        Objects.requireNonNull(dialogOpcaoImpressaoPendente.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialogOpcaoImpressaoPendente.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogOpcaoImpressaoPendente.setContentView(R.layout.dialog_opcoes_impressao_pendente);

        final Dialog dialogImpressaoParcial = new Dialog(activity);
        Objects.requireNonNull(dialogImpressaoParcial.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialogImpressaoParcial.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogImpressaoParcial.setContentView(R.layout.dialog_impressao_parcial_antigo);

        ListView listView = dialogImpressaoParcial.findViewById(R.id.lvProdutoParaImpressao);
        // Rows from a previous call are dropped. Because the field is static, this also resets the
        // list for any other instance.
        listImpressaoParcial = new ArrayList<>();

        List<ProdutoVO> listProdutosPendentes = new ArrayList<>();
        if (listProdutosPendentes.size() != 0) {
            for (ProdutoVO produtoPendente : listProdutosPendentes
            ) {
                if (!produtoPendente.getItemDoKit()) {
                    ImpressaoParcial impressaoParcial = new ImpressaoParcial();
                    impressaoParcial.setCodigo(produtoPendente.getCodigo());
                    impressaoParcial.setDescricao(produtoPendente.getDescricao());
                    impressaoParcial.setPrecoVenda(produtoPendente.getPrecoVenda());
                    impressaoParcial.setCobrarConsumacao(produtoPendente.isCobrarConsumacao());
                    if (produtoPendente.getQuantidade() % 1 == 0) {
                        impressaoParcial.setQuantidade((int) produtoPendente.getQuantidade());
                    } else {
                        impressaoParcial.setQuantidade(produtoPendente.getQuantidade());
                    }
                    impressaoParcial.setFracionado(produtoPendente.isFracionado());
                    impressaoParcial.setIdFracao(produtoPendente.getIdFracao());
                    impressaoParcial.setQtdFracionado(produtoPendente.getQtdFracionado());
                    impressaoParcial.setObservacao(produtoPendente.getObservacao());
                    impressaoParcial.setContadorUnicoHappyHour(produtoPendente.getContadorUnicoHappyHour());
                    impressaoParcial.setContadorUnico(produtoPendente.getContadorUnico());
                    impressaoParcial.setProdutosAdicionais(produtoPendente.getProdutosAdicionais());
                    impressaoParcial.setProdutosHappyHour(produtoPendente.getProdutosHappyHour());
                    impressaoParcial.setNumeroItem(produtoPendente.getNumeroItem());
                    impressaoParcial.setContadorInteiros(produtoPendente.getContadorInteiros());
                    impressaoParcial.setSelecionado(true);
                    impressaoParcial.setItemDoKit(produtoPendente.getItemDoKit());
                    impressaoParcial.setProdutoKit(produtoPendente.getProdutoKit());
                    impressaoParcial.setGuidKit(produtoPendente.getGuidKit());
                    impressaoParcial.setKitCategoria(produtoPendente.getKitCategoria());
                    impressaoParcial.setKit(produtoPendente.isKit());
                    listImpressaoParcial.add(impressaoParcial);
                }
            }
        }

        //adicionando produtos do kit a lista
        for (ImpressaoParcial impressaoParcial : listImpressaoParcial
        ) {
            List<ProdutoVO> listItensDoKit = new ArrayList<>();
            // Verificando se o produto do item marcado é um kit para pegar todos os itens que fazem parte
            if (impressaoParcial.getProdutoKit()) {
                for (ProdutoVO produtoPendente : listProdutosPendentes) {
                    if (produtoPendente.getItemDoKit() && produtoPendente.getGuidKit().equals(impressaoParcial.getGuidKit())) {
                        produtoPendente.setSelecionado(true);
                        listItensDoKit.add(produtoPendente);
                    }
                }
                impressaoParcial.getGuidKit();
                impressaoParcial.setProdutosKit(listItensDoKit);
            }
        }
        int numberGuid = 0;
        //listando produtos do caixa para impressão
        for (ProdutoVO produto : listProdutoVOs
        ) {
            ImpressaoParcial impressaoParcial = new ImpressaoParcial();
            impressaoParcial.setCodigo(produto.getCodigo());
            impressaoParcial.setDescricao(produto.getDescricao());
            impressaoParcial.setPrecoVenda(produto.getPrecoVenda());
            impressaoParcial.setCobrarConsumacao(produto.isCobrarConsumacao());
            // A whole quantity such as 2.0 is passed as the int 2, and a value such as 1.5 is
            // passed unchanged.
            if (produto.getQuantidade() % 1 == 0) {
                impressaoParcial.setQuantidade((int) produto.getQuantidade());
            } else {
                impressaoParcial.setQuantidade(produto.getQuantidade());
            }
            impressaoParcial.setFracionado(produto.isFracionado());
            impressaoParcial.setIdFracao(produto.getIdFracao());
            impressaoParcial.setQtdFracionado(produto.getQtdFracionado());
            impressaoParcial.setObservacao(produto.getObservacao());
            impressaoParcial.setContadorUnicoHappyHour(produto.getContadorUnicoHappyHour());
            impressaoParcial.setContadorUnico(produto.getContadorUnico());
            impressaoParcial.setProdutosAdicionais(produto.getProdutosAdicionais());
            impressaoParcial.setProdutosHappyHour(produto.getProdutosHappyHour());
            impressaoParcial.setNumeroItem(produto.getNumeroItem());
            impressaoParcial.setContadorInteiros(produto.getContadorInteiros());
            impressaoParcial.setSelecionado(true);
            impressaoParcial.setItemDoKit(produto.getItemDoKit());
            impressaoParcial.setProdutoKit(produto.getProdutoKit());
            impressaoParcial.setKitCategoria(produto.getKitCategoria());
            impressaoParcial.setProdutosKit(produto.getProdutosKit());
            impressaoParcial.setKit(produto.isKit());
            if (produto.isKit()) {
                // Each kit gets false_guid followed by a counter, and the kit, its row and all its
                // items share it. Example: the first kit gets the suffix 0 and the second gets 1,
                // so selectItemDoKit can tell their items apart.
                String guid = GlobalConstantes.false_guid + numberGuid;

                for (int i = 0; i < produto.getProdutosKit().size(); i++) {
                    produto.getProdutosKit().get(i).setGuidKit(guid);
                    produto.getProdutosKit().get(i).setSelecionado(true);
                }
                if (produto.getProdutosAdicionais() != null && produto.getProdutosAdicionais().size() > 0) {
                    for (ProdutoVO pa : produto.getProdutosAdicionais()
                    ) {
                    }
                }
                produto.setGuidKit(guid);
                numberGuid++;
            }
            impressaoParcial.setGuidKit(produto.getGuidKit());
            listImpressaoParcial.add(impressaoParcial);
        }

        // The adapter shows the static row list and reports checkbox taps to
        // selectCheckBoxListener.
        impressaoParcialArrayAdapter = new ImpressaoParcialArrayAdapter(activity, R.layout.adapter_impressao_parcial, listImpressaoParcial, selectCheckBoxListener);
        listView.setAdapter(impressaoParcialArrayAdapter);

        Button btnImprimir = dialogImpressaoParcial.findViewById(R.id.btnImprimir);
        btnImprimir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogImpressaoParcial.dismiss();
                // Sends the products with each item's print flag taken from its checklist row.
                enviarPedidoImpressaoParcial(listProdutoVOs, legendas);
            }
        });

        Button btnCancelar = dialogImpressaoParcial.findViewById(R.id.btnCancelar);
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogImpressaoParcial.dismiss();
            }
        });


        Button btnParcial = dialogOpcaoImpressaoPendente.findViewById(R.id.btnParcial);
        btnParcial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Parcial" is recorded before the checklist opens. enviarPedidoImpressaoParcial
                // leaves it in place, so every order built from the checklist carries it.
                PedidoHelper.getInstance().setImprimirPedido("Parcial");
                dialogOpcaoImpressaoPendente.dismiss();
                dialogImpressaoParcial.show();
            }
        });

        Button btnCancelar2 = dialogOpcaoImpressaoPendente.findViewById(R.id.btnCancelar);
        btnCancelar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOpcaoImpressaoPendente.dismiss();
            }
        });

        Button btnSim = dialogOpcaoImpressaoPendente.findViewById(R.id.btnSim);
        btnSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOpcaoImpressaoPendente.dismiss();
                // Sends everything with every item marked to print.
                enviarPedido(listProdutoVOs, true, "Sim", legendas);
            }
        });

        Button btnNao = dialogOpcaoImpressaoPendente.findViewById(R.id.btnNao);
        btnNao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOpcaoImpressaoPendente.dismiss();
                // Sends everything with no item marked to print.
                enviarPedido(listProdutoVOs, false, "Não", legendas);
            }
        });

        // An exception from showing the dialog is only logged, and the loading indicator below is
        // still stopped.
        try {
            dialogOpcaoImpressaoPendente.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ComandaLoading.stopLoading(activity);
    }

    /**
     * Returns a shallow copy: the list is new, but the row objects are the shared ones.
     */
    private static List<ImpressaoParcial> getImpressoesParciais() {
        // Retorna uma cópia da lista estática
        return new ArrayList<>(listImpressaoParcial);
    }


    /**
     * Called by the presenter when the order is done. It closes PedidoActivity or
     * PedidoRapidoActivity through finalizarTela and does nothing for any other host.
     */
    @Override
    public void concluirPedido() {
        if (getActivity() instanceof PedidoActivity) {
            ((PedidoActivity) getActivity()).finalizarTela();
        } else if (getActivity() instanceof PedidoRapidoActivity) {
            ((PedidoRapidoActivity) getActivity()).finalizarTela();
        }
    }


    /**
     * Callbacks that the checklist adapter uses for taps on a main row and on a kit item.
     */
    public interface OnSelectCheckBoxImpressaoParcial {
        void selectProduct(ImpressaoParcial p, CheckBox chk);

        void selectItemDoKit(ProdutoVO p, CheckBox chk);

    }

    /**
     * Redraws the checklist after the listener changes row flags. It needs the adapter to have
     * been created first.
     */
    private void refreshListaImpressaoParcial() {
        impressaoParcialArrayAdapter.notifyDataSetChanged();
    }


}
