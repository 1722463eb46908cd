/*
 * Drives the login screen: each public method shows a loading dialog, asks a repository for data,
 * and on success stores it or passes it to the view. Employee and sector lists go into the
 * FuncionarioService and SetorService singletons before the view is called, so the view reads them
 * from there and not from the callback arguments. The RxJava calls subscribe on the io scheduler
 * and observe on the main thread, so the view and dialogs are touched on the UI thread. login uses
 * a Resource listener instead and also saves the returned token in the API configuration.
 */
package br.com.prinolia.comanda.seguranca.login;

import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;
import com.welmeren.comanda.domain.core.funcionario.service.FuncionarioService;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.lancamento.setor.service.SetorService;
import com.welmeren.comanda.domain.legado.entity.funcionario.FuncionarioLogin;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.seguranca.auth.entity.Usuario;
import com.welmeren.comanda.domain.seguranca.login.entity.LoginTerminal;
import com.welmeren.comanda.domain.seguranca.login.repository.ILoginRepository;
import com.welmeren.comanda.infra.lancamento.SetorRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LoginPresenter implements LoginContract.Presenter {

  /**
   * Serves both as the source of the Activity for dialogs and as the target of success callbacks.
   */
  private LoginContract.View mView;
  private ILoginRepository mRepository;

  public LoginPresenter(ILoginRepository repository, LoginContract.View loginView) {
    mRepository = repository;
    mView = loginView;
  }

  @Override
  public void funcionarios() {
    // Opened before subscribing; onError or onComplete closes it.
    ComandaLoading.displayLoading(mView.getActivity(), "Obtendo funcionarios...");

    mRepository
            .funcionarios()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<FuncionarioLogin>>() {


              // The Disposable is not stored; the subscription lasts until the source completes or
              // fails.
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onError(Throwable e) {
                // An error ends the stream without onComplete, so the loading dialog has to be
                // closed here as well.
                ComandaLoading.stopLoading(mView.getActivity());

                ComandaMessage.displayMessage(mView.getActivity(),
                        "Erro ao obter funcionarios!",
                        e.getMessage(),
                        TipoMensagem.ERROR,
                        false);
              }

              @Override
              public void onNext(List<FuncionarioLogin> funcionarioLogins) {
                // The service's employee list is replaced before mView.funcionarios() runs, so the
                // view already finds the new data there.
                FuncionarioService.getInstance().setFuncionarios(mapFuncionarios(funcionarioLogins));
                mView.funcionarios();
              }

              @Override
              public void onComplete() {
                ComandaLoading.stopLoading(mView.getActivity());
              }

            });
  }

  /**
   * Turns legacy login records into Funcionario entities, copying codigo and nome and marking
   * every one active. Two records in give two active Funcionario objects in the same order, and an
   * empty input gives an empty list.
   */
  private List<Funcionario> mapFuncionarios(List<FuncionarioLogin> funcionarioLogins) {

    List<Funcionario> funcionarios = new ArrayList<>();

    for (FuncionarioLogin funcionarioLogin : funcionarioLogins) {
      Funcionario funcionario = new Funcionario();
      funcionario.setCodigoFuncionario(funcionarioLogin.getCodigo());
      funcionario.setNomeFuncionario(funcionarioLogin.getNome());
      funcionario.setAtivo(true);
      funcionarios.add(funcionario);
    }

    return funcionarios;
  }

  @Override
  public void loginAntigo(LoginTerminal loginTerminal) {
    ComandaLoading.displayLoading(mView.getActivity(), "Efetuando login...");

    mRepository
        .loginAntigo(loginTerminal)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<Usuario>() {
              @Override
              public void onNext(Usuario usuario) {
                // Hands the authenticated Usuario straight to the view; this route does not store
                // any token.
                mView.login(usuario);
              }

              @Override
              public void onError(Throwable error) {

                // The error text comes from the Throwable's own message.
                ComandaMessage.displayMessage(mView.getActivity(),
                        "Erro ao efetuar login!",
                        error.getMessage(),
                        TipoMensagem.ERROR,
                        false);
              }

              @Override
              public void onComplete() {}

              @Override
              public void onSubscribe(Disposable d) {}
            });
  }

  @Override
  public void login(LoginTerminal loginTerminal) {
    ComandaLoading.displayLoading(mView.getActivity(), "Efetuando login...");

    mRepository
            .login(loginTerminal)
            .observerResource(new ResourceListener<Usuario>() {
              @Override
              public void notify(Resource<Usuario> payload) {
                if(payload != null){
                  switch (payload.getStatus()){
                    case SUCCESS:
                      // The token is saved to the API configuration before the view is told, so it
                      // is already set when the view reacts to the login.
                      ConfiguracoesService.getInstance().getApi().setTokenLegado(payload.getData().getToken());
                      mView.login(payload.getData());
                      break;

                    case EXCEPTION:
                      // Only the description of the first error in the payload is shown.
                      ComandaMessage.displayMessage(mView.getActivity(),
                              "Erro ao efetuar login!",
                              payload.getErrors().get(0).getDescription(),
                              TipoMensagem.ERROR,
                              false);
                  }
                }
              }
            });
  }

  @Override
  public void setores(String codigoFuncionario) {
    ComandaLoading.displayLoading(mView.getActivity(), "Obtendo setores...");

    // A new SetorRepository is created on each call instead of using the injected mRepository.
    new SetorRepository()
        .obterSetoresDepreciado(codigoFuncionario)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<List<Setor>>() {
              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onError(Throwable e) {
                // The message is shown first and the loading dialog is closed afterwards, because
                // an error means onComplete never runs.
                ComandaMessage.displayMessage(mView.getActivity(),
                        "Erro ao obter os setores!",
                        e.getMessage(),
                        TipoMensagem.ERROR,
                        false);

                ComandaLoading.stopLoading(mView.getActivity());
              }

              @Override
              public void onComplete() {
                ComandaLoading.stopLoading(mView.getActivity());
              }

              @Override
              public void onNext(List<Setor> setores) {
                // The sectors are stored in the SetorService map before mView.setores(), so the
                // view reads the loaded set from the service.
                SetorService.getInstance().setSetoresMapa(setores);
                mView.setores();
              }
            });
  }
}
