/*
 * Drives the operator login screen of the comanda terminal, from picking the module, sector and
 * operator to opening the main screen. Clicks and the IME done key lead to entrar, which validates
 * the fields and stores the remember-me preferences. It then takes either the presenter's
 * loginAntigo path or a callback chain: loginApiAntiga, then validarLicenca, then loginNovaApi,
 * then login, obterPermissoes, loginValidado and finally iniciarTelaPrincipal. Each step waits for
 * a repository Resource or OnApiRequest callback before calling the next. The steps share state
 * through PreferencesUtil keys, ConfiguracoesService, FuncionarioService and SetorService, and
 * many branches depend on ServicoIntegracaoLegado compatibility flags.
 */
package br.com.prinolia.comanda.seguranca.login;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.OnApiRequest;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.network.ComandaNetwork;
import br.com.prinolia.comanda.core.evento.RecyclerViewItemClickListener;
import br.com.prinolia.comanda.integracoes.core.Terminal;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.sistema.config.SistemaConfigActivity;
import br.com.prinolia.comanda.telemetria.Analytics;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.configuracoes.core.service.VersaoSistemaService;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;
import com.welmeren.comanda.domain.core.funcionario.service.FuncionarioService;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.lancamento.setor.service.SetorService;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.seguranca.auth.entity.LoginRequest;
import com.welmeren.comanda.domain.seguranca.auth.entity.LoginResponse;
import com.welmeren.comanda.domain.seguranca.auth.entity.Usuario;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Estabelecimento;
import com.welmeren.comanda.domain.seguranca.login.entity.LoginTerminal;
import com.welmeren.comanda.domain.telemetria.estatisticas.entity.DadosEvento;
import com.welmeren.comanda.domain.telemetria.estatisticas.entity.Evento;
import com.welmeren.comanda.infra.core.FuncionarioRepository;
import com.welmeren.comanda.infra.core.base.api.client.ApiClientFinalizaVenda;
import com.welmeren.comanda.infra.core.base.api.client.ApiClientPagamento;
import com.welmeren.comanda.infra.core.base.utils.Constantes;
import com.welmeren.comanda.infra.seguranca.LicenciadorRepository;
import com.welmeren.comanda.infra.seguranca.LoginRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Login screen and LoginContract.View; the presenter gets this instance and calls back into
 * setores, funcionarios and login.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

    /**
     * Created in dependencyInjection during onCreate, so it is null before onCreate runs; click
     * handlers rely on that order.
     */
    private LoginContract.Presenter mLoginPresenter;

    private TextView etModulo;
    private TextView etSetor;
    private TextView mEtOperador;
    private EditText mEtSenha;
    private CheckBox mCbLembrarMe;
    private ImageView mIvConfiguracoes;

    /**
     * Holds the last operator picked in showPopupSelectOperador, or null if the clicked item
     * resolved to nothing.
     */
    private Funcionario mFuncionario;

    /**
     * Binds the views and wires the settings link, the Entrar button and the password field's done
     * action to the same handlers. It then prepares injection and the presenter before
     * setupComponents, because setupComponents' click handlers call mLoginPresenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        etModulo = findViewById(R.id.etModulo);
        etSetor = findViewById(R.id.etSetor);
        mEtOperador = findViewById(R.id.etOperador);
        mEtSenha = findViewById(R.id.etSenha);
        mCbLembrarMe = findViewById(R.id.cbLembrarMe);
        mIvConfiguracoes = findViewById(R.id.ivConfiguracoes);

        findViewById(R.id.text_view_descricao_configuracoes).setOnClickListener(view -> acessarTelaConfiguracoes());
        findViewById(R.id.btEntrar).setOnClickListener(view -> entrar());

        // Pressing done on the keyboard behaves like the Entrar button; returning false leaves the
        // default IME handling in place as well.
        mEtSenha.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                entrar();
            }
            return false;
        });

        // Refresh runs before dependencyInjection, so the presenter is built after the injector
        // refresh.
        Injector.getInstance().Refresh();
        dependencyInjection();
        setupComponents();

        // The digital wallet download flag is reset whenever the login screen is created, so it
        // reads false again after returning to login.
        ConfiguracoesService.getInstance()
                .getCarteiraDigital()
                .setDownloadEfetuado(false);
    }

    /**
     * Refills or clears the form each time the screen becomes visible, so the fields follow the
     * stored "lembrarMe" choice made in entrar.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // With remember-me stored, operator name and password come from the "NomeFunc" and "senha"
        // keys written by showPopupSelectOperador and entrar. Sector and module are restored only
        // while manterCompatibilidade22900TelaConfiguracoes is on, and the module is shown in
        // upper case, e.g. "Mesa" displays as "MESA".
        if (PreferencesUtil.getBoolean("lembrarMe", false)) {
            mCbLembrarMe.setChecked(true);

            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22900TelaConfiguracoes()) {
                etSetor.setText(PreferencesUtil.getString("setor", ""));
                etModulo.setText(PreferencesUtil.getString("modulo_venda_legado", "")
                        .toUpperCase());
            }

            mEtOperador.setText(PreferencesUtil.getString("NomeFunc", ""));
            mEtSenha.setText(PreferencesUtil.getString("senha", ""));
        } else {
            mEtOperador.setText("");
            mEtSenha.setText("");
            etSetor.setText("");
            etModulo.setText("");
        }

        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size class (small,
        // normal, large, xlarge or undefined) and drops the other layout bits before AppHelper
        // stores it.
        AppHelper.getInstance()
                .setScreenSize(getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);

        hideSoftKeyboard();
        ComandaNetwork.refreshConnection();
    }

    /**
     * Only hides the keyboard when a view has focus, since ocultarTeclado is given that focused
     * view.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            KeyboardUtil.getInstance()
                    .ocultarTeclado(this, getCurrentFocus());
        }
    }

    /**
     * Presenter gets the shared LoginRepository instance and this view; it is created once per
     * onCreate.
     */
    private void dependencyInjection() {
        mLoginPresenter = new LoginPresenter(LoginRepository.getInstance(), this);
    }

    /**
     * Presenter callback after sectors are available; it only opens the sector picker, which reads
     * SetorService.
     */
    @Override
    public void setores() {
        showPopupSelectSetor();
    }

    /**
     * Shows a list dialog of sale modules. "Cartão" and "Mesa" are always offered, and
     * "Atendimento" only when the establishment has atendimento enabled. Any loading indicator
     * still open is closed once the dialog is shown.
     */
    public void showPopupSelectModulo() {
        Dialog dialog = new Dialog(this);
        configurarLayoutDialog(dialog);
        dialog.setContentView(R.layout.dialog_list);

        TextView tvInformacao = dialog.findViewById(R.id.tvInformacao);
        tvInformacao.setText(getString(R.string.lbSetores));

        RecyclerView rvConteudo = dialog.findViewById(R.id.rvConteudo);

        List<String> modulos = new ArrayList<>();
        modulos.add("Cartão");
        modulos.add("Mesa");
        if (ConfiguracoesService.getInstance().getEstabelecimento().isAtendimento()) {
            modulos.add("Atendimento");
        }

        ModuloAdapter adapter = new ModuloAdapter(modulos);

        rvConteudo.setAdapter(adapter);
        rvConteudo.setLayoutManager(new LinearLayoutManager(this));

        // A tap on a different module than the one displayed clears the sector, because sectors
        // are requested per module in setupComponents. The module is saved under
        // "modulo_venda_legado" in its original case and shown upper-cased.
        rvConteudo.addOnItemTouchListener(new RecyclerViewItemClickListener(this, (view, position) -> {
            String modulo = adapter.getItem(position);
            if (!etModulo.getText().toString().equals(modulo.toUpperCase())) {
                etSetor.setText("");
            }
            PreferencesUtil.putString("modulo_venda_legado", modulo);

            etModulo.setText(modulo.toUpperCase());

            // Keeps "modulos_venda" in step with the pick when the module is not already listed.
            // Example: stored ["Atendimento","Mesa"] and pick "Cartão" gives
            // ["Atendimento","Cartão"], since the old non-Atendimento entry is dropped. Stored
            // ["Mesa"] and pick "Atendimento" gives ["Mesa","Atendimento"]. A module already in
            // the list leaves it unchanged.
            List<String> modulosVenda = PreferencesUtil.getListString("modulos_venda", new ArrayList<>());
            if (!modulosVenda.contains(modulo)) {
                List<String> novosModulos = new ArrayList<>();
                if (modulo.equals("Atendimento")) {
                    novosModulos.addAll(modulosVenda);
                    novosModulos.add("Atendimento");
                } else {
                    if (modulosVenda.contains("Atendimento")) {
                        novosModulos.add("Atendimento");
                    }
                    novosModulos.add(modulo);
                }
                PreferencesUtil.putListString("modulos_venda", novosModulos);
            }

            dialog.dismiss();
        }));

        dialog.show();
        closeLoading();
    }

    /**
     * Lists SetorService's sector map for selection. The result is written to "codSetor" and
     * "setor", which entrar later reads to fill the LoginTerminal.
     */
    public void showPopupSelectSetor() {
        Dialog dialog = new Dialog(this);
        configurarLayoutDialog(dialog);
        dialog.setContentView(R.layout.dialog_list);

        TextView tvInformacao = dialog.findViewById(R.id.tvInformacao);
        tvInformacao.setText(getString(R.string.lbSetores));

        RecyclerView rvConteudo = dialog.findViewById(R.id.rvConteudo);
        SetorAdapter adapter = new SetorAdapter(SetorService.getInstance().getSetoresMapa());
        rvConteudo.setAdapter(adapter);
        rvConteudo.setLayoutManager(new LinearLayoutManager(this));

        rvConteudo.addOnItemTouchListener(new RecyclerViewItemClickListener(this, (view, position) -> {
            Setor mSetor = adapter.getItem(position);
            // A tap that resolves to no sector is ignored and the dialog stays open; otherwise the
            // code and name are persisted and the dialog closes.
            if (mSetor != null) {
                adapter.notifyDataSetChanged();

                etSetor.setText(mSetor.getNome());

                // Code is stored as a string; entrar parses it back with Integer.parseInt,
                // defaulting to "0" when the key is absent.
                PreferencesUtil.putString("codSetor", String.valueOf(mSetor.getCodigo()));
                PreferencesUtil.putString("setor", String.valueOf(mSetor.getNome()));

                dialog.dismiss();
            }
        }));

        dialog.show();
        closeLoading();

    }

    /**
     * Wires the settings icon, the module and sector pickers and the operator picker. When
     * manterCompatibilidade22900TelaConfiguracoes is off it hides module and sector, and
     * validarTelaLogin then skips their checks too.
     */
    private void setupComponents() {
        mIvConfiguracoes.setOnClickListener(view -> acessarTelaConfiguracoes());
        etSetor.setOnClickListener(view -> {
            String modulo = etModulo.getText()
                    .toString();

            // The sector list depends on the module, so without a module only an alert is shown.
            // The stored module is sent with "Atendimento" renamed to "Balcão", the same mapping
            // entrar applies to setModoOperacao.
            if (modulo.isEmpty()) {
                mensagemAlerta("Setor", "Informe o módulo de operação.");
            } else {
                mLoginPresenter.setores(PreferencesUtil.getString("modulo_venda_legado", "")
                        .replace("Atendimento", "Balcão"));
            }
        });

        etModulo.setOnClickListener(view -> showPopupSelectModulo());

        // With manterCompatibilidade22701NovaTelaHome on, the presenter loads operators and calls
        // funcionarios back. Otherwise the employee list is fetched here, cached in
        // FuncionarioService and shown through showPopupSelectOperador. On an error status only a
        // message appears, and the picker does not open.
        mEtOperador.setOnClickListener(view -> {
            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701NovaTelaHome()) {
                mLoginPresenter.funcionarios();
            } else {
                new FuncionarioRepository().obterFuncionarios()
                        .observerResource(new ResourceListener<List<Funcionario>>() {
                            @Override
                            public void notify(Resource<List<Funcionario>> resource) {
                                if (resource != null) {
                                    switch (resource.getStatus()) {
                                        case LOADING:
                                            ComandaLoading.displayLoading(LoginActivity.this, "Obtendo funcionários...");
                                            break;
                                        case SUCCESS:
                                            FuncionarioService.getInstance()
                                                    .setFuncionarios(resource.getData());
                                            showPopupSelectOperador();
                                            break;
                                        case EXCEPTION:
                                            ComandaMessage.displayMessage(LoginActivity.this, resource.getErrors(), false);
                                            break;
                                    }
                                }
                            }
                        });
            }
        });

        if (!ServicoIntegracaoLegado.getInstance()
                .manterCompatibilidade22900TelaConfiguracoes()) {
            etModulo.setVisibility(View.GONE);
            etSetor.setVisibility(View.GONE);
        }

    }

    private void configurarTema() {
        if (PreferencesUtil.getConfiguracao()
                .getTema()
                .equals("Dark")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (PreferencesUtil.getConfiguracao()
                .getTema()
                .equals("Light")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Finishes the login screen after starting the settings screen, so back navigation does not
     * return here. Coming back means a new onCreate.
     */
    private void acessarTelaConfiguracoes() {
        startActivity(new Intent(LoginActivity.this, SistemaConfigActivity.class));
        finish();
    }

    /**
     * Goes straight to the main screen when manterCompatibilidade22701NovaTelaHome is on or
     * employees are already cached. Otherwise it loads them first, and iniciarTelaPrincipal only
     * runs on SUCCESS. An EXCEPTION leaves the user on the login screen with the error message.
     */
    private void carregarFuncionarios() {
        if (ServicoIntegracaoLegado.getInstance()
                .manterCompatibilidade22701NovaTelaHome() || FuncionarioService.getInstance()
                .getFuncionarios().size() > 0) {
            iniciarTelaPrincipal();
        } else {
            new FuncionarioRepository().obterFuncionarios()
                    .observerResource(new ResourceListener<List<Funcionario>>() {
                        @Override
                        public void notify(Resource<List<Funcionario>> resource) {
                            if (resource != null) {
                                switch (resource.getStatus()) {
                                    case LOADING:
                                        ComandaLoading.displayLoading(LoginActivity.this, "Obtendo funcionários...");
                                        break;
                                    case SUCCESS:
                                        FuncionarioService.getInstance()
                                                .setFuncionarios(resource.getData());
                                        iniciarTelaPrincipal();
                                        break;
                                    case EXCEPTION:
                                        ComandaMessage.displayMessage(LoginActivity.this, resource.getErrors(), false);
                                        break;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Lists the operators cached in FuncionarioService. This depends on an earlier fetch or the
     * presenter having filled it; with an empty cache the dialog is just empty.
     */
    public void showPopupSelectOperador() {
        Dialog dialog = new Dialog(this);
        configurarLayoutDialog(dialog);
        dialog.setContentView(R.layout.dialog_list);

        TextView tvInformacao = dialog.findViewById(R.id.tvInformacao);
        tvInformacao.setText(getString(R.string.lbOperadores));

        RecyclerView rvConteudo = dialog.findViewById(R.id.rvConteudo);
        FuncionarioAdapter adapter = new FuncionarioAdapter(FuncionarioService.getInstance()
                .getFuncionarios());
        rvConteudo.setAdapter(adapter);
        rvConteudo.setLayoutManager(new LinearLayoutManager(this));

        rvConteudo.addOnItemTouchListener(new RecyclerViewItemClickListener(this, (view, position) -> {
            // The chosen operator's code and name go to "codigoFunc" and "NomeFunc". entrar reads
            // "codigoFunc" for the login request and onResume reads "NomeFunc" to refill the
            // field.
            mFuncionario = adapter.getItem(position);
            if (mFuncionario != null) {
                adapter.notifyDataSetChanged();

                mEtOperador.setText(mFuncionario.getNomeFuncionario());

                PreferencesUtil.putString("codigoFunc", String.valueOf(mFuncionario.getCodigoFuncionario()));
                PreferencesUtil.putString("NomeFunc", String.valueOf(mFuncionario.getNomeFuncionario()));

                dialog.dismiss();
            }
        }));

        dialog.show();
        closeLoading();

    }

    /**
     * Runs only when validarTelaLogin passes. The password is persisted only with remember-me
     * checked and blanked otherwise, and "lembrarMe" itself is saved so the next onResume knows
     * which branch to take.
     */
    public void entrar() {
        if (validarTelaLogin()) {
            ComandaLoading.displayLoading(this, "Validando acesso...");
            if (mCbLembrarMe.isChecked()) {
                PreferencesUtil.putString("senha", mEtSenha.getText()
                        .toString());
            } else {
                PreferencesUtil.putString("senha", "");
            }
            PreferencesUtil.putBoolean("lembrarMe", mCbLembrarMe.isChecked());

            // Builds the terminal login from the selected offer's code, the typed operator name
            // and the password. Module, sector and mode are added only under
            // manterCompatibilidade22900TelaConfiguracoes, with "Atendimento" sent as "Balcão".
            LoginTerminal login = new LoginTerminal();
            login.setIdPlano(ConfiguracoesService.getInstance()
                            .getEstabelecimento()
                            .getOfertaSelecionada()
                            .getOfertaCodigo());
            login.setNomeFuncionario(mEtOperador.getText()
                    .toString());
            login.setSenhaFuncionario(mEtSenha.getText()
                    .toString());

            if (ServicoIntegracaoLegado.getInstance()
                    .manterCompatibilidade22900TelaConfiguracoes()) {
                login.setCodigoSetor(Integer.parseInt(PreferencesUtil.getString("codSetor", "0")));
                login.setNomeSetor(PreferencesUtil.getString("setor", ""));
                login.setModoOperacao(PreferencesUtil.getString("modulo_venda_legado", "")
                        .replace("Atendimento", "Balcão"));
            }

            // The code defaults to "0" when never chosen. An explicitly stored empty string skips
            // setCodigoFuncionario, so the LoginTerminal keeps whatever code it starts with.
            String codFuncionario = PreferencesUtil.getString("codigoFunc", "0");
            if (!codFuncionario.equals("")) {
                login.setCodigoFuncionario(Integer.parseInt(codFuncionario));
            }

            // manterCompatibilidade22701Coletor hands the request to the presenter. Otherwise the
            // device id is attached and the callback chain in this class starts, with the loading
            // text switched to "Validando ambiente...".
            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701Coletor()) {
                mLoginPresenter.loginAntigo(login);
            } else {
                login.setDispositivo(AppUtil.getDispositivo());
                ComandaLoading.displayLoading(this, "Validando ambiente...");
                loginApiAntiga(login);
            }
        }
    }

    /**
     * Authenticates against the legacy login endpoint and saves the returned system configuration
     * before continuing. With manterCompatibilidade22701NovaTelaHome it jumps to login(Usuario);
     * otherwise it checks the licence first. A SUCCESS with null data does nothing further.
     */
    @Deprecated
    private void loginApiAntiga(LoginTerminal login) {
        LoginRepository.getInstance()
                .login(login)
                .observerResource(new ResourceListener<Usuario>() {
                    @Override
                    public void notify(Resource<Usuario> resource) {
                        if (resource != null) {
                            switch (resource.getStatus()) {
                                case SUCCESS:
                                    if (resource.getData() != null) {
                                        AppHelper.getInstance()
                                                .salvarConfiguracoesSistema(
                                                        resource.getData()
                                                                .getSistema());

                                        if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701NovaTelaHome()) {
                                            login(resource.getData());
                                        } else {
                                            validarLicenca(login, resource.getData());
                                        }
                                    }
                                    break;
                                case EXCEPTION:
                                    ComandaMessage.displayMessage(LoginActivity.this, resource.getErrors(), false);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Skips the licence lookup when manterCompatibilidade22809Licenciador is on. Otherwise it
     * fetches the establishment, saves it and decides whether loginNovaApi may run: the offer must
     * be valid, and an uncadastered establishment passes directly. A registered one must be
     * active, and with 5 or fewer remaining days a warning has to be dismissed first.
     */
    private void validarLicenca(LoginTerminal login, Usuario usuario) {
        if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22809Licenciador()) {
            loginNovaApi(login, usuario);
        } else {
            new LicenciadorRepository().obterEstabelecimento()
                    .observerResource(new ResourceListener<Estabelecimento>() {
                        @Override
                        public void notify(Resource<Estabelecimento> resource) {
                            if (resource != null) {
                                switch (resource.getStatus()) {
                                    case LOADING:
                                        ComandaLoading.displayLoading(LoginActivity.this, "Validando licença...");
                                        break;
                                    case SUCCESS:
                                        AppHelper.getInstance()
                                                .salvarLicenciador(resource.getData());
                                        if (ConfiguracoesService.getInstance()
                                                .getEstabelecimento()
                                                .validarOfertaSelecionada()) {

                                            if (!ConfiguracoesService.getInstance()
                                                    .getEstabelecimento()
                                                    .isCadastrado()) {
                                                loginNovaApi(login, usuario);
                                            } else {
                                                if (ConfiguracoesService.getInstance()
                                                        .getEstabelecimento()
                                                        .isAtivo()) {

                                                    // More than 5 remaining days proceeds silently.
                                                    // Example: 6 days calls loginNovaApi at once, while
                                                    // 5 days shows the warning dialog and continues only
                                                    // when OK is pressed.
                                                    if (ConfiguracoesService.getInstance()
                                                            .getEstabelecimento()
                                                            .getTotalDiasRestantes() > 5) {
                                                        loginNovaApi(login, usuario);
                                                    } else {
                                                        // The message tail depends on the days left: above
                                                        // 1, e.g. 3, it says the system is available for 3
                                                        // dias. At 1 or less it uses the last-day sentence
                                                        // instead.
                                                        String mensagemLicenca = "Licença Expirada, verifique o seu cadastro na WELMEREN Store. Caso tenha duvidas, entre em contato com nosso suporte.\n\n" + (ConfiguracoesService.getInstance()
                                                                .getEstabelecimento()
                                                                .getTotalDiasRestantes() > 1L ?
                                                                "O sistema estará disponível por " + ConfiguracoesService.getInstance()
                                                                        .getEstabelecimento()
                                                                        .getTotalDiasRestantes() + " dias." : "Hoje é o ultimo para utilizar o sistema.");

                                                        ComandaMessage.getDialog(LoginActivity.this, TipoMensagem.WARNING, false)
                                                                .setTitleText("Licenciador")
                                                                .setMessageText(mensagemLicenca)
                                                                .setPositiveListener("OK", dialog -> {
                                                                    dialog.dismiss();
                                                                    loginNovaApi(login, usuario);
                                                                })
                                                                .show();

                                                        // The loading indicator is stopped so the warning is
                                                        // readable; loginNovaApi displays it again on its
                                                        // LOADING status.
                                                        ComandaLoading.stopLoading(LoginActivity.this);
                                                    }

                                                } else {
                                                    // An inactive licence ends the flow here with an
                                                    // error dialog; nothing after it calls loginNovaApi.
                                                    ComandaMessage.displayMessage(LoginActivity.this, "Licenciador", "Licença Expirada, verifique o seu cadastro na WELMEREN Store. Caso tenha duvidas, entre em contato com nosso suporte.", TipoMensagem.ERROR, false);
                                                }
                                            }

                                        } else {
                                            // With an invalid offer, OK opens the settings screen
                                            // without finishing this one, so the login screen
                                            // remains underneath.
                                            ComandaMessage.getDialog(LoginActivity.this, TipoMensagem.WARNING, false)
                                                    .setTitleText("Oferta inválida")
                                                    .setMessageText("Selecione uma oferta!")
                                                    .setPositiveListener("OK", dialog -> startActivity(new Intent(LoginActivity.this, SistemaConfigActivity.class)))
                                                    .show();
                                        }

                                        // The resource is cleared after each handled SUCCESS or
                                        // EXCEPTION status.
                                        resource.clear();
                                        break;
                                    case EXCEPTION:
                                        ComandaMessage.displayMessage(LoginActivity.this, "Licenciador", "Não foi possível validar licença.", resource.getErrors(), false);
                                        resource.clear();
                                        break;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Second authentication step that sends the employee code as user id with the same password.
     * Its SUCCESS stores the JWT, user id, employee id, cash register, terminal and licence codes
     * in ConfiguracoesService's API settings, which gravarLogs later reads.
     */
    private void loginNovaApi(LoginTerminal login, Usuario usuario) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setUserId(String.valueOf(login.getCodigoFuncionario()));
        loginRequest.setPassword(login.getSenhaFuncionario());

        LoginRepository.getInstance()
                .login(loginRequest)
                .observerResource(new ResourceListener<LoginResponse>() {
                    @Override
                    public void notify(Resource<LoginResponse> resource) {
                        if (resource != null) {
                            switch (resource.getStatus()) {
                                case LOADING:
                                    ComandaLoading.displayLoading(LoginActivity.this, "Efetuando login...");
                                    break;
                                case SUCCESS:
                                    if (resource.getData() != null) {
                                        ConfiguracoesService.getInstance()
                                                .getApi()
                                                .setIdFuncionario(resource.getData()
                                                        .getConfig().getIdFuncionario());
                                        ConfiguracoesService.getInstance()
                                                .getApi()
                                                .setUserId(resource.getData()
                                                        .getUserId());
                                        ConfiguracoesService.getInstance()
                                                .getApi()
                                                .setTokenJwt(resource.getData()
                                                        .getToken());
                                        ConfiguracoesService.getInstance()
                                                .getApi()
                                                .setCodigoCaixa(resource.getData()
                                                        .getConfig().getCodigoCaixa());
                                        ConfiguracoesService.getInstance()
                                                .getApi()
                                                .setCodigoTerminal(resource.getData()
                                                        .getConfig().getCodigoTerminal());
                                        ConfiguracoesService.getInstance()
                                                .getApi()
                                                .setCodigoLicenca(resource.getData()
                                                        .getConfig().getCodigoLicenca());

                                        // The fiscal and payment API URLs are written to
                                        // preferences and each related client's loadClient is
                                        // called right after its URL is stored. Keep each pair in
                                        // this order.
                                        if (resource.getData()
                                                .getConfig() != null) {
                                            PreferencesUtil.putString(Constantes.API.SERVER_API_FISCAL, resource.getData()
                                                    .getConfig()
                                                    .getUrlApiFiscal());
                                            ApiClientFinalizaVenda.getInstance()
                                                    .loadClient();

                                            PreferencesUtil.putString(Constantes.API.SERVER_API_PAGAMENTO, resource.getData()
                                                    .getConfig()
                                                    .getUrlApiPagamento());
                                            ApiClientPagamento.getInstance()
                                                    .loadClient();
                                        }
                                    }

                                    // Continues with the Usuario from the legacy login, not the
                                    // LoginResponse. This also runs when the response data was
                                    // null, after refreshing the SignalR configuration.
                                    Implemetation.getLoginService()
                                            .refreshSignalrConfig();
                                    login(usuario);
                                    break;
                                case EXCEPTION:
                                    ComandaMessage.displayMessage(LoginActivity.this, resource.getErrors(), false);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Sends one "login_comanda" analytics event carrying the collector configuration, the licence
     * code and the cash register code. It reads values that loginNovaApi stores, so it runs from
     * iniciarTelaPrincipal after login.
     */
    private void gravarLogs() {
        DadosEvento coletor = new DadosEvento("coletor", ConfiguracoesService.getInstance()
                .getColetor()
                .toString());

        DadosEvento licenca = new DadosEvento("coletor", String.valueOf(ConfiguracoesService.getInstance()
                .getApi()
                .getCodigoLicenca()));

        DadosEvento codigoCaixa = new DadosEvento("coletor", String.valueOf(ConfiguracoesService.getInstance()
                .getApi()
                .getCodigoCaixa()));

        List<DadosEvento> dados = new ArrayList<>();
        dados.add(coletor);
        dados.add(licenca);
        dados.add(codigoCaixa);

        Analytics.getInstance(getApplicationContext())
                .event(new Evento("login_comanda", dados));
    }

    /**
     * Checks fields in a fixed order: module and sector (only under
     * manterCompatibilidade22900TelaConfiguracoes), then operator, then password. The first empty
     * one shows its message and returns false, so only one message appears per attempt.
     */
    private Boolean validarTelaLogin() {
        if (ServicoIntegracaoLegado.getInstance()
                .manterCompatibilidade22900TelaConfiguracoes()) {
            if (etModulo.getText()
                    .toString()
                    .isEmpty()) {
                mensagem(getString(R.string.lbLOGIN), "Selecione um módulo.");
                return false;
            } else if (etSetor.getText()
                    .toString()
                    .isEmpty()) {
                mensagem(getString(R.string.lbLOGIN), getString(R.string.msgSelecioneUmSetor));
                return false;
            }
        }

        if (mEtOperador.getText()
                .toString()
                .isEmpty()) {
            mensagem(getString(R.string.lbLOGIN), getString(R.string.msgSelecioneUmOperador));
            return false;
        } else if (mEtSenha.getText()
                .toString()
                .isEmpty()) {
            mensagem(getString(R.string.lbLOGIN), getString(R.string.msgInformeUmaSenhaValida));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Called after the app configuration is processed. loadLogin runs first, then
     * manterCompatibilidade22600Lancamento decides whether employees must be loaded before the
     * main screen opens.
     */
    public void loginValidado() {
        AppHelper.getInstance()
                .loadLogin();

        if (ServicoIntegracaoLegado.getInstance()
                .manterCompatibilidade22600Lancamento()) {
            iniciarTelaPrincipal();
        } else {
            carregarFuncionarios();
        }
    }

    /**
     * Final step of every successful path: it loads the default attendant, logs the event and
     * resets SetorService. The main activity intent comes from ServicoIntegracaoLegado; loading
     * stops before the switch, and finish removes the login screen from the back stack.
     */
    public void iniciarTelaPrincipal() {
        FuncionarioService.getInstance()
                .carregarAtendentePadrao();
        gravarLogs();

        SetorService.getInstance()
                .reset();

        Intent intent = ServicoIntegracaoLegado.getInstance()
                .manterCompatibilidade22701MainActivity(this);

        ComandaLoading.stopLoading(this);
        startActivity(intent);
        finish();
    }

    /**
     * Presenter callback once employees are available; it shows the operator picker from the
     * FuncionarioService cache.
     */
    @Override
    public void funcionarios() {
        showPopupSelectOperador();
    }

    /**
     * Common entry after authentication from any path. It stores the legacy token, registers the
     * reported service version (empty becomes "0.00.00" in obterVersaoSistema) and then evaluates
     * permissions, which may continue to loginValidado.
     */
    @Override
    public void login(Usuario usuario) {
        ConfiguracoesService.getInstance()
                .getApi()
                .setTokenLegado(usuario.getToken());

        obterVersaoSistema("" + usuario.getSistema()
                .getVersaoServico());
        obterPermissoes(usuario);
    }

    /**
     * Normalizes permissions before storing them on the configured employee. aplicarDescontos ends
     * true if any of the three discount flags is true; e.g. only isAplicarDescontoCadastrado true
     * still enables it.
     */
    private void obterPermissoes(Usuario usuario) {
        usuario.getPermissoes()
                .setAplicarDescontos(usuario.getPermissoes()
                        .isAplicarDescontos() || usuario.getPermissoes()
                        .isAplicarDescontoPadrao() || usuario.getPermissoes()
                        .isAplicarDescontoCadastrado());

        // Under manterCompatibilidade22900TelaConfiguracoes the three configuration permissions
        // are forced on regardless of what the server returned.
        // manterCompatibilidade22903AcessoTelaPortaria does the same for cadastroPortaria.
        if (ServicoIntegracaoLegado.getInstance()
                .manterCompatibilidade22900TelaConfiguracoes()) {
            usuario.getPermissoes()
                    .setConfiguracoesAvancadasAcesso(true);
            usuario.getPermissoes()
                    .setConfiguracoesSolicitarAtendente(true);
            usuario.getPermissoes()
                    .setConfiguracoesSolicitarSenhaAtendente(true);
        }

        if (ServicoIntegracaoLegado.getInstance()
                .manterCompatibilidade22903AcessoTelaPortaria()) {
            usuario.getPermissoes()
                    .setCadastroPortaria(true);
        }

        ConfiguracoesService.getInstance()
                .getFuncionario()
                .setPermissoes(usuario.getPermissoes());

        // Only operators with the comanda permission go on to processarConfiguracaoApp, whose
        // success callback calls loginValidado. Without it, an alert greets the operator by name
        // and the flow stops on the login screen.
        if (usuario.getPermissoes()
                .isComanda()) {
            Implemetation.getLoginService()
                    .processarConfiguracaoApp(this, new OnApiRequest<Boolean>() {
                        @Override
                        public void sucesso(Boolean resultado) {
                            loginValidado();
                        }

                        @Override
                        public void erro(String mensagem) {
                            mensagemErro("Obtendo configurações", mensagem);
                        }

                        @Override
                        public void alerta(String mensagem) {
                            mensagemAlerta("Obtendo configurações", mensagem);
                        }

                        @Override
                        public void carregando(String mensagem) {
                            createLoading(mensagem);
                        }
                    });
        } else {
            mensagemAlerta("Operador sem permissão.", "Olá " + usuario.getDados()
                    .getNome() + "!\n\nInfelizmente, você não possui permissão para acessar a comanda.\n\nSolicite o direito de acesso ao administrador do sistema para acessar a comanda.");
        }
    }

    /**
     * Builds a VersaoSistemaService from the received version and fixed app values, then refreshes
     * the printer configuration through a new Terminal on the application context.
     */
    private void obterVersaoSistema(String versao) {
        String versaoRecebida = versao;
        if (versaoRecebida.equals("")) {
            versaoRecebida = "0.00.00";
        }

        new VersaoSistemaService(versaoRecebida, "COMANDA 4.20240604.0 | FULL", 30089L);

        Terminal terminal = new Terminal(GlobalApplication.getAppContext());
        terminal.refreshConfigImpressora();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Gives the presenter the hosting activity, needed for contract operations that take an
     * AppCompatActivity.
     */
    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

}
