/*
 * Callbacks of the counter-name dialog: name confirmed, cancelled, or barcode reading.
 */
package br.com.prinolia.comanda.lancamento.balcaopendente;

public interface OnUINomeBalcaoPendenteListener {

    void lerCodigoBarras();

    void selecionar(String nome);

    void cancelar();

}
