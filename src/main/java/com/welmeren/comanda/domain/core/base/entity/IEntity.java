package com.welmeren.comanda.domain.core.base.entity;

/**
 * Indica um objeto de domínio, que representa uma entidade do sistema
 */
public interface IEntity 
{

}
