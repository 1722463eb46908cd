/*
 * Adapts the shared terminal base to this device by enabling the browser flag at construction and
 * supplying printing, version and identity values. Version and logic number are read from the
 * configuration service, and the chosen printer model is stored in preferences.
 */
package br.com.prinolia.comanda.integracoes.core;

import android.content.Context;

import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

public class Terminal extends TerminalBase {

    public Terminal(Context context) {
        super(context);
        IS_THERE_BROWSER = true;
    }

    @Override
    public boolean isImpressaoHabilitada() {
        // Printing counts as enabled only when the printer name holds a non-blank character, so a
        // name of "  " disables it.
        return !getNomeImpressora().trim().equals("");
    }

    @Override
    public String getVersao() {
        return ConfiguracoesService.getInstance().getVersao().getComandaVersaoDescricaoAtual();
    }

    @Override
    public String getLogicNumber() {
        return ConfiguracoesService.getInstance().getColetor().getGuid().toString();
    }

    @Override
    public void setImpressora(String modeloImpressora) {
        // Stored under the key "modelo_impressora".
        PreferencesUtil.putString("modelo_impressora", modeloImpressora);
    }

    @Override
    public String getInfo(String idMensagem, Exception e, String func, String resposta, String titulo) {
        // Returns null for every input.
        return null;
    }
}
