/*
 * Subclass of Cliente that adds no state, only a no-argument constructor.
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

import com.welmeren.comanda.domain.core.cliente.Cliente;

public class ClienteConfiguracao extends Cliente {

    public ClienteConfiguracao() {

    }

}
