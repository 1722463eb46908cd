/*
 * Supplies login and employee-permission calls to the domain using several call styles.
 * funcionarios and funcionariosCodigo return ComandaApi's Rx observables unwrapped. loginAntigo
 * wraps an Rx call with ApiTransactionManager.getObservable. The remaining methods wrap getService
 * or getServiceApiDotNetCore calls with getObservableResource. The two deprecated login methods
 * first stamp the configured collector's code and GUID onto the caller's LoginTerminal, so
 * ConfiguracoesService must already hold a coletor. Callers share one lazily created instance
 * through getInstance.
 */
package com.welmeren.comanda.infra.seguranca;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.legado.entity.funcionario.FuncionarioLogin;
import com.welmeren.comanda.domain.seguranca.auth.entity.LoginRequest;
import com.welmeren.comanda.domain.seguranca.auth.entity.LoginResponse;
import com.welmeren.comanda.domain.seguranca.auth.entity.Usuario;
import com.welmeren.comanda.domain.seguranca.login.entity.LoginTerminal;
import com.welmeren.comanda.domain.seguranca.login.repository.ILoginRepository;
import com.welmeren.comanda.domain.seguranca.permissoes.entity.PermissoesFuncionario;
import com.welmeren.comanda.infra.core.base.api.contract.ComandaApi;
import com.welmeren.comanda.infra.core.base.api.contract.LoginContract;
import com.welmeren.comanda.infra.core.base.api.response.ApiTransactionManager;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

public class LoginRepository extends Repository implements ILoginRepository {
    private static LoginRepository instance;

    public static LoginRepository getInstance() {
        if (instance == null)
            instance = new LoginRepository();

        return instance;
    }

    @Override
    @Deprecated
    public Observable<List<FuncionarioLogin>> funcionarios() {
        // The Rx observable is returned exactly as the contract produced it, with no getObservable
        // wrapping.
        return getRxService(ComandaApi.class).funcionarios();
    }

    @Override
    public Observable<PermissoesFuncionario> funcionariosCodigo(long codigo) {
        return getRxService(ComandaApi.class).funcionariosCodigo(codigo);
    }

    @Override
    @Deprecated
    public Observable<Usuario> loginAntigo(LoginTerminal loginTerminal) {
        // Mutates the caller's object: the configured collector code and GUID string overwrite
        // whatever the terminal carried. A null coletor or GUID throws here, before any request is
        // made.
        loginTerminal.setCodigoColetor(ConfiguracoesService.getInstance().getColetor().getCodigo());
        loginTerminal.setGuidControle(ConfiguracoesService.getInstance().getColetor().getGuid().toString());

        return ApiTransactionManager
                .getObservable(getRxService(LoginContract.class).loginAntigo(loginTerminal));
    }

    @Override
    @Deprecated
    public ObservableResource<Usuario> login(LoginTerminal loginTerminal) {
        loginTerminal.setCodigoColetor(ConfiguracoesService.getInstance().getColetor().getCodigo());
        loginTerminal.setGuidControle(ConfiguracoesService.getInstance().getColetor().getGuid().toString());

        return getObservableResource(getService(LoginContract.class).loginApiAntiga(loginTerminal));
    }

    @Override
    public ObservableResource<Usuario> validarAtendente(LoginTerminal loginTerminal) {
        // Sends the LoginTerminal as given; unlike the deprecated login methods, it does not fill
        // in the collector code or GUID first.
        return getObservableResource(getService(LoginContract.class).validarAtendente(loginTerminal));
    }

    @Override
    public ObservableResource<LoginResponse> login(LoginRequest loginRequest) {
        // Only this login takes a LoginRequest, goes through getServiceApiDotNetCore and yields a
        // LoginResponse instead of a Usuario.
        return getObservableResource(getServiceApiDotNetCore(LoginContract.class).login(loginRequest));
    }
}
