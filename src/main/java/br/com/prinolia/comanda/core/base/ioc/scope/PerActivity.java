package br.com.prinolia.comanda.core.base.ioc.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Qualificador de Scope para injeção de dependências. Uso este qualificador geralmente
 * para dependentes de uma activity.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity { }
