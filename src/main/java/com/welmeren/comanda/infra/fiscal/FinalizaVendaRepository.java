/*
 * Sends sale finalization, lookup and cancellation requests through a contract built by the
 * inherited getServiceApiFinalizaVenda, and hands each resulting Retrofit Call to a base-class
 * wrapper. Every method builds a fresh contract per call and keeps no state, so the methods can be
 * called in any order. The three sale methods read the reply as a Resource and expose it through
 * getObservableResource; the receipt method passes its raw body on instead.
 */
package com.welmeren.comanda.infra.fiscal;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.fiscal.entity.DataBaseVenda;
import com.welmeren.comanda.domain.fiscal.entity.DataConsultaVenda;
import com.welmeren.comanda.domain.fiscal.entity.DataFinalizaVenda;
import com.welmeren.comanda.domain.fiscal.entity.RequestCancelarVenda;
import com.welmeren.comanda.domain.fiscal.entity.RequestFinalizaVenda;
import com.welmeren.comanda.domain.fiscal.repository.IFinalizaVendaRepository;
import com.welmeren.comanda.infra.core.base.api.contract.FinalizaVendaContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import okhttp3.ResponseBody;
import retrofit2.Call;

import java.util.UUID;

public class FinalizaVendaRepository extends Repository implements IFinalizaVendaRepository {

    @Override
    public ObservableResource<DataFinalizaVenda> finalizarVenda(RequestFinalizaVenda request) {
        // The contract comes from getServiceApiFinalizaVenda, while the other Call-based
        // repositories here use getService.
        FinalizaVendaContract contract = getServiceApiFinalizaVenda(FinalizaVendaContract.class);

        // Creating the Call does not send anything; Retrofit sends the request only once the Call
        // is executed or enqueued, and that is left to the wrapper.
        Call<Resource<DataFinalizaVenda>> dataFinalizaVendaSingle = contract.finalizarVenda(request);
        return getObservableResource(dataFinalizaVendaSingle);
    }

    @Override
    public ObservableResource<DataConsultaVenda> consultarVenda(DataBaseVenda venda) {
        FinalizaVendaContract contract = getServiceApiFinalizaVenda(FinalizaVendaContract.class);

        Call<Resource<DataConsultaVenda>> dataConsultaVendaObservable = contract.consultarVenda(venda);
        return getObservableResource(dataConsultaVendaObservable);
    }

    @Override
    public ObservableResource<DataFinalizaVenda> cancelarVenda(RequestCancelarVenda venda) {
        FinalizaVendaContract contract = getServiceApiFinalizaVenda(FinalizaVendaContract.class);

        // Cancellation reuses DataFinalizaVenda as its result type, so callers read a cancel reply
        // the same way as a finalize reply.
        Call<Resource<DataFinalizaVenda>> dataCancelarVendaObservable = contract.cancelarVenda(venda);
        return getObservableResource(dataCancelarVendaObservable);
    }

    @Override
    public ObservableResource<Object> obterCupomFiscalBitmap(UUID codigoFiscal) {
        FinalizaVendaContract contract = getServiceApiFinalizaVenda(FinalizaVendaContract.class);

        // Unlike the other methods, this wraps the Call with getObservable, not
        // getObservableResource, and leaves the body typed as Object.
        Call<ResponseBody> single = contract.obterCupomFiscalBitmap(codigoFiscal);
        return getObservable(single);
    }
}
