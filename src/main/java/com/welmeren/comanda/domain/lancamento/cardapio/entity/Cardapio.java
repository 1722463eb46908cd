/*
 * Groups a menu's Subgrupo, ProdutoEstoque, Categoria, Combo, Composicao and MotivoCancelamento
 * lists. Each list is created empty on first read, so the getters never return null. It also
 * filters products for display by subgroup and flags, and copies stock data from Estoque entries
 * onto products that have the same code.
 */
package com.welmeren.comanda.domain.lancamento.cardapio.entity;

import com.welmeren.comanda.domain.core.base.entity.Entity;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.cancelamento.MotivoCancelamento;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.combo.Combo;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao.Composicao;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.kit.Categoria;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo.Subgrupo;
import com.welmeren.comanda.domain.lancamento.estoque.entiry.Estoque;

import java.util.ArrayList;
import java.util.List;

public class Cardapio extends Entity {

    private List<Subgrupo> subgrupos;
    private List<ProdutoEstoque> produtos;
    private List<Categoria> categorias;
    private List<Combo> combos;
    private List<Composicao> composicoes;
    private List<MotivoCancelamento> motivosCancelamento;

    public List<Subgrupo> getSubgrupos() {
        // The new list is stored through the setter, so later calls return the same instance and
        // callers can add to it directly.
        if (subgrupos == null) {
            setSubgrupos(new ArrayList<>());
        }
        return subgrupos;
    }

    public void setSubgrupos(List<Subgrupo> subgrupos) {
        this.subgrupos = subgrupos;
    }

    public List<ProdutoEstoque> getProdutos() {
        if (produtos == null) {
            setProdutos(new ArrayList<>());
        }
        return produtos;
    }

    /**
     * Builds a fresh list on each call from products whose isExibirProdutoCardapio is true.
     * Editing the result leaves the stored list untouched.
     */
    public List<ProdutoEstoque> getProdutosVisiveisNoCardapio() {
        List<ProdutoEstoque> listaFiltrada = new ArrayList<>();

        for (ProdutoEstoque produto : getProdutos()) {
            if (produto.isExibirProdutoCardapio()) {
                listaFiltrada.add(produto);
            }
        }

        return listaFiltrada;
    }

    public void setProdutos(List<ProdutoEstoque> produtos) {
        this.produtos = produtos;
    }

    /**
     * Backed by the field categorias. The accessor names carry Kit while the field name does not.
     */
    public List<Categoria> getCategoriasKit() {
        if (categorias == null) {
            setCategoriasKit(new ArrayList<Categoria>());
        }
        return categorias;
    }

    public void setCategoriasKit(List<Categoria> categoriasKit) {
        this.categorias = categoriasKit;
    }

    public List<Combo> getCombos() {
        if (combos == null) {
            setCombos(new ArrayList<Combo>());
        }
        return combos;
    }

    public void setCombos(List<Combo> combos) {
        this.combos = combos;
    }

    public List<Composicao> getComposicoes() {
        if (composicoes == null) {
            setComposicoes(new ArrayList<Composicao>());
        }
        return composicoes;
    }

    public void setComposicoes(List<Composicao> composicoes) {
        this.composicoes = composicoes;
    }

    /**
     * A null list returns early and an empty one changes nothing. Products with no matching
     * Estoque entry keep their previous values.
     */
    public void atualizarQuantidade(List<Estoque> itensEstoque) {
        if (itensEstoque == null)
            return;

        // Every product is checked against every entry, so 3 products and 4 entries give 12
        // comparisons. If two entries share a code, the later entry's values remain.
        for (int i = 0; i < getProdutos().size(); i++) {
            for (Estoque estoque : itensEstoque) {
                if (estoque.getCodigoProduto() == getProdutos().get(i).getCodigoProduto()) {
                    getProdutos().get(i).setBaixarEstoqueOnline(estoque.isOnline());
                    getProdutos().get(i).setQuantidadeEstoque(estoque.getQuantidadeEstoque());
                }
            }
        }
    }

    public List<MotivoCancelamento> getMotivosCancelamento() {
        if (motivosCancelamento == null) {
            setMotivosCancelamento(new ArrayList<MotivoCancelamento>());
        }
        return motivosCancelamento;
    }

    public void setMotivosCancelamento(List<MotivoCancelamento> motivosCancelamento) {
        this.motivosCancelamento = motivosCancelamento;
    }

    /**
     * Short-circuits through &&: a product outside the subgroup or hidden from the menu returns
     * false without reading permitirVendaFracionada.
     */
    public boolean validarExibicaoCardapioFracionado(ProdutoEstoque produto, long subgrupo) {
        return validarExibicaoCardapio(produto, subgrupo) && produto.isPermitirVendaFracionada();
    }

    /**
     * Example: codigoSubgrupo 5 with both hiding flags false passes for subgroup 5 and fails for
     * 6. A null produto throws NullPointerException.
     */
    public boolean validarExibicaoCardapio(ProdutoEstoque produto, long subgrupo) {
        return produto.getCodigoSubgrupo() == subgrupo && produto.isExibirProdutoCardapio();
    }
}
