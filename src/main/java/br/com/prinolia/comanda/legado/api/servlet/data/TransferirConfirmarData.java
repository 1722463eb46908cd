/*
 * Transfers products from one table to another. The protected constructor turns the destination,
 * the origin and the product list into a JSON order right away. transferirMesa or a dialog click
 * then sends that fixed string in a TransferirConfirmarOp through Cliente, with both outcomes
 * reaching exibirResultado. montarJsonPedido fills a Pedido from ConfiguracoesService and the
 * table numbers, and montarListaProdutos converts each ProdutoVO, with its add-ons, into
 * ProdutoAux entries. Because the JSON is built only once, later changes to the list or to the
 * configuration do not affect what is sent.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;
import android.util.Log;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.TransferirConfirmarOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import com.google.gson.Gson;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.legado.entity.Pedido;
import com.welmeren.comanda.domain.legado.entity.PedidoJson;
import com.welmeren.comanda.domain.legado.entity.ProdutoAux;

import java.util.ArrayList;
import java.util.List;

public class TransferirConfirmarData extends BaseData implements DialogInterface.OnClickListener {

    private BaseActivity activity;
    private String numMesa;
    private String numMesaOrigem;
    private List<ProdutoVO> produtoVOs;
    private String posJson;

    /**
     * Protected, so only subclasses or classes in this package can create it. The JSON is built as
     * the last step, after the fields it reads have been set.
     */
    protected TransferirConfirmarData(BaseActivity baseActivity, String numMesaParam, String numMesaOrigemParam, List<ProdutoVO> lista) {
        activity = baseActivity;
        numMesa = numMesaParam;
        numMesaOrigem = numMesaOrigemParam;
        produtoVOs = lista;

        posJson = montarJsonPedido();
    }

    public void transferirMesa() {
        this.onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TransferirConfirmarOp op = new TransferirConfirmarOp(montarInicioUrl(), posJson);
        Cliente.sendRequest(this::exibirResultado, this::exibirResultado, op);
    }

    /**
     * Any exception while reading configuration or building products is logged, and the method
     * returns the empty string it started with, so construction does not fail because of it.
     */
    private String montarJsonPedido() {
        String jsonPedido = "";

        try {

            Gson mGson = new Gson();

            PedidoJson pedidoJson;
            Pedido pedido;

            pedido = new Pedido();
            // Collector, store and attendant codes are turned into text with String.valueOf, and
            // the sector is the name of the selected sector. The promoter code is always "1".
            pedido.setColetor(String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
            pedido.setSetor(String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getNome()));
            pedido.setLoja(String.valueOf(ConfiguracoesService.getInstance().getApi().getCodigoLoja()));
            pedido.setNumeroMesa(numMesa);
            pedido.setNumeroMesaOrigem(numMesaOrigem);
            pedido.setCodAtendente(String.valueOf(ConfiguracoesService.getInstance().getFuncionario().getCodigoFuncionario()));
            pedido.setCodPromoter("1");
            pedido.setGuid(ConfiguracoesService.getInstance().getColetor().getGuid().toString());
            pedido.setModo(ConfiguracoesService.getInstance().getLancamento().getModoOperacao());
            pedido.setProdutos(montarListaProdutos());

            pedidoJson = new PedidoJson();
            pedidoJson.setPedido(pedido);
            // Gson serializes the PedidoJson wrapper, so the order sits nested inside it in the
            // payload.
            jsonPedido = mGson.toJson(pedidoJson);

        } catch (Exception mException) {
            Log.e("TransferirConfirmarData", "TransferirConfirmarData.montarJsonPedido() " + mException.getMessage());
        }

        return jsonPedido;
    }

    /**
     * Builds one ProdutoAux per ProdutoVO, in list order. A null list would throw here and be
     * caught by montarJsonPedido.
     */
    private List<ProdutoAux> montarListaProdutos() {

        List<ProdutoAux> produtosRetorno = new ArrayList<>();

        for (ProdutoVO produto : produtoVOs) {
            ProdutoAux mProdutoAux = new ProdutoAux();
            mProdutoAux.setCodigoProduto(produto.getCodigo());
            mProdutoAux.setNomeProduto(produto.getDescricao());
            mProdutoAux.setCobrarServico(String.valueOf(produto.isCobrarServico()));
            mProdutoAux.setCobrarConsumacao(String.valueOf(produto.isCobrarConsumacao()));
            mProdutoAux.setProdutoKit(produto.getProdutoKit());
            mProdutoAux.setGuidKit(produto.getGuidKit());
            mProdutoAux.setItemDoKit(produto.getItemDoKit());
            mProdutoAux.setGuidAdicional(produto.getGuidAdicional());

            // A quantity of 0 sends the value of getQtdFracionado instead, while a quantity of 3
            // sends 3.
            if (produto.getQuantidade() == 0) {
                mProdutoAux.setQuantidadeVendida(produto.getQtdFracionado());
            } else {
                mProdutoAux.setQuantidadeVendida(produto.getQuantidade());
            }

            // The counter is narrowed to int by the cast.
            mProdutoAux.setContadorInteiros((int) produto.getContadorInteiros());
            mProdutoAux.setPrecoVenda(produto.getPrecoVenda());
            mProdutoAux.setEhFracionado(produto.isFracionado());
            mProdutoAux.setIdFracao(produto.getIdFracao());
            // Fixed values for a main item: no fractional surcharge, not an add-on, main add-on
            // code 0, no comanda, and not marked for printing or as printed. The empty add-on list
            // is replaced below when add-ons exist.
            mProdutoAux.setAcrescimoFracionado(0.0);
            mProdutoAux.setEhAdicional(false);
            mProdutoAux.setCodProdutoPrincipalAdicional(Long.parseLong("0"));
            mProdutoAux.setGuidAdicional(produto.getGuidAdicional());
            mProdutoAux.setAdicionais(new ArrayList<>());
            mProdutoAux.setComanda(null);
            mProdutoAux.setObservacoes(produto.getObservacao());
            mProdutoAux.setCodProdutoPrincipalHappyHour(produto.getCodProdutoProdutoPrincipalHappyHour());
            mProdutoAux.setImprimirItem(false);
            mProdutoAux.setItemImpresso(false);
            mProdutoAux.setContadorUnico(produto.getContadorUnico());
            mProdutoAux.setContadorUnicoHappyHour(produto.getContadorUnicoHappyHour());

            // Add-ons are copied when the product says it has them, or when it is a kit with a
            // non-empty add-on list. In the first case the list is read without a null check, so a
            // null list throws and the whole JSON falls back to empty.
            if (produto.isPossuiAdicional()
                    || ( produto.getProdutoKit() && produto.getProdutosAdicionais() != null
                    && produto.getProdutosAdicionais().size() > 0 ) ) {

                List<ProdutoAux> listaAdicionais = new ArrayList<>();

                for (ProdutoVO item : produto.getProdutosAdicionais()) {
                    // Add-on entries carry a smaller set of fields: they get a print location and
                    // ehAdicional true, but no service charge flag, kit data or happy-hour data.
                    ProdutoAux mProdutoAdicional = new ProdutoAux();
                    mProdutoAdicional.setCodigoProduto(item.getCodigo());
                    mProdutoAdicional.setGuidAdicional(item.getGuidAdicional());
                    mProdutoAdicional.setNomeProduto(item.getDescricao());
                    mProdutoAdicional.setCobrarConsumacao(String.valueOf(item.isCobrarConsumacao()));

                    // Uses the same rule as the main item: a quantity of 0 sends the fractional
                    // quantity.
                    if (item.getQuantidade() == 0) {
                        mProdutoAdicional.setQuantidadeVendida(item.getQtdFracionado());
                    } else {
                        mProdutoAdicional.setQuantidadeVendida(item.getQuantidade());
                    }

                    mProdutoAdicional.setContadorInteiros((int) item.getContadorInteiros());
                    mProdutoAdicional.setLocalImpressao(item.getLocalImpressao());
                    mProdutoAdicional.setPrecoVenda(item.getPrecoVenda());
                    mProdutoAdicional.setEhFracionado(item.isFracionado());
                    mProdutoAdicional.setEhAdicional(true);
                    mProdutoAdicional.setObservacoes(item.getObservacao());
                    mProdutoAdicional.setContadorUnico(item.getContadorUnico());

                    listaAdicionais.add(mProdutoAdicional);
                }

                mProdutoAux.setAdicionais(listaAdicionais);
            }

            produtosRetorno.add(mProdutoAux);
        }

        return produtosRetorno;
    }

    /**
     * Receives the reply on both success and error; override it to use it.
     */
    public void exibirResultado(RespostaServico respostaServico) {

    }
}
