/*
 * Holds the closed bill shown in the closed-account menu together with its conference image, and
 * decides whether the operator may go on to payment. The dialog fragment fills in the bill and
 * bitmap, then calls validarAcessoTelaPagamento. That method checks the payment configuration and
 * the operator's administrative permission, loads the order's payments off the main thread, builds
 * a payment Bundle from the current movement totals and passes it to bloquearConta. bloquearConta
 * asks the legacy service to lock the account and forwards its success, alert or loading callbacks
 * to the UI listener. Payment subscriptions are collected in one CompositeDisposable that is
 * cleared with the ViewModel.
 */
package br.com.prinolia.comanda.mapa.conta.fechada;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.mapa.conta.OnDataBloquearContaListener;
import br.com.prinolia.comanda.pagamento.core.PagamentoHelper;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.ContaFechada;
import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.pagamento.core.repository.IPagamentoRepository;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ContaFechadaViewModel extends ViewModel {

    /**
     * Filled by the injection call in the constructor; only validarAcessoTelaPagamento reads it,
     * to load the order's payments.
     */
    @Inject
    IPagamentoRepository pagamentoService;
    private ContaFechada conta;
    /**
     * Created lazily by getConferenciaBitmap when nothing has been set.
     */
    private Bitmap conferenciaBitmap;
    /**
     * Holds each payment-query subscription, so onCleared can drop them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ContaFechadaViewModel() {
        // An empty bill is set first, so getConta and exibirTituloConta have an object to read
        // before the fragment's carregarDados supplies the real one.
        setConta(new ContaFechada());
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    public Bitmap getConferenciaBitmap() {

        // When no image was set, or a null one was, a 10x10 ARGB_8888 bitmap is created once and
        // kept, so callers such as the fragment's ImageView get a non-null bitmap.
        if (conferenciaBitmap == null) {

            Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            setConferenciaBitmap(b);
        }

        return conferenciaBitmap;
    }

    public void setConferenciaBitmap(Bitmap conferenciaBitmap) {
        this.conferenciaBitmap = conferenciaBitmap;
    }

    public ContaFechada getConta() {
        return conta;
    }

    public void setConta(ContaFechada conta) {
        this.conta = conta;
    }

    @Override
    protected void onCleared() {
        // Clearing disposes the tracked subscriptions, so a payment query that finishes after the
        // screen is gone does not call back into its listener.
        disposables.clear();
        super.onCleared();
    }

    public String exibirTituloConta() {
        String modoOperacao = ConfiguracoesService.getInstance().getLancamento().getModoOperacao();

        // The title is the configured operation-mode text, a space and the account number, e.g.
        // mode "Comanda" and number 12 give "Comanda 12".
        return modoOperacao + " " + getConta().getNumeroConta();
    }

    /**
     * Runs the checks in order (payment setup, then operator permission) and reports each outcome
     * through the listener: loading and then sucesso or alerta on the allowed path, and a single
     * info alert when a check fails.
     */
    public void validarAcessoTelaPagamento(OnUIOpcoesMenuContaFechadaListener onOpcoesMenuContaFechadaListener) {

        try {

            // Only a digital or TEF payment setup allows payment; any other setup gets the
            // "account already closed" info alert.
            if (ConfiguracoesService.getInstance().getPagamento().isPagamentoDigital() || ConfiguracoesService.getInstance().getPagamento().isPagamentoTef()) {

                if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isFuncoesAdministrativas()) {

                    // The loading message is shown before the query starts, because the result
                    // arrives asynchronously.
                    onOpcoesMenuContaFechadaListener.loading("Obtendo pagamentos...");

                    // The query is keyed by the bill's number and sale GUID. It runs on the IO
                    // scheduler and delivers results on the main thread, because the listener
                    // touches views.
                    pagamentoService
                        .obterPorPedido(conta.getNumeroConta(), conta.getGuidVenda())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Pagamento>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(List<Pagamento> list) {

                            // Empty defaults are kept when the order has no payments. Otherwise
                            // only the first payment's discount reason and seat number are used.
                            String motivoDesconto = "";
                            String numeroCadeira = "";

                            if (list.size() > 0) {
                                motivoDesconto = list.get(0).getMotivoDesconto();
                                numeroCadeira = list.get(0).getNumeroCadeira();
                            }

                            TipoDesconto desconto = AppHelper.getInstance().getMovimentacao().obterDescontoPedido();

                            // A discount name that is empty or the literal "0" counts as unset and
                            // is replaced by the first payment's reason, which may itself be
                            // empty.
                            if (desconto.getNomeDesconto().isEmpty() || desconto.getNomeDesconto().equals("0")) {
                                desconto.setNomeDesconto(motivoDesconto);
                            }
                            // The Bundle carries the totals as money strings, the people count
                            // parsed from the status string, the current launch code twice and the
                            // whole payment list as JSON. parseInt throws NumberFormatException on
                            // a non-numeric count, which becomes an error alert, and the account
                            // is not locked.
                            try {
                            bloquearConta(conta.getNumeroConta(), onOpcoesMenuContaFechadaListener, PagamentoHelper.getBundle(CurrencyConverter.toStringMoney(AppHelper.getInstance().getMovimentacao().getValorTotal()),
                                CurrencyConverter.toStringMoney(AppHelper.getInstance().getMovimentacao().getValorSubTotal()),
                                CurrencyConverter.toStringMoney(AppHelper.getInstance().getMovimentacao().getValorServico()),
                                desconto,
                                Integer.parseInt(AppHelper.getInstance().getPedirStatusConta().getNumeroPessoas()),
                                String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()),
                                String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()),
                                JsonConverterLegado.getInstance().toJson(list),
                                numeroCadeira,
                                CurrencyConverter.toStringMoney(AppHelper.getInstance().getMovimentacao().getValorDiferencaConsumacao())));
                            } catch (NumberFormatException ex) {
                                onOpcoesMenuContaFechadaListener.alerta("Erro ao obter pagamentos", ex.getMessage(), TipoMensagem.ERROR);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed query becomes an error alert. No Bundle is built and the
                            // account is not locked.
                            onOpcoesMenuContaFechadaListener.alerta("Obter Pagamentos", e.getMessage(), TipoMensagem.ERROR);
                        }

                        // All work is done in onNext, so completion needs no action.
                        @Override
                        public void onComplete() {
                        }
                    });
                } else
                    onOpcoesMenuContaFechadaListener
                        .alerta("Operador sem permissão.", "Este operador não tem permissão para efetuar pagamentos. Delegue permissão ao operador atual para efetuar esta operação.", TipoMensagem.INFO);
            } else
                onOpcoesMenuContaFechadaListener
                    .alerta("Esta conta já está fechada", "\nPara realizar pagamentos gentileza selecionar uma oferta com permissão para pagamento.", TipoMensagem.INFO);
        } catch (Exception ex) {
            // Catches exceptions thrown synchronously while reading configuration or starting the
            // query. Failures of the query itself arrive in onError instead.
            onOpcoesMenuContaFechadaListener.alerta("Erro ao obter pagamentos", ex.getMessage(), TipoMensagem.ERROR);
        }
    }

    /**
     * Asks the legacy service to lock the account and passes the prepared Bundle on only from its
     * success callback. This way the fragment opens the payment screen only after the lock
     * succeeds.
     */
    private void bloquearConta(long conta, final OnUIOpcoesMenuContaFechadaListener onOpcoesMenuContaFechadaListener,
                               final Bundle bundle) {
        Implemetation.getDebitoTecnicoService().bloquearConta(conta, new OnDataBloquearContaListener() {
            @Override
            public void sucesso() {
                onOpcoesMenuContaFechadaListener.sucesso(bundle);
            }

            @Override
            public void alerta(String title, String message, TipoMensagem tipoMensagem) {
                onOpcoesMenuContaFechadaListener.alerta(title, message, tipoMensagem);
            }

            @Override
            public void loading(String message) {
                onOpcoesMenuContaFechadaListener.loading(message);
            }
        });
    }
}
