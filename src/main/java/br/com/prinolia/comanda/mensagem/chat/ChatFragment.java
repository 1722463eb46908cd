/*
 * Displays the messages of one conversation. newInstance passes the DadosMensagem as a JSON
 * argument, and onActivityCreated parses it into ChatFragmentViewModel. ChatActivity pushes the
 * full message list through carregarDados. That method keeps only the messages of this
 * conversation, binds a fresh adapter, scrolls to the newest item and passes the shown messages to
 * the view model's enviarDadosLeitura.
 */
package br.com.prinolia.comanda.mensagem.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.databinding.FragmentChatBinding;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.mensagem.entity.DadosMensagem;
import com.welmeren.comanda.domain.mensagem.entity.Mensagem;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment {

    public static final String TAG = "ChatFragment";
    private static final String ARG_DADOS = "dadosMensagem";

    private FragmentChatBinding binding;
    private ChatFragmentViewModel viewModel;

    public static ChatFragment newInstance(DadosMensagem dados) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle args = new Bundle();
        // The data is stored as a JSON string in the arguments and parsed back with the same
        // converter in onActivityCreated.
        args.putString(ARG_DADOS, JsonConverter.getInstance().toJson(dados));
        chatFragment.setArguments(args);
        return chatFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        viewModel = new ViewModelProvider(this).get(ChatFragmentViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            viewModel.setDadosMensagem(JsonConverter.getInstance().toObject(getArguments().getString(ARG_DADOS), DadosMensagem.class));
        }
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            binding.unbind();
        }

        super.onDestroy();
    }

    public void carregarDados(List<Mensagem> mensagens) {
        List<Mensagem> mensagensFiltradas = filtrarMensagens(mensagens);
        // Every call builds a new adapter, replacing the previous list entirely rather than
        // merging it.
        MensagensAdapter adapter = new MensagensAdapter(mensagensFiltradas);
        binding.recyclerViewActivityChat.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewActivityChat.setHasFixedSize(true);
        binding.recyclerViewActivityChat.setAdapter(adapter);
        // Scrolls to the last index; for example, 5 messages scroll to position 4.
        binding.recyclerViewActivityChat.scrollToPosition(mensagensFiltradas.size() - 1);

        viewModel.enviarDadosLeitura(mensagensFiltradas);
    }

    private List<Mensagem> filtrarMensagens(List<Mensagem> mensagens) {
        List<Mensagem> mensagensFiltradas = new ArrayList<>();
        long idUsuario = ConfiguracoesService.getInstance().getApi().getIdFuncionario();

        for (Mensagem mensagem : mensagens) {

            // The conversation type comes from DadosMensagem. A positive employee recipient means
            // a direct chat. Otherwise, a negative numeroConta means the messages are matched by
            // order number and production point. Any other value matches them by account and
            // production point.
            if (viewModel.getDadosMensagem().getIdFuncionarioDestinatario() > 0) {

                // Keeps messages in both directions between the two employees. For example, user 7
                // chatting with 9 keeps 7→9 and 9→7 but drops 7→3. The continue stops a message
                // from being added twice when both checks match.
                if (mensagem.getIdFuncionarioRemetente() == idUsuario) {
                    if (mensagem.getIdFuncionarioDestinatario() == viewModel.getDadosMensagem().getIdFuncionarioDestinatario()) {
                        mensagensFiltradas.add(mensagem);
                        continue;
                    }
                }

                if (mensagem.getIdFuncionarioDestinatario() == idUsuario) {
                    if (mensagem.getIdFuncionarioRemetente() == viewModel.getDadosMensagem().getIdFuncionarioDestinatario()) {
                        mensagensFiltradas.add(mensagem);
                    }
                }

            } else if (viewModel.getDadosMensagem().getNumeroConta() < 0) {
                // For example, an order 30 chat with production point 2 keeps only messages whose
                // order number is 30 and whose recipient point is 2.
                if (mensagem.getNumeroPedido() == viewModel.getDadosMensagem().getNumeroPedido() && mensagem.getIdPontoProducaoDestinatario() == viewModel.getDadosMensagem().getIdPontoProducaoDestinatario()) {
                    mensagensFiltradas.add(mensagem);
                }

            } else {
                // The message's idConta is compared with numeroConta, so an account number of 0
                // also goes through this branch.
                if (mensagem.getIdConta() == viewModel.getDadosMensagem().getNumeroConta() && mensagem.getIdPontoProducaoDestinatario() == viewModel.getDadosMensagem().getIdPontoProducaoDestinatario()) {
                    mensagensFiltradas.add(mensagem);
                }
            }
        }

        return mensagensFiltradas;
    }
}
