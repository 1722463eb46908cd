package br.com.prinolia.comanda.conta.transferencia;

import br.com.prinolia.comanda.legado.entity.conta.ExtratoVO;

import java.util.List;

/**
 * The table's products with the same per-row transfer controls as the chair transfer.
 */
public class TransferenciaMesaAdapter extends TransferenciaCadeiraAdapter {

    public TransferenciaMesaAdapter(List<ExtratoVO> extratoVOList) {
        super(extratoVOList);
    }
}
