/*
 * Request to cancel a QR code, adding its id to the shared integration and establishment fields.
 */
package com.welmeren.comanda.domain.pagamento.qrcode.entity.qrcode.request;

public class QrCodeCancelamentoRequest extends DadosInteracaoRequest {

    private String idQrCode;

    public QrCodeCancelamentoRequest() {
        // Starts with "" so getIdQrCode returns a non-null value until a setter passes null.
        setIdQrCode("");
    }

    public String getIdQrCode() {
        return idQrCode;
    }

    public void setIdQrCode(String idQrCode) {
        this.idQrCode = idQrCode;
    }
}
