/*
 * Carries the parameters for a wallet lookup: an establishment id and an integration code. The
 * code is stored as its numeric idTef and turned back into a CodigoIntegracao on read.
 */
package com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira;

import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;

public class CarteiraDigitalRequest {

    private String idEstabelecimento;
    private int idIntegracao;

    /**
     * codigoIntegracao must not be null, because getIdTef is called on it straight away.
     */
    public CarteiraDigitalRequest(CodigoIntegracao codigoIntegracao, String idEstabelecimento) {
        this.idEstabelecimento = idEstabelecimento;
        this.idIntegracao = codigoIntegracao.getIdTef();
    }

    public String getIdEstabelecimento() {
        if(idEstabelecimento == null){setIdEstabelecimento("");}
        return idEstabelecimento;
    }

    public void setIdEstabelecimento(String idEstabelecimento){
        this.idEstabelecimento = idEstabelecimento;
    }

    public CodigoIntegracao getIdIntegracao() {
        // Goes through CodigoIntegracao.parse, so an int that matches no constant comes back as
        // Dinheiro.
        return CodigoIntegracao.parse(idIntegracao);
    }

    public void setIdIntegracao(CodigoIntegracao codigoIntegracao) {
        this.idIntegracao = codigoIntegracao.getIdTef();
    }
}
