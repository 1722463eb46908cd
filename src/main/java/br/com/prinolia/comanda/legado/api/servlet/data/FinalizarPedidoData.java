/*
 * Builds an order-closing request from the selected ProdutoVO items and sends it through Cliente,
 * passing both the success and the error response to exibirResultado. processar, or a dialog
 * click, calls onClick, which asks montarJsonPedido for the body. That body is either one order
 * for the current lancamento or, when legendas is set and AppHelper says to continue launching,
 * one order per table in legendas holding only the items delivered to that table. Order headers
 * come from ConfiguracoesService, LancamentoService, AppHelper and preferences. Item lists come
 * from the montarLista methods, which number items by ContadorInteiros and map each ProdutoVO to a
 * ProdutoAux through setAtributosProduto. That mapping shares state between calls: a main item
 * records its code and GUID in CodProdutoPai and GUIDProdutoPai, and the adicionais mapped after
 * it copy them, so a main item must be mapped before its adicionais.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;
import br.com.prinolia.comanda.legado.api.servlet.operations.FinalizarPedidoListaOp;
import br.com.prinolia.comanda.legado.api.servlet.operations.FinalizarPedidoOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;
import br.com.prinolia.comanda.legado.entity.produto.KitCategoriaVO;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;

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
 * Implements DialogInterface.OnClickListener so an instance can be set directly as a dialog button
 * handler; onClick reads neither the dialog nor the button, so any click sends the request.
 */
public class FinalizarPedidoData extends BaseData implements DialogInterface.OnClickListener {
    /**
     * Tables to split the order by; each Legenda's getMesa is matched against every item's
     * delivery table. When null, onClick and montarJsonPedido take the single-order path.
     */
    ArrayList<Legenda> legendas;
    private PedidoActivity activity;
    /**
     * Pipe-separated text form of the items, built once in the constructor; see
     * montarItensParaPedido for the layout.
     */
    private String listaItens;
    /**
     * True selects the montarListaProdutosImpressaoPendente variants, which keep each item's
     * existing ContadorInteiros, instead of the montarListaProdutos variants, which renumber them.
     */
    private boolean isMenuPedido = false;
    /**
     * Items of the order; montarJsonPedido rewrites their delivery table and the
     * montarListaProdutos variants rewrite their ContadorInteiros in place, so the caller's
     * objects change.
     */
    private List<ProdutoVO> produtoVOList;
    /**
     * Code of the last main item mapped by setAtributosProduto or setAtributosProdutoKit; a later
     * adicional without a happy-hour parent stores it through Long.valueOf, so it must hold a
     * numeric code by then.
     */
    private String CodProdutoPai;
    /**
     * GUID of the last main item; adicionais and happy-hour items copy it as their GuidAdicional,
     * which ties them to that main item in the payload.
     */
    private String GUIDProdutoPai;

    public FinalizarPedidoData(PedidoActivity activity,
                               List<ProdutoVO> produtoVOList, boolean isMenuPedido,ArrayList<Legenda> legendas) {
        this.legendas = legendas;
        this.activity = activity;
        // Built from the parameter, before produtoVOList is assigned below.
        listaItens = montarItensParaPedido(produtoVOList);

        Log.e("ComandaDebug","FinalizarPedidoData FinalizarPedidoData listaItens = "+listaItens);

        this.isMenuPedido = isMenuPedido;
        this.produtoVOList = produtoVOList;


    }


    /**
     * Sends the request without a dialog; onClick reads neither argument, so null and 0 have no
     * effect.
     */
    public void processar() {
        onClick(null, 0);
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

        BaseServlet servlet;
        // This is the same test montarJsonPedido makes, with the operands in the other order, so
        // FinalizarPedidoListaOp is paired with the per-table body and FinalizarPedidoOp with the
        // single-order body.
        if(legendas!=null && AppHelper.getInstance().isContinuarLancando()) {
            servlet = new FinalizarPedidoListaOp(montarInicioUrl(),montarJsonPedido(isMenuPedido,activity,legendas));
        }

        else{
            String teste = montarJsonPedido(isMenuPedido,activity,legendas);
            servlet = new FinalizarPedidoOp(montarInicioUrl(), teste);
        }
         // Both listeners forward to exibirResultado, so an override handles success and failure
         // in one place and must tell them apart from the RespostaServico it receives.
         Cliente.sendRequest(new ResponseListener() {
                @Override
                public void onResponseReceived(RespostaServico resposta) {
                    exibirResultado(resposta);
                }
            }, new ErrorListener() {
                @Override
                public void onResponseReceived(RespostaServico resposta) {
                    exibirResultado(resposta);
                }
            }, servlet);
    }

    /**
     * Serializes the items as entries joined by "|", each laid out as
     * observation_quantity_code_position, with position counting from 1. For example, an item with
     * observation "sem sal", quantity 0, fraction 0.25 and code 10, followed by one with no
     * observation, quantity 0, fraction 0.5 and code 11, gives "sem sal_00250_10_1|_00500_11_2".
     * An empty list gives an empty string.
     */
    private String montarItensParaPedido(List<ProdutoVO> produtoVOList) {
        StringBuilder bufferItens = new StringBuilder();
        int contadorUnico = 0;
        for (ProdutoVO produtoVO : produtoVOList) {
            // The separator goes before every entry except the first, so the text never ends with
            // a pipe.
            if (contadorUnico > 0) {
                bufferItens.append("|");
            }
            // A null or blank observation leaves the first field empty; the blank check trims, but
            // the text appended below is not trimmed.
            if (produtoVO.getObservacao() != null
                    && !produtoVO.getObservacao().trim().equals("")) {

                // Pipes become spaces first so an observation cannot add an entry separator; the
                // three regex passes then replace whatever they match with spaces.
                String replace =  produtoVO.getObservacao().replace("|", " ").replaceAll("\\[\\\ufffd\\`\\?!\\@\\#\\$\\%\\\ufffd\\*", " ").
                        replaceAll("\\(\\)\\=\\{\\}\\[\\]\\~\\^\\]"," ").replaceAll("[\\;\\_\\\'\\\ufffd\\\ufffd\\:\\;]"," ");
                // Line breaks become " - " so each entry stays on one line.
                replace = replace.replace("\n"," - ");


                bufferItens.append(replace);






            }
            bufferItens.append("_");
            // Whole quantities are written as they are. Otherwise only the seven listed fractions
            // become five-digit codes, compared by exact double equality, and any other fraction,
            // zero included, leaves the quantity field empty.
            if (produtoVO.getQuantidade() > 0) {
                bufferItens.append(produtoVO.getQuantidade());
            } else {
                if (produtoVO.getQtdFracionado() == 0.25) {
                    bufferItens.append("00250");
                }

                if (produtoVO.getQtdFracionado() == 0.5) {
                    bufferItens.append("00500");
                }

                if (produtoVO.getQtdFracionado() == 0.75) {
                    bufferItens.append("00750");
                }

                if (produtoVO.getQtdFracionado() == 0.334) {
                    bufferItens.append("00334");
                }

                if (produtoVO.getQtdFracionado() == 0.333) {
                    bufferItens.append("00333");
                }
                if (produtoVO.getQtdFracionado() == 0.666) {
                    bufferItens.append("00666");
                }

                if (produtoVO.getQtdFracionado() == 0.667) {
                    bufferItens.append("00667");
                }

            }
            bufferItens.append("_");
            bufferItens.append(produtoVO.getCodigo());
            bufferItens.append("_");
            // Incremented before being appended, so positions start at 1 rather than 0.
            contadorUnico++;
            bufferItens.append(contadorUnico);
        }
        return (bufferItens.toString());
    }

    /**
     * Returns the request body. The per-table branch yields {"pedido":{"Pedido":[...]}} with one
     * serialized Pedido per legenda; the other branch has Gson serialize a PedidoJson wrapping a
     * single Pedido. context is only forwarded to the setAtributos methods.
     */
    private String montarJsonPedido(boolean isMenuPedido, Context context,ArrayList<Legenda> legendas) {
        Log.i("JSON-PEDIDO", "isMenuPedido: " + isMenuPedido);

        Gson gson = new Gson();
        Pedido pedido = new Pedido();
        String json;
        if(AppHelper.getInstance().isContinuarLancando() && legendas != null) {

            JSONObject jsonObjectPedidos = new JSONObject();
            JSONArray jsonArrayPedidos = new JSONArray();

            // One order per legenda, in list order; a legenda whose mesa is null or matches no
            // item still produces an order, with an empty product list.
            for(int x=0;x<legendas.size();x++) {
                ArrayList<ProdutoVO> produtosMesa = new ArrayList<>();
                for(int y=0;y<produtoVOList.size();y++)
                {

                    // Items still on delivery table "0" move to the AppHelper delivery table
                    // before matching. This writes to the shared ProdutoVO, so it happens during
                    // the first legenda and the items keep the new table afterwards.
                    if(produtoVOList.get(y).getNumMesaEntrega().equals("0")){
                        produtoVOList.get(y).setNumMesaEntrega(AppHelper.getInstance().getNumEntregaNaMesa());
                    }


                    // Items whose table matches no legenda are left out of every order.
                    if(legendas.get(x).getMesa() != null && legendas.get(x).getMesa().equals(produtoVOList.get(y).getNumMesaEntrega()))
                        produtosMesa.add(produtoVOList.get(y));
                }

                // Each table gets its own id; unlike setAtributosPedido, this id is not stored in
                // AppHelper.
                String idPedido = LancamentoHelper.gerarId();

                // The same Pedido instance is reused for every table, which works because each
                // pass serializes it to text before the next pass overwrites its fields.
                pedido = setAtributosPedido2(pedido,context,legendas.get(x).getMesa(),idPedido);
                if (isMenuPedido) {
                    pedido.setProdutos(montarListaProdutosImpressaoPendente2(produtosMesa));
                } else {
                    pedido.setProdutos(montarListaProdutos2(produtosMesa));
                }

                pedido.setImprimirPedido(PedidoHelper.getInstance().getImprimirPedido());
                String temp = gson.toJson(pedido);

                try {
                    // The Gson text is parsed back into an org.json object so it sits in the array
                    // as an object rather than as a quoted string; if parsing fails, that table's
                    // order is dropped and only the stack trace is printed.
                    jsonArrayPedidos.put(new JSONObject(temp));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            JSONObject jsonObject = new JSONObject();

            try {
                // The array is nested as pedido, then Pedido, so the per-table body differs from
                // the PedidoJson shape of the other branch.
                jsonObjectPedidos.put("Pedido",jsonArrayPedidos);
                jsonObject.put("pedido",jsonObjectPedidos);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            json = jsonObject.toString();
        }
        else{

            // The single order is filed under the current lancamento code and gets a newly
            // generated id on every call.
            pedido = setAtributosPedido(pedido,context);

            if (isMenuPedido) {
                pedido.setProdutos(montarListaProdutosImpressaoPendente());
            } else {
                pedido.setProdutos(montarListaProdutos());
            }
            pedido.setImprimirPedido(PedidoHelper.getInstance().getImprimirPedido());
            PedidoJson pedidoJson = new PedidoJson();
            pedidoJson.setPedido(pedido);



            json = gson.toJson(pedidoJson);
        }
        Log.e("ComandaDebug2","isMenuPedido: " + isMenuPedido + " Pedido JSON: " + json);
        return json;
    }

    /**
     * Fills the order header for the single-order case. The table number is LancamentoService's
     * current lancamento code. A fresh id from LancamentoHelper.gerarId is stored in AppHelper
     * before being copied into the order, so AppHelper afterwards holds the id of the last order
     * built here.
     */
    public Pedido setAtributosPedido(Pedido pedido, Context context) {
        String setoreDigitado = String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo());

        pedido.setColetor(String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        pedido.setSetor(setoreDigitado);
        pedido.setLoja(String.valueOf(ConfiguracoesService.getInstance().getApi().getCodigoLoja()));
        pedido.setNumeroMesaOrigem("");
        pedido.setNumeroMesa(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        // Both branches leave NumMesaEntrega equal to the AppHelper value, since the else branch
        // writes "0" only when that value is already "0".
        if (!AppHelper.getInstance().getNumEntregaNaMesa().equals("0")) {
            pedido.setNumMesaEntrega(AppHelper.getInstance().getNumEntregaNaMesa());
        } else {
            pedido.setNumMesaEntrega(String.valueOf(0));
        }
        // Attendant code comes from preferences key "codigoFunc", and is an empty string when that
        // key is unset.
        pedido.setCodAtendente(PreferencesUtil.getString("codigoFunc", ""));
        AppHelper.getInstance().setIdPedido(LancamentoHelper.gerarId());
        pedido.setPedidoId(AppHelper.getInstance().getIdPedido());
        pedido.setCodPromoter("0");
        Log.e("COMANDA PEDIDO", "FinalizarPedidoData setAtributosPedido guid = " + ConfiguracoesService.getInstance().getColetor().getGuid());

        // The coletor's GUID is sent as text; the log line above prints the same value.
        pedido.setGuid(ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        pedido.setModo(ConfiguracoesService.getInstance().getLancamento().getModoOperacao());

        pedido.setSetor(setoreDigitado);
        return pedido;
    }

    /**
     * Per-table counterpart of setAtributosPedido. The table number and the order id come from the
     * caller, and nothing is written to AppHelper; every other field is filled the same way.
     */
    public Pedido setAtributosPedido2(Pedido pedido, Context context,String mesa,String idPedido) {
        String setoreDigitado = String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo());

        pedido.setColetor(String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        pedido.setSetor(setoreDigitado);
        pedido.setLoja(String.valueOf(ConfiguracoesService.getInstance().getApi().getCodigoLoja()));
        pedido.setNumeroMesaOrigem("");
        pedido.setNumeroMesa(mesa);
        if (!AppHelper.getInstance().getNumEntregaNaMesa().equals("0")) {
            pedido.setNumMesaEntrega(AppHelper.getInstance().getNumEntregaNaMesa());
        } else {
            pedido.setNumMesaEntrega(String.valueOf(0));
        }
        pedido.setCodAtendente(PreferencesUtil.getString("codigoFunc", ""));
        pedido.setPedidoId(idPedido);
        pedido.setCodPromoter("0");
        Log.e("COMANDA PEDIDO", "FinalizarPedidoData setAtributosPedido guid = " + ConfiguracoesService.getInstance().getColetor().getGuid());

        pedido.setGuid(ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        pedido.setModo(ConfiguracoesService.getInstance().getLancamento().getModoOperacao());

        pedido.setSetor(setoreDigitado);
        return pedido;
    }


    /**
     * Renumbers every item's ContadorInteiros in place and then maps the items to ProdutoAux.
     * Numbering continues from the highest counter among PedidoHelper's items already on the
     * table, their adicionais included. Fractions are grouped so that pieces whose sum reaches 0.9
     * share one counter.
     */
    public List<ProdutoAux> montarListaProdutos() {
        ProdutoAux produtoAux;
        List<ProdutoAux>listAuxEnviar=new ArrayList<>();
        List<Integer>lista=new ArrayList<>();

        int qtd=-1;
        int deletar=0;
         int ultimo=0;

        // ultimo starts at the highest existing counter, and deletar keeps that value so the first
        // fraction group moves past it. With no existing items, ultimo stays 0 and deletar is -1.
        if(PedidoHelper.getInstance().getListProdutosMesa() != null && !PedidoHelper.getInstance().getListProdutosMesa().isEmpty()) {

            for (int i = 0; i < PedidoHelper.getInstance().getListProdutosMesa().size(); i++) {

                lista.add(Long.valueOf(PedidoHelper.getInstance().getListProdutosMesa().get(i).getContadorInteiros()).intValue());

                if(PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais() != null && !PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais().isEmpty()) {
                    for (int j = 0; j < PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais().size(); j++) {
                        lista.add(Long.valueOf(PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais().get(j).getContadorInteiros()).intValue());
                    }
                }

            }
            // Sorted ascending, so the last element is the maximum used for both ultimo and
            // deletar.
            Collections.sort(lista);
            ultimo=lista.get(lista.size()-1);
            deletar=lista.get(lista.size()-1);
        }
        else{
            deletar=-1;
        }


        // acumulado sums the fractions of the current group and is not cleared by whole items. qtd
        // is -1 after a whole item or a kit, and otherwise holds the value ultimo had when the
        // last fraction changed it.
        double acumulado=0;
        for(int i=0;i<produtoVOList.size();i++) {

            if(!produtoVOList.get(i).isKit()) {
                // Trace with no items on the table (ultimo 0): fractions 0.5 and 0.5, then a whole
                // item. The first 0.5 stays below 0.9, so ultimo becomes 1 and it takes 1. The
                // second brings the sum to 1.0, takes 1 as well, clears the sum and moves ultimo
                // to 2. The whole item sees qtd 2, does not increment, and takes 2.
                if (produtoVOList.get(i).getQtdFracionado() > 0 && produtoVOList.get(i).getQtdFracionado() < 1) {
                    // Closing a group: this piece takes the group's counter and ultimo advances,
                    // leaving qtd set so the next item uses the new value without incrementing
                    // again.
                    if ((produtoVOList.get(i).getQtdFracionado() + acumulado) >= 0.9) {
                        produtoVOList.get(i).setContadorInteiros(ultimo);
                        acumulado=0;
                        ultimo++;
                        qtd=ultimo;
                    } else {
                        // Opening a group takes a fresh counter when nothing has been numbered
                        // yet, when ultimo is still the table's existing maximum, or when the
                        // previous item was whole or a kit.
                        if (ultimo == 0 || ultimo == deletar || qtd == -1) {
                            ultimo++;
                            qtd=ultimo;
                        }
                        acumulado+=produtoVOList.get(i).getQtdFracionado();
                        produtoVOList.get(i).setContadorInteiros(ultimo);
                    }
                    // Itens fracionados mantêm o controle de agrupamento atual
                    continue;
                } else {
                    // A whole item increments ultimo only after a whole item or a kit. Right after
                    // a fraction it takes ultimo as that fraction left it, which is a fresh value
                    // if the fraction closed its group and the open group's counter otherwise.
                    if(qtd == -1) {
                        ultimo++;
                    }
                    produtoVOList.get(i).setContadorInteiros(ultimo);
                }
            }
            else{
                // A kit is counted like a whole item. Then each of its kit components that is
                // itself a kit takes the following counters in turn.
                if(qtd == -1) {
                    ultimo++;
                }
                produtoVOList.get(i).setContadorInteiros(ultimo);
                List<ProdutoVO>listaAdicionais=new ArrayList<>();
                for(int j=0;j<produtoVOList.get(i).getProdutosKit().size();j++){
                    if(produtoVOList.get(i).getProdutosKit().get(j).isKit()){
                        listaAdicionais.add(produtoVOList.get(i).getProdutosKit().get(j));
                    }
                }
                for(int q=0;q<listaAdicionais.size();q++){
                    ultimo++;
                    listaAdicionais.get(q).setContadorInteiros(ultimo);
                }
            }
            // Reached only by whole items and kits, since fractions continue above; the next item
            // therefore sees qtd -1.
            qtd=-1;
        }

        // Adicionais are numbered after all main items, and qtd keeps the value left by the last
        // item for the whole pass. When qtd is -1, each adicional takes a new counter; otherwise
        // each takes ultimo and then advances it. Continuing the trace (last item whole, ultimo
        // 2), two adicionais take 3 and 4.
        for(int i=0;i<produtoVOList.size();i++) {

            if(produtoVOList.get(i).getProdutosAdicionais() != null && !produtoVOList.get(i).getProdutosAdicionais().isEmpty()) {
                for (int x = 0; x < produtoVOList.get(i).getProdutosAdicionais().size(); x++) {
                    if(qtd==-1) {
                        ultimo++;
                    }
                    produtoVOList.get(i).getProdutosAdicionais().get(x).setContadorInteiros(ultimo);
                    if(qtd!=-1) {
                        ultimo++;
                    }
                }
            }
        }

        // Mapping pass. The main item goes through setAtributosProduto before its adicionais; when
        // it has no happy-hour list, it sets the CodProdutoPai and GUIDProdutoPai they copy.
        for (ProdutoVO produtoVO : produtoVOList) {
            produtoAux = new ProdutoAux();

            boolean ehUmAdicional = false;
            produtoAux = setAtributosProduto(produtoVO, ehUmAdicional, Long.valueOf(produtoVO.getContadorInteiros()).intValue());

            if (produtoVO.getProdutosAdicionais() != null && !produtoVO.getProdutosAdicionais().isEmpty()) {
                List<ProdutoAux> listProdutoAux = new ArrayList<>();


                for (ProdutoVO produtoVoAdicional : produtoVO.getProdutosAdicionais()) {
                    ehUmAdicional = true;
                    ProdutoAux produtoAuxAdicional = setAtributosProduto(produtoVoAdicional, ehUmAdicional, Long.valueOf(produtoVoAdicional.getContadorInteiros()).intValue());
                    listProdutoAux.add(produtoAuxAdicional);
                }
                produtoAux.setAdicionais(listProdutoAux);
            } else {
                produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
            }
            // The delivery table is copied only when it is not "0".
            if(!produtoVO.getNumMesaEntrega().equals("0")){
                produtoAux.setNumMesaEntrega(produtoVO.getNumMesaEntrega());
            }
            // Happy-hour links are copied only for items that point to a main happy-hour product,
            // that is, with a code above 0.
            if(produtoVO.getCodProdutoProdutoPrincipalHappyHour()>0){
                produtoAux.setCodProdutoPrincipalHappyHour(produtoVO.getCodProdutoProdutoPrincipalHappyHour());
                produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
                produtoAux.setContadorUnicoHappyHour(produtoVO.getContadorUnicoHappyHour());
            }

            produtoAux.setLocalImpressao(produtoVO.getLocalImpressao());

            // Verifica se o produto é um KIT.
            if (!produtoVO.isKit()) {
                //Definindo o atributo KIT como objeto vazio.
                produtoAux.setKIT(new JsonObject());
            } else if (produtoVO.isKit()) {
                // A kit gets a KIT JSON of categories and components from setAtributosProdutoKit
                // and keeps its own sale price, while a non-kit gets an empty object so the field
                // is still present. The call comes after the adicionais are mapped, so the
                // CodProdutoPai and GUIDProdutoPai it rewrites affect only later items.
                produtoAux.setKIT(setAtributosProdutoKit(produtoVO, false, Long.valueOf(produtoVO.getContadorInteiros()).intValue()));
                produtoAux.setPrecoVenda(produtoVO.getPrecoVenda());
                //Se o produto tem itens de kit
                if (produtoVO.getProdutosKit() != null && !produtoVO.getProdutosKit().isEmpty() && !produtoVO.isKit()) {
                    List<ProdutoAux> listProdutoAux = new ArrayList<>();
                    List<ProdutoAux> listProdutoAuxFilho = new ArrayList<>();
                    for (ProdutoVO produtoVoAdicional : produtoVO.getProdutosKit()) {
                        if (!produtoVoAdicional.isKit()) {
                            ehUmAdicional = true;

                            listProdutoAux.add(setAtributosProduto(produtoVoAdicional, ehUmAdicional, Long.valueOf(produtoVoAdicional.getContadorInteiros()).intValue()));
                        }
                    }
                }
                if(!produtoVO.getNumMesaEntrega().equals("0")){
                    produtoAux.setNumMesaEntrega(produtoVO.getNumMesaEntrega());
                }
                if(produtoVO.getCodProdutoProdutoPrincipalHappyHour()>0){
                    produtoAux.setCodProdutoPrincipalHappyHour(produtoVO.getCodProdutoProdutoPrincipalHappyHour());
                    produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
                    produtoAux.setContadorUnicoHappyHour(produtoVO.getContadorUnicoHappyHour());
                }

                produtoAux.setLocalImpressao(produtoVO.getLocalImpressao());
            }

            listAuxEnviar.add(produtoAux);
        }
        return listAuxEnviar;
    }


    /**
     * Per-table form of montarListaProdutos over the given subset. It numbers items the same way
     * from PedidoHelper's maximum, but treats kits as whole items and sets no KIT field. Each call
     * starts again from PedidoHelper's maximum instead of from the counters used for the previous
     * table.
     */
    public List<ProdutoAux> montarListaProdutos2(ArrayList<ProdutoVO> produtoVOList) {
        ProdutoAux produtoAux;
        List<ProdutoAux>listAuxEnviar=new ArrayList<>();
        List<Integer>lista=new ArrayList<>();

        int qtd=-1;
        int deletar=0;
        int ultimo=0;

        if(PedidoHelper.getInstance().getListProdutosMesa() != null && !PedidoHelper.getInstance().getListProdutosMesa().isEmpty()) {

            for (int i = 0; i < PedidoHelper.getInstance().getListProdutosMesa().size(); i++) {

                lista.add(Long.valueOf(PedidoHelper.getInstance().getListProdutosMesa().get(i).getContadorInteiros()).intValue());

                if(PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais() != null && !PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais().isEmpty()) {
                    for (int j = 0; j < PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais().size(); j++) {
                        lista.add(Long.valueOf(PedidoHelper.getInstance().getListProdutosMesa().get(i).getProdutosAdicionais().get(j).getContadorInteiros()).intValue());
                    }
                }

            }
            Collections.sort(lista);
            ultimo=lista.get(lista.size()-1);
            deletar=lista.get(lista.size()-1);


        }
        else{
            deletar=-1;
        }


        // Same grouping as montarListaProdutos: fractions accumulate until their sum reaches 0.9,
        // and qtd goes back to -1 only after a whole item.
        double acumulado=0;
        for(int i=0;i<produtoVOList.size();i++) {
            if (produtoVOList.get(i).getQtdFracionado() > 0 && produtoVOList.get(i).getQtdFracionado() < 1) {
                if ((produtoVOList.get(i).getQtdFracionado() + acumulado) >= 0.9) {
                    produtoVOList.get(i).setContadorInteiros(ultimo);
                    acumulado=0;
                    ultimo++;
                    qtd=ultimo;
                } else {
                    if (ultimo == 0 || ultimo == deletar || qtd == -1) {
                        ultimo++;
                        qtd=ultimo;
                    }

                    acumulado+=produtoVOList.get(i).getQtdFracionado();
                    produtoVOList.get(i).setContadorInteiros(ultimo);
                }

            } else {
                if(qtd == -1) {
                    ultimo++;
                }
                produtoVOList.get(i).setContadorInteiros(ultimo);
                qtd=-1;
            }
        }

        // The adicionais pass matches montarListaProdutos and is driven by the qtd left by the
        // last item of this subset.
        for(int i=0;i<produtoVOList.size();i++) {

            if(produtoVOList.get(i).getProdutosAdicionais() != null && !produtoVOList.get(i).getProdutosAdicionais().isEmpty()) {
                for (int x = 0; x < produtoVOList.get(i).getProdutosAdicionais().size(); x++) {
                    if(qtd==-1) {
                        ultimo++;
                    }
                    produtoVOList.get(i).getProdutosAdicionais().get(x).setContadorInteiros(ultimo);
                    if(qtd!=-1) {
                        ultimo++;
                    }
                }
            }
        }

        // Mapping pass matching montarListaProdutos, without the KIT field.
        for (ProdutoVO produtoVO : produtoVOList) {
            produtoAux = new ProdutoAux();

            boolean ehUmAdicional = false;
            produtoAux = setAtributosProduto(produtoVO, ehUmAdicional, Long.valueOf(produtoVO.getContadorInteiros()).intValue());
            if (produtoVO.getProdutosAdicionais() != null && !produtoVO.getProdutosAdicionais().isEmpty()) {
                List<ProdutoAux> listProdutoAux = new ArrayList<>();


                for (ProdutoVO produtoVoAdicional : produtoVO.getProdutosAdicionais()) {
                    ehUmAdicional = true;
                    ProdutoAux produtoAuxAdicional = setAtributosProduto(produtoVoAdicional, ehUmAdicional, Long.valueOf(produtoVoAdicional.getContadorInteiros()).intValue());
                    listProdutoAux.add(produtoAuxAdicional);
                }
                produtoAux.setAdicionais(listProdutoAux);
            } else {
                produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
            }
            if(!produtoVO.getNumMesaEntrega().equals("0")){
                produtoAux.setNumMesaEntrega(produtoVO.getNumMesaEntrega());
            }

            if(produtoVO.getCodProdutoProdutoPrincipalHappyHour()>0){
                produtoAux.setCodProdutoPrincipalHappyHour(produtoVO.getCodProdutoProdutoPrincipalHappyHour());
                produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
                produtoAux.setContadorUnicoHappyHour(produtoVO.getContadorUnicoHappyHour());
            }

            produtoAux.setLocalImpressao(produtoVO.getLocalImpressao());

            listAuxEnviar.add(produtoAux);
        }
        return listAuxEnviar;
    }

    /**
     * Maps the items without renumbering, so each keeps the ContadorInteiros it already has, and
     * no delivery table or KIT field is set. Adicionais are nested under their main item. For an
     * item marked getProdutoKit, each kit component becomes its own top-level entry with no
     * adicionais, placed before the main item.
     */
    public List<ProdutoAux> montarListaProdutosImpressaoPendente() {
        ProdutoAux produtoAux;
        List<ProdutoAux> listProdutoAuxEnviar = new ArrayList<>();
        for (ProdutoVO produtoVO : produtoVOList) {
            produtoAux = new ProdutoAux();
            produtoAux = setAtributosProduto(produtoVO, false, Long.valueOf(produtoVO.getContadorInteiros()).intValue());
            if (produtoVO.getProdutosAdicionais() != null && !produtoVO.getProdutosAdicionais().isEmpty()) {
                List<ProdutoAux> listProdutoAux = new ArrayList<>();
                for (ProdutoVO produtoVoAdicional : produtoVO.getProdutosAdicionais()) {
                    ProdutoAux produtoAuxAdicional = setAtributosProduto(produtoVoAdicional, true, Long.valueOf(produtoVoAdicional.getContadorInteiros()).intValue());
                    listProdutoAux.add(produtoAuxAdicional);
                }
                produtoAux.setAdicionais(listProdutoAux);
            } else {
                produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
            }

            if (produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
                produtoAux.setCodProdutoPrincipalHappyHour(produtoVO.getCodProdutoProdutoPrincipalHappyHour());
                produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
                produtoAux.setContadorUnicoHappyHour(produtoVO.getContadorUnicoHappyHour());
            }

            //Aqui estamos enviando na lista de produto principal os itens que compoem o kit do produto.
            if(produtoVO.getProdutoKit()){
                for (ProdutoVO produtoKit : produtoVO.getProdutosKit()) {
                    // Components are mapped as main items, so a component with no happy-hour list
                    // generates its own GUID and replaces CodProdutoPai and GUIDProdutoPai.
                    ProdutoAux produtoAuxKit = setAtributosProduto(produtoKit, false, Long.valueOf(produtoKit.getContadorInteiros()).intValue());
                    produtoAuxKit.setAdicionais(new ArrayList<ProdutoAux>());
                    listProdutoAuxEnviar.add(produtoAuxKit);
                }
            }

            listProdutoAuxEnviar.add(produtoAux);
        }


        return listProdutoAuxEnviar;
    }

    /**
     * Per-table form of montarListaProdutosImpressaoPendente, run over only the items of one
     * table.
     */
    public List<ProdutoAux> montarListaProdutosImpressaoPendente2(ArrayList<ProdutoVO> produtoVOList) {
        ProdutoAux produtoAux;
        List<ProdutoAux> listProdutoAuxEnviar = new ArrayList<>();
        for (ProdutoVO produtoVO : produtoVOList) {
            produtoAux = new ProdutoAux();
            produtoAux = setAtributosProduto(produtoVO, false, Long.valueOf(produtoVO.getContadorInteiros()).intValue());
            if (produtoVO.getProdutosAdicionais() != null && !produtoVO.getProdutosAdicionais().isEmpty()) {
                List<ProdutoAux> listProdutoAux = new ArrayList<>();
                for (ProdutoVO produtoVoAdicional : produtoVO.getProdutosAdicionais()) {
                    // As in montarListaProdutosImpressaoPendente, adicionais here are built with
                    // ehAdicional true, so each takes its main item's GuidAdicional. Unlike it,
                    // no kit components are added.
                    ProdutoAux produtoAuxAdicional = setAtributosProduto(produtoVoAdicional, true, Long.valueOf(produtoVoAdicional.getContadorInteiros()).intValue());
                    listProdutoAux.add(produtoAuxAdicional);
                }
                produtoAux.setAdicionais(listProdutoAux);
            } else {
                produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
            }

            if (produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
                produtoAux.setCodProdutoPrincipalHappyHour(produtoVO.getCodProdutoProdutoPrincipalHappyHour());
                produtoAux.setGuidAdicional(produtoVO.getGuidAdicional());
                produtoAux.setContadorUnicoHappyHour(produtoVO.getContadorUnicoHappyHour());
            }



            listProdutoAuxEnviar.add(produtoAux);
        }


        return listProdutoAuxEnviar;
    }


    /**
     * Builds the KIT JSON for a kit item: one entry per category in AppHelper's kit category list,
     * each holding the item's components of that category, plus the kit's code, price, quantity
     * and a newly generated GuidKit. Filling the local ProdutoAux also updates the shared
     * CodProdutoPai and GUIDProdutoPai.
     */
    private JsonObject setAtributosProdutoKit(ProdutoVO produtoVO, boolean ehAdicional, int contadorInteiros) {
        ProdutoAux produtoAux = new ProdutoAux();
        JSONObject jsonObjectKit = new JSONObject();

        produtoAux.setQuantidadeVendida(produtoVO.getQuantidade());
        produtoAux.setCodigoProduto(produtoVO.getCodigo());
        produtoAux.setNomeProduto(produtoVO.getDescricao());
        produtoAux.setPrecoVenda(produtoVO.getPrecoVenda());
        produtoAux.setCobrarConsumacao(String.valueOf(produtoVO.isCobrarConsumacao()));
        produtoAux.setContadorInteiros(contadorInteiros);
        produtoAux.setContadorUnico(produtoVO.getContadorUnico());

        // Fractional flag: false for 0 or for 1 and above, true for any other value.
        if (produtoVO.getQtdFracionado() >= 1 || produtoVO.getQtdFracionado() == 0) {
            produtoAux.setEhFracionado(false);
        } else {
            produtoAux.setEhFracionado(true);
        }
        produtoAux.setEhAdicional(ehAdicional);
        produtoAux.setObservacoes(produtoVO.getObservacao());

        if(!ehAdicional) {
            produtoAux.setImprimirItem(produtoVO.isImprimirItem());
        }

        //setando codigo e guid adicional
        if (!ehAdicional && produtoVO.getProdutosHappyHour() == null) {
            produtoAux.setCodProdutoPrincipalAdicional(0L);
            CodProdutoPai = produtoAux.getCodigoProduto();
            UUID uuid = UUID.randomUUID();
            GUIDProdutoPai = produtoVO.getGuidAdicional();

            produtoAux.setGuidAdicional(uuid.toString());
        } else if (!ehAdicional || produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
            produtoAux.setGuidAdicional(GUIDProdutoPai);
        } else {
            produtoAux.setCodProdutoPrincipalAdicional(Long.valueOf(CodProdutoPai));
            produtoAux.setGuidAdicional(GUIDProdutoPai);
            produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
        }

        produtoAux.setLocalImpressao(produtoVO.getLocalImpressao());

        //Acessa o Detail de Produtos do KIT.
        if(produtoVO.isKit()){
            // The loop below replaces each category's product list with the kit's components that
            // share its idCategoria. Components that belong to no listed category are left out of
            // the JSON, and a category with no matching component is still sent with an empty
            // Produtos array.
            List<KitCategoriaVO> kitCategoriaVOList = AppHelper.getInstance().getCategoriasKit();
            List<ProdutoVO> produtoVOList = new ArrayList<>();

            for(int x = 0; x < produtoVO.getProdutosKit().size(); x++) {
                produtoVOList.add(produtoVO.getProdutosKit().get(x));
            }

            //Preenche a Lista de Produtos da Respectiva Categoria correspondente.
            for (int x = 0; x < kitCategoriaVOList.size(); x++) {
                List<ProdutoVO> listaAuxiliar = new ArrayList<>();
                for (int y = 0; y < produtoVOList.size(); y++) {
                    if (kitCategoriaVOList.get(x).getIdCategoria() == produtoVOList.get(y).getIdCategoria()) {
                        listaAuxiliar.add(produtoVOList.get(y));
                    }
                }
                kitCategoriaVOList.get(x).setProdutosVO(listaAuxiliar);
            }

            JSONArray jsonArrayKitAuxiliar = new JSONArray();
            ProdutoKit produtoKit;

            for (int x = 0; x < kitCategoriaVOList.size(); x++) {

                JSONArray jsonArrayProdutosAuxiliar = new JSONArray();
                for (int y = 0; y < kitCategoriaVOList.get(x).getProdutosVO().size(); y++) {
                    ProdutoVO produtoVOKit = kitCategoriaVOList.get(x).getProdutosVO().get(y);
                    // Each component is converted through setAtributosProdutoDetnroKit, which
                    // needs a well-formed UUID string in getGuidKit whenever getProdutoKit is
                    // true.
                    produtoKit = setAtributosProdutoDetnroKit(produtoVOKit, false, Long.valueOf(produtoVOKit.getContadorInteiros()).intValue());

                    JSONObject jsonObjectProdutoPrincipal = new JSONObject();
                    try {
                        jsonObjectProdutoPrincipal.put("CodigoProduto", String.valueOf(produtoKit.getCodigoProduto()));
                        jsonObjectProdutoPrincipal.put("NomeProduto", String.valueOf(produtoKit.getNomeProduto()));

                        // Subgrupo and Observacao are written only when they are not blank, and
                        // the subgroup goes out under the key SubgrupoAntigo.
                        if(produtoKit.getSubgrupo() != null && produtoKit.getSubgrupo().trim().length() > 0) {
                            jsonObjectProdutoPrincipal.put("SubgrupoAntigo", String.valueOf(produtoKit.getSubgrupo()));
                        }

                        jsonObjectProdutoPrincipal.put("PrecoVenda", String.valueOf(produtoKit.getPrecoVenda()));
                        jsonObjectProdutoPrincipal.put("Quantidade", String.valueOf(produtoKit.getQuantidade()));
                        jsonObjectProdutoPrincipal.put("Acrescimo", String.valueOf(produtoKit.getAcrescimo()));

                        if(produtoKit.getObservacao() != null && produtoKit.getObservacao().trim().length() > 0) {
                            jsonObjectProdutoPrincipal.put("Observacao", String.valueOf(produtoKit.getObservacao()));
                        }

                        jsonObjectProdutoPrincipal.put("ItemImpresso", produtoKit.isItemImpresso());
                        jsonObjectProdutoPrincipal.put("ItemDoKit", produtoVOKit.getItemDoKit());
                        jsonObjectProdutoPrincipal.put("ProdutoKit", produtoVOKit.getProdutoKit());
                        jsonObjectProdutoPrincipal.put("GuidKit", produtoVOKit.getGuidKit());
                        jsonObjectProdutoPrincipal.put("ContadorUnicoMovimentacao", String.valueOf(produtoKit.getContadorUnicoMovimentacao()));
                        jsonObjectProdutoPrincipal.put("ContadorInteiros", String.valueOf(produtoKit.getContadorInteiros()));
                        jsonObjectProdutoPrincipal.put("ImprimirItem", produtoKit.isImprimirItem());
                        jsonObjectProdutoPrincipal.put("NumeroCadeira", produtoKit.getNumeroCadeira());
                        jsonObjectProdutoPrincipal.put("BaixarEstoqueOnline", produtoKit.isBaixarEstoqueOnline());
                        jsonObjectProdutoPrincipal.put("QuantidadeEstoque", produtoKit.getQuantidadeEstoque());

                        jsonArrayProdutosAuxiliar.put(jsonObjectProdutoPrincipal);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                //Preenchendo as categorias do KIT.
                JSONObject jsonObjectKitAuxiliar = new JSONObject();
                try {
                    jsonObjectKitAuxiliar.put("Descricao", String.valueOf(kitCategoriaVOList.get(x).getDescricao()));
                    jsonObjectKitAuxiliar.put("IdCategoria", String.valueOf(kitCategoriaVOList.get(x).getIdCategoria()));
                    jsonObjectKitAuxiliar.put("Status", String.valueOf(kitCategoriaVOList.get(x).getStatus()));
                    // The category's ordem goes out under the key "Pedido", the same key
                    // parsearKitCategorias reads it back from.
                    jsonObjectKitAuxiliar.put("Pedido", String.valueOf(kitCategoriaVOList.get(x).getOrdem()));
                    // Limits scale with the kit quantity: a category allowing at most 2 items, on
                    // a kit of quantity 3, is sent with a maximum of 6.
                    jsonObjectKitAuxiliar.put("QuantidadeMaxima", String.valueOf(kitCategoriaVOList.get(x).getQuantidadeMaxima() * produtoVO.getQuantidade()));
                    jsonObjectKitAuxiliar.put("QuantidadeMinima", String.valueOf(kitCategoriaVOList.get(x).getQuantidadeMinima() * produtoVO.getQuantidade()));
                    jsonObjectKitAuxiliar.put("Produtos", jsonArrayProdutosAuxiliar);

                    jsonArrayKitAuxiliar.put(jsonObjectKitAuxiliar);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            //Preenchendo as categorias no JSON do KIT
            try {
                jsonObjectKit.put("Categorias", jsonArrayKitAuxiliar);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //Monta o JSON do produto principal do Kit enviado para a API.
        try {
            // This GuidKit is a new random UUID on every call and is separate from the GUID
            // generated for the local ProdutoAux above.
            UUID uuid = UUID.randomUUID();
            jsonObjectKit.put("CodigoProduto", produtoVO.getCodigo());
            jsonObjectKit.put("PrecoVenda", produtoVO.getPrecoVenda());
            jsonObjectKit.put("Quantidade", produtoVO.getQuantidade());
            jsonObjectKit.put("GuidKit", uuid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The org.json object is converted to Gson's JsonObject by printing and reparsing it,
        // because ProdutoAux.setKIT takes a Gson JsonObject.
        return new JsonParser().parse(jsonObjectKit.toString()).getAsJsonObject();
    }

    /**
     * Removes every backslash from the text and logs it before and after.
     */
    private String removeBackSlach(String json) {
        Log.e("PEDIDO UI", "PEDIDO UI remove = " + json);
        String result = json.replace("\\", "");
        Log.e("PEDIDO UI", "PEDIDO UI remove1 = " + result);
        return result;
    }

    /**
     * Parses a JSON array of kit categories. Minima and Maxima fill both the base fields and the
     * Atual fields with the same values. A JSONException stops the loop and returns the categories
     * read up to that point.
     */
    private List<KitCategoriaVO> parsearKitCategorias(String kit) {
        List<KitCategoriaVO> kitCategoriaVOList = new ArrayList<>();
        try {
            JSONArray kits = new JSONArray(kit);
            for (int x = 0; x < kits.length(); x++) {
                KitCategoriaVO kitCategoriaVO = new KitCategoriaVO();
                JSONObject kitCategoria = kits.getJSONObject(x);

                kitCategoriaVO.setDescricao(kitCategoria.getString("Descricao"));
                kitCategoriaVO.setIdCategoria(kitCategoria.getInt("IdCategoria"));
                kitCategoriaVO.setOrdem(kitCategoria.getInt("Pedido"));
                kitCategoriaVO.setQuantidadeMinima(kitCategoria.getInt("QuantidadeMinima"));
                kitCategoriaVO.setQuantidadeMaxima(kitCategoria.getInt("QuantidadeMaxima"));
                kitCategoriaVO.setQuantidadeMinimaAtual(kitCategoria.getInt("QuantidadeMinima"));
                kitCategoriaVO.setQuantidadeMaximaAtual(kitCategoria.getInt("QuantidadeMaxima"));
                kitCategoriaVO.setStatus(kitCategoria.getInt("Status"));
                kitCategoriaVO.setProdutosVO(getProdutosKitCategorias(activity, kitCategoria.getString("Produtos")));
                kitCategoriaVOList.add(kitCategoriaVO);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return kitCategoriaVOList;
    }

    /**
     * Exceptions of any kind raised while reading the array are caught and printed, so they never
     * reach parsearKitCategorias.
     */
    private List<ProdutoVO> getProdutosKitCategorias(Activity activity, String produtos) {

        List<ProdutoVO> produtoVOArrayList = new ArrayList<>();

        try {
            JSONArray Produtos = new JSONArray(produtos);

            for (int x = 0; x < Produtos.length(); x++) {
                Produtos.getJSONObject(x).getString("CodigoProduto");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return produtoVOArrayList;
    }


    /**
     * Maps one item to ProdutoAux and keeps the parent link shared through CodProdutoPai and
     * GUIDProdutoPai, in three cases. A main item with no happy-hour list starts a new parent with
     * a random GUID and CodProdutoPrincipalAdicional 0. A main item with a happy-hour list, or an
     * adicional with a happy-hour parent code, only copies the current GUIDProdutoPai. Any other
     * adicional copies both the parent code and the GUID and gets an empty adicionais list.
     */
    public ProdutoAux setAtributosProduto(ProdutoVO produtoVO, Boolean ehAdicional, int contadorInteiros) {
        ProdutoAux produtoAux = new ProdutoAux();

        produtoAux.setCodigoProduto(produtoVO.getCodigo());
        produtoAux.setNomeProduto(produtoVO.getDescricao());
        produtoAux.setPrecoVenda(produtoVO.getPrecoVenda());
        produtoAux.setCobrarConsumacao(String.valueOf(produtoVO.isCobrarConsumacao()));
        produtoAux.setItemDoKit(produtoVO.getItemDoKit());
        produtoAux.setProdutoKit(produtoVO.getProdutoKit());
        produtoAux.setGuidKit(produtoVO.getGuidKit());
        produtoAux.setContadorInteiros(contadorInteiros);
        produtoAux.setCodigoAuxiliar(produtoVO.getCodigoAuxiliar());
        produtoAux.setContadorUnico(produtoVO.getContadorUnico());


        // Fractional flag: true for any value below 1 other than 0.
        if (!(produtoVO.getQtdFracionado() >= 1) && !(produtoVO.getQtdFracionado() == 0.0)) {
            produtoAux.setEhFracionado(true);
        } else {
            produtoAux.setEhFracionado(false);
        }

        // The quantity sent is the fraction, for example 0.5, when the item is fractional with a
        // positive fraction, and then the fractional surcharge is set to 0; otherwise the whole
        // quantity is sent.
        if (produtoVO.isFracionado() && produtoVO.getQtdFracionado() > 0) {
            produtoAux.setQuantidadeVendida(produtoVO.getQtdFracionado());
            produtoAux.setAcrescimoFracionado(0d);
        } else {
            produtoAux.setQuantidadeVendida(produtoVO.getQuantidade());
        }


        produtoAux.setEhAdicional(ehAdicional);
        produtoAux.setObservacoes(produtoVO.getObservacao());
        // Unlike setAtributosProdutoKit, ImprimirItem is copied for adicionais as well.
        produtoAux.setImprimirItem(produtoVO.isImprimirItem());
        //setando codigo e guid adicional
        if (!ehAdicional && produtoVO.getProdutosHappyHour() == null) {
            produtoAux.setCodProdutoPrincipalAdicional(0L);
            CodProdutoPai = produtoAux.getCodigoProduto();
            UUID uuid = UUID.randomUUID();
            produtoAux.setGuidAdicional(uuid.toString());
            GUIDProdutoPai = produtoAux.getGuidAdicional();


        } else if (!ehAdicional || produtoVO.getCodProdutoProdutoPrincipalHappyHour() > 0) {
            produtoAux.setGuidAdicional(GUIDProdutoPai);
        } else {
            // Long.valueOf parses CodProdutoPai and throws NumberFormatException when no main item
            // has set it yet or when the code is not numeric.
            produtoAux.setCodProdutoPrincipalAdicional(Long.valueOf(CodProdutoPai));
            produtoAux.setGuidAdicional(GUIDProdutoPai);
            produtoAux.setAdicionais(new ArrayList<ProdutoAux>());
        }

        produtoAux.setLocalImpressao(produtoVO.getLocalImpressao());
        return produtoAux;
    }

    /**
     * Maps a kit component to ProdutoKit, with discount 0 and empty image, mais and menos fields.
     * GuidKit is parsed from the component's string when it is marked getProdutoKit or has a
     * non-empty GuidKit, and is a new random UUID otherwise; UUID.fromString throws
     * IllegalArgumentException on a malformed string.
     */
    public ProdutoKit setAtributosProdutoDetnroKit(ProdutoVO produtoVO, Boolean ehAdicional, int contadorInteiros) {
        ProdutoKit produtoAux = new ProdutoKit();
        produtoAux.setCodigoProduto(produtoVO.getCodigo());
        produtoAux.setNomeProduto(produtoVO.getDescricao());
        produtoAux.setPrecoVenda(produtoVO.getPrecoVenda());
        produtoAux.setContadorInteiros(contadorInteiros);
        produtoAux.setContadorUnicoMovimentacao(produtoVO.getContadorUnico());
        produtoAux.setQuantidade(produtoVO.getQuantidade());
        produtoAux.setObservacao(produtoVO.getObservacao());
        produtoAux.setItemImpresso(produtoVO.isItemImpresso());
        produtoAux.setDesconto(0);
        produtoAux.setImagemObservacao("");
        produtoAux.setMais("");
        produtoAux.setMenos("");
        produtoAux.setImprimirItem(produtoVO.isImprimirItem());
        produtoAux.setNumeroCadeira(produtoVO.getNumeroCadeira());
        produtoAux.setBaixarEstoqueOnline(produtoVO.isBaixarEstoqueOnline());
        produtoAux.setQuantidadeEstoque(produtoVO.getQuantidadeEstoque());

        if(produtoVO.getProdutoKit()) {
            produtoAux.setGuidKit(UUID.fromString(produtoVO.getGuidKit()));
            produtoAux.setProdutoKit(produtoVO.getProdutoKit());
            produtoAux.setItemDoKit(produtoVO.getItemDoKit());
        } else if (produtoVO.getGuidKit() != null && !produtoVO.getGuidKit().isEmpty()) {
            produtoAux.setGuidKit(UUID.fromString(produtoVO.getGuidKit()));
        } else {
            produtoAux.setGuidKit(UUID.randomUUID());
        }
        return produtoAux;
    }

    /**
     * Both listeners in onClick call this with the response, whether success or error. The body is
     * empty here, so nothing is done with the response unless a subclass overrides it.
     */
    public void exibirResultado(RespostaServico resultado) {
    }


}
