/*
 * Mutable record of a numero, an agrupamento and an int status, with plain getters and setters;
 * each field reads 0 until it is set.
 */
package br.com.prinolia.comanda.legado.entity.mapa;

public class MesaVO {

    private long numero;
    private long agrupamento;
    private int status;

    public long getNumero() {
        return numero;
    }

    public void setNumero(long numero) {
        this.numero = numero;
    }

    public long getAgrupamento() {
        return agrupamento;
    }

    public void setAgrupamento(long agrupamento) {
        this.agrupamento = agrupamento;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
