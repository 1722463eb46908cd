/*
 * Holds one collapsible group in a sale-detail row list: a random UUID that member rows point to,
 * an expanded flag that defaults to true, and a label.
 */
package br.com.prinolia.comanda.caixa.detalhe;

import java.util.UUID;

public class GrupoItem {
    private UUID id = UUID.randomUUID();
    private boolean expandido = true;
    private String descricao;


    public GrupoItem(String descricao) {
        this.descricao = descricao;
    }

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    /**
     * A null label is replaced with the empty string on first read, so this getter never returns
     * null.
     */
    public String getDescricao() {
        if (descricao == null)
            setDescricao("");
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public boolean isExpandido() {
        return expandido;
    }

    public void setExpandido(boolean expandido) {
        this.expandido = expandido;
    }
}
