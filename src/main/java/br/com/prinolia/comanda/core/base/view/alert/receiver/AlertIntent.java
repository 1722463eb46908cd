/*
 * Action and type strings for the in-app alert broadcast: a sender puts one TYPE_ value in
 * EXTRA_UID of an INTENT_DISPLAY_ALERTS intent, and AlertReceiver switches on that value.
 */
package br.com.prinolia.comanda.core.base.view.alert.receiver;

public class AlertIntent {

    public static final String INTENT_DISPLAY_ALERTS = "br.com.prinolia.comanda.intent.DISPLAY.ALERTS";

    public static final String TYPE_ALERTS_UNLOCK = "br.com.prinolia.comanda.intent.type.ALERTS.UNLOCK";
    public static final String TYPE_ALERTS_LOCK = "br.com.prinolia.comanda.intent.type.ALERTS.LOCK";
    public static final String TYPE_ALERTS_TOAST = "br.com.prinolia.comanda.intent.type.ALERTS.TOAST";
    public static final String TYPE_ALERTS_NETWORK = "br.com.prinolia.comanda.intent.type.ALERTS.NETWORK";
}
