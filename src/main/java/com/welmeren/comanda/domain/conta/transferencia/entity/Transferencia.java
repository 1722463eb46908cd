/*
 * Holds one transfer request between seats: origin table and chair numbers, destination table and
 * chair numbers, and the ProdutoCadeiraVO items being moved. It is a plain mutable bean that
 * extends Entity and is Serializable, and a list of these is what ITransferenciaRepository.efetuar
 * receives.
 */
package com.welmeren.comanda.domain.conta.transferencia.entity;

import com.welmeren.comanda.domain.core.base.entity.Entity;
import com.welmeren.comanda.domain.legado.entity.ProdutoCadeiraVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Transferencia extends Entity implements Serializable {

    private long numeroMesaOrigem;
    private long numeroCadeiraOrigem;
    private long numeroMesaDestino;
    private long numeroCadeiraDestino;
    private List<ProdutoCadeiraVO> itens;

    /**
     * Starts with an empty ArrayList so getItens returns a list that can be added to right away;
     * the list is null only if a caller later passes null to setItens.
     */
    public Transferencia() {
        setItens(new ArrayList<ProdutoCadeiraVO>());
    }

    public long getNumeroMesaOrigem() { return numeroMesaOrigem; }
    public void setNumeroMesaOrigem(long numeroMesaOrigem) { this.numeroMesaOrigem = numeroMesaOrigem; }
    public long getNumeroCadeiraOrigem() { return numeroCadeiraOrigem; }
    public void setNumeroCadeiraOrigem(long numeroCadeiraOrigem) { this.numeroCadeiraOrigem = numeroCadeiraOrigem; }
    public long getNumeroMesaDestino() { return numeroMesaDestino; }
    public void setNumeroMesaDestino(long numeroMesaDestino) { this.numeroMesaDestino = numeroMesaDestino; }
    public long getNumeroCadeiraDestino() { return numeroCadeiraDestino; }
    public void setNumeroCadeiraDestino(long numeroCadeiraDestino) { this.numeroCadeiraDestino = numeroCadeiraDestino; }
    public List<ProdutoCadeiraVO> getItens() { return itens; }
    public void setItens(List<ProdutoCadeiraVO> itens) { this.itens = itens; }
}
