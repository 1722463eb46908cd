/*
 * Holds the state of the menu screen. It keeps the grid sizes for the current orientation, the
 * selected subgroup, and two LiveData lists: the subgroups shown and the products of the selected
 * subgroup. inicializarCardapio loads the menu from LancamentoService and filters its subgroups by
 * mode. It then publishes the subgroups, selects the first one and fills its products through
 * atualizarProdutosSubgrupoSelecionado. The page-count methods divide by rows times columns, so
 * setOrientationPortrait must run before them.
 */
package br.com.prinolia.comanda.lancamento.core.cardapio;

import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.utils.AppHelper;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.Cardapio;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo.Subgrupo;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

import java.util.ArrayList;
import java.util.List;

public class CardapioViewModel extends BaseViewModel {

    /**
     * The four grid sizes stay zero until setOrientationPortrait copies them in, and both page
     * counts multiply them together.
     */
    private int linhasGridProduto;
    private int colunasGridProduto;
    private int linhasGridSubgrupo;
    private int colunasGridSubgrupo;
    private boolean orientationPortrait;

    public int getLinhasGridProduto() { return linhasGridProduto; }
    protected void setLinhasGridProduto(int linhasGridProduto) { this.linhasGridProduto = linhasGridProduto; }
    public int getColunasGridProduto() { return colunasGridProduto; }
    protected void setColunasGridProduto(int colunasGridProduto) { this.colunasGridProduto = colunasGridProduto; }
    public int getLinhasGridSubgrupo() { return linhasGridSubgrupo; }
    protected void setLinhasGridSubgrupo(int linhasGridSubgrupo) { this.linhasGridSubgrupo = linhasGridSubgrupo; }
    public int getColunasGridSubgrupo() { return colunasGridSubgrupo; }
    protected void setColunasGridSubgrupo(int colunasGridSubgrupo) { this.colunasGridSubgrupo = colunasGridSubgrupo; }

    public boolean isOrientationPortrait() {
        return orientationPortrait;
    }

    /**
     * Copies the subgroup and product grid sizes for the chosen orientation from the shared grade
     * settings. Call it again after a rotation so that the page counts use the matching sizes.
     */
    public void setOrientationPortrait(boolean orientationPortrait) {
        this.orientationPortrait = orientationPortrait;
        if (orientationPortrait) {
            this.setLinhasGridSubgrupo(AppHelper.getInstance().getGradeCardapio().getCardapioSubgrupoRetratoLinha());
            this.setColunasGridSubgrupo(AppHelper.getInstance().getGradeCardapio().getCardapioSubgrupoRetratoColuna());
            this.setLinhasGridProduto(AppHelper.getInstance().getGradeCardapio().getCardapioProdutoRetratoLinha());
            this.setColunasGridProduto(AppHelper.getInstance().getGradeCardapio().getCardapioProdutoRetratoColuna());
        } else {
            this.setLinhasGridSubgrupo(AppHelper.getInstance().getGradeCardapio().getCardapioSubgrupoPaisagemLinha());
            this.setColunasGridSubgrupo(AppHelper.getInstance().getGradeCardapio().getCardapioSubgrupoPaisagemColuna());
            this.setLinhasGridProduto(AppHelper.getInstance().getGradeCardapio().getCardapioProdutoPaisagemLinha());
            this.setColunasGridProduto(AppHelper.getInstance().getGradeCardapio().getCardapioProdutoPaisagemColuna());
        }
    }

    private Cardapio cardapio;

    /**
     * Returns an empty Cardapio instead of null until inicializarCardapio stores the loaded one.
     */
    private Cardapio getCardapio() {
        if (this.cardapio == null) {
            this.cardapio = new Cardapio();
        }
        return cardapio;
    }
    private void setCardapio(Cardapio cardapio) {
        this.cardapio = cardapio;
    }


    /**
     * Pages are the list size divided by cells per page, rounded up, with a minimum of 1. The
     * float cast avoids integer division. Example: 23 products on a 4-row, 3-column grid give
     * 23/12 = 1.92, which is 2 pages. An empty list gives 0, which becomes 1, so the pager always
     * has a page.
     */
    public int getQuantidadePaginasRecyclerProduto(List<ProdutoEstoque> valores) {
        int size = (int) Math.ceil((float) valores.size() / (this.getColunasGridProduto() * this.getLinhasGridProduto()));
        return (size <= 0 ? 1 : size);
    }

    /**
     * Same rule for subgroups. Example: 5 subgroups on a 1-row, 4-column grid give ceil(1.25) = 2
     * pages.
     */
    public int getQuantidadePaginasRecycleSubgrupo(List<Subgrupo> subgrupos) {
        int size = (int) Math.ceil((float) subgrupos.size() / (this.getColunasGridSubgrupo() * this.getLinhasGridSubgrupo()));
        return (size <= 0 ? 1 : size);
    }

    /* Pagina atual selecionado  */

    private Subgrupo subgrupoSelecionado;

    /**
     * Never returns null. When nothing is selected, it stores and returns an empty Subgrupo.
     */
    public Subgrupo getSubgrupoSelecionado() {
        if (subgrupoSelecionado == null) {
            this.setSubgrupoSelecionado(new Subgrupo());
        }
        return subgrupoSelecionado;
    }

    public void setSubgrupoSelecionado(Subgrupo subgrupoSelecionado) {
        this.subgrupoSelecionado = subgrupoSelecionado;
    }

    /**
     * Rebuilds the product list for one subgroup. Products flagged naoExibirNoCardapio are skipped
     * first. The Cardapio then decides membership, using the fracionado rule or the normal rule
     * depending on the mode set in inicializarCardapio. A new list is published on every call,
     * even an empty one.
     */
    public void atualizarProdutosSubgrupoSelecionado(long codigoSubgrupo){
        List<ProdutoEstoque> list = new ArrayList<>();
        if (this.isCardapioFracionado()) {
            for (ProdutoEstoque produtoEstoque : this.getCardapio().getProdutos()) {
                if (!produtoEstoque.isNaoExibirNoCardapio()) {
                    if (this.getCardapio().validarExibicaoCardapioFracionado(produtoEstoque, codigoSubgrupo)) {
                        list.add(produtoEstoque);
                    }
                }
            }
        } else {
            for (ProdutoEstoque produtoEstoque : this.getCardapio().getProdutos()) {
                if (!produtoEstoque.isNaoExibirNoCardapio()) {
                    if (this.getCardapio().validarExibicaoCardapio(produtoEstoque, codigoSubgrupo)) {
                        list.add(produtoEstoque);
                    }
                }
            }
        }
        if (this.getProdutosSubgrupoSelecionado() == null) {
            this.setProdutosSubgrupoSelecionado(new MutableLiveData<>());
        }
        this.getProdutosSubgrupoSelecionado().setValue(list);
    }

    /**
     * The mode is stored first because the subgroup filter below and the later product filter both
     * read it.
     */
    public void inicializarCardapio(boolean cardapioFracionado) {
        this.setCardapioFracionado(cardapioFracionado);
        this.setCardapio(LancamentoService.getInstance().getCardapio());

        List<Subgrupo> list = new ArrayList<>();
        // In fracionado mode, only subgroups flagged for it are kept. Otherwise the menu's own
        // subgroup list is published unchanged.
        if (this.isCardapioFracionado()) {
            for(Subgrupo subgrupo : this.getCardapio().getSubgrupos()){
                if (subgrupo.isCardapioFracionado())
                    list.add(subgrupo);
            }
        } else if (this.getCardapio().getSubgrupos().size() > 0){
            list = this.getCardapio().getSubgrupos();
        }
        this.getSubgruposCardapio().setValue(list);
        // With no subgroups, nothing is selected and the product LiveData keeps whatever value it
        // held before.
        if (list.size() > 0) {
            this.setSubgrupoSelecionado(list.get(0));
            this.atualizarProdutosSubgrupoSelecionado(this.getSubgrupoSelecionado().getCodigo());
        }
    }

    /* Paginas */

    private MutableLiveData<List<ProdutoEstoque>> produtosSubgrupoSelecionado;

    public MutableLiveData<List<ProdutoEstoque>> getProdutosSubgrupoSelecionado() {
        if (produtosSubgrupoSelecionado == null) {
            this.setProdutosSubgrupoSelecionado(new MutableLiveData<>());
        }
        return produtosSubgrupoSelecionado;
    }

    private void setProdutosSubgrupoSelecionado(MutableLiveData<List<ProdutoEstoque>> produtosSubgrupoSelecionado) {
        this.produtosSubgrupoSelecionado = produtosSubgrupoSelecionado;
    }

    /* Cardapio fracionado  */
    private boolean cardapioFracionado;

    private boolean isCardapioFracionado() {
        return cardapioFracionado;
    }

    private void setCardapioFracionado(boolean cardapioFracionado) {
        this.cardapioFracionado = cardapioFracionado;
    }

    /* SUBGRUPOS */

    private MutableLiveData<List<Subgrupo>> subgruposCardapio;

    public MutableLiveData<List<Subgrupo>> getSubgruposCardapio() {
        if (subgruposCardapio == null) {
            this.setSubgruposCardapio(new MutableLiveData<>());
        }
        return subgruposCardapio;
    }

    private void setSubgruposCardapio(MutableLiveData<List<Subgrupo>> subgruposCardapio) {
        this.subgruposCardapio = subgruposCardapio;
    }

}
