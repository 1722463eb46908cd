/*
 * Decides whether the open-account screens for launching items, viewing the account or
 * transferring it may be entered, and reports the result to an OnUIOpcoesMenuContaAbertaListener.
 * Each entry point, when allowed, ends in bloquearConta. In attendance mode that method reports
 * success at once; otherwise it asks the service from Implemetation.getDebitoTecnicoService() to
 * block the account and forwards that service's callbacks. Launching first compares the stored
 * next-product-sync time with now. An expired menu is cleared, while a valid one may have its
 * stock quantities refreshed online before the account is blocked. Online subscriptions and
 * observers are released in onCleared.
 */
package br.com.prinolia.comanda.mapa.conta.aberta;

import androidx.lifecycle.ViewModel;

import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.utils.exception.ErrorUtil;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.mapa.conta.OnDataBloquearContaListener;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.core.base.util.DateUtil;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.Cardapio;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.estoque.entiry.Estoque;
import com.welmeren.comanda.domain.lancamento.estoque.repository.IEstoqueOnlineRepository;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ContaAbertaViewModel extends ViewModel {

    /**
     * Set by the injector call in the constructor and read only by validarContaServidor.
     */
    @Inject
    IEstoqueOnlineRepository estoqueOnlineRepository;

    /**
     * listProdutos and the three number fields below are only stored and returned through their
     * accessors; none of the validation methods read them.
     */
    private List<ProdutoVO> listProdutos;
    private long numeroEntregarNaMesa;
    private long numeroPedido;
    private long numeroMesaCartao;
    /**
     * Collects the RxJava subscriptions from the online stock check so onCleared can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only by the non-RxJava branch of validarContaServidor and replaced on each call there;
     * kept so onCleared can detach its observers.
     */
    private ObservableResource<List<Estoque>> estoqueOnline;

    public ContaAbertaViewModel() {
        // Injects estoqueOnlineRepository at construction, so the field is set before any
        // validation method can run.
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    @Override
    protected void onCleared() {
        // clear disposes the current subscriptions but leaves the container usable, unlike
        // dispose.
        disposables.clear();
        if (estoqueOnline != null) {
            estoqueOnline.removeObservers();
        }
        super.onCleared();
    }

    public long getNumeroEntregarNaMesa() {
        return numeroEntregarNaMesa;
    }

    public void setNumeroEntregarNaMesa(long numeroEntregarNaMesa) {
        this.numeroEntregarNaMesa = numeroEntregarNaMesa;
    }

    public long getNumeroPedido() {
        return numeroPedido;
    }

    public void setNumeroPedido(long numeroPedido) {
        this.numeroPedido = numeroPedido;
    }

    public long getNumeroMesaCartao() {
        return numeroMesaCartao;
    }

    public void setNumeroMesaCartao(long numeroMesaCartao) {
        this.numeroMesaCartao = numeroMesaCartao;
    }


    public List<ProdutoVO> getListProdutos() {
        return listProdutos;
    }

    public void setListProdutos(List<ProdutoVO> listProdutos) {
        this.listProdutos = listProdutos;
    }


    public void validarAcessoTelaLancamento(long conta, long cardao, long pedido, OnUIOpcoesMenuContaAbertaListener listener) {

        // In chair-launch mode, read here from PreferencesUtil, the selected chair is set to "-1"
        // before the launch screen is validated.
        if (PreferencesUtil.getConfiguracao().isLancamentoCadeira()) {
            AppHelper.getInstance().setNumeroCadeira("-1");
        }

        String dataStr = PreferencesUtil.getString("date_next_sync_products", "");

        // With no stored sync time, the current time is used, so a first run normally counts as
        // not expired.
        if (dataStr.isEmpty()) {
            dataStr = DateUtil.getDateTimeToString(Calendar.getInstance());
        }

        // Now goes through the same string formatting and parsing as the stored value, so both
        // sides are compared in the same form.
        Date requestDate = DateUtil.convertDateTime(DateUtil.getDateTimeToString(Calendar.getInstance()), new Date());
        Date expiredDate = DateUtil.convertDateTime(dataStr, new Date());

        // Only a strictly later now counts as expired, and equal times count as valid. For
        // example, a stored time T with now one second after T clears the menu and goes straight
        // to blocking without any stock check.
        if (requestDate.compareTo(expiredDate) > 0) {
            // Cardápio expirado: limpa o cardápio e bloqueia a conta
            LancamentoService.getInstance().setCardapio(new Cardapio());
            bloquearConta(conta, listener);
        } else {
            // Cardápio válido: mantém o cache e valida a conta no servidor
            validarContaServidor(conta, listener);
        }
    }


    /**
     * Opening the account view needs no check beyond blocking the account.
     */
    public void validarAcessoTelaConta(long conta, OnUIOpcoesMenuContaAbertaListener listener) {
        bloquearConta(conta, listener);
    }


    public void validarAcessoTelaTransferencia(long numeroConta, OnUIOpcoesMenuContaAbertaListener listener) {


        // A transfer first needs the operator's transfer permission. With it, the transfer is
        // refused while any payment exists, unless chair-launch mode is on; that flag is read here
        // from ConfiguracoesService, not from PreferencesUtil.
        if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isTransferenciaDeMesa()) {

            if (AppHelper.getInstance().getPagamentos().size() != 0 &&
                    !ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {
                listener.alerta("Transferência",
                        "Esta conta possui pagamentos realizados.\n" +
                                "Não é possível transferir uma mesa com pagamentos.\n\n" +
                                "Cancele os pagamentos para efetuar a transferência.",
                        TipoMensagem.WARNING);

            } else {

                bloquearConta(numeroConta, listener);
            }


        } else {
            listener.alerta("Operador sem permissão.",
                    "Este operador não tem permissão para efetuar transferência. " +
                            "Delegue permissão ao operador atual para efetuar esta operação.",
                    TipoMensagem.WARNING);
        }
    }


    /**
     * In attendance mode no server call is made and success is reported at once; otherwise the
     * outcome arrives later through the forwarded callbacks.
     */
    private boolean bloquearConta(long conta, OnUIOpcoesMenuContaAbertaListener listener) {

        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {

            listener.sucesso();

            return true;
        }

        // Each OnDataBloquearContaListener callback is passed straight to the matching method of
        // the screen listener.
        Implemetation
                .getDebitoTecnicoService()
                .bloquearConta(conta, new OnDataBloquearContaListener() {
                    @Override
                    public void sucesso() {
                        listener.sucesso();
                    }

                    @Override
                    public void alerta(String titulo, String mensagem, TipoMensagem tipo) {
                        listener.alerta(titulo, mensagem, tipo);
                    }

                    @Override
                    public void loading(String msg) {
                        listener.loading(msg);

                    }
                });

        return true;
    }


    /**
     * Refreshes menu stock quantities before blocking only when online stock is enabled and
     * manterCompatibilidade22600Lancamento() is false; in every other case it blocks right away.
     */
    private void validarContaServidor(long conta, OnUIOpcoesMenuContaAbertaListener listener) {

        if (ConfiguracoesService.getInstance().getLancamento().isEstoqueOnline() &&
                !ServicoIntegracaoLegado.getInstance().manterCompatibilidade22600Lancamento()) {
            // When manterCompatibilidade22701Coletor() is true, the RxJava repository call is
            // used; otherwise the Resource observer keyed by the collector code is used.
            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701Coletor()) {
                listener.loading("Verificando estoque online...");
                estoqueOnlineRepository.getEstoqueOnline()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<Estoque>>() {
                            @Override
                            public void onSubscribe(final Disposable d) {
                                // Added so that onCleared can cancel a request still running when
                                // the ViewModel is cleared.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(final List<Estoque> estoques) {
                                // Runs on the main thread through observeOn. Quantities are
                                // updated first and the account is blocked afterwards; on onError
                                // only an alert is shown and the account is not blocked.
                                LancamentoService.getInstance().getCardapio().atualizarQuantidade(estoques);
                                bloquearConta(conta, listener);
                            }

                            @Override
                            public void onError(final Throwable e) {
                                listener.alerta("Erro ao obter estoque online", e.getMessage(), TipoMensagem.ERROR);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                estoqueOnline = estoqueOnlineRepository.getEstoqueOnline(ConfiguracoesService.getInstance().getColetor().getCodigo());
                estoqueOnline.observerResource(new ResourceListener<List<Estoque>>() {
                            @Override
                            public void notify(Resource<List<Estoque>> resource) {
                                // A null resource, or any status other than the three handled
                                // below, triggers no callback.
                                if (resource != null) {
                                    switch (resource.getStatus()) {

                                        case EXCEPTION:
                                            listener.alerta("Estoque online", ErrorUtil.getMessage("", resource.getErrors()), TipoMensagem.ERROR);
                                            break;

                                        case LOADING:
                                            listener.loading("Verificando estoque online...");
                                            break;

                                        case SUCCESS:
                                            // Updates the menu quantities with the returned list
                                            // and then blocks the account; if SUCCESS is notified
                                            // more than once, blocking is requested each time.
                                            LancamentoService.getInstance().getCardapio().atualizarQuantidade(resource.getData());
                                            bloquearConta(conta, listener);
                                            break;
                                    }
                                }
                            }
                        });
            }
        } else {
            bloquearConta(conta, listener);
        }
    }

}
