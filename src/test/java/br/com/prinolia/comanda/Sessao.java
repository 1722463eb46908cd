package br.com.prinolia.comanda;

import android.app.Activity;

import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.seguranca.login.LoginActivity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.seguranca.auth.entity.LoginRequest;
import com.welmeren.comanda.domain.seguranca.auth.entity.LoginResponse;
import com.welmeren.comanda.domain.seguranca.auth.entity.Usuario;
import com.welmeren.comanda.domain.seguranca.login.entity.LoginTerminal;
import com.welmeren.comanda.infra.core.base.api.client.ApiClientFinalizaVenda;
import com.welmeren.comanda.infra.core.base.api.client.ApiClientPagamento;
import com.welmeren.comanda.infra.core.base.utils.Constantes;
import com.welmeren.comanda.infra.seguranca.LoginRepository;

import standin.ServidorSimulado;

/** Where the job tests begin: the app started against the stand-in server, and a waiter logged in. */
public final class Sessao {

    private Sessao() {
    }

    /** The app started with the server settings stored (IP, collector 1): it stops at the login screen. */
    public static LoginActivity iniciar(ServidorSimulado servidor) {
        return Telas.esperarTela(IniciarApp.iniciar(servidor.host, "1"), LoginActivity.class);
    }

    /** Waits for a repository reply and returns its data. */
    public static <T> T aguardar(ObservableResource<T> recurso) {
        Telas.esperar(() -> recurso.getResource() != null && !recurso.getResource().isLoading());
        Resource<T> resposta = recurso.getResource();
        if (!resposta.isSuccess()) {
            throw new AssertionError(resposta.getDescriptionMessage());
        }
        return resposta.getData();
    }

    /**
     * Logs the operator in and returns the home screen. Up to the licence check it is the app's own
     * login (LoginActivity.entrar); the licence server refuses, so the test itself leaves the state a
     * successful check leaves (what LoginActivity.loginNovaApi stores from the core login), and the app
     * goes on from LoginActivity.login(usuario): version, permissions, configuration, home screen.
     */
    public static Activity entrar(ServidorSimulado servidor, long operador, String senha) {
        LoginActivity tela = iniciar(servidor);
        LoginTerminal login = new LoginTerminal();
        login.setCodigoFuncionario(operador);
        login.setSenhaFuncionario(senha);
        login.setIdPlano(ConfiguracoesService.getInstance().getEstabelecimento().getOfertaSelecionada().getOfertaCodigo());
        login.setDispositivo(AppUtil.getDispositivo());
        PreferencesUtil.putString("codigoFunc", String.valueOf(operador));
        Usuario usuario = aguardar(LoginRepository.getInstance().login(login));
        AppHelper.getInstance().salvarConfiguracoesSistema(usuario.getSistema());

        LoginRequest pedido = new LoginRequest();
        pedido.setUserId(String.valueOf(operador));
        pedido.setPassword(senha);
        LoginResponse resposta = aguardar(LoginRepository.getInstance().login(pedido));
        ConfiguracoesService.getInstance().getApi().setIdFuncionario(resposta.getConfig().getIdFuncionario());
        ConfiguracoesService.getInstance().getApi().setUserId(resposta.getUserId());
        ConfiguracoesService.getInstance().getApi().setTokenJwt(resposta.getToken());
        ConfiguracoesService.getInstance().getApi().setCodigoCaixa(resposta.getConfig().getCodigoCaixa());
        ConfiguracoesService.getInstance().getApi().setCodigoTerminal(resposta.getConfig().getCodigoTerminal());
        ConfiguracoesService.getInstance().getApi().setCodigoLicenca(resposta.getConfig().getCodigoLicenca());
        PreferencesUtil.putString(Constantes.API.SERVER_API_FISCAL, resposta.getConfig().getUrlApiFiscal());
        ApiClientFinalizaVenda.getInstance().loadClient();
        PreferencesUtil.putString(Constantes.API.SERVER_API_PAGAMENTO, resposta.getConfig().getUrlApiPagamento());
        ApiClientPagamento.getInstance().loadClient();
        Implemetation.getLoginService().refreshSignalrConfig();

        tela.login(usuario);
        return Telas.seguirAte(tela, t -> !(t instanceof LoginActivity));
    }
}
