/*
 * Declares one endpoint that posts a CarteiraDigitalRequest, serialized by the Retrofit converter,
 * and yields the digital wallet wrapped in Resource through a Call the caller executes or
 * enqueues.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.CarteiraDigital;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.CarteiraDigitalRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CarteiraDigitalContract {
    @POST("api/v1/carteiraDigital")
    Call<Resource<CarteiraDigital>> getCarteiraDigital(@Body CarteiraDigitalRequest carteiraDigitalRequest);
}
