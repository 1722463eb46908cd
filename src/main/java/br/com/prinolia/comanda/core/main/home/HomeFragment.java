/*
 * Shows the home screen's cards and whether the caixa is open or closed. An activity-scoped
 * HomeViewModel fetches the caixa, and the fragment observes its Resource. The observer switches
 * between a loading panel, an error panel with retry, and the card grid; on success carregarDados
 * fills the status text. Which cards stay in the grid is decided once, at view creation, from the
 * ConfiguracoesService and ServicoIntegracaoLegado singletons. The observer is registered before
 * startHubCaixa so the first emissions reach it, and onResume retries only after a failed load.
 */
package br.com.prinolia.comanda.core.main.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.caixa.main.VendasActivity;
import br.com.prinolia.comanda.configuracoes.core.ConfiguracoesActivity;
import br.com.prinolia.comanda.configuracoes.venda.ConfiguracaoVendaActivity;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.databinding.FragmentMainHomeBinding;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.portaria.PortariaActivity;

import com.bumptech.glide.Glide;
import com.welmeren.comanda.domain.caixa.entity.Caixa;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

public class HomeFragment extends BaseFragment {

    private FragmentMainHomeBinding binding;
    private HomeViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_home, container, false);
        // The ViewModel is scoped to the host activity, so it and its LiveData outlive this
        // fragment's view and are shared with any other user of HomeViewModel in that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Retry from the error panel re-runs the same fetch that start-up uses.
        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(v -> viewModel.startHubCaixa());

        viewModel.getObserverCaixa().observe(getViewLifecycleOwner(), caixaResource -> {
            // A null value is ignored, so the panels keep their previous state.
            if (caixaResource == null) return;

            binding.dataSync.linearLayoutSyncProgress.setVisibility(caixaResource.isLoading() ? View.VISIBLE : View.GONE);
            binding.dataSync.linearLayoutSyncError.setVisibility(caixaResource.isException() ? View.VISIBLE : View.GONE);
            // The card container becomes INVISIBLE rather than GONE while loading or failing, so
            // it keeps its layout space and the grid does not shift when it comes back.
            binding.constraintLayoutFragmentMainHomeContainer.setVisibility(caixaResource.isSuccess() ? View.VISIBLE : View.INVISIBLE);

            switch (caixaResource.getStatus()) {
                case LOADING:
                    // The loading image is loaded again through Glide on every LOADING emission.
                    Glide.with(this)
                            .load(R.mipmap.loading_background)
                            .into(binding.dataSync.imageViewSyncLoading);
                    break;
                case SUCCESS:
                    carregarDados(caixaResource.getData());
                    break;
                case EXCEPTION:
                    binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(caixaResource.getErrors()));
                    break;
                default:
                    break;
            }
        });

        // Called after the observer is attached so the loading status it produces is rendered.
        viewModel.startHubCaixa();

        // The Vendas card stays only when TEF or digital payment is enabled. The removal lasts for
        // this view, so a settings change shows only after the view is recreated.
        if (!ConfiguracoesService.getInstance().getPagamento().isPagamentoTef()
                && !ConfiguracoesService.getInstance().getPagamento().isPagamentoDigital())
            binding.gridLayoutFragmentMainHome.removeView(binding.cardViewFragmentMainHomeVendas);

        // The Nfc card is always removed from the grid.
        binding.gridLayoutFragmentMainHome.removeView(binding.cardViewFragmentMainHomeNfc);

        // The Portaria card is removed when manterCompatibilidade22814Portaria returns true.
        if(ServicoIntegracaoLegado.getInstance().manterCompatibilidade22814Portaria())
            binding.gridLayoutFragmentMainHome.removeView(binding.cardViewFragmentMainHomePortaria);

        binding.cardViewFragmentMainHomeVendas.setOnClickListener(v -> startActivity(new Intent(getActivity(), VendasActivity.class)));

        binding.cardViewFragmentMainHomeNfc.setOnClickListener(v -> startActivity(new Intent(getActivity(), ConfiguracaoVendaActivity.class)));

        binding.cardViewFragmentMainHomePortaria.setOnClickListener(v -> startActivity(new Intent(getActivity(), PortariaActivity.class)));

        // Settings open only for an operator with advanced-settings permission, and the host
        // activity is finished after the launch, so back from settings does not return here.
        // Without the permission, a warning dialog is shown instead.
        binding.cardViewFragmentMainHomeConfiguracao.setOnClickListener(v -> {
            if (getActivity() != null) {
                if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isConfiguracoesAvancadasAcesso()) {
                    startActivity(new Intent(getActivity(), ConfiguracoesActivity.class));
                    getActivity().finish();
                } else {
                    ComandaMessage.displayMessage(getActivity(), "Operador sem permissão.", "Este operador não tem permissão para modificar configurações. Delegue permissão ao operador atual para efetuar esta operação.", TipoMensagem.WARNING, true);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a failed load is retried when the screen returns. A loading or successful state is
        // kept as is, and nothing happens before the first value arrives.
        if (viewModel.getObserverCaixa().getValue() != null && viewModel.getObserverCaixa().getValue().getStatus() == Resource.Status.EXCEPTION)
            viewModel.startHubCaixa();
    }

    private void carregarDados(Caixa caixa) {
        // A caixa whose code differs from the one in the API settings is ignored and the status
        // text stays unchanged. For example, configured code 3 and received code 5 skip every
        // update.
        if (caixa.getCodigoCaixa() != ConfiguracoesService.getInstance().getApi().getCodigoCaixa())
            return;

        if (caixa.isCaixaAberto()) {
            binding.textViewFragmentMainHomeStatusCaixa.setText(R.string.caixa_aberto);
            // Context.getColor exists from API 23 (M); older devices use the deprecated
            // Resources.getColor, and both resolve the same color resource.
            binding.textViewFragmentMainHomeStatusCaixa.setTextColor
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? GlobalApplication.getAppContext().getColor(R.color.green)
                            : GlobalApplication.getAppContext().getResources().getColor(R.color.green)
                    );
        } else {
            binding.textViewFragmentMainHomeStatusCaixa.setText(R.string.caixa_fechado);
            binding.textViewFragmentMainHomeStatusCaixa.setTextColor
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? GlobalApplication.getAppContext().getColor(R.color.red)
                            : GlobalApplication.getAppContext().getResources().getColor(R.color.red)
                    );
        }
    }

    @Override
    public void onDestroy() {
        // Drops the binding's view references and this fragment's observers before the fragment
        // itself is destroyed.
        if (binding != null) binding.unbind();

        if (viewModel != null)
            viewModel.getObserverCaixa().removeObservers(this);

        super.onDestroy();
    }
}
