/*
 * A plain data holder that pairs an observation code and description with a subgroup code and
 * description, exposed through getters and setters.
 */
package com.welmeren.comanda.domain.lancamento.cardapio.entity.observacao;

public class ObservacaoSubgrupo {
    /**
     * The fields start with capitals, so the setters assign them without this. If a parameter were
     * renamed to match a field, it would shadow the field and the assignment would do nothing.
     */
    private long CodigoObservacao;
    private long CodigoSubgrupo;
    private String DescricaoObservacao;
    private String DescricaoSubgrupo;

    public long getCodigoObservacao() {
        return CodigoObservacao;
    }

    public void setCodigoObservacao(long codigoObservacao) {
        CodigoObservacao = codigoObservacao;
    }

    public long getCodigoSubgrupo() {
        return CodigoSubgrupo;
    }

    public void setCodigoSubgrupo(long codigoSubgrupo) {
        CodigoSubgrupo = codigoSubgrupo;
    }

    public String getDescricaoObservacao() {
        return DescricaoObservacao;
    }

    public void setDescricaoObservacao(String descricaoObservacao) {
        DescricaoObservacao = descricaoObservacao;
    }

    public String getDescricaoSubgrupo() {
        return DescricaoSubgrupo;
    }

    public void setDescricaoSubgrupo(String descricaoSubgrupo) {
        DescricaoSubgrupo = descricaoSubgrupo;
    }
}
