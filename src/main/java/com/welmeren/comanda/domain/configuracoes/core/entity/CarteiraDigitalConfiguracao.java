/*
 * Wraps one CarteiraDigital setting. The getter creates and stores an empty instance on first read
 * when none was set, so it never returns null and later reads share that instance.
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.CarteiraDigital;

public class CarteiraDigitalConfiguracao {

    private CarteiraDigital carteiraDigital;

    public CarteiraDigitalConfiguracao() {

    }

    public CarteiraDigital getCarteiraDigital() {
        if (this.carteiraDigital == null) {
            setCarteiraDigital(new CarteiraDigital());
        }
        return carteiraDigital;
    }

    public void setCarteiraDigital(CarteiraDigital carteiraDigital) {
        this.carteiraDigital = carteiraDigital;
    }
}
