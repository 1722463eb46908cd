/*
 * Subclass of Coletor that adds no fields, only a no-argument constructor.
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

import com.welmeren.comanda.domain.seguranca.auth.entity.Coletor;

public class ColetorConfiguracao extends Coletor {

    public ColetorConfiguracao() {

    }
}
