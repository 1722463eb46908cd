/*
 * Holds an establishment's digital-wallet settings: its id, an enabled flag, a download flag and a
 * list of IntegracaoCarteiraDigital entries. Getters for the id and the list replace a null field
 * with an empty value on first read and store it, so readers never receive null.
 */
package com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira;

import java.util.ArrayList;
import java.util.List;

public class CarteiraDigital {

    private String idEstabelecimento;
    private boolean carteiraHabilitada;
    /**
     * The getter returns this same list object, not a copy, so a caller that adds entries to it
     * changes this wallet.
     */
    private List<IntegracaoCarteiraDigital> integracoes;
    private boolean downloadEfetuado;

    /**
     * Starts with an empty list so that a new wallet reports zero integrations rather than null.
     */
    public CarteiraDigital() {
        setIntegracoes(new ArrayList<>());
    }

    public String getIdEstabelecimento() {
        if(idEstabelecimento == null){setIdEstabelecimento("");}
        return idEstabelecimento;
    }

    public void setIdEstabelecimento(String idEstabelecimento){
        this.idEstabelecimento = idEstabelecimento;
    }

    public boolean isCarteiraHabilitada() {
        return carteiraHabilitada;
    }

    public void setCarteiraHabilitada(boolean carteiraHabilitada) {
        this.carteiraHabilitada = carteiraHabilitada;
    }

    public List<IntegracaoCarteiraDigital> getIntegracoes() {
        // This also covers setIntegracoes(null): the next read stores and returns a fresh empty
        // list.
        if(integracoes == null){setIntegracoes(new ArrayList<>());}
        return integracoes;
    }

    public void setIntegracoes(List<IntegracaoCarteiraDigital> integracoes) {
        this.integracoes = integracoes;
    }

    public boolean isDownloadEfetuado() {
        return downloadEfetuado;
    }

    public void setDownloadEfetuado(boolean downloadEfetuado) {
        this.downloadEfetuado = downloadEfetuado;
    }
}
