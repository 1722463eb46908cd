package br.com.prinolia.comanda.core.base.view.alert.loading;

/**
 * For one loading, the call order is startSleep, then timeoutSleep if time runs out, then
 * stopSleep.
 */
public interface AlertSleepListener {

    //Esse método tem a finalidade de executar algo quando o loading começa a funcionar
    void startSleep();

    //Esse método tem a finalidade de executar algo quando o loading para de funcionar
    void stopSleep();

    //Esse método tem a finalidade de executar algo quando o loading chega ao final do tempo determinado
    void timeoutSleep();
}
