/*
 * Turns the raw codes of one Sitef transaction (payment type, capture type and acquirer) into the
 * app's own code and description pairs from its domain lists. The constructor does all the mapping
 * once, and each private loader fills one pair of fields from a string or int switch. A code with
 * no exact match falls back to the generic entry of its list. Callers then read the results
 * through the getters.
 */
package br.com.prinolia.comanda.integracoes.pagamento;

import com.welmeren.comanda.domain.pagamento.cartao.entity.ListaAutorizadoras;
import com.welmeren.comanda.domain.pagamento.cartao.entity.ListaTipoCapturas;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoPagamento;
import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;

public class DadosTransacao {

    /**
     * Fixed tag for the integration these mappings belong to; no method in this class reads it.
     */
    public static final CodigoIntegracao INTEGRACAO = CodigoIntegracao.Sitef;

    /**
     * Each code/description pair below is always set together by one loader, so both values come
     * from the same list entry.
     */
    private String codigoTipoPagamento;
    private String descricaoTipoPagamento;

    private String descricaoTipoCaptura;
    private String codigoTipoCaptura;

    private String codigoAutorizadora;
    private String descricaoAutorizadora;

    /**
     * Each loader writes only its own pair of fields, so the call order does not change the
     * result. A null codigoTipoPagamento or codigoAcquirer makes its String switch throw
     * NullPointerException, so construction fails.
     */
    public DadosTransacao(String codigoTipoPagamento, int tipoCaptura, String codigoAcquirer) {
        this.carregarTipoCaptura(tipoCaptura);
        this.carregarTipoPagamento(codigoTipoPagamento);
        this.carregarAutorizadora(codigoAcquirer);
    }

    /**
     * Matching is exact on the five-character string, so "21" without leading zeros falls to
     * GENERICA rather than BANRISUL. Two acquirer codes share one entry: both "00004" and "00125"
     * give VISA_NET.
     */
    private void carregarAutorizadora(String codigoAcquirer) {
        switch (codigoAcquirer) {
            case "00021" :
                this.setDescricaoAutorizadora(ListaAutorizadoras.Label.BANRISUL.get());
                this.setCodigoAutorizadora(ListaAutorizadoras.Codigo.BANRISUL.get());
                break;
            case "00006" :
                this.setDescricaoAutorizadora(ListaAutorizadoras.Label.AMEX.get());
                this.setCodigoAutorizadora(ListaAutorizadoras.Codigo.AMEX.get());
                break;
            case "00004" :
            case "00125" :
                this.setDescricaoAutorizadora(ListaAutorizadoras.Label.VISA_NET.get());
                this.setCodigoAutorizadora(ListaAutorizadoras.Codigo.VISA_NET.get());
                break;
            case "00001" :
                this.setDescricaoAutorizadora(ListaAutorizadoras.Label.TECBAN.get());
                this.setCodigoAutorizadora(ListaAutorizadoras.Codigo.TECBAN.get());
                break;
            case "00005" :
                this.setDescricaoAutorizadora(ListaAutorizadoras.Label.REDECARD.get());
                this.setCodigoAutorizadora(ListaAutorizadoras.Codigo.REDECARD.get());
                break;
            case "00031" :
                this.setDescricaoAutorizadora(ListaAutorizadoras.Label.TICKET_COMBUSTIVEL.get());
                this.setCodigoAutorizadora(ListaAutorizadoras.Codigo.TICKET_COMBUSTIVEL.get());
                break;
            case "00082" :
                this.setDescricaoAutorizadora(ListaAutorizadoras.Label.GET_NET.get());
                this.setCodigoAutorizadora(ListaAutorizadoras.Codigo.GET_NET.get());
                break;
            default:
                this.setDescricaoAutorizadora(ListaAutorizadoras.Label.GENERICA.get());
                this.setCodigoAutorizadora(ListaAutorizadoras.Codigo.GENERICA.get());
        }
    }

    /**
     * The switch has only a default branch, so every tipoCaptura value, including 0 or a negative
     * number, gives the TRANSACAO_GENERICA pair.
     */
    private void carregarTipoCaptura(int tipoCaptura) {
        switch (tipoCaptura) {
            default:
                this.setDescricaoTipoCaptura(ListaTipoCapturas.Label.TRANSACAO_GENERICA.get());
                this.setCodigoTipoCaptura(ListaTipoCapturas.Codigo.TRANSACAO_GENERICA.get());
        }
    }

    /**
     * Codes are matched as exact four-character strings. Some groups of codes share one entry:
     * "0102" gives DEBITO, and both "0002" and "0202" give CREDITO_PARCELADO_LOJISTA. Codes "9900"
     * to "9903" give the same GENERICO pair as any unmatched code.
     */
    private void carregarTipoPagamento(String codigoTipoPagamento){
        switch (codigoTipoPagamento){
            case "0000" :
                this.setDescricaoTipoPagamento(TipoPagamento.Label.CHEQUE_VISTA.get());
                this.setCodigoTipoPagamento(TipoPagamento.Codigo.CHEQUE_VISTA.get());
                break;
            case "0001" :
                this.setDescricaoTipoPagamento(TipoPagamento.Label.CHEQUE_PRE_DATADO.get());
                this.setCodigoTipoPagamento(TipoPagamento.Codigo.CHEQUE_PRE_DATADO.get());
                break;
            case "0200" :
                this.setDescricaoTipoPagamento(TipoPagamento.Label.CREDITO_VISTA.get());
                this.setCodigoTipoPagamento(TipoPagamento.Codigo.CREDITO_VISTA.get());
                break;
            case "0201" :
                this.setDescricaoTipoPagamento(TipoPagamento.Label.CREDITO_PRE_DATADO.get());
                this.setCodigoTipoPagamento(TipoPagamento.Codigo.CREDITO_PRE_DATADO.get());
                break;
            case "0002" :
            case "0202" :
                this.setDescricaoTipoPagamento(TipoPagamento.Label.CREDITO_PARCELADO_LOJISTA.get());
                this.setCodigoTipoPagamento(TipoPagamento.Codigo.CREDITO_PARCELADO_LOJISTA.get());
                break;
            case "0003" :
            case "0203" :
                this.setDescricaoTipoPagamento(TipoPagamento.Label.CREDITO_PARCELADO_ADMINISTRATIVO.get());
                this.setCodigoTipoPagamento(TipoPagamento.Codigo.CREDITO_PARCELADO_ADMINISTRATIVO.get());
                break;
            case "9900" :
            case "9901" :
            case "9902" :
            case "9903" :
                this.setDescricaoTipoPagamento(TipoPagamento.Label.GENERICO.get());
                this.setCodigoTipoPagamento(TipoPagamento.Codigo.GENERICO.get());
                break;
            case "0300" :
            case "0301" :
            case "0302" :
            case "0303" :
                this.setDescricaoTipoPagamento(TipoPagamento.Label.VOUCHER.get());
                this.setCodigoTipoPagamento(TipoPagamento.Codigo.VOUCHER.get());
                break;
            case "0100" :
            case "0101" :
            case "0102" :
            case "0103" :
                this.setDescricaoTipoPagamento(TipoPagamento.Label.DEBITO.get());
                this.setCodigoTipoPagamento(TipoPagamento.Codigo.DEBITO.get());
                break;
            case "9800" :
            case "9801" :
            case "9802" :
            case "9803" :
                this.setDescricaoTipoPagamento(TipoPagamento.Label.DINHEIRO.get());
                this.setCodigoTipoPagamento(TipoPagamento.Codigo.DINHEIRO.get());
                break;
            default:
                this.setDescricaoTipoPagamento(TipoPagamento.Label.GENERICO.get());
                this.setCodigoTipoPagamento(TipoPagamento.Codigo.GENERICO.get());
        }
    }

    public String getCodigoTipoPagamento() {
        return codigoTipoPagamento;
    }

    /**
     * Private, so the payment type can be set only by the constructor mapping.
     */
    private void setCodigoTipoPagamento(String codigoTipoPagamento) {
        this.codigoTipoPagamento = codigoTipoPagamento;
    }

    public String getDescricaoTipoPagamento() {
        return descricaoTipoPagamento;
    }

    private void setDescricaoTipoPagamento(String descricaoTipoPagamento) {
        this.descricaoTipoPagamento = descricaoTipoPagamento;
    }

    public String getDescricaoTipoCaptura() {
        return descricaoTipoCaptura;
    }

    /**
     * Unlike the payment-type setters, the capture and acquirer setters are public, so callers can
     * overwrite the mapped values after construction.
     */
    public void setDescricaoTipoCaptura(String descricaoTipoCaptura) {
        this.descricaoTipoCaptura = descricaoTipoCaptura;
    }

    public String getCodigoTipoCaptura() {
        return codigoTipoCaptura;
    }

    public void setCodigoTipoCaptura(String codigoTipoCaptura) {
        this.codigoTipoCaptura = codigoTipoCaptura;
    }

    public String getCodigoAutorizadora() {
        return codigoAutorizadora;
    }

    public void setCodigoAutorizadora(String codigoAutorizadora) {
        this.codigoAutorizadora = codigoAutorizadora;
    }

    public String getDescricaoAutorizadora() {
        return descricaoAutorizadora;
    }

    public void setDescricaoAutorizadora(String descricaoAutorizadora) {
        this.descricaoAutorizadora = descricaoAutorizadora;
    }
}
