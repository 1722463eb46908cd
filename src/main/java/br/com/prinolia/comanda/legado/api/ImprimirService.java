/*
 * Declares three legacy operations on a screen: printing, changing the service charge and closing
 * the account. Most values travel as Strings, booleans carry the flags, and fecharConta reports
 * back through an OnFecharContaListener.
 */
package br.com.prinolia.comanda.legado.api;

import br.com.prinolia.comanda.conta.core.OnFecharContaListener;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.pagamento.core.PagamentoActivity;

public interface ImprimirService {
    void imprimir(BaseActivity ui, String ready, String caiManual, String modeloImpressora, String nomeImpressora, String larguraPapel,
                  String impMais, String idLancamento, String idConta, String apagaCupom, String imprimirGuiaMais, String guiaMais, String userId);

    /**
     * Takes a PagamentoActivity. The payment screen calls it from the service box, with
     * retirarServico as the requested new state.
     */
    void atualizarValorServico(PagamentoActivity ui, String ready, String userId, boolean retirarServico);

    void fecharConta(BaseActivity ui, String ready, String idLancamento, String idConta, String apagaCupomProvisorio, String imprimirGuiaMais, String guiaMais,
                     String userId, String codigoFinalizadora, String finalizadora, String codigoTaxa, String taxa, String nsuCancelar, String dataHoraTransacao,
                     boolean naoTrocar, boolean useContingencia, OnFecharContaListener listener);
}
