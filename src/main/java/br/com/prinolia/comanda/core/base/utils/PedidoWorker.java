/*
 * Builds the list of pending-print rows from the products returned by
 * MesaServiceImpl.getProdutosImpressaoPendenteVOs() and wraps it in one of two adapters. The
 * constructor only stores its arguments, so initialize must run before the getters, which return
 * null until then. Kit components are not listed as their own rows; each one is nested under the
 * kit row that shares its guid. Each initialize call builds a new list and creates only the
 * adapter chosen by isMenu, so the other getter keeps whatever it held before.
 */
package br.com.prinolia.comanda.core.base.utils;

import android.app.Activity;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.lancamento.impressaoPendente.ImpressaoPendenteArrayAdapter;
import br.com.prinolia.comanda.lancamento.impressaoPendente.ImpressaoPendenteMenuArrayAdapter;
import br.com.prinolia.comanda.legado.api.FinalizarPedidoService;
import br.com.prinolia.comanda.legado.api.impl.MesaServiceImpl;
import br.com.prinolia.comanda.legado.entity.impressao.ImpressaoPendente;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe responsável por preeencher o lista  que vai ser usada no adapter das impressão pendentes
 * ImpressaoPendenteMenuArrayAdapter e ImpressaoPendenteArrayAdapter
 */

public class PedidoWorker{

    private ImpressaoPendenteArrayAdapter impressaoPendenteAdapter;
    ImpressaoPendenteMenuArrayAdapter impressaoPendenteMenuArrayAdapter;
    FinalizarPedidoService pedidoService;
    Activity act;
    ImpressaoPendenteArrayAdapter.Impressaopendente impressaoPendente;
    /**
     * Replaced on every initialize call, so an adapter built earlier keeps pointing at the old
     * list.
     */
    private List<ImpressaoPendente> listImpressaoPendente;

    private boolean isMenu;

    public PedidoWorker(FinalizarPedidoService pedidoService,Activity act,
                        ImpressaoPendenteArrayAdapter.Impressaopendente impressaoPendente) {
        this.pedidoService = pedidoService;
        this.act = act;
        this.impressaoPendente = impressaoPendente;
    }


    /**
     * The isMenu flag picks which adapter is built; the list contents are the same either way.
     */
    public void initialize(Activity activity, boolean isMenu) {
        this.isMenu = isMenu;
        // A fresh list per call means repeated calls never duplicate rows.
        listImpressaoPendente = new ArrayList<>();
        List<ProdutoVO> lProdutos = MesaServiceImpl.getProdutosImpressaoPendenteVOs();

        // When the source returns null, the list stays empty and an adapter is still built over
        // it.
        if(lProdutos != null) {

            for (ProdutoVO itemProduto : lProdutos) {
                // Kit components are skipped here and attached to their kit in the inner loop
                // below.
                if(!itemProduto.getItemDoKit()) {
                    // This local shadows the field of the same name; the adapters below receive
                    // the field, the callback given to the constructor, not this row.
                    ImpressaoPendente impressaoPendente = new ImpressaoPendente();

                    impressaoPendente.setCodigo(itemProduto.getCodigo());
                    impressaoPendente.setDescricao(itemProduto.getDescricao());
                    impressaoPendente.setPrecoVenda(itemProduto.getPrecoVenda());
                    impressaoPendente.setCobrarConsumacao(itemProduto.isCobrarConsumacao());
                    impressaoPendente.setFracionado(itemProduto.isFracionado());

                    double quantidade = itemProduto.getQuantidade();

                    // A whole quantity is passed cast to int, so 2.0 goes in as 2, while 1.5 keeps
                    // its double value.
                    if (quantidade % 1 == 0) {
                        impressaoPendente.setQuantidade((int) itemProduto.getQuantidade());
                    } else {
                        impressaoPendente.setQuantidade(itemProduto.getQuantidade());
                    }

                    impressaoPendente.setQtdFracionado(itemProduto.getQtdFracionado());
                    impressaoPendente.setFracionado(itemProduto.isFracionado());
                    impressaoPendente.setIdFracao(itemProduto.getIdFracao());
                    impressaoPendente.setObservacao(itemProduto.getObservacao());
                    impressaoPendente.setContadorUnicoHappyHour(itemProduto.getContadorUnicoHappyHour());
                    impressaoPendente.setContadorUnico(itemProduto.getContadorUnico());
                    impressaoPendente.setContadorInteiros(itemProduto.getContadorInteiros());
                    impressaoPendente.setProdutosAdicionais(itemProduto.getProdutosAdicionais());
                    impressaoPendente.setProdutosHappyHour(itemProduto.getProdutosHappyHour());
                    impressaoPendente.setProdutoKit(itemProduto.getProdutoKit());
                    impressaoPendente.setItemDoKit(itemProduto.getItemDoKit());
                    impressaoPendente.setGuidKit(itemProduto.getGuidKit());
                    impressaoPendente.setGuidAdicional(itemProduto.getGuidAdicional());
                    // Every top-level row starts selected.
                    impressaoPendente.setSelecionado(true);
                    impressaoPendente.setProdutosAdicionais(itemProduto.getProdutosAdicionais());
                    // For a kit, the whole source list is scanned again for components with the
                    // same guidKit. Those ProdutoVO objects are marked selected in place, so the
                    // change is visible to anyone else holding the source list.
                    if (itemProduto.getProdutoKit()) {
                        List<ProdutoVO> itens = new ArrayList<>();
                        for (ProdutoVO produtoKit : lProdutos) {
                            if (produtoKit.getItemDoKit() &&
                                    produtoKit.getGuidKit().equals(itemProduto.getGuidKit())) {
                                produtoKit.setSelecionado(true);
                                itens.add(produtoKit);
                            }
                        }
                        impressaoPendente.setProdutosKit(itens);
                    }
                    listImpressaoPendente.add(impressaoPendente);
                }
            }
        }

        // Only one adapter is built per call, and both use the same layout and the constructor's
        // callback.
        if (!isMenu)
            impressaoPendenteAdapter = new ImpressaoPendenteArrayAdapter(activity,
                    R.layout.adapter_impressao_pendente, listImpressaoPendente,impressaoPendente);
        else
            impressaoPendenteMenuArrayAdapter = new ImpressaoPendenteMenuArrayAdapter(activity,
                R.layout.adapter_impressao_pendente, listImpressaoPendente, impressaoPendente);
    }

    public ImpressaoPendenteMenuArrayAdapter getImpressaoPendenteMenuArrayAdapter() {
        return impressaoPendenteMenuArrayAdapter;
    }

    public ImpressaoPendenteArrayAdapter getAdapter(){
        return impressaoPendenteAdapter;
    }

    public List<ImpressaoPendente> getList(){
        return listImpressaoPendente;
    }
}
