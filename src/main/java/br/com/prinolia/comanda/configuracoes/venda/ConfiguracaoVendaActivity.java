/*
 * Lets the operator read an NFC card or write a number onto one, with results coming back through
 * the view model's read and write LiveData. Both actions begin with a read. The read button clears
 * the pending data, so a successful read just shows the card number. The write button checks the
 * operator's permission, asks for a number, stores it as pending data and then reads the card.
 * With pending data set, the number already on the card is looked up as a table account, and the
 * write runs only if the card has no number or its account has no products.
 */
package br.com.prinolia.comanda.configuracoes.venda;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.databinding.ActivityConfiguracaoVendaBinding;
import br.com.prinolia.comanda.integracoes.nfc.UINfcColetarDados;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.mapa.conta.OnUISelecionarDialogContaListener;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.portaria.entity.ControleSaida;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

public class ConfiguracaoVendaActivity extends BaseActivity {
    private ActivityConfiguracaoVendaBinding binding;
    private ConfiguracaoVendaViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuracao_venda);
        viewModel = new ViewModelProvider(this).get(ConfiguracaoVendaViewModel.class);

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Clearing the pending data marks this as a plain read, so the read observer shows the
        // number instead of moving on to a write.
        binding.cardViewActivityConfiguracaoVendaLerNfc.setOnClickListener(v -> {
            viewModel.setDadosParaGravacao("");
            viewModel.lerCartaoNfc();
        });
        binding.cardViewActivityConfiguracaoVendaGravarNfc.setOnClickListener(v -> escreverCartaoNFC());

        // Only validarConsumo starts writes, so this observer sees a result only after a read that
        // had pending data.
        viewModel.getObserverEscreverNfc().observe(this, result -> {
            if (result != null) {
                switch (result.getStatus()) {
                    case SUCCESS:
                        ComandaMessage.displayMessage(this, "Gravar TAG NFC", "Grava\u00e7\u00e3o efetuada com sucesso!",
                                TipoMensagem.SUCCESS, true);
                        result.clear();
                        break;
                    case LOADING:
                        ComandaLoading.displayLoading(this, "Gravando dados...");
                        break;
                    case EXCEPTION:
                        ComandaMessage.displayMessage(this, result.getErrors(), false);
                        result.clear();
                        break;
                }

            }
        });

        viewModel.getObserverLerNfc().observe(this, result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    // Example: "A1-2B3" gives 123. Data with no digits gives 0, so a plain read
                    // shows the raw data instead of a number.
                    long numeroCartao = obterNumeroCartao(result.getData());
                    // Empty data means a plain read; otherwise the read precedes a write
                    if (viewModel.getDadosParaGravacao().isEmpty())
                        ComandaMessage.displayMessage(this, "Ler TAG NFC", "Leitura efetuada com sucesso!\n\n N\u00famero: " + ((numeroCartao > 0) ? numeroCartao : result.getData()), TipoMensagem.SUCCESS, true);
                    else
                        validarConsumo(numeroCartao);
                    break;
                case LOADING:
                    ComandaLoading.displayLoading(this, "Aproxime o cart\u00e3o...");
                    break;
                case EXCEPTION:
                    ComandaMessage.displayMessage(this, result.getErrors(), false);
                    result.clear();
                    break;
            }
        });

    }

    /**
     * Keeps only digits and parses them, returning 0 when no digit is left. More than 19 digits,
     * or 19 digits above the long maximum, are cut to the first 18. Example: "A1-2B3" becomes 123.
     */
    private long obterNumeroCartao(String data) {
        data = data.replaceAll("[^0-9]", "");
        if (!data.isEmpty()) {
            return AppUtil.parseNumeroCartao(data);
        }
        return 0;
    }

    private void validarConsumo(long numeroCartao) {
        // A card with no digits, or only zeros, has no number to look up, so it is treated as
        // unused and written directly.
        if (numeroCartao <= 0) {
            viewModel.escreverCartaoNfc();
            return;
        }

        // Sends the card number as text to the table service, which reports back through the
        // success, error or alert callbacks below.
        Implemetation.getMesaService().
                selecionarMesaResultMapaMenu(String.valueOf(numeroCartao), this, false, false,
                        new OnUISelecionarDialogContaListener() {
                            @Override
                            public void sucesso(long mesa, long conta, int qtd, BigDecimal valor1, BigDecimal valor2, BigDecimal valor3, String entidade, Boolean modoTouch, List<ProdutoVO> produtos, long senha, UUID chavePortaria, boolean isPedidoAberto, ControleSaida controleSaida) {
                                // An account without products counts as free, so the card may be
                                // rewritten; otherwise the operator is warned and nothing is
                                // written.
                                if (produtos.size() <= 0)
                                    viewModel.escreverCartaoNfc();
                                else
                                    ComandaMessage.displayMessage(ConfiguracaoVendaActivity.this, "Gravar TAG NFC", "Este cart\u00e3o esta em uso.\n\n\u00c9 necess\u00e1rio concluir o atendimento para atribuir um novo n\u00famero.", TipoMensagem.WARNING, false);
                            }

                            @Override
                            public void erro(String mensagem) {
                                ComandaMessage.displayMessage(ConfiguracaoVendaActivity.this, "Gravar TAG NFC", mensagem, TipoMensagem.ERROR, false);
                            }

                            @Override
                            public void alerta(String mensagem) {
                                ComandaMessage.displayMessage(ConfiguracaoVendaActivity.this, "Gravar TAG NFC", mensagem, TipoMensagem.WARNING, false);
                            }
                        });
    }

    public void escreverCartaoNFC() {
        // The permission comes from the current employee in ConfiguracoesService; without
        // isGravarTagNfc the number prompt never opens.
        if (!ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isGravarTagNfc()) {
            ComandaMessage.displayMessage(ConfiguracaoVendaActivity.this, "Gravar TAG NFC",
                    "Este operador n\u00e3o tem permiss\u00e3o para gravar TAG NFC. Delegue permiss\u00e3o ao operador atual para efetuar esta opera\u00e7\u00e3o.",
                    TipoMensagem.WARNING, false);
            return;
        }

        UINfcColetarDados UINfcColetarDados = new UINfcColetarDados();
        // The typed number becomes the pending data and the card is read first, so validarConsumo
        // can check the number the card holds now before it is replaced.
        UINfcColetarDados.show(this, numero -> {
            // Numbers below 1 are rejected before anything is stored, so the pending data keeps
            // its earlier value.
            if (Long.parseLong(numero) < 1) {
                ComandaMessage.displayMessage(ConfiguracaoVendaActivity.this, "Gravar TAG NFC", "N\u00famero inv\u00e1lido!", TipoMensagem.WARNING, false);
                return;
            }
            viewModel.setDadosParaGravacao(numero);
            viewModel.lerCartaoNfc();
        });

    }

    @Override
    public void onDestroy() {
        // Unbinding releases the binding's hold on the views before the activity is destroyed.
        if (binding != null)
            binding.unbind();
        super.onDestroy();
    }
}
