/*
 * Base for QR-code requests, holding the integration id and establishment id that each request
 * carries. Unlike the wallet classes, these getters return null when nothing has been set.
 */
package com.welmeren.comanda.domain.pagamento.qrcode.entity.qrcode.request;

public class DadosInteracaoRequest {
    /**
     * A String here, whereas the wallet classes keep the integration as an int idTef.
     */
    private String idIntegracao;
    private String idEstabelecimento;

    public String getIdIntegracao() {
        return idIntegracao;
    }

    public void setIdIntegracao(String idIntegracao) {
        this.idIntegracao = idIntegracao;
    }

    public String getIdEstabelecimento() {
        return idEstabelecimento;
    }

    public void setIdEstabelecimento(String idEstabelecimento) {
        this.idEstabelecimento = idEstabelecimento;
    }


}
