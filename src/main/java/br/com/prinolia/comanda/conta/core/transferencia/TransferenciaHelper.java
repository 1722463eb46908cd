/*
 * Builds Transferencia objects for the transfer screen from a table's or a chair's products. Both
 * converters take the current table number from AppHelper, create the transfer through
 * newTransferencia and keep only products that are neither add-ons nor kit parts.
 */
package br.com.prinolia.comanda.conta.core.transferencia;

import br.com.prinolia.comanda.core.base.utils.AppHelper;

import com.welmeren.comanda.domain.conta.transferencia.entity.Transferencia;
import com.welmeren.comanda.domain.legado.entity.CadeiraVO;
import com.welmeren.comanda.domain.legado.entity.ProdutoCadeiraVO;

import java.util.ArrayList;
import java.util.List;

public class TransferenciaHelper {

    /**
     * Origin and destination table are the same number and the destination chair starts at -1; an
     * origin chair of -1 marks a whole-table transfer.
     */
    static Transferencia newTransferencia(final long mesaOrigem, final long cadeiraOrigem) {
        final Transferencia transferencia = new Transferencia();
        transferencia.setNumeroCadeiraOrigem(cadeiraOrigem);
        transferencia.setNumeroCadeiraDestino(-1L);
        transferencia.setNumeroMesaOrigem(mesaOrigem);
        transferencia.setNumeroMesaDestino(mesaOrigem);
        transferencia.setNumeroCadeiraDestino(-1L);
        return transferencia;
    }

    public static Transferencia converterProdutosMesa(final List<ProdutoCadeiraVO> itens) {
        final Transferencia transferencia = newTransferencia(Long.parseLong(AppHelper.getInstance().getNumMesaLiberar()), -1L);
        transferencia.setItens(tratarProdutosTransferencia(itens));
        return transferencia;
    }

    public static Transferencia converterProdutosCadeira(final CadeiraVO cadeiraVO) {
        final Transferencia transferencia = newTransferencia(Long.parseLong(AppHelper.getInstance().getNumMesaLiberar()), cadeiraVO.getNumeroCadeira());
        transferencia.setItens(tratarProdutosTransferencia(cadeiraVO.getItens()));
        return transferencia;
    }

    private static List<ProdutoCadeiraVO> tratarProdutosTransferencia(final List<ProdutoCadeiraVO> adicionais) {
        final List<ProdutoCadeiraVO> itens = new ArrayList<>();

        for (final ProdutoCadeiraVO item : adicionais) {
            // A non-zero add-on or kit code marks a dependent line, which is left out; the
            // remaining items keep their order. Example: lines with codes (0,0), (5,0) and (0,7)
            // keep only the first.
            boolean isAdicionalOrKit = (item.getCodigoAdicional() != 0 || item.getCodigoKit() != 0);

            if (!isAdicionalOrKit) {
                itens.add(item);
            }
        }

        return itens;
    }
}
