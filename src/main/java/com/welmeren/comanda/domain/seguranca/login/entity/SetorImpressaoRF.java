package com.welmeren.comanda.domain.seguranca.login.entity;

import java.io.Serializable;

/**
 * Print sector of the system settings. The app reads none of its values.
 */
public class SetorImpressaoRF implements Serializable {
}
