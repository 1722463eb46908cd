/*
 * Reads and writes app settings through the default SharedPreferences of the application context,
 * except the card-app name, which lives in its own private file. putConfiguracao and
 * getConfiguracao use the same key strings, but getConfiguracao also reads agrupar_pedido and
 * modulos_venda, which putConfiguracao never writes, and derives the sale module from them. Writes
 * use apply, so they are queued to disk asynchronously while the in-memory values change at once.
 */
package br.com.prinolia.comanda.core.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.configuracoes.core.ConfiguracoesGeraisFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.integracoes.core.Terminal;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.entity.Configuracao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PreferencesUtil {

    /**
     * Name of a separate preferences file, so clear() does not erase the value stored under
     * KEY_CARD_APP.
     */
    private static String FILE_CARD = "file_card";
    private static String KEY_CARD_APP = "key_card_app";
    
    public static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(GlobalApplication.getAppContext());
    }

    public static void putString(String key, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GlobalApplication.getAppContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putListString(String key, List<String> values) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GlobalApplication.getAppContext());
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as a set, so duplicates collapse and the order is not kept; getListString may
        // return the items in any order.
        editor.putStringSet(key, new HashSet<>(values));
        editor.apply();
    }

    public static List<String> getListString(String key, List<String> defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GlobalApplication.getAppContext());
        // When the key is missing, the default is also passed through a HashSet, so it loses its
        // duplicates and order in the same way.
        Set<String> modulos = prefs.getStringSet(key, new HashSet<>(defValue));
        return modulos == null ? defValue : new ArrayList<>(modulos);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GlobalApplication.getAppContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putConfiguracao(Configuracao configuracao) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GlobalApplication.getAppContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("sync_cardapio", configuracao.getSyncCardapio());
        editor.putString("grade_cardapio", configuracao.getGradeCardapio());
        editor.putString("ordenacao_produtos", configuracao.getOrdenacaoProdutos());
        editor.putString("tema", configuracao.getTema());
        editor.putBoolean("lancamento_cadeira", configuracao.isLancamentoCadeira());
        editor.putBoolean("imprimir_pre_conta", configuracao.isImprimirNaComanda());
        editor.putBoolean("exibir_cupom_fiscal", configuracao.isExibirCupomFiscal());
        editor.putBoolean("solicitar_atendente", configuracao.isPedirAtendente());
        editor.putBoolean("solicitar_senha_atendente", configuracao.isPedirSenhaAtendente());
        editor.putBoolean("obrigar_conferencia_produtos", configuracao.isObrigarConferenciaProduto());
        editor.putBoolean("imprimir_pedidos_agrupados_cartao_entregar_mesa", configuracao.isImprimirPedidosAgrupados());
        editor.putBoolean("detalhes_cliente", configuracao.isDetalhesCliente());
        editor.apply();
    }

    /**
     * Unlike the other methods, this uses the caller's context to reach the default preferences.
     */
    public static void remove(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GlobalApplication.getAppContext());
        return prefs.getBoolean(key, defValue);
    }

    /**
     * SharedPreferences throws ClassCastException if the key was stored with another type, and the
     * getters here do not catch it.
     */
    public static int getInt(String key, int defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GlobalApplication.getAppContext());
        return prefs.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return PreferenceManager.getDefaultSharedPreferences(GlobalApplication.getAppContext()).getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GlobalApplication.getAppContext());
        return prefs.getString(key, defValue);
    } 

    /**
     * Builds a new Configuracao on each call; nothing is cached, so later preference changes show
     * up on the next call.
     */
    public static Configuracao getConfiguracao() {

        Configuracao configuracao = new Configuracao();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GlobalApplication.getAppContext());

        // Without a stored set, the module list comes from the modulo_venda_default string array.
        List<String> modulos = getListString("modulos_venda", Arrays.asList(GlobalApplication.getAppContext().getResources().getStringArray(R.array.modulo_venda_default)));

        configuracao.setAgruparPedido(prefs.getBoolean("agrupar_pedido", false));

        // Mesa wins whenever it is enabled; otherwise Cartão; otherwise Balcão if Atendimento is
        // enabled and the compatibility flag is off; otherwise it stays Mesa. For example,
        // [Cartão, Atendimento] gives Cartão, [Atendimento] with the flag off gives Balcão, and an
        // empty list gives Mesa.
        String moduloVenda = "Mesa";
        if (!modulos.contains("Mesa")) {
            if (modulos.contains("Cartão"))
                moduloVenda = "Cartão";
            else if (modulos.contains("Atendimento") && !ServicoIntegracaoLegado.getInstance().manterCompatibilidade22803Atendimento())
                moduloVenda = "Balcão";
        }
        configuracao.setModuloVenda(moduloVenda);
        // Uses the same condition that can choose Balcão above, so it is true even when Mesa or
        // Cartão won the module choice.
        configuracao.setModuloAtendimento(modulos.contains("Atendimento") && !ServicoIntegracaoLegado.getInstance().manterCompatibilidade22803Atendimento());
        configuracao.setSyncCardapio(prefs.getString("sync_cardapio", "180"));
        // Trimmed, so stray spaces in the stored value do not reach the comparisons made later.
        configuracao.setGradeCardapio(prefs.getString("grade_cardapio", ConfiguracoesGeraisFragment.getGradeCardapioDefault()).trim());
        configuracao.setOrdenacaoProdutos(prefs.getString("ordenacao_produtos", "C").trim());
        configuracao.setLancamentoCadeira(prefs.getBoolean("lancamento_cadeira", false));
        configuracao.setPedirAtendente(prefs.getBoolean("solicitar_atendente", false));
        // The terminal's printing capability is only the fallback; once the key exists, the stored
        // value wins.
        configuracao.setImprimirNaComanda(prefs.getBoolean("imprimir_pre_conta", new Terminal(GlobalApplication.getAppContext()).isImpressaoHabilitada()));
        configuracao.setExibirCupomFiscal(prefs.getBoolean("exibir_cupom_fiscal", true));
        configuracao.setTema(prefs.getString("tema", "Automático (sistema)"));
        configuracao.setPedirSenhaAtendente(prefs.getBoolean("solicitar_senha_atendente", true));
        configuracao.setObrigarConferenciaProduto(prefs.getBoolean("obrigar_conferencia_produtos", false));
        configuracao.setImprimirPedidosAgrupados(prefs.getBoolean("imprimir_pedidos_agrupados_cartao_entregar_mesa", false));
        configuracao.setDetalhesCliente(prefs.getBoolean("detalhes_cliente", false));
        
        return configuracao;
    }

    /**
     * Clears only the default preferences; the FILE_CARD file keeps its value.
     */
    public static void clear() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GlobalApplication.getAppContext());
        prefs.edit().clear().apply();
    }

    public static boolean contains(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GlobalApplication.getAppContext());
        return prefs.contains(key);
    }

    public static String getAbrirAplicativo() {

        SharedPreferences prefs = GlobalApplication.getAppContext()
                .getSharedPreferences(FILE_CARD, Context.MODE_PRIVATE);
        
        // Returns an empty string when no app name has been saved.
        return prefs.getString(KEY_CARD_APP, "");
    }

    public  static void setAbrirAplicativo(String appName) {
  
        SharedPreferences prefs = GlobalApplication.getAppContext()
                .getSharedPreferences(FILE_CARD, Context.MODE_PRIVATE);

        prefs.edit().putString(KEY_CARD_APP, appName).apply();
    }

    
}
