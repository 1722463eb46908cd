/*
 * Contract for services, whose single required operation is dispose.
 */
package com.welmeren.comanda.domain.core.base.interfaces;

public interface IService{

    void dispose();
}
