/*
 * Pairs the login screen with its presenter. The presenter loads employees, authenticates a
 * LoginTerminal by two routes, and loads the sectors for an employee code. When each call
 * succeeds, the presenter calls the View method with the matching purpose.
 */
package br.com.prinolia.comanda.seguranca.login;

import br.com.prinolia.comanda.core.base.PresenterContract;
import br.com.prinolia.comanda.core.base.ViewContract;

import com.welmeren.comanda.domain.seguranca.auth.entity.Usuario;
import com.welmeren.comanda.domain.seguranca.login.entity.LoginTerminal;

public interface LoginContract {

    interface Presenter extends PresenterContract{
        void funcionarios();

        void loginAntigo(LoginTerminal loginTerminal);

        void login(LoginTerminal loginTerminal);

        void setores(String codigoFuncionario);
    }

    interface View extends ViewContract{
        void funcionarios();

        void login(Usuario usuario);

        void setores();
    }

}
