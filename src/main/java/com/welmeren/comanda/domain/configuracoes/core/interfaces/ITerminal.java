/*
 * Terminal contract: merchant and logic identifiers, version, emulator flag, battery level,
 * printer selection and refresh, print capability flags, and an info text built from message
 * details.
 */
package com.welmeren.comanda.domain.configuracoes.core.interfaces;

public interface ITerminal {

    String getMerchantCode();

    String getLogicNumber();

    String getVersao();

    boolean isEmulador();

    void setImpressora(String deviceName);

    void refreshConfigImpressora();

    String getNomeDispositivo();

    String getNomeImpressora();

    float getBatteryLevel();

    boolean isImpressaoBluetooth();

    boolean isImpressaoHabilitada();

    String getInfo(String idMensagem, Exception e, String func, String resposta, String titulo);

}
