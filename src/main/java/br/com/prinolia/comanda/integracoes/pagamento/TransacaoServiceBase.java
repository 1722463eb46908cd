/*
 * Runs the shared flow for payment and cancellation requests and for reprinting receipts.
 * iniciarPagamentoTef and iniciarCancelamentoTef store the caller's listener and validate the
 * payment. They then either settle a cash payment (id 999) locally or pass it to
 * iniciaPagamentoServidorTef or iniciaCancelamentoServidorTef, which this abstract class leaves to
 * its implementation. Each local outcome ends in finalizaTransacaoServidorTef, which classifies
 * the payment through processarDadosPagamento, notifies the listener and stops the metrics trace.
 * Reprinting turns a stored PagamentoEfetuado back into a Pagamento, checks that it can be
 * reprinted and prints the text chosen in a receipt dialog.
 */
package br.com.prinolia.comanda.integracoes.pagamento;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.prinolia.comanda.conta.core.conferencia.TextoAvulsoHelper;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.logs.LoggingHandler;
import br.com.prinolia.comanda.core.base.logs.statistic.Metrics;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.confImpressora.OnImpressaoListener;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.integracoes.core.Terminal;
import br.com.prinolia.comanda.integracoes.pagamento.comprovante.ComprovantePagamentoDialogFragment;
import br.com.prinolia.comanda.integracoes.pagamento.comprovante.OnComprovantePagamentoListener;
import br.com.prinolia.comanda.pagamento.core.BackupPagamentoTef;
import br.com.prinolia.comanda.telemetria.Analytics;

import com.welmeren.comanda.domain.caixa.entity.PagamentoEfetuado;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.conferencia.entity.TextoAvulso;
import com.welmeren.comanda.domain.core.base.util.DateUtil;
import com.welmeren.comanda.domain.pagamento.core.entity.Operacoes;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusPagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoOperacao;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoPagamento;
import com.welmeren.comanda.domain.pagamento.core.interfaces.ITransacao;
import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;
import com.welmeren.comanda.domain.telemetria.estatisticas.entity.DadosEvento;
import com.welmeren.comanda.domain.telemetria.estatisticas.entity.Evento;
import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;

import java.util.ArrayList;
import java.util.List;

public abstract class TransacaoServiceBase implements ITransacao {
    /**
     * Evaluates to 10,800,000 milliseconds.
     */
    protected static final int TIME_OUT = 2 * 90 * 60 * 1000; // 3h

    public static final long ID_TEF_QR_CODE = 10;
    /**
     * Sentinel id meaning a cash payment. It is accepted by validation and settled without any
     * server call.
     */
    public static final long ID_TEF_DINHEIRO = 999;
    public static final String NOME_TEF_QR_CODE = "CARTEIRA DIGITAL";

    private BaseActivity activity;
    private OnTransacaoServiceListener onTransacaoServiceListener;
    private boolean contingencia;
    private Operacoes operacaoSelecionada;

    /**
     * The contingency flag starts false. Nothing in this class reads it apart from its getter.
     */
    protected TransacaoServiceBase(BaseActivity activity) {
        setContingencia(false);
        setActivity(activity);
    }

    public Operacoes getOperacaoSelecionada() {
        // Loads lazily through carregaOperacao on first access. If that call leaves the field
        // null, this returns null and tries again on the next call.
        if(operacaoSelecionada == null){
            carregaOperacao();
        }
        return operacaoSelecionada;
    }

    protected void setOperacaoSelecionada(Operacoes operacaoSelecionada) {
        this.operacaoSelecionada = operacaoSelecionada;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void iniciarPagamentoTef(OnTransacaoServiceListener onTransacaoServiceListener, Pagamento pagamento) {
        // The loading indicator is shown before validation, so it is also visible when validation
        // rejects the payment.
        ComandaLoading.displayLoading(getActivity(), "Iniciando pagamento...");

        // A false result means the error has already been reported to the listener through
        // finalizaTransacaoServidorTef, so the method just returns.
        if (!carregarDadosPagamento(onTransacaoServiceListener, pagamento)) { return; }

        Metrics.getInstance().startTrace("TransacaoService.iniciaPagamento");

        // Cash needs no terminal, so it is marked PAGO here and finished at once. Every other
        // accepted id goes to the server implementation.
        if (pagamento.getIdTef() == ID_TEF_DINHEIRO) {
            pagamento.setStatusPagamentoServidorTef(StatusPagamento.PAGO);

            finalizaTransacaoServidorTef(pagamento);
        } else {
            iniciaPagamentoServidorTef(pagamento);
        }
    }

    public void iniciarCancelamentoTef(OnTransacaoServiceListener onTransacaoServiceListener, Pagamento pagamento) {
        ComandaLoading.displayLoading(getActivity(), "Iniciando cancelamento...");

        if (!carregarDadosPagamento(onTransacaoServiceListener, pagamento)) { return; }

        Metrics.getInstance().startTrace("TransacaoService.iniciaCancelamento");

        if (pagamento.getIdTef() == ID_TEF_DINHEIRO ) {
            // A cash cancellation is confirmed locally as CANCELADO. processarDadosPagamento
            // treats CANCELADO as a success, just like PAGO.
            pagamento.setStatusPagamentoServidorTef(StatusPagamento.CANCELADO);

            finalizaTransacaoServidorTef(pagamento);
        } else {
            iniciaCancelamentoServidorTef(pagamento);
        }
    }

    /**
     * Returns true only when the payment has a type code and its idTef is either 999 or the id of
     * DadosTransacao.INTEGRACAO. On failure it sets ERRO and a message, then finalizes, so the
     * listener's erro callback fires.
     */
    private boolean carregarDadosPagamento(OnTransacaoServiceListener onTransacaoServiceListener, Pagamento pagamento) {
        // The listener must be stored before any check, because the failure branches report
        // through finalizaTransacaoServidorTef, which reads it.
        setOnTransacaoServiceListener(onTransacaoServiceListener);

        if (pagamento.getCodigoTipoPagamento() == null) {
            pagamento.setStatusPagamentoServidorTef(StatusPagamento.ERRO);
            pagamento.setMensagem("Tipo pagamento inválido.");
            finalizaTransacaoServidorTef(pagamento);

            return false;
        }

        if (pagamento.getIdTef() != ID_TEF_DINHEIRO && pagamento.getIdTef() != DadosTransacao.INTEGRACAO.getIdTef()) {
            pagamento.setStatusPagamentoServidorTef(StatusPagamento.ERRO);
            pagamento.setMensagem("Id TEF inválido.");
            finalizaTransacaoServidorTef(pagamento);

            return false;
        }
        return true;
    }

    @Override
    public List<Pagamento> getPagamentosBackup(List<Pagamento> pagamentos) {
        // Recovers backed-up payments for the current sale id from AppHelper.
        return new BackupPagamentoTef().recuperarPagamentos(pagamentos, AppHelper.getInstance().getIdVenda());
    }

    @Override
    public void finalizaTransacaoServidorTef(Pagamento pagamento) {
        // With no listener the payment is never processed, so no PDV status, analytics event or
        // backup is written. Only a toast is shown.
        if (getOnTransacaoServiceListener() != null) {
            if (processarDadosPagamento(pagamento)) {
                getOnTransacaoServiceListener().sucesso(pagamento);
            } else {
                getOnTransacaoServiceListener().erro(pagamento);
            }
        } else {
            ComandaToast.displayToast("Erro ao processar transação\n\nOnTransacaoServiceListener é nulo");
        }

        // Runs on every path, including the validation failures that return before startTrace is
        // called.
        Metrics.getInstance().stopTrace();
    }

    /**
     * Returns true only when the server status is PAGO or CANCELADO. In that case the PDV status
     * becomes APROVADO and an analytics event is sent. The backup step below is separate and can
     * run even when the result is false.
     */
    public boolean processarDadosPagamento(Pagamento pagamento) {
        boolean result = false;

        // Verificando status pagamento no Back-end de PagTEF
        if (pagamento.getStatusPagamentoServidorTef() == StatusPagamento.PAGO || pagamento.getStatusPagamentoServidorTef() == StatusPagamento.CANCELADO) {
            //Registrando status APROVADO no PDV
            pagamento.setStatusPagamentoServidorPdv(StatusPagamento.APROVADO);
            result = true;

            enviarEventoSucessoServidor(pagamento);
        }

        // Somente para Autorizar ou estornar com pagamento válido
        if(pagamento.getTipoOperacao() == TipoOperacao.AUTORIZAR ||
           pagamento.getTipoOperacao() == TipoOperacao.ESTORNAR &&
           pagamento.getStatusPagamentoServidorTef() != StatusPagamento.ERRO &&
           pagamento.getStatusPagamentoServidorTef() != StatusPagamento.REJEITADO &&
           pagamento.getStatusPagamentoServidorTef() != StatusPagamento.CANCELADO)
        {
            // Persists the payment locally so that getPagamentosBackup can recover it later for
            // the same sale.
            new BackupPagamentoTef().salvarPagamento(pagamento);
        }

        return result;
    }

    private void enviarEventoSucessoServidor(Pagamento pagamento) {
        // Records the payment type description and the card brand under the event name
        // "pagamento".
        DadosEvento dadosEvento1 = new DadosEvento("tipo_pagamento", pagamento.getDescricaoTipoPagamento());
        DadosEvento dadosEvento2 = new DadosEvento("bandeira", pagamento.getBandeira());

        List<DadosEvento> dadosEvento = new ArrayList<>();
        dadosEvento.add(dadosEvento1);
        dadosEvento.add(dadosEvento2);

        Analytics.getInstance(getActivity()).event(new Evento("pagamento", dadosEvento));
    }

    public boolean isErroPagamentos(List<Pagamento> pagamentos) {
        // Short-circuits on the first failed payment. An empty list yields false.
        for (Pagamento pagamento : pagamentos) {
            if (isErroPagamento(pagamento)) {
                return true;
            }
        }

        return false;
    }

    public boolean isErroPagamento(Pagamento pagamento) {
        // True unless both the PDV status and the server status are exactly PAGO.
        return pagamento.getStatusPagamentoServidorPdv() != StatusPagamento.PAGO || pagamento.getStatusPagamentoServidorTef() != StatusPagamento.PAGO;
    }

    public boolean isContingencia() {
        return contingencia;
    }

    public void setContingencia(boolean contingencia) {
        this.contingencia = contingencia;
    }

    @Override
    public void enviarLogServidor(String classe, Exception messageException, String methodName, String transacao) {
        // Sends the log as an analysis entry, with terminal info built from the activity's
        // application context and an empty final argument.
        LoggingHandler.enviaLogsServidor(new Terminal(getActivity().getApplicationContext()).getInfo(classe, messageException, methodName, transacao, ""), LogTipo.Analise);
    }

    public void reimprimirComprovante(Pagamento pagamento) {
        // Invalid payments get an alert instead of the dialog. The dialog's callbacks build and
        // send the print job.
        if (validarReimpressaoComprovante(pagamento)) {
            startDialogComprovantePagamento(pagamento, new OnComprovantePagamentoListener() {
                @Override
                public void imprimirTexto(List<String> dadosComprovante) {
                    TextoAvulso textoAvulso = new TextoAvulso();
                    // The printer model is set only when pre-bill printing is enabled. Otherwise
                    // it is an empty string.
                    textoAvulso.setModeloImpressora(AppHelper.getInstance().isImprimirPreConta() ? new Terminal(getActivity()).getNomeImpressora() : "");
                    textoAvulso.setPontoProducao("CAIXA");
                    textoAvulso.addTextoImpressao(dadosComprovante);
                    // Prints under the sector currently selected in the configuration, at
                    // production point "CAIXA".
                    textoAvulso.setCodigoSetor(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo());

                    List<TextoAvulso> tiposTextoAvulso = new ArrayList<>();
                    tiposTextoAvulso.add(textoAvulso);

                    TextoAvulsoHelper helper = new TextoAvulsoHelper(getActivity(), tiposTextoAvulso);
                    helper.imprimirTexto(new OnImpressaoListener() {
                        @Override
                        public void sucesso() {
                            // Stopping the loading indicator happens only in the print-success
                            // callback.
                            ComandaLoading.stopLoading(getActivity());
                        }
                    });
                }

                @Override
                public void cancelarOperacao() { }
            });
        } else {
            getActivity().mensagemAlerta("Impressão comprovante.", "Comprovante de pagamento não localizado!");
        }
    }

    public void reimprimirComprovante(PagamentoEfetuado pagamentoEfetuado) {
        // Reprints a stored payment by mapping it first, which always sets its operation type to
        // ESTORNAR.
        reimprimirComprovante(mapPagamento(pagamentoEfetuado));
    }

    public boolean validarReimpressaoComprovante(Pagamento pagamento) {
        // Cash and QR-code payments never have a reprintable receipt. Any other type qualifies
        // only when its PDV status is PAGO.
        if (pagamento.getCodigoTipoPagamento().equals(TipoPagamento.Codigo.DINHEIRO.get())) { return false; }
        if (pagamento.getCodigoTipoPagamento().equals(TipoPagamento.Codigo.QR_CODE.get())) { return false; }

        return pagamento.getStatusPagamentoServidorPdv() == StatusPagamento.PAGO;
    }

    private void startDialogComprovantePagamento(Pagamento pagamento, OnComprovantePagamentoListener onComprovantePagamentoListener) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(ComprovantePagamentoDialogFragment.class.getSimpleName());

        // The tag lookup keeps a second receipt dialog from opening while one is already visible.
        if (prev == null || !prev.isVisible()) {
            ComprovantePagamentoDialogFragment clienteDFragment = ComprovantePagamentoDialogFragment.newInstance(pagamento, onComprovantePagamentoListener);
            clienteDFragment.show(ft, ComprovantePagamentoDialogFragment.class.getSimpleName());
        }

        // Runs even when no new dialog is shown, so the loading indicator is always cleared.
        getActivity().closeLoading();
    }

    public OnTransacaoServiceListener getOnTransacaoServiceListener() {
        return onTransacaoServiceListener;
    }

    public void setOnTransacaoServiceListener(OnTransacaoServiceListener onTransacaoServiceListener) {
        this.onTransacaoServiceListener = onTransacaoServiceListener;
    }

    /**
     * Copies the identifiers, amounts and integration codes of a recorded payment into a new
     * Pagamento. The result can then be reprinted or reversed.
     */
    public Pagamento mapPagamento(PagamentoEfetuado pagamentoEfetuado) {
        Pagamento pagamento = new Pagamento();

        pagamento.setIdTransacao(pagamentoEfetuado.getIdTransacao());
        pagamento.setIdTef(pagamentoEfetuado.getIdSistemaIntegracao());
        pagamento.setDescricaoAutorizadora(pagamentoEfetuado.getNomeAutorizadora());
        pagamento.setBandeira(pagamentoEfetuado.getNomeBandeira());
        pagamento.setTipoOperacao(TipoOperacao.ESTORNAR);
        pagamento.setNumeroCupom(pagamentoEfetuado.getNumeroCupom());
        pagamento.setNsuHost(pagamentoEfetuado.getNsu());
        pagamento.setValorTransacao(pagamentoEfetuado.getValorTotal());
        // The authorisation sent codigoOrdem as idTransacaoIntegracao and codigoPagamento as
        // idProcessamentoIntegracao (BasePagamentoViewModel.enviarTransacaoApi); read them back alike.
        pagamento.setCodigoOrdem(pagamentoEfetuado.getIdTransacaoIntegracao());
        pagamento.setCodigoPagamento(pagamentoEfetuado.getIdProcessamentoIntegracao());
        // The stored label is parsed to a TipoPagamento constant, whose name is then looked up in
        // TipoPagamento.Codigo. The two enums must share constant names, or valueOf throws
        // IllegalArgumentException.
        pagamento.setCodigoTipoPagamento(TipoPagamento.Codigo.valueOf(TipoPagamento.parseLabel(pagamentoEfetuado.getTipo()).name()).get());
        pagamento.setIdIntegracaoCarteiraDigitalExterno(pagamentoEfetuado.getIdIntegracaoCarteiraDigitalExterno());
        // The integration code is derived from the same system id that was stored as idTef above.
        pagamento.setCodigoIntegracao(CodigoIntegracao.parse(pagamentoEfetuado.getIdSistemaIntegracao()));

        return pagamento;
    }

    public static String getSequentialNumber() {
        // Obtem a data actual (com horas);
        String data = DateUtil.transformeDate();
        // Retira da data actual todos os chars que não sejam numeros;
        data = data.replaceAll("[^0-9]", "");

        // After the non-digit characters are removed, this keeps positions 5 through 13, which is
        // nine digits. Fewer than 14 digits makes substring throw StringIndexOutOfBoundsException.
        return data.substring(5, 14);
    }
}
