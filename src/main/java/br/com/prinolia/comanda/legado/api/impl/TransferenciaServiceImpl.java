/*
 * Moves a list of products from one table to another and shows the server's answer. A loading
 * indicator is created first. An anonymous TransferirConfirmarData then carries both tables and
 * the products, and transferirMesa starts it. The overridden exibirResultado reads
 * TransferirConfirmarJsonResult from the reply. A TransferenciaMesaActivity receives that text
 * through resultadoTransferencia, and any other BaseActivity shows it in an information dialog
 * titled with lbTransferencia.
 */
package br.com.prinolia.comanda.legado.api.impl;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.conta.transferencia.TransferenciaMesaActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.TransferenciaService;
import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;
import br.com.prinolia.comanda.legado.api.servlet.data.TransferirConfirmarData;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferenciaServiceImpl implements TransferenciaService {

    @Override
    public void confirmarTransferencia(String mesa, List<ProdutoVO> listProdutosTransferir, String mesaTransferir, BaseActivity atividade) {
        atividade.createLoading("Transferindo produtos...");

        TransferirConfirmarData confirmarTransferencia = new TransferirConfirmarData(atividade, mesa, mesaTransferir, listProdutosTransferir) {
            @Override
            public void exibirResultado(RespostaServico servicoResposta) {
                if (servicoResposta.isSucesso()) {
                    JSONObject jsonResult;
                    try {
                        jsonResult = new JSONObject(servicoResposta.getMessagem());
                        // getString throws JSONException when the key is missing, so both branches
                        // below run only when the reply contains the result text.
                        String returnTransferir = jsonResult.getString("TransferirConfirmarJsonResult");
                        // The cast happens only after the instanceof check, so other activities
                        // safely fall back to the generic information dialog.
                        if (atividade instanceof TransferenciaMesaActivity)
                            ((TransferenciaMesaActivity) atividade).resultadoTransferencia(jsonResult.getString("TransferirConfirmarJsonResult"));
                        else
                            atividade.mensagemInformacao(atividade.getString(R.string.lbTransferencia), returnTransferir);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // When the reply cannot be parsed, the raw message is shown through the
                        // one-argument exibirErroHttp, without the transfer title used for failed
                        // responses.
                        atividade.exibirErroHttp(servicoResposta.getMessagem());
                    }
                } else {
                    // A failed response is shown with the transfer label as its title.
                    atividade.exibirErroHttp(atividade.getString(R.string.lbTransferencia), servicoResposta.getMessagem());
                }
            }
        };
        confirmarTransferencia.transferirMesa();
    }
}
