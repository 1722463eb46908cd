package com.welmeren.comanda.domain.core.base.repository;

/**
 * Repositories only have to provide dispose; nothing else is required here.
 */
public interface IRepository 
{
    /**
     * Libera os recursos do repositório.
     */
    void dispose();
}
