/*
 * Callbacks for the card dialog: a validated number, cancellation, barcode scan or NFC read.
 */
package br.com.prinolia.comanda.lancamento.cartao;

public interface UISelecionarCartaoListener {

    void selecionar(long numero);
    void cancelar();
    void lerCodigoBarras();
    void lerCartaoNfc();

}
