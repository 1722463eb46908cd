/*
 * Declares login and attendant-validation endpoints across API versions, mixing Rx Observable and
 * Call return styles.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;
import com.welmeren.comanda.domain.seguranca.auth.entity.LoginRequest;
import com.welmeren.comanda.domain.seguranca.auth.entity.LoginResponse;
import com.welmeren.comanda.domain.seguranca.auth.entity.Usuario;
import com.welmeren.comanda.domain.seguranca.login.entity.LoginTerminal;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginContract {
    @POST("api/v1.1/login")
    Call<Resource<Usuario>> loginApiAntiga(@Body LoginTerminal loginTerminal);

    /**
     * Shares the api/v1.0/login route with login below; the method chosen decides whether a
     * LoginTerminal or a LoginRequest is sent and how the reply is parsed.
     */
    @Deprecated
    @POST("api/v1.0/login")
    Observable<RequestResponse<Usuario>> loginAntigo(@Body LoginTerminal loginTerminal);

    /**
     * Posts the same LoginTerminal as loginApiAntiga, but to the attendant route.
     */
    @POST("api/v1.1/atendente/validar")
    Call<Resource<Usuario>> validarAtendente(@Body LoginTerminal loginTerminal);

    @POST("api/v1.0/login")
    Call<Resource<LoginResponse>> login(@Body LoginRequest loginRequest);
}
