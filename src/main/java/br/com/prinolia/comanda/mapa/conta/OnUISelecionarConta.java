/*
 * Callbacks for choosing an account, either by reading a barcode or by number.
 */
package br.com.prinolia.comanda.mapa.conta;

public interface OnUISelecionarConta {

    void lerCodigoBarras();

    void selecionar(long conta);
}
