/*
 * Menu view model for fractioned launches: it replaces the grid sizes chosen by the parent with
 * the fractioned subgroup and product rows and columns for the current orientation. It also keeps
 * a lazily created list of added order items.
 */
package br.com.prinolia.comanda.lancamento.core.fracionado;

import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.lancamento.core.cardapio.CardapioViewModel;

import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;

import java.util.ArrayList;
import java.util.List;

public class CardapioFracionadoViewModel extends CardapioViewModel {

    private List<ItemPedido> itemAdicionados;

    /**
     * Calls the parent first so that isOrientationPortrait() reads the new value. Then it
     * overwrites all four grid dimensions, subgroup and product rows and columns, with the
     * fractioned settings for portrait or landscape.
     */
    @Override
    public void setOrientationPortrait(boolean isOrientationPortrait) {
        super.setOrientationPortrait(isOrientationPortrait);
        if (isOrientationPortrait()) {
            setLinhasGridSubgrupo(AppHelper.getInstance().getGradeCardapio().getFracionadoSubgrupoRetratoLinha());
            setColunasGridSubgrupo(AppHelper.getInstance().getGradeCardapio().getFracionadoSubgrupoRetratoColuna());
            setLinhasGridProduto(AppHelper.getInstance().getGradeCardapio().getFracionadoProdutoRetratoLinha());
            setColunasGridProduto(AppHelper.getInstance().getGradeCardapio().getFracionadoProdutoRetratoColuna());
        } else {
            setLinhasGridSubgrupo(AppHelper.getInstance().getGradeCardapio().getFracionadoSubgrupoPaisagemLinha());
            setColunasGridSubgrupo(AppHelper.getInstance().getGradeCardapio().getFracionadoSubgrupoPaisagemColuna());
            setLinhasGridProduto(AppHelper.getInstance().getGradeCardapio().getFracionadoProdutoPaisagemLinha());
            setColunasGridProduto(AppHelper.getInstance().getGradeCardapio().getFracionadoProdutoPaisagemColuna());
        }
    }

    /**
     * Never returns null: on first access an empty ArrayList is stored through the setter, so
     * items added to the returned list stay in the field.
     */
    public List<ItemPedido> getItemAdicionados() {
        if (itemAdicionados == null)
            setItemAdicionados(new ArrayList<>());
        return itemAdicionados;
    }

    public void setItemAdicionados(List<ItemPedido> itemAdicionados) {
        this.itemAdicionados = itemAdicionados;
    }
}
