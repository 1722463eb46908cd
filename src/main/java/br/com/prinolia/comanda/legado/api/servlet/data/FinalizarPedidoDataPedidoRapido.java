/*
 * Turns a quick-order cart of ProdutoVO items into order JSON and sends it with
 * Cliente.sendRequest. processar or a dialog click runs onClick, which picks the operation and the
 * payload shape together. When cores is non-null and AppHelper says to keep launching,
 * montarJsonPedido emits one order per table under pedido.Pedido; otherwise it emits a single
 * order wrapped in PedidoJson. Product lists are built by numbering items with contadorInteiros
 * above the counters already on the table, then mapping each ProdutoVO, its additionals and any
 * kit into ProdutoAux entries. Building writes back into the caller's ProdutoVO objects and relies
 * on CodProdutoPai and GUIDProdutoPai, which hold the last main product so the additionals built
 * right after it can point to it.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;
import br.com.prinolia.comanda.legado.api.servlet.operations.FinalizarPedidoListaOp;
import br.com.prinolia.comanda.legado.api.servlet.operations.FinalizarPedidoOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;
import br.com.prinolia.comanda.legado.entity.produto.KitCategoriaVO;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoRapidoActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.Legenda;
import com.welmeren.comanda.domain.legado.entity.Pedido;
import com.welmeren.comanda.domain.legado.entity.PedidoJson;
import com.welmeren.comanda.domain.legado.entity.ProdutoAux;
import com.welmeren.comanda.domain.legado.entity.ProdutoKit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also a DialogInterface.OnClickListener, so it can be attached to a dialog button; the dialog and
 * the button index passed to onClick are ignored.
 */
public class FinalizarPedidoDataPedidoRapido extends BaseData implements DialogInterface.OnClickListener {

    /**
     * Code of the last main product built with isAdicional false and no happy-hour list.
     * Additionals built afterwards copy it into codProdutoPrincipalAdicional through Long.valueOf,
     * so it must parse as a long.
     */
    private String CodProdutoPai;
    /**
     * GUID shared by the last main product and the additionals or happy-hour entries built after
     * it. setAtributosProduto sets it to the parent's new random GUID, while
     * setAtributosProdutoKit sets it to the kit's stored guidAdicional.
     */
    private String GUIDProdutoPai;
    private PedidoRapidoActivity activity;
    /**
     * Pipe-separated summary of the cart in the form observation_quantity_code_index for each
     * item, built once in the constructor.
     */
    private String listaItens;
    /**
     * Holds the caller's list itself, not a copy. montarJsonPedido and montarListaProdutos write
     * numMesaEntrega and contadorInteiros back into these ProdutoVO objects.
     */
    private List<ProdutoVO> produtoVOList = new ArrayList<>();
    /**
     * When true, the impressão-pendente builders are used; they keep the counters already on the
     * products instead of renumbering them.
     */
    private boolean isMenuPedido = false;
    /**
     * Table legends. When non-null and AppHelper.isContinuarLancando is true, the order is split
     * into one sub-order per legend mesa.
     */
    ArrayList<Legenda> cores;

    /**
     * listaItens is built from the parameter before the field is assigned, which works because
     * montarItensParaPedido reads only its argument. The field's initial empty list is replaced by
     * the caller's list.
     */
    public FinalizarPedidoDataPedidoRapido(PedidoRapidoActivity activity, List<ProdutoVO> produtoVOList, boolean isMenuPedido, ArrayList<Legenda> cores) {
        this.cores = cores;
        this.activity = activity;
        listaItens = montarItensParaPedido(produtoVOList);
        Log.e("ComandaMarcos", "FinalizarPedidoData FinalizarPedidoData listaItens = " + listaItens);
        this.isMenuPedido = isMenuPedido;
        this.produtoVOList = produtoVOList;
    }

    /**
     * Runs the same send path as a dialog click without any dialog; onClick ignores both
     * arguments.
     */
    public void processar() {
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        BaseServlet baseServlet;
        // This test must stay in step with the one in montarJsonPedido. FinalizarPedidoListaOp
        // receives the multi-table pedido.Pedido array and FinalizarPedidoOp receives the single
        // PedidoJson, so changing one condition alone would pair an operation with the wrong
        // payload shape.
        if (cores != null && AppHelper.getInstance().isContinuarLancando()) {
            baseServlet = new FinalizarPedidoListaOp(montarInicioUrl(), montarJsonPedido(isMenuPedido, activity, cores));
        } else {
            // The JSON is rebuilt on every click, so a repeated send generates fresh order ids and
            // assigns counters again on the same ProdutoVO objects.
            String s = montarJsonPedido(isMenuPedido, activity, cores);
            baseServlet = new FinalizarPedidoOp(montarInicioUrl(), s);
        }
        // Success and error responses both go to exibirResultado, so it is the one place that
        // receives the outcome of either path.
        Cliente.sendRequest(new ResponseListener() {
            @Override
            public void onResponseReceived(RespostaServico response2) {
                exibirResultado(response2);
            }
        }, new ErrorListener() {
            @Override
            public void onResponseReceived(RespostaServico response2) {
                exibirResultado(response2);
            }
        }, baseServlet);
    }


    /**
     * Joins the products as observation_quantity_code_index entries separated by '|', with the
     * index counting from 1. Example: observation 'sem gelo', quantity 2 and code 15 as the first
     * item gives 'sem gelo_2_15_1'. A second item with no observation, quantity 0, qtdFracionado
     * 0.5 and code 8 then adds '|_00500_8_2'.
     */
    private String montarItensParaPedido(List<ProdutoVO> produtos) {
        StringBuilder sb = new StringBuilder();

        int cont = 0;
        for (ProdutoVO produto : produtos) {
            // The separator goes before every item except the first, so the result has no trailing
            // '|'.
            if (cont > 0) {
            sb.append("|");
            }

            // A null or blank observation leaves the first field empty, so the entry still starts
            // with '_'.
            if (produto.getObservacao() != null && !produto.getObservacao().trim().equals("")) {
                // Pipes become spaces, and the last character class turns underscores, semicolons,
                // colons and apostrophes into spaces, among other characters. '|' and '_' delimit
                // items and fields, so they cannot stay inside an observation. Newlines become ' -
                // ' so each entry stays on one line.
                String observacao = produto.getObservacao()
                        .replace("|", " ")
                        .replaceAll("\\[\\\uFFFD\\`\\?!\\@\\#\\$\\%\\\uFFFD\\*", " ")
                        .replaceAll("\\(\\)\\=\\{\\}\\[\\]\\~\\^\\]", " ")
                        .replaceAll("[\\;\\_\\'\\\uFFFD\\\uFFFD\\:\\;]", " ")
                        .replace("\n", " - ");

                sb.append(observacao);
            }

            sb.append("_");

            // A quantity above zero is written as is. Otherwise qtdFracionado is compared exactly
            // against a fixed set of fractions and written as a five-digit code, so 0.75 gives
            // '00750'. A fraction outside that set, or zero, leaves the quantity field empty.
            if (produto.getQuantidade()>0) {
                sb.append(produto.getQuantidade());
            } else {
                if (produto.getQtdFracionado() == 0.25) {
                    sb.append("00250");
                }

                if (produto.getQtdFracionado() == 0.50) {
                    sb.append("00500");
                }

                if (produto.getQtdFracionado() == 0.75) {
                    sb.append("00750");
                }

                if (produto.getQtdFracionado() == 0.334) {
                    sb.append("00334");
                }
                if (produto.getQtdFracionado() == 0.333) {
                    sb.append("00333");
                }

                if (produto.getQtdFracionado() == 0.666) {
                    sb.append("00666");
                }

                if (produto.getQtdFracionado() == 0.667) {
                    sb.append("00667");
                }
            }

            sb.append("_");
            sb.append(produto.getCodigo());
            sb.append("_");
            cont++;
            // cont is incremented before it is appended, so the index is 1-based and equals the
            // item's position.
            sb.append(cont);

        }

        return sb.toString();
    }


    /**
     * Multi-table output has the shape {"pedido":{"Pedido":[order, ...]}} with one order per
     * legend. Single-table output is the Gson form of PedidoJson wrapping one Pedido. Each order
     * is serialized by Gson before the next loop pass, so reusing pedidoObjeto across tables does
     * not mix their contents.
     */
    private String montarJsonPedido(boolean isMenuPedido, Context context, ArrayList<Legenda> lista) {

        Log.i("JSON-PEDIDO", "isMenuPedido: " + isMenuPedido);
        String pedido = "";
        String pedidoJson = "";
        Gson gson = new Gson();
        Pedido pedidoObjeto = new Pedido();

        if (AppHelper.getInstance().isContinuarLancando() && lista != null) {

            JSONObject pedidoObj = new JSONObject();
            JSONArray jsonArray = new JSONArray();

            // One order per table in the legend list
            for (int i = 0; i < lista.size(); i++) {

                ArrayList<ProdutoVO> produtos = new ArrayList<>();

                for (int j = 0; j < produtoVOList.size(); j++) {

                    // A product whose delivery table is '0' is moved to AppHelper's delivery table
                    // before matching. This writes into the caller's ProdutoVO and expects
                    // getNumMesaEntrega to be non-null.
                    if (produtoVOList.get(j).getNumMesaEntrega().equals("0")){
                        produtoVOList.get(j).setNumMesaEntrega(AppHelper.getInstance().getNumEntregaNaMesa());
                    }

                    // A product joins this table's order only when its delivery table equals the
                    // legend's mesa. Products matching no legend are left out of every order, and
                    // a legend with a null mesa gets an order with an empty product list.
                    if (lista.get(i).getMesa() != null && lista.get(i).getMesa().equals(produtoVOList.get(j).getNumMesaEntrega())) {
                        produtos.add(produtoVOList.get(j));
                    }

                }

                // Each table's order gets its own fresh id; AppHelper's stored order id is not
                // touched in this mode.
                String pedidoId = LancamentoHelper.gerarId();

                pedidoObjeto = setAtributosPedido2(pedidoObjeto, context, lista.get(i).getMesa(), pedidoId);

                if (isMenuPedido) {
                    pedidoObjeto.setProdutos(montarListaProdutosImpressaoPendente2(produtos));
                } else {
                    // montarListaProdutos2 reads its starting counter from PedidoHelper's table
                    // products, which stay the same across loop passes. Every table in one send
                    // therefore numbers from the same base.
                    pedidoObjeto.setProdutos(montarListaProdutos2(produtos));
                }

                pedidoJson = gson.toJson(pedidoObjeto);

                try {
                    // The Gson string is reparsed into an org.json object so it can go into the
                    // org.json array. If parsing fails, the stack trace is logged and that table's
                    // order is dropped.
                    JSONObject pedidoObj2 = new JSONObject(pedidoJson);
                    jsonArray.put(pedidoObj2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // If wrapping fails, the exception is logged and json may lack keys, but its text is
            // still returned.
            JSONObject json = new JSONObject();
            try {
                pedidoObj.put("Pedido", jsonArray);
                json.put("pedido", pedidoObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pedido = json.toString();
        } else {
            // In single mode the header comes from the current launch, and setAtributosPedido
            // stores a fresh order id in AppHelper.
            pedidoObjeto = setAtributosPedido(pedidoObjeto);

            if (isMenuPedido) {
                pedidoObjeto.setProdutos(montarListaProdutosImpressaoPendente());
            } else {
                pedidoObjeto.setProdutos(montarListaProdutos());
            }

            PedidoJson pedidoSolicitacao = new PedidoJson();
            pedidoSolicitacao.setPedido(pedidoObjeto);
            pedido = gson.toJson(pedidoSolicitacao);
        }
        Log.e("ComandaMarcos2", "isMenuPedido: " + isMenuPedido + " Pedido JSON: " + pedido);
        return pedido;
    }

    /**
     * Fills the order header from the configured collector, sector, store and attendant, and from
     * the current launch code as table number. The delivery table ends up as AppHelper's value in
     * both branches, where '0' means none.
     */
    public Pedido setAtributosPedido(Pedido pedido) {
        pedido.setColetor(String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        pedido.setSetor(String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo()));
        pedido.setLoja(String.valueOf(ConfiguracoesService.getInstance().getApi().getCodigoLoja()));
        pedido.setNumeroMesaOrigem("");
        pedido.setNumeroMesa(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        if (!AppHelper.getInstance().getNumEntregaNaMesa().equals("0")) {
            pedido.setNumMesaEntrega(AppHelper.getInstance().getNumEntregaNaMesa());
        } else {
            pedido.setNumMesaEntrega(String.valueOf(0));
        }
        pedido.setCodAtendente(String.valueOf(ConfiguracoesService.getInstance().getFuncionario().getCodigoFuncionario()));
        // Because the id is cleared first, the null check below always passes. Each call therefore
        // stores a new LancamentoHelper id in AppHelper and puts it on the order, so no id carries
        // over from an earlier order.
        AppHelper.getInstance().setIdPedido(null);
        if (AppHelper.getInstance().getIdPedido() == null){
            AppHelper.getInstance().setIdPedido(LancamentoHelper.gerarId());
        }
        pedido.setPedidoId(AppHelper.getInstance().getIdPedido());
        pedido.setCodPromoter("0");
        Log.e("COMANDA PEDIDO", "FinalizarPedidoData setAtributosPedido guid = " + ConfiguracoesService.getInstance().getColetor().getGuid());
        pedido.setGuid(ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        pedido.setModo(ConfiguracoesService.getInstance().getLancamento().getModoOperacao());
        pedido.setSetor(String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo()));
        return pedido;
    }

    /**
     * Fills the same header as setAtributosPedido, but the table number and order id come from the
     * caller, one pair per legend. AppHelper's stored id is left alone.
     */
    public Pedido setAtributosPedido2(Pedido pedido, Context context, String mesa, String id) {
        pedido.setColetor(String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        pedido.setSetor(String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo()));
        pedido.setLoja(String.valueOf(ConfiguracoesService.getInstance().getApi().getCodigoLoja()));
        pedido.setNumeroMesaOrigem("");
        pedido.setNumeroMesa(mesa);
        if (!AppHelper.getInstance().getNumEntregaNaMesa().equals("0")) {
            pedido.setNumMesaEntrega(AppHelper.getInstance().getNumEntregaNaMesa());
        } else {
            pedido.setNumMesaEntrega(String.valueOf(0));
        }

        pedido.setCodAtendente(String.valueOf(ConfiguracoesService.getInstance().getFuncionario().getCodigoFuncionario()));

        pedido.setPedidoId(id);

        pedido.setCodPromoter("0");

        Log.e("COMANDA PEDIDO", "FinalizarPedidoData setAtributosPedido guid = " + ConfiguracoesService.getInstance().getColetor().getGuid());
        pedido.setGuid(ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        pedido.setModo(ConfiguracoesService.getInstance().getLancamento().getModoOperacao());
        pedido.setSetor(String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo()));
        return pedido;
    }

    /**
     * Numbers produtoVOList with contadorInteiros and maps it to ProdutoAux entries. Numbering
     * starts after the highest counter among the table's existing products and their additionals.
     * Whole items and kits each take a new number, and fractional items share one number until
     * their sum reaches 0.90. Kit components that are kits themselves take the following numbers,
     * and additionals are numbered after all main items.
     */
    public List<ProdutoAux> montarListaProdutos() {

        List<Integer> listaIds = new ArrayList<>();
        int maiorId = 0;
        int ajuste = 0;

        // maiorId and ajuste both start at the highest existing counter, or 0 for an empty table.
        // ajuste keeps that starting value, and the fraction branch compares maiorId against it.
        if (PedidoHelper.getInstance().getListProdutosMesa() != null && !PedidoHelper.getInstance().getListProdutosMesa().isEmpty()) {

            for (int i = 0; i < PedidoHelper.getInstance().getListProdutosMesa().size(); i++) {

                listaIds.add(Long.valueOf(PedidoHelper.getInstance().getListProdutosMesa().get(i).getContadorInteiros()).intValue());

                if (PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais() != null && !PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais().isEmpty()) {
                    for (int j = 0; j < PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais().size(); j++) {
                        listaIds.add(Long.valueOf(PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais().get(j).getContadorInteiros()).intValue());
                    }
                }

            }

            // After sorting, the last element is the maximum. For example, existing counters [3,
            // 1, 5] give maiorId = ajuste = 5.
            Collections.sort(listaIds);
            maiorId = listaIds.get(listaIds.size() - 1);
            ajuste = listaIds.get(listaIds.size() - 1);

        }


        double qtdFracionado = 0;
        // qtdFracionado sums the open fraction group. ag is -1 when the next item must open a new
        // number; otherwise it equals the maiorId set by the last fractional item.
        int ag = -1;
        for (int i = 0; i < produtoVOList.size(); i++) {

            if (!produtoVOList.get(i).isKit()) {

                // Fractional items share a counter until they add up to a whole unit
                if (produtoVOList.get(i).getQtdFracionado() > 0 && produtoVOList.get(i).getQtdFracionado() < 1) {
                    // The .90 threshold closes a group that sums to about one unit, so 0.333 three
                    // times (0.999) closes just like 0.5 + 0.5. Trace from an empty table: 0.5
                    // opens number 1. The next 0.5 reaches 1.0, also takes 1, and leaves maiorId
                    // at 2 with ag = 2. A whole item after it then takes 2 without incrementing.
                    if (produtoVOList.get(i).getQtdFracionado() + qtdFracionado >= .90) {
                        // The post-increment gives the closing item the group's number and moves
                        // maiorId to the next free one.
                        produtoVOList.get(i).setContadorInteiros(maiorId++);
                        qtdFracionado = 0;
                        ag = maiorId;
                        // continue skips the reset of ag at the end of the loop, so the following
                        // item sees that a number is already prepared.
                        continue;
                    } else {
                        // A new number is opened when nothing has been numbered yet, when maiorId
                        // is still the table's starting maximum, or when no group is open.
                        // Otherwise the fraction joins the open group. Example: 0.333 opens 1, and
                        // the next 0.333 (sum 0.666) stays on 1.
                        if (maiorId == 0 || maiorId == ajuste || ag == -1) {
                            maiorId++;
                            ag = maiorId;
                        }
                        qtdFracionado = qtdFracionado + produtoVOList.get(i).getQtdFracionado();
                        produtoVOList.get(i).setContadorInteiros(maiorId);
                        continue;
                    }
                } else {
                    // A whole item increments maiorId unless a just-closed fraction group already
                    // advanced it.
                    if(ag == -1){
                        maiorId++;
                    }
                    produtoVOList.get(i).setContadorInteiros(maiorId);
                }

            } else if (produtoVOList.get(i).isKit()) {

                // A kit takes a number the same way a whole item does.
                if(ag == -1){
                    maiorId++;
                }

                produtoVOList.get(i).setContadorInteiros(maiorId);
                List<ProdutoVO> listaKitCompostos = new ArrayList<>();

                // Only components that are kits themselves get numbers here, each one above the
                // kit's own number; plain components keep their counters.
                for (int k = 0; k < produtoVOList.get(i).getProdutosKit().size(); k++) {
                    if (produtoVOList.get(i).getProdutosKit().get(k).isKit()) {
                        listaKitCompostos.add(produtoVOList.get(i).getProdutosKit().get(k));
                    }
                }

                for (int k = 0; k < listaKitCompostos.size(); k++) {
                    maiorId = maiorId + 1;
                    listaKitCompostos.get(k).setContadorInteiros(maiorId);
                }

            }

            // Resets ag after whole items and kits; fractional items never reach this point
            // because of continue.
            if (ag != -1){
                ag = -1;
            }
        }


        // Additionals are numbered after every main item. ag still holds the state left by the
        // last main item. At -1, each additional increments maiorId and then takes it; otherwise
        // each takes maiorId and then increments it.
        for (int i = 0; i < produtoVOList.size(); i++) {
            if (produtoVOList.get(i).getProdutosAdicionais() != null && !produtoVOList.get(i).getProdutosAdicionais().isEmpty()) {
                for (int j = 0; j < produtoVOList.get(i).getProdutosAdicionais().size(); j++) {
                    if(ag == -1){
                        maiorId++;
                    }
                    produtoVOList.get(i).getProdutosAdicionais().get(j).setContadorInteiros(maiorId);
                    if(ag != -1) {
                        maiorId++;
                    }
                }
            }
        }

        List<ProdutoAux> listaProdutos = new ArrayList<>();

        // Each main entry is built before its additionals, so CodProdutoPai and GUIDProdutoPai
        // point to it when the additionals read them.
        for (ProdutoVO produtoVO : produtoVOList) {

            ProdutoAux produtoAux = new ProdutoAux();
            produtoAux = setAtributosProduto(produtoVO, false, Long.valueOf(produtoVO.getContadorInteiros()).intValue());

            if (produtoVO.getProdutosAdicionais() != null && !produtoVO.getProdutosAdicionais().isEmpty()) {
                List<ProdutoAux> listaAdicionais = new ArrayList<>();
                for (ProdutoVO adicionais : produtoVO.getProdutosAdicionais()) {
                    ProdutoAux adicionaisAux = new ProdutoAux();
                    adicionaisAux = setAtributosProduto(adicionais, true, Long.valueOf(adicionais.getContadorInteiros()).intValue());
                    listaAdicionais.add(adicionaisAux);
                }

                produtoAux.setAdicionais(listaAdicionais);

            } else {
                produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
            }

            // '0' means no delivery table, and then the field is left unset on the entry.
            if (!produtoVO.getNumMesaEntrega().equals("0")) {
                produtoAux.setNumMesaEntrega(produtoVO.getNumMesaEntrega());
            }

            // Happy-hour link fields are copied only for items tied to a principal product code
            // above zero.
            if (produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
                produtoAux.setCodProdutoPrincipalHappyHour(produtoVO.getCodProdutoProdutoPrincipalHappyHour());
                produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
                produtoAux.setContadorUnicoHappyHour(produtoVO.getContadorUnicoHappyHour());
            }

            produtoAux.setLocalImpressao(produtoVO.getLocalImpressao());

            // Non-kit items carry an empty KIT object. Kits carry the JSON from
            // setAtributosProdutoKit, with their categories and components, plus the kit's sale
            // price.
            if (!produtoVO.isKit()) {
                produtoAux.setKIT(new JsonObject());
            } else if (produtoVO.isKit()) {

                // Building the kit JSON also overwrites CodProdutoPai and GUIDProdutoPai, and
                // later entries built as happy-hour or additional items can pick up those values.
                JsonObject js = setAtributosProdutoKit(produtoVO, false, Long.valueOf(produtoVO.getContadorInteiros()).intValue());
                produtoAux.setKIT(js);
                produtoAux.setPrecoVenda(produtoVO.getPrecoVenda());

                if (produtoVO.getProdutosKit() != null && !produtoVO.getProdutosKit().isEmpty() && !produtoVO.isKit()) {
                    List<ProdutoAux> produtosDentroKit = new ArrayList<>();
                    ProdutoAux produtoDentroKitAux;

                    for (ProdutoVO vo : produtoVO.getProdutosKit()) {
                        if (!vo.isKit()) {
                            produtoDentroKitAux = new ProdutoAux();
                            produtoDentroKitAux = setAtributosProduto(vo, true, Long.valueOf(vo.getContadorInteiros()).intValue());
                            produtosDentroKit.add(produtoDentroKitAux);
                        }
                    }

                }

                if (!produtoVO.getNumMesaEntrega().equals("0")) {
                    produtoAux.setNumMesaEntrega(produtoVO.getNumMesaEntrega());
                }

                if (produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
                    produtoAux.setCodProdutoPrincipalHappyHour(produtoVO.getCodProdutoProdutoPrincipalHappyHour());
                    produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
                    produtoAux.setContadorUnicoHappyHour(produtoVO.getContadorUnicoHappyHour());
                }


                produtoAux.setLocalImpressao(produtoVO.getLocalImpressao());
            }

            listaProdutos.add(produtoAux);
        }

        return listaProdutos;
    }


    /**
     * Uses the same numbering as montarListaProdutos, but for one table's subset, with no kit
     * handling and no KIT field on the entries.
     */
    public List<ProdutoAux> montarListaProdutos2(ArrayList<ProdutoVO> produtos) {

        List<Integer> listaIds = new ArrayList<>();
        int maiorId = 0;
        int ajuste = 0;

        if (PedidoHelper.getInstance().getListProdutosMesa() != null && !PedidoHelper.getInstance().getListProdutosMesa().isEmpty()) {

            for (int i = 0; i < PedidoHelper.getInstance().getListProdutosMesa().size(); i++) {

                listaIds.add(Long.valueOf(PedidoHelper.getInstance().getListProdutosMesa().get(i).getContadorInteiros()).intValue());

                if (PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais() != null && !PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais().isEmpty()) {
                    for (int j = 0; j < PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais().size(); j++) {
                        listaIds.add(Long.valueOf(PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais().get(j).getContadorInteiros()).intValue());
                    }
                }

            }

            Collections.sort(listaIds);
            maiorId = listaIds.get(listaIds.size() - 1);
            ajuste = listaIds.get(listaIds.size() - 1);

        }


        double qtdFracionado = 0;
        int ag = -1;
        for (int i = 0; i < produtos.size(); i++) {

            // Fractional items share a counter until they add up to a whole unit
            if (produtos.get(i).getQtdFracionado() > 0 && produtos.get(i).getQtdFracionado() < 1) {
                if (produtos.get(i).getQtdFracionado() + qtdFracionado >= .90) {
                    produtos.get(i).setContadorInteiros(maiorId++);
                    qtdFracionado = 0;
                    ag = maiorId;
                } else {
                    if (maiorId == 0 || maiorId == ajuste || ag == -1) {
                        maiorId++;
                        ag = maiorId;
                    }
                    qtdFracionado = qtdFracionado + produtos.get(i).getQtdFracionado();
                    produtos.get(i).setContadorInteiros(maiorId);
                }
            } else {
                if(ag == -1){
                    maiorId++;
                }
                produtos.get(i).setContadorInteiros(maiorId);
                // ag is reset only after whole items. Fractional items leave it set, which matches
                // the continue-based flow of montarListaProdutos.
                ag = -1;
            }
        }


        for (int i = 0; i < produtos.size(); i++) {
            if (produtos.get(i).getProdutosAdicionais() != null && !produtos.get(i).getProdutosAdicionais().isEmpty()) {
                for (int j = 0; j < produtos.get(i).getProdutosAdicionais().size(); j++) {
                    if(ag == -1){
                        maiorId++;
                    }
                    produtos.get(i).getProdutosAdicionais().get(j).setContadorInteiros(maiorId);
                    if(ag != -1){
                        maiorId++;
                    }
                }
            }
        }


        List<ProdutoAux> listaProdutos = new ArrayList<>();

        for (ProdutoVO produtoVO : produtos) {

            ProdutoAux produtoAux = new ProdutoAux();
            produtoAux = setAtributosProduto(produtoVO, false, Long.valueOf(produtoVO.getContadorInteiros()).intValue());

            if (produtoVO.getProdutosAdicionais() != null && !produtoVO.getProdutosAdicionais().isEmpty()) {
                List<ProdutoAux> listaAdicionais = new ArrayList<>();
                for (ProdutoVO adicionais : produtoVO.getProdutosAdicionais()) {
                    ProdutoAux adicionaisAux = new ProdutoAux();
                    adicionaisAux = setAtributosProduto(adicionais, true, Long.valueOf(adicionais.getContadorInteiros()).intValue());
                    listaAdicionais.add(adicionaisAux);
                }

                produtoAux.setAdicionais(listaAdicionais);

            } else {
                produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
            }

            if (!produtoVO.getNumMesaEntrega().equals("0")) {
                produtoAux.setNumMesaEntrega(produtoVO.getNumMesaEntrega());
            }

            if (produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
                produtoAux.setCodProdutoPrincipalHappyHour(produtoVO.getCodProdutoProdutoPrincipalHappyHour());
                produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
                produtoAux.setContadorUnicoHappyHour(produtoVO.getContadorUnicoHappyHour());
            }

            produtoAux.setLocalImpressao(produtoVO.getLocalImpressao());

            listaProdutos.add(produtoAux);
        }

        return listaProdutos;
    }

    /**
     * Maps produtoVOList using the counters already on the products, with no renumbering and no
     * delivery table. Each kit's components are added as separate entries with empty additionals
     * before the kit's own entry. For example, a kit with two components yields component,
     * component, kit.
     */
    public List<ProdutoAux> montarListaProdutosImpressaoPendente() {
        List<ProdutoAux> listaProdutos = new ArrayList<>();
        for (ProdutoVO produtoVO : produtoVOList) {
            ProdutoAux produtoAux = new ProdutoAux();
            produtoAux = setAtributosProduto(produtoVO, false, Long.valueOf(produtoVO.getContadorInteiros()).intValue());

            if (produtoVO.getProdutosAdicionais() != null && !produtoVO.getProdutosAdicionais().isEmpty()) {
                List<ProdutoAux> listaAdicionais = new ArrayList<>();
                for (ProdutoVO adicionais : produtoVO.getProdutosAdicionais()) {
                    ProdutoAux adicionaisAux = new ProdutoAux();
                    adicionaisAux = setAtributosProduto(adicionais, true, Long.valueOf(adicionais.getContadorInteiros()).intValue());
                    listaAdicionais.add(adicionaisAux);
                }

                produtoAux.setAdicionais(listaAdicionais);

            } else {
                produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
            }

            if (produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
                produtoAux.setCodProdutoPrincipalHappyHour(produtoVO.getCodProdutoProdutoPrincipalHappyHour());
                produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
                produtoAux.setContadorUnicoHappyHour(produtoVO.getContadorUnicoHappyHour());
            }

            if (produtoVO.getProdutoKit()) {
                for (ProdutoVO produtoKit : produtoVO.getProdutosKit()) {
                    // Components are built as main items, so each one can replace CodProdutoPai
                    // and GUIDProdutoPai. The kit's additionals were built earlier and already
                    // hold the kit's GUID.
                    ProdutoAux produtoKitAux = setAtributosProduto(produtoKit, false, Long.valueOf(produtoKit.getContadorInteiros()).intValue());
                    produtoKitAux.setAdicionais(new ArrayList<ProdutoAux>());
                    listaProdutos.add(produtoKitAux);
                }
            }


            listaProdutos.add(produtoAux);
        }

        return listaProdutos;
    }

    /**
     * Maps one table's subset with the counters already on the products, without expanding kit
     * components into separate entries.
     */
    public List<ProdutoAux> montarListaProdutosImpressaoPendente2(ArrayList<ProdutoVO> produtos) {
        List<ProdutoAux> listaProdutos = new ArrayList<>();
        for (ProdutoVO produtoVO : produtos) {
            ProdutoAux produtoAux = new ProdutoAux();
            produtoAux = setAtributosProduto(produtoVO, false, Long.valueOf(produtoVO.getContadorInteiros()).intValue());

            if (produtoVO.getProdutosAdicionais() != null && !produtoVO.getProdutosAdicionais().isEmpty()) {
                List<ProdutoAux> listaAdicionais = new ArrayList<>();
                for (ProdutoVO adicionais : produtoVO.getProdutosAdicionais()) {
                    ProdutoAux adicionaisAux = new ProdutoAux();
                    // Additionals are built with isAdicional true here, so each one keeps the
                    // current parent's GUID.
                    adicionaisAux = setAtributosProduto(adicionais, true, Long.valueOf(adicionais.getContadorInteiros()).intValue());
                    listaAdicionais.add(adicionaisAux);
                }

                produtoAux.setAdicionais(listaAdicionais);

            } else {
                produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
            }

            if (produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
                produtoAux.setCodProdutoPrincipalHappyHour(produtoVO.getCodProdutoProdutoPrincipalHappyHour());
                produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
                produtoAux.setContadorUnicoHappyHour(produtoVO.getContadorUnicoHappyHour());
            }

            listaProdutos.add(produtoAux);
        }

        return listaProdutos;
    }

    /**
     * Returns a Gson JsonObject made from kitObject. It holds the kit's code, price, quantity and
     * a new GuidKit, plus, for kits, a Categorias array built from the kitCategoria JSON.
     * pedidoKit is not returned; its attribute branch matters through the updates it makes to
     * CodProdutoPai and GUIDProdutoPai.
     */
    private JsonObject setAtributosProdutoKit(ProdutoVO produtoVO, boolean isAdicional, int contador) {
        ProdutoAux pedidoKit = new ProdutoAux();
        JSONObject kitObject = new JSONObject();

        pedidoKit.setQuantidadeVendida(produtoVO.getQuantidade());
        pedidoKit.setCodigoProduto(produtoVO.getCodigo());
        pedidoKit.setNomeProduto(produtoVO.getDescricao());
        pedidoKit.setPrecoVenda(produtoVO.getPrecoVenda());
        pedidoKit.setCobrarConsumacao(String.valueOf(produtoVO.isCobrarConsumacao()));
        pedidoKit.setContadorInteiros(contador);
        pedidoKit.setContadorUnico(produtoVO.getContadorUnico());
        if (produtoVO.getQtdFracionado() >= 1 || produtoVO.getQtdFracionado() == 0) {
            pedidoKit.setEhFracionado(false);
        } else {
            pedidoKit.setEhFracionado(true);
        }
        pedidoKit.setEhAdicional(isAdicional);
        pedidoKit.setObservacoes(produtoVO.getObservacao());

        if (!isAdicional) {
            pedidoKit.setImprimirItem(produtoVO.isImprimirItem());
        }

        if (isAdicional == false && produtoVO.getProdutosHappyHour() == null) {
            pedidoKit.setCodProdutoPrincipalAdicional(0L);
            CodProdutoPai = pedidoKit.getCodigoProduto();

            UUID uuidAdicional = UUID.randomUUID();

            // Unlike setAtributosProduto, this sets the shared parent GUID to the kit's stored
            // guidAdicional rather than to the new random GUID given to pedidoKit.
            GUIDProdutoPai = produtoVO.getGuidAdicional();

            pedidoKit.setGuidAdicional(uuidAdicional.toString());
        } else if (!isAdicional || produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
            pedidoKit.setGuidAdicional(GUIDProdutoPai);
        } else {
            pedidoKit.setCodProdutoPrincipalAdicional(Long.valueOf(CodProdutoPai));
            pedidoKit.setGuidAdicional(GUIDProdutoPai);
            pedidoKit.setAdicionais(new ArrayList<>());
        }

        pedidoKit.setLocalImpressao(produtoVO.getLocalImpressao());

        if (produtoVO.isKit()) {
            // If kitCategoria fails to parse, only the categories read before the failure are
            // used, possibly none; with none, Categorias is an empty array.
            List<KitCategoriaVO> kitCategorias = parsearKitCategorias(produtoVO.getKitCategoria());
            List<ProdutoVO> lstProdutosKit = new ArrayList<>();

            for (int k = 0; k < produtoVO.getProdutosKit().size(); k++) {
                lstProdutosKit.add(produtoVO.getProdutosKit().get(k));
            }
            // Group the kit's products by category
            for (int i = 0; i < kitCategorias.size(); i++) {
                List<ProdutoVO> produtosPorCategoria = new ArrayList<>();
                for (int j = 0; j < lstProdutosKit.size(); j++) {
                    if (kitCategorias.get(i).getIdCategoria() == lstProdutosKit.get(j).getIdCategoria()) {
                        produtosPorCategoria.add(lstProdutosKit.get(j));
                    }
                }

                kitCategorias.get(i).setProdutosVO(produtosPorCategoria);
            }

            JSONObject rlposKit;
            JSONObject produtosCategoria;
            JSONArray jsonArrayCategoria = new JSONArray();

            for (int i = 0; i < kitCategorias.size(); i++) {
                JSONArray jsonArrayKit = new JSONArray();
                for (int j = 0; j < kitCategorias.get(i).getProdutosVO().size(); j++) {
                    rlposKit = new JSONObject();
                    ProdutoKit prod = setAtributosProdutoDetnroKit(kitCategorias.get(i).getProdutosVO().get(j), false, (int) kitCategorias.get(i).getProdutosVO().get(j).getContadorInteiros());

                    try {
                        // Values are written as strings. SubgrupoAntigo and Observacao are added
                        // only when non-blank, and each component gets a new random GuidKit.
                        rlposKit.put("CodigoProduto", String.valueOf(prod.getCodigoProduto()));
                        rlposKit.put("NomeProduto", String.valueOf(prod.getNomeProduto()));

                        if (prod.getSubgrupo() != null && prod.getSubgrupo().trim().length() > 0) {
                            rlposKit.put("SubgrupoAntigo", String.valueOf(prod.getSubgrupo()));
                        }

                        rlposKit.put("PrecoVenda", String.valueOf(prod.getPrecoVenda()));
                        rlposKit.put("Quantidade", String.valueOf(prod.getQuantidade()));
                        rlposKit.put("Acrescimo", String.valueOf(prod.getAcrescimo()));

                        if (prod.getObservacao()!=null && prod.getObservacao().trim().length() > 0){
                            rlposKit.put("Observacao", String.valueOf(prod.getObservacao()));
                        }

                        UUID uuid = UUID.randomUUID();
                        rlposKit.put("GuidKit", uuid);

                        rlposKit.put("ContadorUnicoMovimentacao", String.valueOf(prod.getContadorUnicoMovimentacao()));
                        rlposKit.put("ContadorInteiros", String.valueOf(prod.getContadorInteiros()));
                        jsonArrayKit.put(rlposKit);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                produtosCategoria = new JSONObject();

                try {
                    produtosCategoria.put("Descricao", String.valueOf(kitCategorias.get(i).getDescricao()));
                    produtosCategoria.put("IdCategoria", String.valueOf(kitCategorias.get(i).getIdCategoria()));
                    produtosCategoria.put("Status", String.valueOf(kitCategorias.get(i).getStatus()));
                    // The order value is written back under the key 'Pedido', the same key
                    // parsearKitCategorias reads it from.
                    produtosCategoria.put("Pedido", String.valueOf(kitCategorias.get(i).getOrdem()));
                    // Category limits are scaled by the kit quantity. For example,
                    // QuantidadeMaxima 2 with kit quantity 3 is sent as '6'.
                    produtosCategoria.put("QuantidadeMaxima", String.valueOf(kitCategorias.get(i).getQuantidadeMaxima() * produtoVO.getQuantidade()));
                    produtosCategoria.put("QuantidadeMinima", String.valueOf(kitCategorias.get(i).getQuantidadeMinima() * produtoVO.getQuantidade()));
                    produtosCategoria.put("Produtos", jsonArrayKit);

                    jsonArrayCategoria.put(produtosCategoria);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            try {
                kitObject.put("Categorias", jsonArrayCategoria);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // These top-level fields are written for kits and non-kits alike, so non-kit input still
        // yields code, price, quantity and GuidKit.
        try {
            UUID uuid = UUID.randomUUID();
            kitObject.put("CodigoProduto", produtoVO.getCodigo());
            kitObject.put("PrecoVenda", produtoVO.getPrecoVenda());
            kitObject.put("Quantidade", produtoVO.getQuantidade());
            kitObject.put("GuidKit", uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The round trip through text turns the org.json object into the Gson JsonObject that
        // ProdutoAux.setKIT takes.
        return (JsonObject) new JsonParser().parse(kitObject.toString());
    }

    private String removeBackSlach(String xml) {
        Log.e("PEDIDO UI", "PEDIDO UI remove = " + xml);
        String s = xml;
        s = s.replace("\\", "");
        Log.e("PEDIDO UI", "PEDIDO UI remove1 = " + s);
        return s;
    }

    /**
     * Reads the kit's category JSON array. Each object must carry Descricao, IdCategoria, Pedido,
     * QuantidadeMinima, QuantidadeMaxima, Status and Produtos. The minimum and maximum seed both
     * the base and the current limits. A missing key or a bad value stops parsing, logs the
     * exception and returns the categories read so far.
     */
    private List<KitCategoriaVO> parsearKitCategorias(String json) {
        List<KitCategoriaVO> lista = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);

            for (int i = 0; i < jsonArray.length(); i++) {
                KitCategoriaVO kitCategoria = new KitCategoriaVO();
                JSONObject object = jsonArray.getJSONObject(i);
                kitCategoria.setDescricao(object.getString("Descricao"));
                kitCategoria.setIdCategoria(object.getInt("IdCategoria"));
                kitCategoria.setOrdem(object.getInt("Pedido"));
                kitCategoria.setQuantidadeMinima(object.getInt("QuantidadeMinima"));
                kitCategoria.setQuantidadeMaxima(object.getInt("QuantidadeMaxima"));
                kitCategoria.setQuantidadeMinimaAtual(object.getInt("QuantidadeMinima"));
                kitCategoria.setQuantidadeMaximaAtual(object.getInt("QuantidadeMaxima"));
                kitCategoria.setStatus(object.getInt("Status"));
                kitCategoria.setProdutosVO(getProdutosKitCategorias(activity, object.getString("Produtos")));

                lista.add(kitCategoria);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return lista;
    }

    private List<ProdutoVO> getProdutosKitCategorias(Activity activity, String strJson) {
        ArrayList<ProdutoVO> lista = new ArrayList<>();
        try {
            JSONArray jsonArray2 = null;
            jsonArray2 = new JSONArray(strJson);
            for (int k = 0; k < jsonArray2.length(); k++) {
                JSONObject object2 = jsonArray2.getJSONObject(k);
                object2.getString("CodigoProduto");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lista;
    }


    /**
     * Maps a ProdutoVO to a ProdutoAux entry with the given counter. Through the branch at the
     * end, it links additionals to the last main product by way of the shared parent fields.
     */
    public ProdutoAux setAtributosProduto(ProdutoVO produtoVO, Boolean isAdicional, int contador) {
        ProdutoAux pedidoPossui = new ProdutoAux();
        pedidoPossui.setCodigoProduto(produtoVO.getCodigo());
        pedidoPossui.setNomeProduto(produtoVO.getDescricao());
        pedidoPossui.setPrecoVenda(produtoVO.getPrecoVenda());
        pedidoPossui.setCobrarConsumacao(String.valueOf(produtoVO.isCobrarConsumacao()));
        pedidoPossui.setItemDoKit(produtoVO.getItemDoKit());
        pedidoPossui.setProdutoKit(produtoVO.getProdutoKit());

        pedidoPossui.setGuidKit(produtoVO.getGuidKit());

        pedidoPossui.setContadorInteiros(contador);

        // A null auxiliary code is sent as the text 'null'.
        if (produtoVO.getCodigoAuxiliar() == null) {
            pedidoPossui.setCodigoAuxiliar("null");
        } else {
            pedidoPossui.setCodigoAuxiliar(produtoVO.getCodigoAuxiliar());
        }

        pedidoPossui.setContadorUnico(produtoVO.getContadorUnico());
        // ehFracionado is false when qtdFracionado is 0 or at least 1 and true otherwise, so 0.5
        // marks the entry fractional.
        if (produtoVO.getQtdFracionado() >= 1 || produtoVO.getQtdFracionado() == 0) {
            pedidoPossui.setEhFracionado(false);
        } else {
            pedidoPossui.setEhFracionado(true);
        }

        // Fractional products send qtdFracionado as the sold quantity with a zero fractional
        // surcharge, for example 0.5. Others send the whole quantity.
        if (produtoVO.isFracionado() && produtoVO.getQtdFracionado() > 0) {
            pedidoPossui.setQuantidadeVendida(produtoVO.getQtdFracionado());
            pedidoPossui.setAcrescimoFracionado(0d);
        } else {
            pedidoPossui.setQuantidadeVendida(produtoVO.getQuantidade());
        }

        pedidoPossui.setEhAdicional(isAdicional);
        pedidoPossui.setObservacoes(produtoVO.getObservacao());

        if (!isAdicional) {
            pedidoPossui.setImprimirItem(produtoVO.isImprimirItem());
        }

        // There are three cases. A main product without a happy-hour list becomes the new parent
        // with a fresh GUID. A main product with a happy-hour list, or any item linked to a
        // happy-hour principal, reuses the current parent GUID. A plain additional records the
        // parent's code and GUID, which needs a parent built first, since Long.valueOf throws on a
        // null CodProdutoPai.
        if (isAdicional == false && produtoVO.getProdutosHappyHour() == null) {
            pedidoPossui.setCodProdutoPrincipalAdicional(0L);
            CodProdutoPai = pedidoPossui.getCodigoProduto();
            pedidoPossui.setGuidAdicional(UUID.randomUUID().toString());
            GUIDProdutoPai = pedidoPossui.getGuidAdicional();
        } else if (!isAdicional || produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
            pedidoPossui.setGuidAdicional(GUIDProdutoPai);
        } else {
            pedidoPossui.setCodProdutoPrincipalAdicional(Long.valueOf(CodProdutoPai));
            pedidoPossui.setGuidAdicional(GUIDProdutoPai);
            pedidoPossui.setAdicionais(new ArrayList<>());
        }

        pedidoPossui.setLocalImpressao(produtoVO.getLocalImpressao());

        return pedidoPossui;
    }

    /**
     * Builds a kit component record with zero discount and empty image and plus/minus text. For
     * items flagged as kit or kit item, the stored guidKit must be a valid UUID string, because
     * UUID.fromString throws otherwise. Other items reuse a non-empty guidKit or get a random one.
     */
    public ProdutoKit setAtributosProdutoDetnroKit(ProdutoVO produtoVO, Boolean isAdicional, int contador) {
        ProdutoKit pedidoPossui = new ProdutoKit();
        pedidoPossui.setCodigoProduto(produtoVO.getCodigo());
        pedidoPossui.setNomeProduto(produtoVO.getDescricao());
        pedidoPossui.setPrecoVenda(produtoVO.getPrecoVenda());
        pedidoPossui.setContadorInteiros(contador);
        pedidoPossui.setContadorUnicoMovimentacao(produtoVO.getContadorUnico());
        pedidoPossui.setQuantidade(produtoVO.getQuantidade());
        pedidoPossui.setObservacao(produtoVO.getObservacao());

        pedidoPossui.setDesconto(0);
        pedidoPossui.setImagemObservacao("");
        pedidoPossui.setMais("");
        pedidoPossui.setMenos("");
        pedidoPossui.setImprimirItem(produtoVO.isImprimirItem());

        if (produtoVO.getProdutoKit() || produtoVO.getItemDoKit()) {
            pedidoPossui.setGuidKit(UUID.fromString(produtoVO.getGuidKit()));

            pedidoPossui.setProdutoKit(produtoVO.getProdutoKit());
            pedidoPossui.setItemDoKit(produtoVO.getItemDoKit());
        } else {
            if (produtoVO.getGuidKit() != null && !produtoVO.getGuidKit().isEmpty()) {
                pedidoPossui.setGuidKit(UUID.fromString(produtoVO.getGuidKit()));
            } else {
                pedidoPossui.setGuidKit(UUID.randomUUID());
            }
        }

        return pedidoPossui;
    }

    public void exibirResultado(RespostaServico response2) {
    }
}
