/*
 * Declares table operations: loading the map for a query type, selecting, opening and blocking
 * tables by id, account number and chair id, lock and payment checks, and checking that a sale
 * finished. Every method except getProdutosImpressaoPendente returns void, so results reach
 * callers only through the activities or listeners they pass in.
 */
package br.com.prinolia.comanda.legado.api;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.home.OnFinishLoad;
import br.com.prinolia.comanda.legado.ui.mapa.MapaAntigoActivity;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;
import br.com.prinolia.comanda.mapa.conta.OnUISelecionarDialogContaListener;

import java.util.List;

public interface MesaService {
    void carregarMapaMesa(MapaAntigoActivity MapaAntigoActivity, int tipoConsulta);

    void selecionarMesaResultMenu(long idMesa, BaseActivity currentUI, long numeroConta, long idCadeira);

    void verificarBloqueioMesaFragment(PedidoActivity pedidoActivity, final String string);

    void verificarBloqueioMesaFragment(BaseActivity currentUI, final String origem);

    /**
     * Deprecated, so the compiler warns at every use that remains.
     */
    @Deprecated
    void verificarConsultaNaMesa(BaseActivity currentUI, OnFinishLoad onFinishLoad);

    void selecionarMesaResultMapaMenu(final String cpfCliente, final BaseActivity baseActivity, final boolean isCadeiraMesa, final boolean isCadeiraSelecionadaSaida, final OnUISelecionarDialogContaListener onUISelecionarDialogContaListener);

    void validarPagamentoServidor(BaseActivity currentUI, String loading);

    /**
     * Takes the same three ids as selecionarMesaResultMenu, but with the activity first; swapping
     * the long arguments still compiles.
     */
    void abrirMesa(BaseActivity currentUI, long idMesa, long nNumeroConta, long nIdCadeira);

    void abrirSubmenu(BaseActivity currentUI, String tag);

    void bloquearMesaPagamento(BaseActivity currentUI, long nIdMesa);

    List<ProdutoVO> getProdutosImpressaoPendente();

    void verificarVendaConcluida(BaseActivity currentUI, String retorno);
}
