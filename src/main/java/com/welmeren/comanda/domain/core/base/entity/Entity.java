/*
 * Abstract base for domain entity classes, adding nothing to IEntity itself.
 */
package com.welmeren.comanda.domain.core.base.entity;

public abstract class Entity implements IEntity
{

}
