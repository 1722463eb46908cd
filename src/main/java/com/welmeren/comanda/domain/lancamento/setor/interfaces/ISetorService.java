/*
 * Exposes two Setor lists, setoresMapa and setoresAtendimento, both read without arguments.
 */
package com.welmeren.comanda.domain.lancamento.setor.interfaces;

import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;

import java.util.List;

public interface ISetorService {
    List<Setor> getSetoresMapa();
    List<Setor> getSetoresAtendimento();
}
