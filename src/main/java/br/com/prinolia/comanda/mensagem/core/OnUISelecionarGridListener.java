/*
 * Callback contract for picking a grid row or requesting a barcode scan.
 */
package br.com.prinolia.comanda.mensagem.core;

import com.welmeren.comanda.domain.mensagem.entity.grid.GridDados;

public interface OnUISelecionarGridListener {

    void selecionar(GridDados gridDados);

    void lerCodigoBarras();
}
