/*
 * Mutable record of a codigo, a descricao and an int ordem, with plain accessors; descricao is
 * null and the numbers are 0 until set.
 */
package br.com.prinolia.comanda.legado.entity.produto;

public class SubGrupoVO {

    private long codigo;
    private String descricao;
    private int ordem;

    public long getCodigo() {
        return codigo;
    }

    public void setCodigo(long codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getOrdem() {
        return ordem;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }
}
