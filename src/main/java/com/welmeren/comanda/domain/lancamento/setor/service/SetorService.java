/*
 * Keeps the two Setor lists in one process-wide instance, so every caller of getInstance reads and
 * mutates the same lists. Getters create an empty list on demand, setters replace the stored list,
 * and reset swaps both for new empty lists.
 */
package com.welmeren.comanda.domain.lancamento.setor.service;

import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorService;

import java.util.ArrayList;
import java.util.List;

public class SetorService implements ISetorService {

    private static SetorService service;
    private List<Setor> setoresMapa;
    private List<Setor> setoresAtendimento;

    /**
     * The instance is created on the first call and then reused, held by the static field for the
     * life of the class.
     */
    public static SetorService getInstance() {
        if (service == null) service = new SetorService();
        return service;
    }

    @Override
    public List<Setor> getSetoresMapa() {
        if (setoresMapa == null) setSetoresMapa(new ArrayList<Setor>());
        return setoresMapa;
    }

    public void setSetoresMapa(List<Setor> setoresMapa) {
        this.setoresMapa = setoresMapa;
    }

    @Override
    public List<Setor> getSetoresAtendimento() {
        if (setoresAtendimento == null) setSetoresAtendimento(new ArrayList<Setor>());
        return setoresAtendimento;
    }

    public void setSetoresAtendimento(List<Setor> setoresAtendimento) {
        this.setoresAtendimento = setoresAtendimento;
    }

    /**
     * New lists are assigned rather than the old ones cleared, so a list obtained before reset
     * keeps its elements but is no longer the one the getters return.
     */
    public void reset() {
        setSetoresMapa(new ArrayList<Setor>());
        setSetoresAtendimento(new ArrayList<Setor>());
    }
}
