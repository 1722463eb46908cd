/*
 * Backs a screen that offers complements for a product being ordered. It works out the grid size
 * and page count from the orientation. It builds the complement lists for a kit category, a
 * product's additionals or its composition by looking up codes in the menu held by
 * LancamentoService, then sorts each list by description or by code according to an AppHelper
 * setting. The remaining state (queues, selected item and mode flags) is plain storage for
 * callers, and the parent product in progress is static, so every instance shares it.
 */
package br.com.prinolia.comanda.lancamento.core.complemento;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.utils.AppHelper;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.kit.Categoria;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.kit.CategoriaKit;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo.Subgrupo;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProdutoComplementoViewModel extends BaseViewModel {

    private static ProdutoPedido produtoPaiEmLancamento = new ProdutoPedido();
    private int linhasGridProduto;
    private int colunasGridProduto;
    private List<ProdutoEstoque> complementos;
    private CategoriaKit categoriaSelecionada;
    private boolean orientationPortrait;
    private boolean contemComposicao;
    private boolean contemAdicional;
    private List<ItemPedido> filaProdutosAdicionais = new ArrayList<>();
    private List<CategoriaKit> filaCategoriasKit = new ArrayList<>();
    private boolean complementoPai;
    private ItemPedido itemSelecionado;
    private boolean lancamentoKit;
    private boolean lancamentoManualComposicao;

    /**
     * A new model starts with an empty complement list and complementoPai set to true; the grid
     * size stays zero until setOrientationPortrait runs.
     */
    public ProdutoComplementoViewModel() {

        setComplementos(new ArrayList<>());

        setComplementoPai(true);

    }

    public static ProdutoPedido getProdutoPaiEmLancamento() {
        return produtoPaiEmLancamento;
    }

    public static void setProdutoPaiEmLancamento(ProdutoPedido produtoPaiEmLancamento) {
        ProdutoComplementoViewModel.produtoPaiEmLancamento = produtoPaiEmLancamento;
    }

    public int getLinhasGridProduto() {
        return linhasGridProduto;
    }

    public void setLinhasGridProduto(int linhasGridProduto) {
        this.linhasGridProduto = linhasGridProduto;
    }

    public int getColunasGridProduto() {
        return colunasGridProduto;
    }

    public void setColunasGridProduto(int colunasGridProduto) {
        this.colunasGridProduto = colunasGridProduto;
    }

    /**
     * Divides the item count by cells per page and rounds up, with a floor of one page: 10 items
     * on a 3x2 grid give ceil(10/6) = 2, and 0 items give 0, raised to 1. With zero rows or
     * columns, the float division yields NaN for an empty list (cast to 0, then 1) or infinity
     * otherwise (cast to Integer.MAX_VALUE).
     */
    public int getQuantidadePaginasRecyclerProduto(List<ProdutoEstoque> listaItens) {
        int result = (int) Math.ceil((float) listaItens.size() / (getColunasGridProduto() * getLinhasGridProduto()));
        return result > 0 ? result : 1;
    }

    public List<ProdutoEstoque> getComplementos() {
        return complementos;
    }

    public void setComplementos(List<ProdutoEstoque> complementos) {
        this.complementos = complementos;
    }

    public CategoriaKit getCategoriaSelecionada() {
        return categoriaSelecionada;
    }

    public void setCategoriaSelecionada(CategoriaKit categoriaSelecionada) {
        this.categoriaSelecionada = categoriaSelecionada;
    }

    /**
     * Scans every kit category with the given id. It gathers non-kit products listed by code, plus
     * non-kit products of each listed subgroup. A product that is both listed directly and in a
     * listed subgroup is added twice, and an unknown id gives an empty list.
     */
    public List<ProdutoEstoque> obterComplementosKit(long idCategoria) {

        List<ProdutoEstoque> complementos = new ArrayList<>();

        List<Categoria> categorias = LancamentoService.getInstance().getCardapio().getCategoriasKit();

        for (Categoria categoria : categorias) {

            if (categoria.getIdCategoria() == idCategoria) {
                for (long codigoProduto : categoria.getProdutos()) {
                    for (ProdutoEstoque produto : LancamentoService.getInstance().getCardapio().getProdutos()) {
                        if (codigoProduto == produto.getCodigoProduto() && !produto.isProdutoKit()) {
                            complementos.add(produto);
                        }
                    }
                }
                // A listed subgroup contributes products only if it also appears in the menu's
                // subgroup list; the subgroup object is used for nothing but that check.
                for (long codigoSubgrupo : categoria.getSubgrupos()) {
                    for (Subgrupo subgrupo : LancamentoService.getInstance().getCardapio().getSubgrupos()) {
                        if (codigoSubgrupo == subgrupo.getCodigo()) {
                            for (ProdutoEstoque produto : LancamentoService.getInstance().getCardapio().getProdutos()) {
                                if (codigoSubgrupo == produto.getCodigoSubgrupo() && !produto.isProdutoKit()) {
                                    complementos.add(produto);
                                }
                            }
                        }
                    }
                }
            }
        }

        return ordenarComplementos(complementos);
    }

    /**
     * Looks up each additional code of pai among the menu products. Unlike the kit lookup, kit
     * products are not excluded, and codes with no match are skipped. The result order comes from
     * the sort, not from pai's list.
     */
    public List<ProdutoEstoque> obterComplementosAdicional(ProdutoEstoque pai) {

        List<ProdutoEstoque> complementos = new ArrayList<>();

        for (long codigoProduto : pai.getProdutosAdicionais()) {

            for (ProdutoEstoque produto : LancamentoService.getInstance().getCardapio().getProdutos()) {

                if (produto.getCodigoProduto() == codigoProduto) {

                    complementos.add(produto);

                }

            }

        }

        return ordenarComplementos(complementos);

    }

    /**
     * Sorts the given list in place and returns that same list. The alphabetical branch uses
     * String.compareTo, which is case-sensitive, so "Zebra" sorts before "agua". The other branch
     * compares codes as int differences; e.g. 12 and 5 give 7, so 5 comes first.
     */
    private List<ProdutoEstoque> ordenarComplementos(List<ProdutoEstoque> lista) {
        if (AppHelper.getInstance().isOrdenacaoAlfabetica()) {
            Collections.sort(lista, (c1, c2) -> c1.getDescricaoProduto().compareTo(c2.getDescricaoProduto()));
        } else {
            Collections.sort(lista, (c1, c2) -> (int) c1.getCodigoProduto() - (int) c2.getCodigoProduto());
        }
        return lista;
    }

    public List<ProdutoEstoque> obterComplementosComposicao(ProdutoEstoque pai) {

        List<ProdutoEstoque> complementos = new ArrayList<>();

        // A null or empty composition returns an empty list without reading the menu.
        if (pai.getComposicoes() == null || pai.getComposicoes().size() == 0) {
            return complementos;
        }

        for (long codigoProduto : pai.getComposicoes()) {
            for (ProdutoEstoque produto : LancamentoService.getInstance().getCardapio().getProdutos()) {
                if (codigoProduto == produto.getCodigoProduto()) {
                    complementos.add(produto);
                }
            }
        }

        return ordenarComplementos(complementos);
    }

    /**
     * Returns a new, empty Categoria instead of null when no id matches; when several categories
     * match, the loop keeps the last one.
     */
    public Categoria getCategoriaKit(long idCategoria) {

        Categoria categoriaBusca = new Categoria();

        for (Categoria categoria : LancamentoService.getInstance().getCardapio().getCategoriasKit()) {
            if (categoria.getIdCategoria() == idCategoria) {
                categoriaBusca = categoria;
            }
        }

        return categoriaBusca;
    }

    public boolean isOrientationPortrait() {
        return orientationPortrait;
    }

    /**
     * Also loads rows and columns for portrait or landscape from the AppHelper grid settings; call
     * it before getQuantidadePaginasRecyclerProduto, which divides by them.
     */
    public void setOrientationPortrait(boolean orientationPortrait) {

        this.orientationPortrait = orientationPortrait;
        if (orientationPortrait) {
            setLinhasGridProduto(AppHelper.getInstance().getGradeCardapio().getComplementoProdutoRetratoLinha());
            setColunasGridProduto(AppHelper.getInstance().getGradeCardapio().getComplementoProdutoRetratoColuna());
        } else {
            setLinhasGridProduto(AppHelper.getInstance().getGradeCardapio().getComplementoProdutoPaisagemLinha());
            setColunasGridProduto(AppHelper.getInstance().getGradeCardapio().getComplementoProdutoPaisagemColuna());
        }

    }

    public boolean isContemComposicao() {
        return contemComposicao;
    }

    public void setContemComposicao(boolean contemComposicao) {
        this.contemComposicao = contemComposicao;
    }

    public boolean isContemAdicional() {
        return contemAdicional;
    }

    public void setContemAdicional(boolean contemAdicional) {
        this.contemAdicional = contemAdicional;
    }

    public List<ItemPedido> getFilaProdutosAdicionais() {
        return filaProdutosAdicionais;
    }

    public void setFilaProdutosAdicionais(List<ItemPedido> filaProdutosAdicionais) {
        this.filaProdutosAdicionais = filaProdutosAdicionais;
    }

    public boolean isComplementoPai() {
        return complementoPai;
    }

    public void setComplementoPai(boolean complementoPai) {
        this.complementoPai = complementoPai;
    }

    public ItemPedido getItemSelecionado() {
        return itemSelecionado;
    }

    public void setItemSelecionado(ItemPedido itemSelecionado) {
        this.itemSelecionado = itemSelecionado;
    }

    public boolean isLancamentoKit() {
        return lancamentoKit;
    }

    public void setLancamentoKit(boolean lancamentoKit) {
        this.lancamentoKit = lancamentoKit;
    }

    public boolean isLancamentoManualComposicao() {
        return lancamentoManualComposicao;
    }

    public void setLancamentoManualComposicao(boolean lancamentoManualComposicao) {
        this.lancamentoManualComposicao = lancamentoManualComposicao;
    }

    public List<CategoriaKit> getFilaCategoriasKit() {
        return filaCategoriasKit;
    }

    public void setFilaCategoriasKit(List<CategoriaKit> filaCategoriasKit) {
        this.filaCategoriasKit = filaCategoriasKit;
    }

}
