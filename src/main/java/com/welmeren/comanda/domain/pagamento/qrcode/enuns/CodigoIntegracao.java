/*
 * Lists the payment integrations, each with a numeric idTef, a display name and a document string.
 * Entity classes store the idTef and use parse to convert it back to a constant.
 */
package com.welmeren.comanda.domain.pagamento.qrcode.enuns;

public enum CodigoIntegracao {
    Sitef(1, "SITEF", "55649404000100"),
    GetNet(6, "GET NET", "10440482000154"),
    CieloLio(7, "CIELO LIO", "01027058000191"),
    Safra(8, "SAFRA", "03017677000120"),
    PagSeguro(9, "PAG SEGURO", "08561701000101"),
    /**
     * Only idTef is unique. WelmerenPagamentoQr and WelmerenPagamento share a documento, as do PagSeguro
     * and PagSeguroQr.
     */
    WelmerenPagamentoQr(10, "WELMEREN PAGAMENTO QR", "53113791000122"),
    WelmerenPagamento(11, "WELMEREN PAGAMENTO", "53113791000122"),
    PagSeguroQr(12, "PAG SEGURO QR", "08561701000101"),
    Rede(13, "REDE", "01425787000104"),
    Vero(14, "VERO", "31748174006444"),
    /**
     * Has an empty documento and doubles as the fallback result of parse.
     */
    Dinheiro(999, "DINHEIRO", "");

    private final int idTef;
    private final String nome;
    private final String documento;

    CodigoIntegracao(int idTef, String nome, String documento) {
        this.idTef = idTef;
        this.nome = nome;
        this.documento = documento;
    }

    public int getIdTef() {
        return idTef;
    }

    public String getNome() {
        return nome;
    }

    public String getDocumento() { return documento; }

    /**
     * Scans values() in declaration order, comparing idTef after widening it to long. Unmatched
     * input such as 0, 5 or a negative number returns Dinheiro. As a result, parse(999) and
     * parse(5) give the same answer, and a caller cannot tell a real Dinheiro from an unknown
     * code.
     */
    public static CodigoIntegracao parse(long idTef){
        for(CodigoIntegracao e : CodigoIntegracao.values()){
            if(e.idTef == idTef){
                return e;
            }
        }

        return CodigoIntegracao.Dinheiro;
    }
}
