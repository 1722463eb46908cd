/*
 * Edits the device's system settings (server IP, collector number, licence offer and theme) and
 * links to the status, privacy, permissions, about and contact screens. Current values are read
 * from the ConfiguracoesService singleton into the bound labels. Every change goes through
 * SistemaConfigViewModel, whose validate and save methods return an empty string on success or a
 * message to show otherwise. Choosing a licence offer first validates the server through an API
 * callback and only then opens the offer dialog. Leaving the screen by back, up or the login
 * button saves the server settings and opens login only when that save succeeds.
 */
package br.com.prinolia.comanda.sistema.config;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.OnApiRequest;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.network.ComandaNetwork;
import br.com.prinolia.comanda.core.base.view.input.OnUIObterValorGenerico;
import br.com.prinolia.comanda.core.base.view.input.UIObterValorGenerico;
import br.com.prinolia.comanda.core.contato.FaleConoscoActivity;
import br.com.prinolia.comanda.core.sobre.SobreActivity;
import br.com.prinolia.comanda.databinding.ActivitySistemaConfigBinding;
import br.com.prinolia.comanda.seguranca.login.LoginActivity;
import br.com.prinolia.comanda.seguranca.privacidade.PoliticaPrivacidadeActivity;
import br.com.prinolia.comanda.sistema.licenciador.LicenciadorDialogFragment;
import br.com.prinolia.comanda.sistema.licenciador.OnLicenciadorListener;
import br.com.prinolia.comanda.sistema.status.SistemaStatusActivity;
import br.com.prinolia.comanda.sistema.tema.OnTemaListener;
import br.com.prinolia.comanda.sistema.tema.TemaDialogFragment;

import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Oferta;
import com.welmeren.comanda.domain.sistema.entity.SystemTheme;

public class SistemaConfigActivity extends BaseActivity
{
    private SistemaConfigViewModel viewModel;
    private ActivitySistemaConfigBinding binding;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        binding = DataBindingUtil.setContentView( this, R.layout.activity_sistema_config );
        // Scoped to this activity, so the same ViewModel is returned when the activity is
        // recreated, while the listeners below are rebuilt in each onCreate.
        viewModel = new ViewModelProvider( this ).get( SistemaConfigViewModel.class );
        setSupportActionBar( binding.toolbar );
        if ( getSupportActionBar() != null )
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        }
        binding.toolbar.setNavigationOnClickListener( view -> onBackPressed() );

        // Each label is filled from the stored configuration when the screen is created, and the
        // edit dialogs later use these labels as their starting values.
        binding.textViewActivitySistemaConfigIp
                .setText( ConfiguracoesService.getInstance().getApi().getIpServidor() );
        // A collector code of zero or less shows an empty label. For example, code 0 shows nothing
        // and code 12 shows "12".
        binding.textViewActivitySistemaConfigColetor.setText(
                ConfiguracoesService.getInstance().getColetor().getCodigo() > 0
                        ? String.valueOf( ConfiguracoesService.getInstance().getColetor().getCodigo() ) : "" );
        binding.textViewActivitySistemaConfigLicenciador.setText(
                ConfiguracoesService.getInstance().getEstabelecimento().getOfertaSelecionada().getNome() );
        binding.textViewActivitySistemaConfigTema
                .setText( ConfiguracoesService.getInstance().getSistema().getTema().getName() );

        binding.constraintLayoutActivitySistemaConfigIp.setOnClickListener( view ->
                new UIObterValorGenerico().show( this, "IP do Servidor", new OnUIObterValorGenerico()
                {
                    @Override
                    public void configurar( EditText editText )
                    {
                        // The dialog is prefilled with the label's current text, and the cursor is
                        // then placed at its end.
                        editText.setText( binding.textViewActivitySistemaConfigIp.getText() );
                        editText.setKeyListener( DigitsKeyListener.getInstance(
                                getString( R.string.filter_only_number ) ) );
                        editText.setInputType( InputType.TYPE_CLASS_TEXT );
                        editText.setSelection( editText.getText().length() );
                    }

                    @Override
                    public String validar( String valor )
                    {
                        // Validation is delegated to the view model, and its message is handed
                        // back to the dialog.
                        return viewModel.validarIpServidor( valor );
                    }

                    @Override
                    public void selecionar( String valor )
                    {
                        // An empty message means the IP was saved, so only then is the label
                        // updated. Otherwise the label keeps the old value and the message is
                        // shown as an alert.
                        String mensagem = viewModel.salvarIP( valor );
                        if ( mensagem.isEmpty() )
                        {
                            binding.textViewActivitySistemaConfigIp.setText( valor );
                        }
                        else
                        {
                            mensagemAlerta( "IP Servidor", mensagem );
                        }
                    }

                    @Override
                    public void cancelar()
                    {

                    }
                } ) );
        binding.constraintLayoutActivitySistemaConfigColetor.setOnClickListener( view ->
                new UIObterValorGenerico().show( this, "Número do Coletor", new OnUIObterValorGenerico()
                {
                    @Override
                    public void configurar( EditText editText )
                    {
                        editText.setText( binding.textViewActivitySistemaConfigColetor.getText() );
                        editText.setKeyListener( DigitsKeyListener.getInstance(
                                getString( R.string.filter_only_number ) ) );
                        editText.setInputType( InputType.TYPE_CLASS_NUMBER );
                        // Limits input to three characters, so with digits only the largest
                        // collector number that can be typed is 999.
                        editText.setFilters( new InputFilter[]{
                                new InputFilter.LengthFilter( 3 )
                        } );
                        editText.setSelection( editText.getText().length() );
                    }

                    @Override
                    public String validar( String valor )
                    {
                        return viewModel.validarColetor( valor );
                    }

                    @Override
                    public void selecionar( String valor )
                    {
                        // Same rule as the IP dialog: the label changes only when the view model
                        // returns an empty message.
                        String mensagem = viewModel.salvarCodigoColetor( valor );
                        if ( mensagem.isEmpty() )
                        {
                            binding.textViewActivitySistemaConfigColetor.setText( valor );
                        }
                        else
                        {
                            mensagemAlerta( "Coletor", mensagem );
                        }
                    }

                    @Override
                    public void cancelar()
                    {

                    }
                } ) );
        // Offers are listed only after the server settings pass validation. On success the
        // returned Sistema is stored first, and then the offer dialog opens.
        binding.constraintLayoutActivitySistemaConfigLicenciador.setOnClickListener( view -> viewModel
                .validarConfiguracoesServidor( new OnApiRequest<Sistema>()
                {
                    @Override
                    public void sucesso( Sistema sistema )
                    {
                        viewModel.salvarSistemaValidacao( sistema );
                        carregarOfertasLicenciador();
                    }

                    @Override
                    public void erro( String mensagem )
                    {
                        mensagemErro( "Configurações", mensagem );
                    }

                    @Override
                    public void alerta( String mensagem )
                    {
                        mensagemAlerta( "Configurações", mensagem );
                    }

                    @Override
                    public void carregando( String mensagem )
                    {
                        // Opens the loading indicator for the request. On success it is closed at
                        // the end of carregarOfertasLicenciador.
                        createLoading( mensagem );
                    }
                } ) );

        binding.constraintLayoutActivitySistemaConfigTema.setOnClickListener( view -> carregarTemas() );

        // The login button, like back and the toolbar up arrow, goes through voltarTelaPrincipal,
        // so the server settings are saved before login opens.
        binding.buttonActivitySistemaConfigLogin.setOnClickListener( view -> voltarTelaPrincipal() );
        binding.buttonActivitySistemaConfigStatus.setOnClickListener( view ->
        {
            // Checks the IP already stored in ConfiguracoesService, not the label text, and opens
            // the status screen only when the view model returns an empty message.
            String mensagem = viewModel
                    .validarIpServidor( ConfiguracoesService.getInstance().getApi().getIpServidor() );
            if ( !mensagem.isEmpty() )
            {
                mensagemAlerta( "Configurações", mensagem );
                return;
            }
            startActivity( new Intent( this, SistemaStatusActivity.class ) );
        } );
        binding.floatingActionButtonActivitySistemaConfigContato.setOnClickListener( view -> startActivity( new Intent( this, FaleConoscoActivity.class ) ) );
        ComandaNetwork.refreshConnection();
    }

    @Override
    public void onBackPressed()
    {
        // Back does not close this screen directly. It saves the server settings and opens login
        // only on success; otherwise an error or alert is shown and the user stays here.
        voltarTelaPrincipal();
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        getMenuInflater().inflate( R.menu.menu_bar_top_activity_sistema_config, menu );
        // Inflates the settings menu, whose items are handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu( menu );
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        int idMenuItem = item.getItemId();
        // Each handled item returns true to consume the event, and unknown ids fall through to the
        // superclass.
        if ( idMenuItem == android.R.id.home )
        {
            // The up arrow is routed through onBackPressed, so it also saves before leaving.
            onBackPressed();
            return true;
        }
        if ( idMenuItem == R.id.item_activity_sistema_politica )
        {
            startActivity( new Intent( this, PoliticaPrivacidadeActivity.class ) );
            return true;
        }
        if ( idMenuItem == R.id.item_activity_sistema_permissoes )
        {
            PermissaoUtil.reactivatePermissions( this );
            return true;
        }
        if ( idMenuItem == R.id.item_activity_sistema_sobre )
        {
            startActivity( new Intent( this, SobreActivity.class ) );
            return true;
        }
        return super.onOptionsItemSelected( item );
    }

    private void voltarTelaPrincipal()
    {
        viewModel.salvarConfiguracoesServidor( new OnApiRequest<Sistema>()
        {
            @Override
            public void sucesso( Sistema sistema )
            {
                // Closes the loading indicator opened through carregando before moving to the
                // login screen.
                ComandaLoading.stopLoading( SistemaConfigActivity.this );
                startActivity( new Intent( SistemaConfigActivity.this, LoginActivity.class ) );
            }

            @Override
            public void erro( String mensagem )
            {
                mensagemErro( "Configurações", mensagem );
            }

            @Override
            public void alerta( String mensagem )
            {
                mensagemAlerta( "Configurações", mensagem );
            }

            @Override
            public void carregando( String mensagem )
            {
                createLoading( mensagem );
            }
        } );
    }

    /**
     * Returns the fragment with this tag only while it is visible. A missing fragment and a hidden
     * one both yield null.
     */
    private Fragment getDialog( String tag )
    {
        Fragment dialog = getSupportFragmentManager().findFragmentByTag( tag );
        return dialog != null && !dialog.isVisible() ? null : dialog;
    }

    private void carregarTemas()
    {
        Fragment dialog = getDialog( "TemaDialogFragment" );
        // With getDialog's result this holds exactly when no visible dialog has the tag, so
        // repeated taps do not stack a second dialog on one already showing.
        if ( dialog == null || !dialog.isVisible() )
        {
            TemaDialogFragment.newInstance( new OnTemaListener()
            {
                @Override
                public void temaSelecionado( SystemTheme temaSelecionado )
                {
                    String mensagem = viewModel.salvarTema( temaSelecionado );
                    if ( mensagem.isEmpty() )
                    {
                        // The label is refreshed from ConfiguracoesService rather than from the
                        // selected theme, so it shows whatever the save stored.
                        binding.textViewActivitySistemaConfigTema.setText(
                                ConfiguracoesService.getInstance().getSistema().getTema().getName() );
                    }
                    else
                    {
                        mensagemAlerta( "Tema", mensagem );
                    }
                }

                @Override
                public void cancelarOperacao()
                {

                }
            } ).show( getSupportFragmentManager().beginTransaction(), "TemaDialogFragment" );
        }
        // Runs whether or not a new dialog was shown, so any loading indicator still open is
        // closed.
        ComandaLoading.stopLoading( this );
    }

    private void carregarOfertasLicenciador()
    {
        Fragment dialog = getDialog( "LicenciadorDialogFragment" );
        if ( dialog == null || !dialog.isVisible() )
        {
            LicenciadorDialogFragment.newInstance( new OnLicenciadorListener()
            {
                @Override
                public void ofertaSelecionada( Oferta ofertaSelecionada )
                {
                    String mensagem = viewModel.salvarLicenciador( ofertaSelecionada );
                    if ( mensagem.isEmpty() )
                    {
                        // Unlike the theme label, this label takes the name straight from the
                        // selected offer once the save returns an empty message.
                        binding.textViewActivitySistemaConfigLicenciador
                                .setText( ofertaSelecionada.getNome() );
                    }
                    else
                    {
                        mensagemAlerta( "Licenciador", mensagem );
                    }
                }

                @Override
                public void cancelarOperacao()
                {

                }
            } ).show( getSupportFragmentManager().beginTransaction(), "LicenciadorDialogFragment" );
        }
        // Closes the loading indicator opened during server validation, both when a new dialog is
        // shown and when one is already visible.
        ComandaLoading.stopLoading( this );
    }
}
