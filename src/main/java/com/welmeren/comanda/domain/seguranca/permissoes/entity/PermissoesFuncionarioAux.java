/*
 * Carries the six permission flags nested under an employee's Permissoes JSON object. Gson binds
 * them through @SerializedName, so the m-prefixed fields map to capitalized keys such as
 * FecharConta. Each flag is a primitive boolean, so a key missing from the JSON leaves that flag
 * false. It overlaps Permissoes in flag names only; nothing here copies values between the two.
 */
package com.welmeren.comanda.domain.seguranca.permissoes.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PermissoesFuncionarioAux implements Serializable{

    /**
     * Maps the single AplicarDescontos key; unlike Permissoes, there is no split into padrao and
     * cadastrado discount flags.
     */
    @SerializedName("AplicarDescontos")
    private boolean mAplicarDescontos;

    @SerializedName("FecharConta")
    private boolean mFecharConta;

    @SerializedName("FecharContaSemServico")
    private boolean mFecharContaSemServico;

    @SerializedName("TransferenciaDeMesa")
    private boolean mTransferenciaDeMesa;

    @SerializedName("TransferenciaDeItens")
    private boolean mTransferenciaDeItens;

    @SerializedName("Lancamento")
    private boolean mLancamento;

    /**
     * Accessors use the unprefixed names, so code calls isFecharConta() while the field is
     * mFecharConta and the JSON key is FecharConta.
     */
    public boolean isAplicarDescontos() {
        return mAplicarDescontos;
    }

    public void setAplicarDescontos(boolean aplicarDescontos) {
        this.mAplicarDescontos = aplicarDescontos;
    }

    public boolean isFecharConta() {
        return mFecharConta;
    }

    public void setFecharConta(boolean fecharConta) {
        this.mFecharConta = fecharConta;
    }

    public boolean isFecharContaSemServico() {
        return mFecharContaSemServico;
    }

    public void setFecharContaSemServico(boolean fecharContaSemServico) {
        this.mFecharContaSemServico = fecharContaSemServico;
    }

    public boolean isTransferenciaDeMesa() {
        return mTransferenciaDeMesa;
    }

    public void setTransferenciaDeMesa(boolean transferenciaDeMesa) {
        this.mTransferenciaDeMesa = transferenciaDeMesa;
    }

    public boolean isTransferenciaDeItens() {
        return mTransferenciaDeItens;
    }

    public void setTransferenciaDeItens(boolean transferenciaDeItens) {
        this.mTransferenciaDeItens = transferenciaDeItens;
    }

    public boolean isLancamento() {
        return mLancamento;
    }

    public void setLancamento(boolean lancamento) {
        this.mLancamento = lancamento;
    }
}
