/*
 * Builds the general settings screen from an XML preference resource and attaches behaviour to
 * individual preferences. The sales-module multi-select decides which dependent switches are
 * shown, two switches are locked when the current operator lacks permission, the menu grid list
 * gets tablet entries on tablets, and empty sort and theme values get defaults. Turning on
 * pre-bill printing is rejected with a dialog when the terminal has no printer name, and the
 * dialog can start Bluetooth printer setup on the host activity. The terminal field is set in
 * onCreatePreferences, so the change listeners and atualizarConfiguracoes depend on that method
 * having run first.
 */
package br.com.prinolia.comanda.configuracoes.core;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.configuracoes.core.preference.CheckBoxListPreference;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.utils.ThemeUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.integracoes.core.Terminal;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;

import com.welmeren.comanda.domain.configuracoes.core.interfaces.ITerminal;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConfiguracoesGeraisFragment extends PreferenceFragmentCompat {

    public static final String TAG = ConfiguracoesGeraisFragment.class.getSimpleName();
    private static final String MSG_ACESSO_NAO_AUTORIZADO = "Este operador não tem permissão para modificar esta configuração.";
    private ITerminal terminal;

    /**
     * Static and based on the application context, so it can be called without a fragment
     * instance. It takes index 4 of the tablet values or index 2 of the phone values, so those
     * arrays must have at least five and three entries.
     */
    public static String getGradeCardapioDefault() {
        return AppUtil.isTablet() ? GlobalApplication.getAppContext().getResources().getStringArray(R.array.grade_cardapio_tablet_values)[4] : GlobalApplication.getAppContext().getResources().getStringArray(R.array.grade_cardapio_smart_phone_values)[2];
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.configuracoes_gerais, rootKey);
        // The change listeners and atualizarConfiguracoes read this terminal later, so it must be
        // set before they run.
        terminal = new Terminal(getContext());

        Preference listPreference = findPreference("modulos_venda");
        if (listPreference != null) {
            // Applies the stored modules once at creation, so the dependent switches match the
            // saved state before the user changes anything. getModulosVenda seeds and saves
            // defaults when nothing is stored.
            carregarModuloVenda(getModulosVenda(), (CheckBoxListPreference) listPreference);
            // Runs with the new selection before it is stored, and returning true lets the
            // preference save it. newValue is cast to a List of strings, so the preference has to
            // report its selection as a List.
            listPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                carregarModuloVenda((List<String>) newValue, (CheckBoxListPreference) listPreference);
                return true;
            });
        }

        SwitchPreferenceCompat solicitarAtendente = (SwitchPreferenceCompat) findPreference("solicitar_atendente");
        // Only locks the switch. Its stored on/off value is left as it is.
        if (solicitarAtendente != null && !ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isConfiguracoesSolicitarAtendente()) {
            desabilitarConfigAcessoNaoAutorizado(solicitarAtendente);
        }

        SwitchPreferenceCompat solicitarSenhaAtendente = (SwitchPreferenceCompat) findPreference("solicitar_senha_atendente");
        if (solicitarSenhaAtendente != null && !ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isConfiguracoesSolicitarSenhaAtendente()) {
            desabilitarConfigAcessoNaoAutorizado(solicitarSenhaAtendente);
        }

        ListPreference sync = (ListPreference) findPreference("sync_cardapio");
        ListPreference grade = (ListPreference) findPreference("grade_cardapio");
        // Phones keep the entries defined in the XML, and only tablets replace both entries and
        // values. The default value only matters when no value has been stored yet.
        if (getContext() != null && grade != null) {
            if (AppUtil.isTablet()) {
                grade.setEntries(R.array.grade_cardapio_tablet_entries);
                grade.setEntryValues(R.array.grade_cardapio_tablet_values);
            }
            grade.setDefaultValue(getGradeCardapioDefault());
        }

        ListPreference ordenarPor = (ListPreference) findPreference("ordenacao_produtos");
        // An empty stored sort order becomes "C". getValue must not be null here.
        if(ordenarPor != null && ordenarPor.getValue().equals(""))
            ordenarPor.setValue("C");

        ListPreference tema = (ListPreference) findPreference("tema");
        if (tema != null) {
            if(tema.getValue().equals(""))
                tema.setValue("Automático (sistema)");
            // Reapplies the theme on every change, and returning true keeps the new choice.
            tema.setOnPreferenceChangeListener((preference, newValue) -> {
                ThemeUtil.loadTheme();
                return true;
            });
        }

        SwitchPreferenceCompat imprimirPreConta = (SwitchPreferenceCompat) findPreference("imprimir_pre_conta");
        if (imprimirPreConta != null) {
            imprimirPreConta.setOnPreferenceChangeListener((preference, newValue) -> {
                // A blank printer name, after trimming, vetoes the change by returning false, so
                // the switch keeps its previous state. "SIM" hands off to printer setup, and "NÃO"
                // makes sure the switch is unchecked.
                if (terminal.getNomeImpressora().trim().equals("")) {
                    ComandaMessage.getDialog(getActivity(), TipoMensagem.WARNING, false)
                            .setSubtitleText("Não existe impressora configurada.")
                            .setMessageText("\nDeseja configurar agora?")
                            .setPositiveListener("SIM", dialog -> {
                                dialog.dismiss();

                                // The host activity must be a ConfiguracoesActivity. getActivity
                                // is null when the fragment is detached, and the null check covers
                                // that case.
                                ConfiguracoesActivity activity = ((ConfiguracoesActivity) getActivity());
                                if (activity != null)
                                    activity.configurarImpressoraBluetooth();

                            })
                            .setNegativeListener("NÃO", dialog -> {
                                dialog.dismiss();
                                imprimirPreConta.setChecked(false);
                            })
                            .show();
                    ComandaLoading.stopLoading(getActivity());
                    return false;
                }

                return true;
            });
        }
    }

    /**
     * An empty list changes nothing, including the summary. Otherwise carregarModuloTela picks one
     * dominant module and each dependent switch follows it. For example, ["Balcão","Mesa"] gives
     * "MESA": lancamento_cadeira is shown, while detalhes_cliente and the grouped-printing switch
     * are hidden.
     */
    private void carregarModuloVenda(List<String> modulos, CheckBoxListPreference checkBoxListPreference) {
        if (modulos.size() == 0)
            return;

        String moduloVenda = carregarModuloTela(checkBoxListPreference, modulos);

        SwitchPreferenceCompat lancamentoCadeira = (SwitchPreferenceCompat) findPreference("lancamento_cadeira");
        if (lancamentoCadeira != null) {
            lancamentoCadeira.setVisible(moduloVenda.equals("Mesa".toUpperCase()));
            // A hidden switch is also turned off, so a setting the user can no longer see does not
            // stay active.
            if (!lancamentoCadeira.isVisible())
                lancamentoCadeira.setChecked(false);
        }

        SwitchPreferenceCompat detalhesCliente = (SwitchPreferenceCompat) findPreference("detalhes_cliente");
        if (detalhesCliente != null) {
            // The switch is shown only for CARTÃO, and only when the legacy compatibility flag is
            // false. It is enabled only when all three portaria flags are true; otherwise the
            // off-summary explains why it is disabled.
            detalhesCliente.setVisible(moduloVenda.equals("Cartão".toUpperCase()) && !ServicoIntegracaoLegado.getInstance().manterCompatibilidade23000AcessoTelaDetalhesCliente());
            detalhesCliente.setEnabled(ConfiguracoesService.getInstance().getCadastroPortaria().isCadastroPortaria() && ConfiguracoesService.getInstance().getCadastroPortaria().isUsarFotoCadastroPortaria() && ConfiguracoesService.getInstance().getCadastroPortaria().isMalaDireta());

            if (!ConfiguracoesService.getInstance().getCadastroPortaria().isCadastroPortaria() || !ConfiguracoesService.getInstance().getCadastroPortaria().isUsarFotoCadastroPortaria() || !ConfiguracoesService.getInstance().getCadastroPortaria().isMalaDireta()) {
                detalhesCliente.setSummaryOff(getString(R.string.settings_detalhes_cliente_summary_disable));
            }
        }

        SwitchPreferenceCompat imprimirPedidosAgrupados = (SwitchPreferenceCompat) findPreference("imprimir_pedidos_agrupados_cartao_entregar_mesa");
        if (imprimirPedidosAgrupados != null) {
            // With this compatibility flag set, the switch is hidden and the method returns early.
            // Nothing else is left to run, and the switch keeps its checked value on this path.
            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22902FinalizarPedido()) {
                imprimirPedidosAgrupados.setVisible(false);
                return;
            }

            imprimirPedidosAgrupados.setVisible(moduloVenda.equals("Cartão".toUpperCase()));
            // The switch is visible only for CARTÃO and can be toggled only when delivery-to-table
            // is enabled.
            imprimirPedidosAgrupados.setEnabled(ConfiguracoesService.getInstance().getSistema().isConfiguracaoEntregarNaMesa());

            if (!ConfiguracoesService.getInstance().getSistema().isConfiguracaoEntregarNaMesa())
                imprimirPedidosAgrupados.setSummaryOff(getString(R.string.settings_imprimir_pedidos_agrupados_cartao_entregar_mesa_summary_disable));

            if (!imprimirPedidosAgrupados.isVisible())
                imprimirPedidosAgrupados.setChecked(false);
        }
    }

    /**
     * If the stored list is empty, the default array is saved and returned, so later reads and the
     * preference see the same modules. The list from Arrays.asList has a fixed size.
     */
    private List<String> getModulosVenda() {
        List<String> modulosVenda = PreferencesUtil.getListString("modulos_venda", new ArrayList<>());
        if (modulosVenda.size() == 0) {
            modulosVenda = Arrays.asList(getResources().getStringArray(R.array.modulo_venda_default));
            PreferencesUtil.putListString("modulos_venda", modulosVenda);
        }

        return modulosVenda;
    }

    /**
     * Both summaries are replaced and every change is rejected with a toast. Returning false keeps
     * the current value.
     */
    private void desabilitarConfigAcessoNaoAutorizado(SwitchPreferenceCompat switchPreference) {
        switchPreference.setSummaryOn(MSG_ACESSO_NAO_AUTORIZADO);
        switchPreference.setSummaryOff(MSG_ACESSO_NAO_AUTORIZADO);
        switchPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            ComandaToast.displayToast(MSG_ACESSO_NAO_AUTORIZADO + "\n\nDelegue permissão ao operador atual para efetuar esta operação.");
            return false;
        });
    }

    /**
     * Joins the modules with ", " for the summary and chooses a dominant module. It starts as
     * BALCÃO, and the last "Mesa" or "Cartão" in list order wins, compared without regard to case.
     * For example, ["Cartão","Mesa"] gives "MESA" with the summary "Cartão, Mesa". A null or empty
     * list leaves the summary unchanged.
     */
    private String carregarModuloTela(MultiSelectListPreference preference, List<String> modulos) {
        String moduloVenda = "Balcão".toUpperCase();
        StringBuilder conteudo = new StringBuilder();
        if (modulos != null) {
            for (String modulo : modulos) {
                if (conteudo.length() > 0)
                    conteudo.append(", ");
                conteudo.append(modulo);

                if (modulo.toUpperCase().equals("Mesa".toUpperCase()))
                    moduloVenda = "Mesa".toUpperCase();
                else if (modulo.toUpperCase().equals("Cartão".toUpperCase()))
                    moduloVenda = "Cartão".toUpperCase();
            }
        }

        if (!conteudo.toString().isEmpty())
            preference.setSummary(conteudo.toString());

        return moduloVenda;
    }

    /**
     * Lets the host re-sync the pre-bill switch from the terminal, for example after printer
     * setup. It needs onCreatePreferences to have set the terminal first.
     */
    void atualizarConfiguracoes() {
        SwitchPreferenceCompat imprimirPreConta = (SwitchPreferenceCompat) findPreference("imprimir_pre_conta");
        if (imprimirPreConta != null)
            imprimirPreConta.setChecked(terminal.isImpressaoHabilitada());
    }

}
