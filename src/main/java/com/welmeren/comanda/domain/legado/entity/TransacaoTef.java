/*
 * Holds a TEF transaction's status message and operation code, plus an EnvioTefVO that each
 * constructor creates fresh.
 */
package com.welmeren.comanda.domain.legado.entity;

import com.welmeren.comanda.domain.pagamento.core.entity.CodOperacao;

import java.io.Serializable;

public class TransacaoTef implements Serializable {

    private String mensagem;
    private CodOperacao codOperacao;
    private EnvioTefVO envioTefVO;

    /**
     * The message and operation code have no setters, so they are fixed once built; only the
     * EnvioTefVO can be replaced.
     */
    public TransacaoTef(String mensagem, CodOperacao codOperacao) {
        this.mensagem = mensagem;
        this.codOperacao = codOperacao;
        this.setEnvioTefVO(new EnvioTefVO());
    }

    /**
     * Same as the two-argument constructor, but with a fixed starting message.
     */
    public TransacaoTef(CodOperacao codOperacao){
        this.mensagem = "Transação iniciada.";
        this.codOperacao = codOperacao;
        this.setEnvioTefVO(new EnvioTefVO());

    }

    public String getMensagem() {
        return mensagem;
    }

    public CodOperacao getCodOperacao() {
        return codOperacao;
    }

    public EnvioTefVO getEnvioTefVO() {
        return envioTefVO;
    }

    public void setEnvioTefVO(EnvioTefVO envioTefVO) {
        this.envioTefVO = envioTefVO;
    }
}
