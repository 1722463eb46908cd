/*
 * Shows one chat conversation. The conversation is described by a DadosMensagem that arrives as
 * JSON in the intent. The activity sets up the toolbar and hosts a ChatFragment that lists the
 * messages. It observes two LiveData streams from ChatActivityViewModel: the loaded message list,
 * which is handed to the fragment through carregarDados, and the send result, which controls the
 * send button and the text box. Sending builds a Mensagem through the view model. When the message
 * targets a production point, a JSON payload is first posted through the Implemetation service,
 * and the message is stored only if that call succeeds.
 */
package br.com.prinolia.comanda.mensagem.chat;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.utils.exception.ErrorUtil;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.databinding.ActivityChatBinding;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.legado.entity.pontoproducao.EnvioMensagemPontoProducaoDadosVO;
import com.welmeren.comanda.domain.mensagem.entity.DadosMensagem;
import com.welmeren.comanda.domain.mensagem.entity.Mensagem;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;

import java.util.List;

public class ChatActivity extends BaseActivity {

    private ActivityChatBinding binding;
    private ChatActivityViewModel viewModel;
    /**
     * Intent extra key. Its value must be a DadosMensagem serialized as JSON, and onCreate parses
     * it with JsonConverter.
     */
    public static String EXTRA_DADOS_MENSAGEM = "dados_mensagem";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        viewModel = new ViewModelProvider(this).get(ChatActivityViewModel.class);

        // The extra is parsed only on a fresh start. On recreation the ViewModel kept by
        // ViewModelProvider already holds the data. If that ViewModel was lost, getDadosMensagem
        // falls back to an empty DadosMensagem instead of null.
        if (bundle == null) {
            viewModel.setDadosMensagem(JsonConverter.getInstance().toObject(getIntent().getStringExtra(EXTRA_DADOS_MENSAGEM), DadosMensagem.class));
        }

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The title is read back in envioMensagemPontoProducao as the production point name, so
        // changing what is shown here changes the payload sent.
        binding.toolbar.setTitle(viewModel.getDadosMensagem().getNomeDestinatario());

        // The subtitle is shown only for positive account numbers. For example, numeroConta 12
        // gives LancamentoHelper's description for 12 and "12". Zero or negative values leave no
        // subtitle.
        if (viewModel.getDadosMensagem().getNumeroConta() > 0) {
            binding.toolbar.setSubtitle(LancamentoHelper.getDescricaoItemMensagem(viewModel.getDadosMensagem().getNumeroConta(), String.valueOf(viewModel.getDadosMensagem().getNumeroConta())));
        }

        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // This runs on every onCreate, including recreation, so a new ChatFragment replaces any
        // restored one under the same tag.
        loadFragment(ChatFragment.newInstance(viewModel.getDadosMensagem()), ChatFragment.TAG);

        viewModel.getObserverEnviarMensagem().observe(this, response -> {
            if (response != null) {
                // The send button stays disabled while a send is loading, which blocks a second
                // tap until the result arrives.
                binding.floatingActionButtonActivityChatEnviarMensagem.setEnabled(!response.isLoading());

                switch (response.getStatus()) {
                    case SUCCESS:
                        // On a successful send the text box is emptied so the same text is not
                        // sent again.
                        binding.editTextActivityChatTextoMensagem.setText("");
                        binding.editTextActivityChatTextoMensagem.clearFocus();
                        break;

                    case EXCEPTION:
                        ComandaToast.displayToast(ErrorUtil.getMessage("", response.getErrors()));
                        break;
                }
            }
        });

        viewModel.getObserverMensagens().observe(this, response -> {
            if (response != null) {

                // Each status value shows its own panel: progress while loading, the error view
                // with its retry button, or the chat container once loaded.
                binding.dataSync.linearLayoutSyncProgress.setVisibility(response.isLoading() ? View.VISIBLE : View.GONE);
                binding.dataSync.linearLayoutSyncError.setVisibility(response.isException() ? View.VISIBLE : View.GONE);
                binding.constraintLayoutActivityChatContainer.setVisibility(response.isSuccess() ? View.VISIBLE : View.GONE);

                switch (response.getStatus()) {
                    case LOADING:
                        Glide.with(this).load(R.mipmap.loading_background).into(binding.dataSync.imageViewSyncLoading);
                        break;

                    case SUCCESS:
                        carregarDados(response.getData());
                        break;

                    case EXCEPTION:
                        binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(response.getErrors()));
                        break;
                }
            }
        });

        // Starts the first load. The retry button wired below calls the same method, and the
        // result goes into the same LiveData.
        viewModel.startChat();

        binding.floatingActionButtonActivityChatEnviarMensagem.setOnClickListener(view ->
                envioMensagemPontoProducao(binding.editTextActivityChatTextoMensagem.getText().toString())
        );

        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(view -> viewModel.startChat());
    }

    /**
     * Forwards a loaded list to the fragment found by tag. Because commit() in loadFragment runs
     * asynchronously, a result that arrives before the transaction has run finds no fragment and
     * is skipped.
     */
    private void carregarDados(List<Mensagem> mensagens) {
        ChatFragment fragment = (ChatFragment)getSupportFragmentManager()
                .findFragmentByTag(ChatFragment.TAG);

        if (fragment != null) {
            fragment.carregarDados(mensagens);
        }
    }

    /**
     * Replaces whatever is in the container and records the transaction on the back stack under
     * the same tag used for lookup.
     */
    public void loadFragment(Fragment newFragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .replace(R.id.frame_layout_activity_chat_container, newFragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Messages the view model judges invalid are dropped without feedback.
     */
    public void envioMensagemPontoProducao(String textoMenssagem) {

        Mensagem mensagem = viewModel.obterMensagem(textoMenssagem);

        if (mensagem.isValida()){
            // The >= test includes id 0, so 0 also goes through the production point service. Only
            // negative ids go straight to enviarMensagemServidor.
            if (mensagem.getIdPontoProducaoDestinatario() >= 0) {
                EnvioMensagemPontoProducaoDadosVO pontoProducao = new EnvioMensagemPontoProducaoDadosVO();
                // The table number is filled from the message's idConta.
                pontoProducao.setNumeroMesa(String.valueOf(mensagem.getIdConta()));
                pontoProducao.setColetor(String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
                pontoProducao.setGuid(ConfiguracoesService.getInstance().getColetor().getGuid().toString());
                pontoProducao.setModo(PreferencesUtil.getConfiguracao().getModuloVenda());
                pontoProducao.setTextoMensagem(mensagem.getDescricaoMensagem());
                pontoProducao.setPontoProducao(binding.toolbar.getTitle().toString());
                pontoProducao.setSetor(String.valueOf(mensagem.getIdSetorDestinatario()));
                pontoProducao.setNomeAtendente(ConfiguracoesService.getInstance().getFuncionario().getNomeFuncionario());
                // Gson turns the filled value object into the JSON string passed as the service
                // call's second argument.
                String converter = new Gson().toJson(pontoProducao);
                // The text box stays locked while the service call is pending, and both callbacks
                // unlock it.
                binding.editTextActivityChatTextoMensagem.setEnabled(false);
                Implemetation.getPontoProducaoService().EnviarMensagemPontoProducao(new PontoDeProducaoListener() {
                    @Override
                    public void sucesso() {
                        // The message is stored only after the production point accepted it.
                        // Storing it triggers the send observer, which clears the text.
                        viewModel.enviarMensagemServidor(mensagem);
                        binding.editTextActivityChatTextoMensagem.setEnabled(true);
                    }
                    @Override
                    public void erro(String erro) {
                        // On failure the message is not stored, and the text stays in the box so
                        // it can be sent again.
                        ComandaMessage.displayMessage(ChatActivity.this, "Ponto de Produção", erro, TipoMensagem.ERROR, false);
                        binding.editTextActivityChatTextoMensagem.setEnabled(true);
                    }
                },converter);
            } else {
                viewModel.enviarMensagemServidor(mensagem);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super pops the fragment transaction off the back stack. finish() then closes the
        // activity, so a single press leaves the screen instead of showing an empty container.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null checks cover the case where onCreate failed before viewModel was assigned.
        if (viewModel != null) {
            viewModel.getObserverEnviarMensagem().removeObservers(this);
        }

        if (viewModel != null) {
            viewModel.getObserverMensagens().removeObservers(this);
        }
    }
}
