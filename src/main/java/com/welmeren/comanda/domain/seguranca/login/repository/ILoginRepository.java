/*
 * Declares the reactive contract for authentication data: logging in by terminal or by request,
 * validating an attendant, and reading employees and their permissions, with results wrapped
 * either in ObservableResource or in a plain RxJava Observable.
 */
package com.welmeren.comanda.domain.seguranca.login.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.legado.entity.funcionario.FuncionarioLogin;
import com.welmeren.comanda.domain.seguranca.auth.entity.LoginRequest;
import com.welmeren.comanda.domain.seguranca.auth.entity.LoginResponse;
import com.welmeren.comanda.domain.seguranca.auth.entity.Usuario;
import com.welmeren.comanda.domain.seguranca.login.entity.LoginTerminal;
import com.welmeren.comanda.domain.seguranca.permissoes.entity.PermissoesFuncionario;

import io.reactivex.Observable;

import java.util.List;

public interface ILoginRepository extends IRepository {

    ObservableResource<Usuario> login(final LoginTerminal loginTerminal);

    /**
     * Unlike the login overload above it, this one returns a plain Observable rather than an
     * ObservableResource.
     */
    @Deprecated
    Observable<Usuario> loginAntigo(final LoginTerminal loginTerminal);

    ObservableResource<LoginResponse> login(final LoginRequest loginRequest);

    Observable<List<FuncionarioLogin>> funcionarios();

    /**
     * Emits one PermissoesFuncionario for the given code, not a list.
     */
    Observable<PermissoesFuncionario> funcionariosCodigo(long codigo);

    ObservableResource<Usuario> validarAtendente(final LoginTerminal loginTerminal);
}
