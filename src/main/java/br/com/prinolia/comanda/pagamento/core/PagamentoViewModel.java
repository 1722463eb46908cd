/*
 * Drives the payment screen's sale closing: it holds the table, chairs, CPF, discount and totals
 * that the screen edits, and turns them into a fiscal finalize request. finalizarVenda sends that
 * request, then on success (or on an error with code 659 that still carries data) hands the sale
 * id to startConsulta. startConsulta polls consultarVenda every two seconds until a terminal
 * status, an exception or the attempt limit. Every outcome is posted to the LiveData from
 * observerFinalizaVenda, so that observer must be obtained before finalizarVenda runs.
 * stopConsulta and onCleared cancel the pending poll, while atualizarContaFechada separately sends
 * the cupom, discount and party size through contaRepository.
 */
package br.com.prinolia.comanda.pagamento.core;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.conta.core.ContaViewModel;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.integracoes.pagamento.qrcode.BasePagamentoViewModel;

import com.welmeren.comanda.domain.caixa.repository.ICaixaRepository;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.ContaFechadaViewModel;
import com.welmeren.comanda.domain.conta.core.repository.IContaRepository;
import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.fiscal.entity.DataBaseVenda;
import com.welmeren.comanda.domain.fiscal.entity.DataConsultaVenda;
import com.welmeren.comanda.domain.fiscal.entity.DataFinalizaVenda;
import com.welmeren.comanda.domain.fiscal.entity.RequestFinalizaVenda;
import com.welmeren.comanda.domain.fiscal.enums.StatusFinalizacaoVenda;
import com.welmeren.comanda.domain.fiscal.repository.IFinalizaVendaRepository;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.repository.IPagamentoRepository;
import com.welmeren.comanda.domain.pagamento.terminal.entity.TerminalPagamento;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class PagamentoViewModel extends BasePagamentoViewModel {

    /*****************************************************************************************
     * PROPRIEDADES
     *****************************************************************************************/
    // repositories
    @Inject
    IPagamentoRepository pagamentoService;
    @Inject
    IFinalizaVendaRepository finalizaVendaRepository;
    @Inject
    ICaixaRepository caixaRepository;
    @Inject
    IContaRepository contaRepository;
    //livedata
    private MutableLiveData<Resource<DataConsultaVenda>> responseFinalizaVendaLiveData;
    /**
     * Created lazily by observerContaFechada; like the field above, it stays null until its
     * observer method is first called.
     */
    private MutableLiveData<Resource<Boolean>> responseContaFechadaLiveData;

    //atributos
    private String numeroMesa;
    /**
     * Chair numbers as one string separated by spaces or commas; a blank value means
     * finalizarVenda sends no chairs.
     */
    private String cadeirasSelecionadas = " ";
    /**
     * Blank by default; finalizarVenda trims it, so the default sends an empty CPF/CNPJ.
     */
    private String cpf = " ";
    private TipoDesconto desconto;
    /**
     * Stays 0 until setQtdPessoas runs, which then never stores less than 1.
     */
    private int qtdPessoas;
    private String valorTotal;
    private String valorSubTotal;
    private String valorServico;
    private boolean retirarServico;
    private List<Pagamento> pagamentos;

    /**
     * Runnable and Handler for the pending poll step; startConsulta replaces both on every step
     * and stopConsulta clears them.
     */
    private Runnable runnableTemporizador;
    private Handler handlerTemporizador;
    /**
     * Poll steps run since the last finalizarVenda; the polling runnable fails the sale once this
     * reaches 30.
     */
    public int totalTentativas = 0;
    private BigDecimal valorAcrescimoTotal;

    /*****************************************************************************************
     * CONSTRUTORES
     *****************************************************************************************/
    public PagamentoViewModel() {
        // Fills the @Inject fields through the app's injector component before any method can
        // reach the repositories.
        Injector.getInstance().getServiceInfraComponent().inject(this);

        setNumeroMesa("0");
        setCadeirasSelecionadas(" ");
        setCpf(" ");
        setValorSubTotal(CurrencyCalculator.PRECO_DEFAULT);
        setValorServico(CurrencyCalculator.PRECO_DEFAULT);
        setValorTotal(CurrencyCalculator.PRECO_DEFAULT);
    }

    /*****************************************************************************************
     * METODOS PUBLICOS
     *****************************************************************************************/
    public LiveData<Resource<DataConsultaVenda>> observerFinalizaVenda() {
        // Created on first call and reused after that, so every caller observes the same instance
        // that finalizarVenda and the polling post to.
        if (responseFinalizaVendaLiveData == null)
            responseFinalizaVendaLiveData = new MutableLiveData<>();

        return responseFinalizaVendaLiveData;
    }

    public LiveData<Resource<Boolean>> observerContaFechada() {
        if (responseContaFechadaLiveData == null)
            responseContaFechadaLiveData = new MutableLiveData<>();

        return responseContaFechadaLiveData;
    }


    public String getNumeroMesa() {

        // Null or empty becomes "0" and is stored, which is the same table 0 that finalizarVenda
        // sends for a blank value.
        if (numeroMesa == null || numeroMesa.isEmpty())
            numeroMesa = "0";

        return numeroMesa;
    }

    public void setNumeroMesa(String numeroMesa) {
        this.numeroMesa = numeroMesa;
    }

    public String getCadeirasSelecionadas() {
        return cadeirasSelecionadas;
    }

    public void setCadeirasSelecionadas(String cadeirasSelecionadas) {
        this.cadeirasSelecionadas = cadeirasSelecionadas;
    }

    public String getCpf() {
        // A null CPF is replaced by a single space and stored, so the trim in finalizarVenda never
        // meets null.
        if (cpf == null)
            cpf = " ";

        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public int getQtdPessoas() {
        return qtdPessoas;
    }

    public void setQtdPessoas(int quantidade) {

        qtdPessoas = quantidade;
        // Clamps to at least 1, so 0 or -3 are stored as 1.
        if (quantidade < 1)
            qtdPessoas = 1;
    }

    public String getValorSubTotal() {
        return valorSubTotal;
    }

    public void setValorSubTotal(String valorSubTotal) {
        this.valorSubTotal = valorSubTotal;
    }

    public String getValorServico() {
        return valorServico;
    }

    public void setValorServico(String valorServico) {
        this.valorServico = valorServico;
    }

    public boolean isRetirarServico() {
        return retirarServico;
    }

    public void setRetirarServico(boolean retirarServico) {
        this.retirarServico = retirarServico;
    }

    public List<Pagamento> getPagamentos() {
        // The lazily made list is stored, so items added to the returned list persist.
        if (this.pagamentos == null)
            this.setPagamentos(new ArrayList<>());

        return pagamentos;
    }

    public void setPagamentos(List<Pagamento> pagamentos) {
        this.pagamentos = pagamentos;
    }

    public String getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(String valorTotal) {
        this.valorTotal = valorTotal;
    }

    public void finalizarVenda() {

        // Resetting here gives each new sale the full 30 poll steps.
        totalTentativas = 0;

        List<Integer> listadoCadeiras = new ArrayList<>();

        long numeroMesa;

        // A blank table becomes 0; any other text must be a whole number, or Long.parseLong throws
        // NumberFormatException.
        if (this.numeroMesa == null || this.numeroMesa.isEmpty())
            numeroMesa = 0;
        else
            numeroMesa = Long.parseLong(this.numeroMesa);

        if (cadeirasSelecionadas != null && !cadeirasSelecionadas.trim().isEmpty()) {

            // Spaces become commas before splitting, so "1 2" or "1,2" give [1, 2]. Every piece
            // that is not empty must parse as an int, or parseInt throws.
            String cadeiras[] = this.cadeirasSelecionadas.replace(" ", ",").split(",");
            for (String cadeira : cadeiras) {
                // Empty pieces come from adjacent separators: "1, 2" becomes "1,,2", splits to
                // ["1", "", "2"] and yields [1, 2].
                if (!cadeira.isEmpty())
                    listadoCadeiras.add(Integer.parseInt(cadeira));
            }
        }

        RequestFinalizaVenda request = new RequestFinalizaVenda();
        request.setNumeroMesa(numeroMesa);
        request.setNumerosCadeiras(listadoCadeiras);
        request.setCodigoExternoPedido("1145038655");
        // Document printing is requested only when the fiscal setting isImprimirCupomFiscal is
        // false.
        request.setImprimirDocumento(!ConfiguracoesService.getInstance().getFiscal().isImprimirCupomFiscal());
        request.setEnviarEmail(true);
        request.setIdentificacaoConta(LancamentoService.getInstance().getDescricaoAtendimento());
        request.setCpfCnpj(this.getCpf().trim());
        request.setExtratoResumido(false);

        // Loading is posted before the call so the screen shows progress until a result arrives;
        // this throws if observerFinalizaVenda was never called, since the field is still null.
        responseFinalizaVendaLiveData.postValue(Resource.loading());
        // The listener handles SUCCESS and EXCEPTION; any other status hits the empty default and
        // posts nothing.
        finalizaVendaRepository.finalizarVenda(request).observerResourceNotLoading(new ResourceListener<DataFinalizaVenda>() {
            @Override
            public void notify(Resource<DataFinalizaVenda> resource) {

                if (resource != null) {
                    switch (resource.getStatus()) {
                        case SUCCESS:
                            // Success does not end the sale: it only starts polling with the
                            // returned aggregate id.
                            startConsulta(resource.getData().getAggregateId());
                            break;
                        case EXCEPTION:
                            // An exception whose first error has code 659 and that still carries
                            // data is treated like success and polled; every other exception is
                            // posted as it is.
                            if (resource.getErrors().size() > 0 && resource.getData() != null) {

                                ResourceException erro = resource.getErrors().get(0);
                                if (erro.getCode() == 659) {
                                    startConsulta(resource.getData().getAggregateId());
                                    return;
                                }
                            }
                            responseFinalizaVendaLiveData.postValue(Resource.exception(resource.getErrors()));
                            break;
                        default:
                    }
                } else {
                    // A null resource is turned into a single business error, so observers still
                    // receive a Resource.
                    List<String> errors = new ArrayList<>();
                    errors.add("Não foi possível conclir a venda.\nObjeto finalizar esta nulo.");

                    responseFinalizaVendaLiveData.postValue(Resource.exception(getErrors(errors)));
                    stopConsulta();

                }

            }
        });
    }

    public void atualizarContaFechada() {
        ContaFechadaViewModel contaFechada = new ContaFechadaViewModel();
        contaFechada.setNumeroCupom(LancamentoService.getInstance().getNumeroCupom());
        // getDesconto creates a default discount when none is set, so these reads never see a null
        // discount.
        contaFechada.setMotivoDesconto(getDesconto().getNomeDesconto());
        contaFechada.setValorDesconto(getDesconto().getValorDesconto());
        contaFechada.setNumeroPessoas(getQtdPessoas());

        // Passes responseContaFechadaLiveData, which only observerContaFechada creates, so that
        // method must be called first.
        observerResourceLoading(contaRepository.atualizarContaFechada(contaFechada), responseContaFechadaLiveData);
    }

    public void atualizarDescontoServidor() {
    }

    /*****************************************************************************************
     * METODOS PRIVADOS
     *****************************************************************************************/
    private List<ResourceException> getErrors(List<String> errorsMessages) {

        // Wraps each message as a BUSINESS ERROR exception with code 0; an empty list yields one
        // generic message, so the result is never empty.
        List<ResourceException> erros = new ArrayList<>();

        if (errorsMessages.size() == 0) {
            erros.add(new ResourceException(0l, "Não foi possível concluir venda.", ResourceException.Category.BUSINESS, ResourceException.Type.ERROR, "", ""));
        } else {
            for (String s : errorsMessages) {
                erros.add(new ResourceException(0l, s, ResourceException.Category.BUSINESS, ResourceException.Type.ERROR, "", ""));
            }
        }
        return erros;
    }

    private void startConsulta(final UUID guidVenda) {

        // A new Handler per step binds to the calling thread's Looper, and replacing the field
        // drops the previous one, whose runnable has already run.
        handlerTemporizador = new Handler();

        // Each step counts the attempt, gives up at 30, and otherwise posts loading and queries
        // the sale by its aggregate id.
        runnableTemporizador = () -> {

            DataBaseVenda request = new DataBaseVenda();
            request.setAggregateId(guidVenda);
            addTotalTentativas();
            // The counter is bumped before the check, so steps 1 to 29 each send a query and step
            // 30 fails without one, about 29 two-second delays plus response times.
            if (getTotalTentativas() >= 30) {
                List<String> errors = new ArrayList<>();
                errors.add("Não foi possível concluir a venda.\nNúmero maximo de tentativas atingido.");

                responseFinalizaVendaLiveData.postValue(Resource.exception(getErrors(errors)));
                stopConsulta();
                return;
            }

            responseFinalizaVendaLiveData.postValue(Resource.loading());
            finalizaVendaRepository.consultarVenda(request).observerResourceNotLoading(new ResourceListener<DataConsultaVenda>() {
                @Override
                public void notify(Resource<DataConsultaVenda> resource) {

                    if (resource != null) {

                        switch (resource.getStatus()) {

                            case SUCCESS:
                                // ERRO, FINALIZADO and NONE end polling and pass the response
                                // through; any other status schedules another step through
                                // startConsulta.
                                if (resource.getData().getStatusFinalizacaoVenda() == StatusFinalizacaoVenda.ERRO ||
                                        resource.getData().getStatusFinalizacaoVenda() == StatusFinalizacaoVenda.FINALIZADO ||
                                        resource.getData().getStatusFinalizacaoVenda() == StatusFinalizacaoVenda.NONE) {

                                    responseFinalizaVendaLiveData.postValue(resource);
                                    stopConsulta();
                                } else
                                    startConsulta(guidVenda);
                                break;

                            case EXCEPTION:

                                // A failed query ends polling at once and is not retried.
                                responseFinalizaVendaLiveData.postValue(resource);
                                stopConsulta();

                                break;
                            default:
                        }
                    } else {
                        List<String> errors = new ArrayList<>();
                        errors.add("Não foi possível concluir a venda.\nObjeto consulta esta nulo.");

                        responseFinalizaVendaLiveData.postValue(Resource.exception(getErrors(errors)));
                        stopConsulta();
                    }

                }
            });
        };
        // The first query is therefore sent 2000 ms after finalize succeeds, and every later one
        // 2000 ms after the previous answer.
        handlerTemporizador.postDelayed(runnableTemporizador, 2000);
    }

    public void stopConsulta() {

        // Removes only a step still waiting in the queue; a query already sent keeps its listener
        // and may still post. Calling this again does nothing, because both fields end null.
        if (handlerTemporizador != null) {

            if (runnableTemporizador != null) {
                handlerTemporizador.removeCallbacks(runnableTemporizador);
                runnableTemporizador = null;
            }

            handlerTemporizador = null;
        }
    }

    public int getTotalTentativas() {
        return totalTentativas;
    }

    private void addTotalTentativas() {
        totalTentativas++;
    }

    /*****************************************************************************************
     * METODOS DE LIFE CYCLE
     *****************************************************************************************/
    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops a pending poll so that no step runs against this ViewModel after it is cleared.
        stopConsulta();
    }

    /*****************************************************************************************
     * GETTERS AND SETTERS
     *****************************************************************************************/

    public BigDecimal getValorAcrescimoTotal() {

        // Null becomes BigDecimal.ZERO and is stored.
        if (valorAcrescimoTotal == null)
            setValorAcrescimoTotal(BigDecimal.ZERO);

        return valorAcrescimoTotal;
    }

    public void setValorAcrescimoTotal(BigDecimal valorAcrescimoTotal) {
        this.valorAcrescimoTotal = valorAcrescimoTotal;
    }

    public void salvarTerminalPreferencial(TerminalPagamento terminal) {
        // Written both to preferences as JSON under "CodigoTerminalPreferencial" and to the
        // in-memory payment settings, so the two stay in step.
        PreferencesUtil.putString("CodigoTerminalPreferencial", JsonConverter.getInstance().toJson(terminal));
        ConfiguracoesService.getInstance().getPagamento().setTerminalPreferencial(terminal);
    }

    public void startTelaDesconto(BaseActivity activity) {

        // A new ContaViewModel is built only to open the discount screen with the current
        // discount, subtotal and trimmed chair list.
        ContaViewModel viewModel = new ContaViewModel();
        viewModel.startTelaDesconto(activity, getDesconto(), this.getValorSubTotal(), this.getCadeirasSelecionadas().trim());
    }

    public TipoDesconto getDesconto() {
        if (desconto == null)
            setDesconto(TipoDesconto.newTipoDesconto());
        return desconto;
    }

    public void setDesconto(TipoDesconto desconto) {
        this.desconto = desconto;
    }

    public void resetTipoDesconto() {
        // Does nothing when no discount exists; otherwise it zeroes the amount and calls
        // setReais(true) on the same object that getDesconto returns.
        if (this.desconto != null) {
            this.desconto.setValorDesconto(BigDecimal.ZERO);
            this.desconto.setReais(true);
        }
    }
}
