/*
 * Screen where the user chooses a sector and then a production point, to open a chat about an
 * account or order. onCreate reads the account and order numbers from the intent, observes the
 * view model's sector stream, and then asks it to load sectors. Only on SUCCESS does it enable the
 * sector popup and fill the production point grid. Tapping a point sends the chosen sector and
 * point, as JSON DadosMensagem, to ChatActivity and closes this screen. The popup replaces
 * setorSelecionado, and that value is what later taps send.
 */
package br.com.prinolia.comanda.mensagem.core.pontoproducao;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.evento.RecyclerViewItemClickListener;
import br.com.prinolia.comanda.databinding.ActivityPontoProducaoSelecaoBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityPontoProducaoSelecaoBinding;
import br.com.prinolia.comanda.mensagem.chat.ChatActivity;
import br.com.prinolia.comanda.seguranca.login.SetorAdapter;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.mensagem.service.MensagemService;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.lancamento.setor.service.SetorService;
import com.welmeren.comanda.domain.mensagem.entity.DadosMensagem;
import com.welmeren.comanda.domain.mensagem.entity.PontoProducao;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;

import java.util.List;
import java.util.Objects;

public class PontoProducaoSelecaoActivity extends BaseActivity {

    /**
     * Intent extra keys; a missing extra falls back to 0.
     */
    public static String EXTRA_NUMERO_CONTA = "numero_conta";
    public static String EXTRA_NUMERO_PEDIDO = "numero_pedido";

    private ActivityPontoProducaoSelecaoBinding binding;
    private PontoProducaoSelecaoViewModel viewModel;
    /**
     * A value above 0 selects map sectors; otherwise service sectors are used, both in the popup
     * and in the view model's obterSetores.
     */
    private Long numeroConta;
    private Long numeroPedido;
    /**
     * Value sent to the chat; mSetor only holds the raw row picked in the popup.
     */
    private Setor setorSelecionado;
    private Setor mSetor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ponto_producao_selecao);
        viewModel = new ViewModelProvider(this).get(PontoProducaoSelecaoViewModel.class);

        Intent intent = getIntent();
        numeroConta = intent.getLongExtra(EXTRA_NUMERO_CONTA, 0L);
        numeroPedido = intent.getLongExtra(EXTRA_NUMERO_PEDIDO, 0L);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The account number is shown in the title only when it is positive; otherwise an empty
        // string is passed.
        binding.toolbar.setTitle(LancamentoHelper.getDescricaoItemMensagem(numeroConta, numeroConta > 0 ? String.valueOf(numeroConta) : ""));

        viewModel.getSetoresObserver().observe(this, operationResource -> {
            if (operationResource != null) {
                switch (operationResource.getStatus()) {
                    case SUCCESS:
                        // Runs before the selected sector is read back from ConfiguracoesService
                        // on the next lines.
                        viewModel.validarSetorSelecionado(operationResource.getData());
                        // Attached only after sectors load, so the popup cannot open with an empty
                        // sector list.
                        binding.linearLayoutActivityPontoProducaoSelecaoFilter.setOnClickListener(view -> showPopupSelectSetor());

                        setorSelecionado = ConfiguracoesService.getInstance().getSetor().getSelecionado();
                        binding.textViewActivityPontoProducaoSelecao.setText(setorSelecionado.getNome());

                        // The grid adapter is rebuilt on every SUCCESS emission.
                        carregarPontosDeProducao();

                        ComandaLoading.stopLoading(this);
                        break;
                    case LOADING:
                        ComandaLoading.displayLoading(this, "Obtendo setores...");
                        break;
                    case EXCEPTION:
                        ComandaMessage.displayMessage(PontoProducaoSelecaoActivity.this, operationResource.getErrors(), false);
                        break;
                }
            }
        });

        // Called after the observer is registered, so the LOADING and SUCCESS states reach the
        // handler above.
        viewModel.obterSetores(numeroConta);
    }

    private void carregarPontosDeProducao() {

        // The production points come from MensagemService.obterPontoProducao().
        GenericAdapter<PontoProducao, LayoutItemActivityPontoProducaoSelecaoBinding> adapter = new GenericAdapter<PontoProducao, LayoutItemActivityPontoProducaoSelecaoBinding>(getApplicationContext(), MensagemService.obterPontoProducao()) {
            @Override
            public void onBindData(PontoProducao pontoProducao, int position, LayoutItemActivityPontoProducaoSelecaoBinding dataBinding) {
                dataBinding.textViewLayoutItemActivityPontoProducao.setText(pontoProducao.getNome());
            }

            @Override
            public void onItemClick(PontoProducao pontoProducao, int position) {
                DadosMensagem dadosMensagem = new DadosMensagem();
                dadosMensagem.setNumeroConta(numeroConta);
                dadosMensagem.setNumeroPedido(numeroPedido);
                dadosMensagem.setNomeDestinatario(pontoProducao.getNome());
                // Employee recipient 0, because this message goes to a production point and not to
                // a person.
                dadosMensagem.setIdFuncionarioDestinatario(0L);
                dadosMensagem.setIdPontoProducaoDestinatario(pontoProducao.getCodigo());
                // Reads setorSelecionado when the row is tapped, so a sector chosen in the popup
                // after loading is the one sent.
                dadosMensagem.setIdSetorDestinatario(setorSelecionado.getCodigo());

                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra(ChatActivity.EXTRA_DADOS_MENSAGEM, JsonConverter.getInstance().toJson(dadosMensagem));
                startActivity(intent);
                // Finishing here means pressing back in the chat skips this selection screen.
                finish();
            }

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_activity_ponto_producao_selecao;
            }
        };

        // The column count comes from AppUtil for the current screen orientation.
        binding.recyclerViewActivityPontoProducaoSelecao.setLayoutManager(new GridLayoutManager(GlobalApplication.getAppContext(), (int) AppUtil.getItemsColumnScreen(getResources().getConfiguration().orientation, 1, 2, 2, 4)));
        binding.recyclerViewActivityPontoProducaoSelecao.setAdapter(adapter);
    }

    private void showPopupSelectSetor() {

        // Same rule as obterSetores: a positive account uses map sectors.
        List<Setor> setores = numeroConta > 0 ? SetorService.getInstance().getSetoresMapa() : SetorService.getInstance().getSetoresAtendimento();
        Dialog dialog = new Dialog(this);
        configurarLayoutDialog(dialog);
        dialog.setContentView(R.layout.dialog_list);

        ((TextView) dialog.findViewById(R.id.tvInformacao)).setText("Setores");

        RecyclerView rvConteudo = (RecyclerView) dialog.findViewById(R.id.rvConteudo);

        SetorAdapter adapter = new SetorAdapter(setores);
        rvConteudo.setAdapter(adapter);
        rvConteudo.setLayoutManager(new LinearLayoutManager(PontoProducaoSelecaoActivity.this));
        rvConteudo.addOnItemTouchListener(
                new RecyclerViewItemClickListener(PontoProducaoSelecaoActivity.this, (view, position) -> {
                    // A null item leaves the dialog open and changes nothing.
                    mSetor = adapter.getItem(position);
                    if (mSetor != null) {
                        adapter.notifyDataSetChanged();
                        binding.textViewActivityPontoProducaoSelecao.setText(mSetor.getNome());
                        // A fresh Setor that copies only the name and code, so the adapter's item
                        // is not shared.
                        setorSelecionado = new Setor();
                        setorSelecionado.setNome(mSetor.getNome());
                        setorSelecionado.setCodigo(mSetor.getCodigo());
                        dialog.dismiss();
                    }
                }));

        dialog.show();
    }

    @Override
    public void configurarLayoutDialog(Dialog dialog) {
        // requestFeature only works before content is added, which is why showPopupSelectSetor
        // calls this method before setContentView.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
