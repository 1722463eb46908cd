/*
 * Loads the sales of the open cash register into a LiveData for the screen and keeps a filterable
 * copy in cupons. It also runs the older cancellation flow. cancelarVenda sends the cancel
 * request, then startConsulta polls the sale status every two seconds until it reaches a final
 * status, an error or the attempt limit, posting each stage to responseCancelarVendaLiveData.
 * observerCancelarVenda must be called before cancelarVenda, because that is where the
 * cancellation live data is created. stopConsulta, also run from onCleared, removes any pending
 * poll.
 */
package br.com.prinolia.comanda.caixa.main;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;

import com.welmeren.comanda.domain.caixa.entity.VendaResumo;
import com.welmeren.comanda.domain.caixa.enums.ModeloFiscal;
import com.welmeren.comanda.domain.caixa.enums.StatusVenda;
import com.welmeren.comanda.domain.caixa.enums.TelaVenda;
import com.welmeren.comanda.domain.caixa.repository.IVendaRepository;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.fiscal.entity.DataBaseVenda;
import com.welmeren.comanda.domain.fiscal.entity.DataConsultaVenda;
import com.welmeren.comanda.domain.fiscal.entity.DataFinalizaVenda;
import com.welmeren.comanda.domain.fiscal.entity.RequestCancelarVenda;
import com.welmeren.comanda.domain.fiscal.enums.StatusFinalizacaoVenda;
import com.welmeren.comanda.domain.fiscal.repository.IFinalizaVendaRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class VendasViewModel extends BaseViewModel {

    /**
     * Created lazily by whichever of startRequestApi or getObserveCuponsCaixaAberto runs first, so
     * both work on the same instance.
     */
    private MutableLiveData<Resource<List<VendaResumo>>> resourceMutableLiveData;

    @Inject
    IVendaRepository cupomFiscalRepository;

    @Inject
    IFinalizaVendaRepository finalizaVendaRepository;

    //variável de transferência de dados
    private List<VendaResumo> cupons = new ArrayList<>();

    /**
     * Carries the loading states, exceptions and final query result of the cancellation flow; it
     * is created only in observerCancelarVenda.
     */
    private MutableLiveData<Resource<DataConsultaVenda>> responseCancelarVendaLiveData;

    /**
     * Handler and runnable of the currently scheduled poll; stopConsulta sets both back to null.
     */
    private Handler handlerTemporizador;
    private Runnable runnableTemporizador;

    /**
     * Counts poll runs for the current cancellation; it is reset to 0 in cancelarVenda and checked
     * against the limit of 30 in each run.
     */
    private int totalTentativas = 0;


    public VendasViewModel() {
        //Injeta os repositórios pelo componente de infraestrutura
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    public void startRequestApi() {
        if (resourceMutableLiveData == null) {
            resourceMutableLiveData = new MutableLiveData<>();
        }

        // The legacy-compatibility flag chooses which repository query fills the list; either way
        // the result goes into the same live data.
        if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22810CancelamentoPagamento()) {
            observerResourceLoading(cupomFiscalRepository.obterCupomFiscalCaixaAberto(), resourceMutableLiveData);
        } else {
            observerResourceLoading(cupomFiscalRepository.obterVendasCaixaAberto(), resourceMutableLiveData);
        }
    }

    public LiveData<Resource<List<VendaResumo>>> getObserveCuponsCaixaAberto() {
        if (resourceMutableLiveData == null) {
            resourceMutableLiveData = new MutableLiveData<>();
        }
        return resourceMutableLiveData;
    }

    /**
     * Searches the last successful list by coupon number and returns the first match. If the list
     * has not loaded, is not in SUCCESS or has no match, it returns a placeholder NFCe sale marked
     * Finalizado with a random UUID, empty strings and zero values, so callers never get null.
     */
    VendaResumo obterCupomLiveData(long numeroCupom) {
        Resource<List<VendaResumo>> value = getObserveCuponsCaixaAberto().getValue();
        if (value != null && value.getStatus() == Resource.Status.SUCCESS) {
            for (VendaResumo cupom : value.getData()) {
                if (cupom.getNumeroCupom() == numeroCupom) return cupom;
            }
        }
        return new VendaResumo(ModeloFiscal.NFCe, StatusVenda.Finalizado, TelaVenda.Cartao, java.util.UUID.randomUUID(), "", 0, 0, "", 0, 0, "");
    }

    @Deprecated
    public LiveData<Resource<DataConsultaVenda>> observerCancelarVenda() {
        if (responseCancelarVendaLiveData == null)
            responseCancelarVendaLiveData = new MutableLiveData<>();

        return responseCancelarVendaLiveData;
    }


    /**
     * Função responsável por cancelar a venda e iniciar a consulta do seu status
     * @param aggregateId
     * @param motivoCancelamento
     */
    @Deprecated
    public void cancelarVenda(UUID aggregateId, String motivoCancelamento) {

        // Resets the attempt counter so a new cancellation gets the full 30 runs, even after an
        // earlier one hit the limit.
        totalTentativas = 0;

        RequestCancelarVenda cancelarVenda = new RequestCancelarVenda(aggregateId, motivoCancelamento);
         cancelarVenda.setAggregateId(aggregateId);
        cancelarVenda.setMotivoCancelamento(motivoCancelamento);

        // Needs observerCancelarVenda to have run first; the loading state is posted before the
        // request is sent.
        responseCancelarVendaLiveData.postValue(Resource.loading());

        finalizaVendaRepository.cancelarVenda(cancelarVenda).observerResourceNotLoading(new ResourceListener<DataFinalizaVenda>() {
            @Override
            public void notify(Resource<DataFinalizaVenda> resourceFinalizarCancelarVenda) {
                if (resourceFinalizarCancelarVenda != null) {
                    switch (resourceFinalizarCancelarVenda.getStatus()) {
                        case SUCCESS:
                            startConsulta(resourceFinalizarCancelarVenda.getData().getAggregateId());
                            break;
                        case EXCEPTION:
                            // An exception whose first error has code 659 and that still carries
                            // data is handled like success: polling starts with the returned
                            // aggregate id instead of the error being posted.
                            if (resourceFinalizarCancelarVenda.getErrors().size() > 0 && resourceFinalizarCancelarVenda.getData() != null && resourceFinalizarCancelarVenda.getErrors().get(0).getCode() == 659) {
                                startConsulta(resourceFinalizarCancelarVenda.getData().getAggregateId());
                                break;
                            }
                            responseCancelarVendaLiveData.postValue(Resource.exception(resourceFinalizarCancelarVenda.getErrors()));
                            break;
                    }
                } else {
                    // A null resource becomes a single business error message; stopConsulta here
                    // clears any poll left from an earlier call.
                    List<String> mensagensErro = new ArrayList<>();

                    mensagensErro.add("Não foi possível cancelar a venda.\nObjeto finalizar esta nulo.");
                    responseCancelarVendaLiveData.postValue(Resource.exception(getErrors(mensagensErro)));
                    stopConsulta();

                }
            }
        });
    }

    /**
     * Função responsável por consultar periodicamente o status da venda
     * @param guidVenda
     */
    @Deprecated
    private void startConsulta(UUID guidVenda) {

        // Each call first removes any run still scheduled, then makes a new Handler and replaces
        // the runnable.
        stopConsulta();
        this.handlerTemporizador = new Handler();

        this.runnableTemporizador = () -> {

            DataBaseVenda dataVenda = new DataBaseVenda();
            dataVenda.setAggregateId(guidVenda);

            // The counter is raised before the check, so runs 1 to 29 query the sale and run 30
            // posts the limit error without querying. With the 2000 ms delay before each run, that
            // is about 60 seconds plus query time.
            addTotalTentativas();
            if (getTotalTentativas() >= 30) {
                List<String> mensagensErro = new ArrayList<>();
                mensagensErro.add("Não foi possível cancelar a venda.\nNúmero maximo de tentativas atingido.");
                responseCancelarVendaLiveData.postValue(Resource.exception(getErrors(mensagensErro)));
                stopConsulta();
                return;
            }

            responseCancelarVendaLiveData.postValue(Resource.loading());
            finalizaVendaRepository.consultarVenda(dataVenda).observerResourceNotLoading(new ResourceListener<DataConsultaVenda>() {
                @Override
                public void notify(Resource<DataConsultaVenda> resourceConsultaVenda) {

                    if (resourceConsultaVenda != null) {

                        switch (resourceConsultaVenda.getStatus()) {
                            case SUCCESS: {

                                // Any status other than ERRO, FINALIZADO or NONE counts as still
                                // in progress and schedules another run 2 seconds later through
                                // startConsulta; those three are final and are posted to the
                                // observer unchanged.
                                if (resourceConsultaVenda.getData().getStatusFinalizacaoVenda() != StatusFinalizacaoVenda.ERRO
                                        && resourceConsultaVenda.getData().getStatusFinalizacaoVenda() != StatusFinalizacaoVenda.FINALIZADO
                                        && resourceConsultaVenda.getData().getStatusFinalizacaoVenda() != StatusFinalizacaoVenda.NONE) {
                                    startConsulta(guidVenda);
                                } else {
                                    responseCancelarVendaLiveData.postValue(resourceConsultaVenda);
                                    stopConsulta();
                                }
                                break;

                            }
                            // An exception from the query ends polling and passes the repository's
                            // errors through unchanged.
                            case EXCEPTION: {
                                responseCancelarVendaLiveData.postValue(resourceConsultaVenda);
                                stopConsulta();

                                break;
                            }
                        }
                    } else {

                        List<String> mensagensErro = new ArrayList<>();

                        mensagensErro.add("Não foi possível cancelar a venda.\nObjeto consulta esta nulo.");
                        responseCancelarVendaLiveData.postValue(Resource.exception(getErrors(mensagensErro)));
                        stopConsulta();

                    }
                }
            });

        };

        // The first query runs 2 seconds after the cancel request succeeds, not immediately.
        this.handlerTemporizador.postDelayed(runnableTemporizador, 2000L);

    }

    @Deprecated
    public void stopConsulta() {
        // Removes the pending runnable and clears both fields, so a later startConsulta starts
        // from nothing and a second call does nothing.
        if (this.handlerTemporizador != null) {
            if (this.runnableTemporizador != null) {
                this.handlerTemporizador.removeCallbacks(runnableTemporizador);
                this.runnableTemporizador = null;
            }
            this.handlerTemporizador = null;
        }
    }


    @Override
    protected void onCleared() {
        // Stops polling so that no scheduled run posts into this ViewModel after it is cleared.
        stopConsulta();
        super.onCleared();
    }

    @Deprecated
    public int getTotalTentativas() {
        return totalTentativas;
    }

    @Deprecated
    private void addTotalTentativas() {
        this.totalTentativas++;
    }


    @Deprecated
    private List<ResourceException> getErrors(List<String> mensagensErro) {
        List<ResourceException> resourceExceptions = new ArrayList<>();

        if (mensagensErro.size() == 0) {
            resourceExceptions.add(new ResourceException(0, "Não foi possível concluir venda.", ResourceException.Category.BUSINESS, ResourceException.Type.ERROR, "", ""));
        } else {
            for (String mensagem : mensagensErro) {
                resourceExceptions.add(new ResourceException(0, mensagem, ResourceException.Category.BUSINESS, ResourceException.Type.ERROR, "", ""));
            }

        }
        return resourceExceptions;
    }

    /**
     * Status 1 keeps Finalizado sales, 2 keeps Cancelado, and 0 or below keeps all; any other
     * value, such as 3, gives an empty list. The result is a new list, so changing it leaves
     * cupons as it is.
     */
    public List<VendaResumo> getCuponsFiltrados(int status) {
        List<VendaResumo> cuponsFiltrados = new ArrayList<>();
        if (getCupons().size() > 0) {
            for (VendaResumo vendaResumo : getCupons()) {
                if (status == 1 && vendaResumo.getStatusVenda() == StatusVenda.Finalizado)
                    cuponsFiltrados.add(vendaResumo);
                else if (status == 2 && vendaResumo.getStatusVenda() == StatusVenda.Cancelado)
                    cuponsFiltrados.add(vendaResumo);
                //todas
                else if (status <= 0)
                    cuponsFiltrados.add(vendaResumo);
            }
        }
        return cuponsFiltrados;
    }

    public List<VendaResumo> getCupons() {
        // A null list set through setCupons is replaced here by an empty one, so callers never see
        // null.
        if(cupons == null)
            this.setCupons(new ArrayList<VendaResumo>());
        return cupons;
    }

    public void setCupons(List<VendaResumo> cupons) {
        this.cupons = cupons;
    }
}
