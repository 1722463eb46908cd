/*
 * Answers ITerminal's device queries from the Android platform and stored preferences, leaving the
 * rest of the interface to subclasses. The printer name comes from the preferences store.
 * isImpressaoBluetooth reads it through getNomeImpressora, while refreshConfigImpressora turns off
 * pre-bill printing when isImpressaoHabilitada reports no printing. Battery level is read on
 * demand from the sticky battery broadcast, using the context given at construction. The merchant
 * code is fetched from the ConfiguracoesService singleton on every call.
 */
package br.com.prinolia.comanda.integracoes.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import br.com.prinolia.comanda.core.base.Constantes;
import br.com.prinolia.comanda.core.base.utils.EmulatorUtil;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;

import com.welmeren.comanda.domain.configuracoes.core.interfaces.ITerminal;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

/**
 * Device side shared by every build: the printer is the Bluetooth model saved under
 * "modelo_impressora", where a single space means no printer.
 */
public abstract class TerminalBase implements ITerminal {

    /**
     * Static and mutable, so one value is shared by all instances; it starts as false.
     */
    public static boolean IS_THERE_BROWSER = false;

    /**
     * Held for the object's lifetime and used for the battery query.
     */
    private final Context context;

    public TerminalBase(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    @Override
    public String getMerchantCode() {
        // Reads the license code on every call, so changes in the service show up at once.
        return ConfiguracoesService.getInstance().getApi().getCodigoLicenca();
    }

    @Override
    public boolean isEmulador() {
        // Returns a static flag from EmulatorUtil instead of checking the device here.
        return EmulatorUtil.IS_EMULATOR;
    }

    /**
     * Without a printer, pre-bill printing is switched off so no print is attempted.
     */
    @Override
    public void refreshConfigImpressora() {
        if (!isImpressaoHabilitada()) {
            // When printing is enabled the stored flag is left as it is, so this only ever sets it
            // to false.
            PreferencesUtil.putBoolean(Constantes.IMPRIMIR_PRE_CONTA, false);
        }
    }

    @Override
    public String getNomeDispositivo() {
        // Joins manufacturer and model with one space, e.g. "Acme" and "X1" give "Acme X1".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public String getNomeImpressora() {
        String nome = PreferencesUtil.getString(Constantes.MODELO_IMPRESSORA, " ");
        // Falls back to a single space on null as well, so callers can trim without a null check.
        return nome == null ? " " : nome;
    }

    @Override
    public float getBatteryLevel() {
        // Passing a null receiver returns the last sticky battery broadcast without registering
        // anything.
        Intent bateria = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (bateria == null) {
            return -1f;
        }
        int nivel = bateria.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int escala = bateria.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Scales the level to a percentage, e.g. level 45 of scale 50 gives 90.0. A missing level
        // or a non-positive scale yields -1 and avoids dividing by zero.
        return nivel < 0 || escala <= 0 ? -1f : nivel * 100f / escala;
    }

    @Override
    public boolean isImpressaoBluetooth() {
        // Trims the name so padding around it does not stop a match, and compares it without
        // regard to case.
        String nome = getNomeImpressora().trim();
        return nome.equalsIgnoreCase(Constantes.DPP_250_PRINTER) || nome.equalsIgnoreCase(Constantes.DPP_350_PRINTER);
    }
}
