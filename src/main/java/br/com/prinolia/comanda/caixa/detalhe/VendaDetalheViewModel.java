/*
 * Backs a sale-detail screen: it loads a sale's detail into a LiveData, flattens the sale's
 * products and payments into a grouped row list, and runs a cancellation followed by status
 * polling. cancelarVenda sends the cancel request and, on success or on error code 659 with data,
 * starts a Handler timer that queries the finalization status every 2 seconds. Polling ends on a
 * terminal status, an exception, a null resource or the 30th attempt. Every outcome is posted to
 * the LiveData returned by observerCancelarVenda, which must be obtained before cancelarVenda is
 * called. The handler and runnable fields are the shared polling state; stopConsulta clears them
 * and onCleared calls it.
 */
package br.com.prinolia.comanda.caixa.detalhe;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.integracoes.pagamento.qrcode.BasePagamentoViewModel;

import com.welmeren.comanda.domain.caixa.entity.ItemProduto;
import com.welmeren.comanda.domain.caixa.entity.PagamentoEfetuado;
import com.welmeren.comanda.domain.caixa.entity.VendaDetalhe;
import com.welmeren.comanda.domain.caixa.entity.VendaResumo;
import com.welmeren.comanda.domain.caixa.enums.ModeloFiscal;
import com.welmeren.comanda.domain.caixa.enums.StatusVenda;
import com.welmeren.comanda.domain.caixa.enums.TelaVenda;
import com.welmeren.comanda.domain.caixa.repository.IVendaRepository;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.core.base.util.ItemSection;
import com.welmeren.comanda.domain.core.base.util.ItemSectionType;
import com.welmeren.comanda.domain.fiscal.entity.DataBaseVenda;
import com.welmeren.comanda.domain.fiscal.entity.DataConsultaVenda;
import com.welmeren.comanda.domain.fiscal.entity.DataFinalizaVenda;
import com.welmeren.comanda.domain.fiscal.entity.RequestCancelarVenda;
import com.welmeren.comanda.domain.fiscal.enums.StatusFinalizacaoVenda;
import com.welmeren.comanda.domain.fiscal.repository.IFinalizaVendaRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class VendaDetalheViewModel extends BasePagamentoViewModel {
    private VendaResumo vendaResumo;
    private VendaDetalhe vendaDetalhe;
    /**
     * Flat row list: each Group row is followed directly by its children, and each child carries
     * its group's UUID through setIdGrupo.
     */
    private List<ItemSection<ItemProduto, PagamentoEfetuado, GrupoItem>> itensVenda;
    private MutableLiveData<Resource<VendaDetalhe>> resourceMutableLiveData;
    @Inject
    IVendaRepository vendaRepository;
    @Inject
    IFinalizaVendaRepository finalizaVendaRepository;
    private MutableLiveData<Resource<DataConsultaVenda>> responseCancelarVendaLiveData;
    private Handler handlerTemporizador;
    private Runnable runnableTemporizador;
    /**
     * totalTentativas counts polling runs; cancelarVenda resets it to zero, and later
     * startConsulta calls keep adding to it. tentativas is only read and written through its own
     * getter and setter.
     */
    private int tentativas;
    private int totalTentativas = 0;

    /**
     * Repository fields are filled here, so every method that touches vendaRepository or
     * finalizaVendaRepository relies on this constructor having run through the Injector
     * component.
     */
    public VendaDetalheViewModel() {
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    /**
     * Creates the LiveData lazily so this load and getObserveVendaDetalheCaixaAberto work in
     * either call order; the key comes from getVendaResumo, which falls back to a placeholder if
     * no summary was set.
     */
    public void obterVendaDetalheCaixaAberto() {
        if (resourceMutableLiveData == null)
            resourceMutableLiveData = new MutableLiveData<>();
        observerResourceLoading(vendaRepository.obterVendaDetalheCaixaAberto(getVendaResumo().getChaveVenda()), resourceMutableLiveData);
    }

    public LiveData<Resource<VendaDetalhe>> getObserveVendaDetalheCaixaAberto() {
        if (resourceMutableLiveData == null)
            resourceMutableLiveData = new MutableLiveData<>();
        return resourceMutableLiveData;
    }

    /**
     * Never returns null: with no summary set, a placeholder built from fixed defaults and a fresh
     * random UUID is stored and returned.
     */
    public VendaResumo getVendaResumo() {
        if (vendaResumo == null)
            setVendaResumo(new VendaResumo(ModeloFiscal.NFCe, StatusVenda.Finalizado, TelaVenda.Cartao,
                    UUID.randomUUID(), "", 0,
                    0, "", 0, 0, ""));
        return vendaResumo;
    }

    public void setVendaResumo(VendaResumo vendaResumo) {
        this.vendaResumo = vendaResumo;
    }

    public List<ItemSection<ItemProduto, PagamentoEfetuado, GrupoItem>> getItensVenda() {
        if (itensVenda == null)
            itensVenda = new ArrayList<>();
        return itensVenda;
    }

    /**
     * Replaces the stored detail and rebuilds the rows from scratch. Example: 2 products and 1
     * payment give 5 rows, namely a collapsed Group "Produtos", two hidden Item rows, an expanded
     * Group "Pagamentos" and one visible Header row; an empty list adds no group row for itself.
     */
    public void setItensVenda(VendaDetalhe vendaDetalhe) {
        setVendaDetalhe(vendaDetalhe);
        itensVenda = new ArrayList<>();

        if (getVendaDetalhe().getProdutos().size() > 0) {
            ItemSection<ItemProduto, PagamentoEfetuado, GrupoItem> grupoItens = new ItemSection<>();
            grupoItens.setItemType(ItemSectionType.Group);
            GrupoItem grupoItem = new GrupoItem("Produtos");
            // Products start collapsed, which matches the setVisivel(false) on each product below;
            // payments start expanded and visible.
            grupoItem.setExpandido(false);
            grupoItens.setGroup(grupoItem);
            itensVenda.add(grupoItens);
            for (ItemProduto itemProduto : getVendaDetalhe().getProdutos()) {
                ItemSection<ItemProduto, PagamentoEfetuado, GrupoItem> itemSection = new ItemSection<>();
                itemSection.setItemType(ItemSectionType.Item);
                itemProduto.setIdGrupo(grupoItens.getGroup().getId());
                itemProduto.setVisivel(false);
                itemSection.setItem(itemProduto);
                itensVenda.add(itemSection);
            }
        }

        if (getVendaDetalhe().getPagamentos().size() > 0) {
            ItemSection<ItemProduto, PagamentoEfetuado, GrupoItem> grupoItens = new ItemSection<>();
            grupoItens.setItemType(ItemSectionType.Group);
            GrupoItem grupoItem = new GrupoItem("Pagamentos");
            grupoItem.setExpandido(true);
            grupoItens.setGroup(grupoItem);
            itensVenda.add(grupoItens);
            for (PagamentoEfetuado pagamentoEfetuado : getVendaDetalhe().getPagamentos()) {
                ItemSection<ItemProduto, PagamentoEfetuado, GrupoItem> itemSection = new ItemSection<>();
                // Payments go in as Header rows holding the object in the section slot, not as
                // Item rows.
                itemSection.setItemType(ItemSectionType.Header);
                pagamentoEfetuado.setIdGrupo(grupoItens.getGroup().getId());
                pagamentoEfetuado.setVisivel(true);
                itemSection.setSection(pagamentoEfetuado);
                itensVenda.add(itemSection);
            }
        }
    }

    public LiveData<Resource<DataConsultaVenda>> observerCancelarVenda() {
        if (responseCancelarVendaLiveData == null)
            responseCancelarVendaLiveData = new MutableLiveData<>();

        return responseCancelarVendaLiveData;
    }

    /**
     * Resetting the counter gives each cancellation a fresh budget of 30 polling runs.
     */
    public void cancelarVenda(String motivoCancelamento) {
        totalTentativas = 0;

        RequestCancelarVenda dataCancelarVenda = new RequestCancelarVenda(getVendaResumo().getChaveVenda(), motivoCancelamento);
        dataCancelarVenda.setAggregateId(getVendaResumo().getChaveVenda());
        dataCancelarVenda.setMotivoCancelamento(motivoCancelamento);

        // responseCancelarVendaLiveData is created only in observerCancelarVenda, so that method
        // must have been called before this line runs.
        responseCancelarVendaLiveData.postValue(Resource.loading());
        finalizaVendaRepository.cancelarVenda(dataCancelarVenda).observerResourceNotLoading(new ResourceListener<DataFinalizaVenda>() {
            @Override
            public void notify(Resource<DataFinalizaVenda> finalizaVenda) {
                if (finalizaVenda != null) {
                    // Statuses other than SUCCESS and EXCEPTION fall to default and are ignored,
                    // leaving the loading state posted above in place.
                    switch (finalizaVenda.getStatus()) {
                        case SUCCESS:
                            // Polling uses the aggregate id returned in the response data rather
                            // than the local sale key.
                            startConsulta(finalizaVenda.getData().getAggregateId());
                            break;
                        case EXCEPTION:
                            // Code 659 still leads to polling the sale status
                            if (finalizaVenda.getErrors().size() > 0 && finalizaVenda.getData() != null &&
                                    finalizaVenda.getErrors().get(0).getCode() == 659L) {
                                startConsulta(finalizaVenda.getData().getAggregateId());
                            } else {
                                responseCancelarVendaLiveData.postValue(Resource.exception(finalizaVenda.getErrors()));
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // A null resource ends the flow with a single business error built by
                    // getErrors.
                    List<String> msg = new ArrayList<>();
                    msg.add("Não foi possível cancelar a venda.\nObjeto finalizar esta nulo.");
                    responseCancelarVendaLiveData.postValue(Resource.exception(getErrors(msg)));
                    stopConsulta();
                }
            }
        });
    }

    private void startConsulta(UUID guidVenda) {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one. Any run still scheduled is removed first.
        stopConsulta();
        handlerTemporizador = new Handler();
        // Each run counts one attempt before anything else, so runs rescheduled through
        // startConsulta share the same counter.
        runnableTemporizador = () -> {
            DataBaseVenda data = new DataBaseVenda();
            data.setAggregateId(guidVenda);

            addTotalTentativas();
            // The counter is incremented before this check: runs 1 to 29 send a status query and
            // run 30 posts the failure instead, so with 2-second delays the flow gives up no
            // sooner than about 60 seconds after the first schedule.
            if (getTotalTentativas() >= 30) {
                List<String> msg = new ArrayList<>();
                msg.add("Não foi possível cancelar a venda.\nNúmero maximo de tentativas atingido.");
                responseCancelarVendaLiveData.postValue(Resource.exception(getErrors(msg)));
                stopConsulta();
            } else {
                // Loading is posted again before each query, so observers see loading between
                // polls.
                responseCancelarVendaLiveData.postValue(Resource.loading());
                finalizaVendaRepository.consultarVenda(data).observerResourceNotLoading(new ResourceListener<DataConsultaVenda>() {
                    @Override
                    public void notify(Resource<DataConsultaVenda> consulta) {
                        if (consulta != null) {
                            switch (consulta.getStatus()) {
                                case SUCCESS:
                                    // ERRO, FINALIZADO and NONE end polling with the query result
                                    // posted as is; any other status schedules a new run 2 seconds
                                    // later.
                                    if (consulta.getData().getStatusFinalizacaoVenda() == StatusFinalizacaoVenda.ERRO ||
                                            consulta.getData().getStatusFinalizacaoVenda() == StatusFinalizacaoVenda.FINALIZADO ||
                                            consulta.getData().getStatusFinalizacaoVenda() == StatusFinalizacaoVenda.NONE) {
                                        responseCancelarVendaLiveData.postValue(consulta);
                                        stopConsulta();
                                    } else {
                                        // Calling startConsulta again replaces the handler and
                                        // runnable, after its stopConsulta call removes any run
                                        // still queued.
                                        startConsulta(guidVenda);
                                    }
                                    break;
                                case EXCEPTION:
                                    responseCancelarVendaLiveData.postValue(consulta);
                                    stopConsulta();
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            List<String> msg = new ArrayList<>();
                            msg.add("Não foi possível cancelar a venda.\nObjeto consulta esta nulo.");
                            responseCancelarVendaLiveData.postValue(Resource.exception(getErrors(msg)));
                            stopConsulta();
                        }
                    }
                });
            }
        };

        // The first query waits 2000 ms, and so does each later one, counted from when it is
        // scheduled.
        handlerTemporizador.postDelayed(runnableTemporizador, 2000);
    }

    /**
     * Removes the queued run and clears both fields; when nothing is scheduled it does nothing.
     */
    public void stopConsulta() {
        if (handlerTemporizador != null) {
            if (runnableTemporizador != null) {
                handlerTemporizador.removeCallbacks(runnableTemporizador);
                runnableTemporizador = null;
            }
            handlerTemporizador = null;
        }
    }

    /**
     * Stopping the timer here keeps a queued run from firing after the ViewModel is cleared.
     */
    @Override
    protected void onCleared() {
        stopConsulta();
        super.onCleared();
    }

    public int getTotalTentativas() {
        return totalTentativas;
    }

    private void addTotalTentativas() {
        totalTentativas++;
    }

    /**
     * Wraps each message in a BUSINESS/ERROR ResourceException with code 0; an empty list yields
     * one generic message instead, so the result is never empty.
     */
    private List<ResourceException> getErrors(List<String> msg) {
        List<ResourceException> errors = new ArrayList<>();
        if (msg.size() == 0) {
            errors.add(new ResourceException(0, "Não foi possível concluir venda.", ResourceException.Category.BUSINESS, ResourceException.Type.ERROR, "", ""));
        } else {
            for (String m : msg) {
                errors.add(new ResourceException(0, m, ResourceException.Category.BUSINESS, ResourceException.Type.ERROR, "", ""));
            }
        }

        return errors;
    }

    public int getTentativas() {
        return tentativas;
    }

    public void setTentativas(int tentativas) {
        this.tentativas = tentativas;
    }

    /**
     * Never returns null: the placeholder has empty product and payment lists, so
     * setItensVenda(null) ends with an empty row list.
     */
    public VendaDetalhe getVendaDetalhe() {
        if(vendaDetalhe == null)
            setVendaDetalhe(new VendaDetalhe(ModeloFiscal.NFCe, StatusVenda.Finalizado,TelaVenda.Cartao, UUID.randomUUID(),
                    "", 0,
                    0, "", 0, 0, "",
                    "", BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, UUID.randomUUID(),
                    new ArrayList<>(), new ArrayList<>()));
        return vendaDetalhe;
    }

    /**
     * Only setItensVenda and the getter's placeholder branch assign the detail.
     */
    private void setVendaDetalhe(VendaDetalhe vendaDetalhe) {
        this.vendaDetalhe = vendaDetalhe;
    }
}
