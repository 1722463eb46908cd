/*
 * Validates the selected sales modules before leaving settings and reports the result through
 * OnApiRequest: sucesso with true or false, or alerta when no offer is selected.
 */
package br.com.prinolia.comanda.configuracoes.core;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.OnApiRequest;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

import java.util.ArrayList;
import java.util.List;

public class ConfiguracoesViewModel extends BaseViewModel {
    @Override
    protected void onCleared() {
        super.onCleared();

    }

    public void validarLicencaAtendimento(OnApiRequest<Boolean> onApiRequest) {
        // If the legacy module name, with "Balcão" read as "Atendimento", is not among the
        // selected modules under either name, it is replaced by the Configuracao module name
        // renamed the same way.
        if(ServicoIntegracaoLegado.getInstance().manterCompatibilidade22900TelaConfiguracoes()) {
            final List<String> moduloVenda = PreferencesUtil.getListString("modulos_venda", new ArrayList<>());
            final String moduloLegado = PreferencesUtil.getString("modulo_venda_legado", "").replace("Balcão", "Atendimento");

            if (!moduloVenda.contains(moduloLegado) && !moduloVenda.contains(moduloLegado.replace("Atendimento", "Balcão")))
                PreferencesUtil.putString("modulo_venda_legado", PreferencesUtil.getConfiguracao().getModuloVenda().replace("Balcão", "Atendimento"));
        }

        // With no offer selected, only alerta is called. Otherwise the result is false exactly
        // when "Atendimento" is selected and the establishment lacks atendimento.
        if (ConfiguracoesService.getInstance().getEstabelecimento().validarOfertaSelecionada()) {
            boolean existeModuloAtendimentoSemPermissao = false;
            for (String s : PreferencesUtil.getListString("modulos_venda", new ArrayList<>())) {
                if(s.equals("Atendimento") && !ConfiguracoesService.getInstance().getEstabelecimento().isAtendimento()) {
                    existeModuloAtendimentoSemPermissao = true;
                    break;
                }
            }
            onApiRequest.sucesso(!existeModuloAtendimentoSemPermissao);
        } else {
            onApiRequest.alerta("Selecione uma oferta!");
        }
    }
}
