/*
 * Holds a kit category's id and two lists of long codes, one of products and one of subgroups.
 */
package com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.kit;

import com.welmeren.comanda.domain.core.base.entity.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Kit category of the menu: the product codes and subgroup codes whose products can fill it.
 */
public class Categoria extends Entity {

    private long idCategoria;
    private List<Long> produtos;
    private List<Long> subgrupos;

    public long getIdCategoria() {
        return idCategoria;
    }

    public void setIdCategoria(long idCategoria) {
        this.idCategoria = idCategoria;
    }

    /**
     * A missing list is replaced by a new mutable ArrayList that is stored in the field. Codes
     * added through the returned list are therefore kept, and getSubgrupos works the same way.
     */
    public List<Long> getProdutos() {
        if (produtos == null) {
            setProdutos(new ArrayList<>());
        }
        return produtos;
    }

    public void setProdutos(List<Long> produtos) {
        this.produtos = produtos;
    }

    public List<Long> getSubgrupos() {
        if (subgrupos == null) {
            setSubgrupos(new ArrayList<>());
        }
        return subgrupos;
    }

    public void setSubgrupos(List<Long> subgrupos) {
        this.subgrupos = subgrupos;
    }
}
