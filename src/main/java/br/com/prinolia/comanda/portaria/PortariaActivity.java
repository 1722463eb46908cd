/*
 * Shows the portaria menu with two cards: one opens CadastroPortariaActivity and the other opens
 * ControleSaidaActivity. The toolbar's up arrow is routed to back navigation. Whether the
 * registration card is visible depends on a legacy compatibility flag and, when that flag is off,
 * on two settings. Whether tapping the card opens its screen depends on a second legacy flag or on
 * the operator's permission.
 */
package br.com.prinolia.comanda.portaria;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.databinding.ActivityPortariaBinding;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.portaria.cadastroPortaria.CadastroPortariaActivity;
import br.com.prinolia.comanda.portaria.controleSaida.ControleSaidaActivity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

public class PortariaActivity extends BaseActivity {

    private ActivityPortariaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_portaria);

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // When manterCompatibilidade22819CadastroPortaria is true the card is hidden outright.
        // Otherwise it stays visible only when both isCadastroPortaria and isModuloCartao are
        // true, because either one being false hides it.
        if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22819CadastroPortaria()) {
            binding.cardViewActivityPortariaCadastroPortaria.setVisibility(View.GONE);
        } else {
            if(!ConfiguracoesService.getInstance().getCadastroPortaria().isCadastroPortaria()){
                binding.cardViewActivityPortariaCadastroPortaria.setVisibility(View.GONE);
            }
            if (!ConfiguracoesService.getInstance().getSistema().isModuloCartao()) {
                binding.cardViewActivityPortariaCadastroPortaria.setVisibility(View.GONE);
            }
        }

        // The listener is attached even when the card is hidden. When
        // manterCompatibilidade22903AcessoTelaPortaria is true the screen opens without checking
        // the operator. Otherwise the operator needs the CADASTRO DE PORTARIA permission, and
        // without it a warning message is shown instead.
        binding.cardViewActivityPortariaCadastroPortaria.setOnClickListener(v -> {
            if(ServicoIntegracaoLegado.getInstance().manterCompatibilidade22903AcessoTelaPortaria()){
                Intent intent = new Intent(this, CadastroPortariaActivity.class);
                startActivity(intent);
            }else if(ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isCadastroPortaria()) {
                Intent intent = new Intent(this, CadastroPortariaActivity.class);
                startActivity(intent);
            }else {
                ComandaMessage.displayMessage(
                        this,
                        "Operador sem permissão!",
                        "Delegue a permissão CADASTRO DE PORTARIA ao operador atual para efetuar esta operação.",
                        TipoMensagem.WARNING,
                        true);
            }
        });

        // Exit control opens without any setting or permission check.
        binding.cardViewActivityPortariaControleSaida.setOnClickListener(v -> {
            Intent intent = new Intent(this, ControleSaidaActivity.class);
            startActivity(intent);
        });
    }

}
