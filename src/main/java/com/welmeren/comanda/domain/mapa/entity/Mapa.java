/*
 * Holds the state of one account shown on the map: numbers, names, account status, grouped
 * accounts and the time of the last order. The getters for nomeCliente, nomeBalcaoPendente,
 * statusConta, agrupamentos, dataHora and tempoUltimoPedido replace a null field with a default
 * and store it, so they never return null. atualizarTempo must be called with the current time to
 * refresh statusTempo and the elapsed-time text. Until then, these keep the values set in the
 * constructor and by the first read: NORMAL and "Agora".
 */
package com.welmeren.comanda.domain.mapa.entity;

import com.welmeren.comanda.domain.conta.core.entity.StatusConta;
import com.welmeren.comanda.domain.conta.core.entity.StatusTempo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Entidade de domínio usada para representar um mapa
 */
public class Mapa {
    private long numeroConta;
    private long numeroContaPrincipalAgrupamento;
    private long numeroCupom;
    private String nomeCliente;
    private String nomeOperador;
    private String nomeBalcaoPendente;
    private StatusConta statusConta;
    private StatusTempo statusTempo;
    private List<Long> agrupamentos;
    private Date dataHora;
    private String tempoUltimoPedido;

    /**
     * New maps start as ABERTA and NORMAL, with empty client and operator names.
     */
    public Mapa() {
        this.setNomeCliente("");
        this.setNomeOperador("");
        this.setStatusConta(StatusConta.ABERTA);
        this.setStatusTempo(StatusTempo.NORMAL);
    }

    public long getNumeroConta() {
        return numeroConta;
    }

    public void setNumeroConta(long numeroConta) {
        this.numeroConta = numeroConta;
    }

    /**
     * A null name, for example after setNomeCliente(null), is replaced by "" and kept.
     */
    public String getNomeCliente() {
        if (nomeCliente == null) {
            setNomeCliente("");
        }
        return nomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        this.nomeCliente = nomeCliente;
    }

    public String getNomeOperador() {
        return nomeOperador;
    }

    public void setNomeOperador(String nomeOperador) {
        this.nomeOperador = nomeOperador;
    }

    /**
     * Joins the grouped account numbers with " + ", e.g. [12, 15, 20] gives "12 + 15 + 20". An
     * empty or null list gives "".
     */
    public String getAgrupamento() {
        StringBuilder sb = new StringBuilder();

        for (Long a : getAgrupamentos()) {
            if (sb.length() > 0) {
                sb.append(" + ");
            }
            sb.append(a);
        }

        return sb.toString();
    }

    /**
     * A null status becomes TODAS, not the constructor's ABERTA.
     */
    public StatusConta getStatusConta() {
        if (statusConta == null) {
            setStatusConta(StatusConta.TODAS);
        }
        return statusConta;
    }

    public void setStatusConta(StatusConta statusConta) {
        this.statusConta = statusConta;
    }

    public StatusTempo getStatusTempo() {
        return statusTempo;
    }

    public void setStatusTempo(StatusTempo statusTempo) {
        this.statusTempo = statusTempo;
    }

    public long getNumeroContaPrincipalAgrupamento() {
        return numeroContaPrincipalAgrupamento;
    }

    public void setNumeroContaPrincipalAgrupamento(long numeroContaPrincipalAgrupamento) {
        this.numeroContaPrincipalAgrupamento = numeroContaPrincipalAgrupamento;
    }

    public List<Long> getAgrupamentos() {
        if (agrupamentos == null) {
            setAgrupamentos(new ArrayList<Long>());
        }
        return agrupamentos;
    }

    public void setAgrupamentos(List<Long> agrupamentos) {
        this.agrupamentos = agrupamentos;
    }

    /**
     * When unset, this stamps the current time and keeps it. Calling atualizarTempo on such a map
     * therefore measures from that first read.
     */
    public Date getDataHora() {
        if (dataHora == null) {
            setDataHora(new Date());
        }
        return dataHora;
    }

    public void setDataHora(Date dataHora) {
        this.dataHora = dataHora;
    }

    /**
     * Splits the elapsed milliseconds into days, hours within the day and minutes within the hour.
     * For example, 95 minutes gives 0 d, 1 h and 35 m, so the text is "1 h 35 m".
     */
    public void atualizarTempo(Date dataAtual) {
        long diferenca = dataAtual.getTime() - getDataHora().getTime();

        long diferencaMinutos = (diferenca / (60 * 1000));

        long minutos = diferencaMinutos % 60;
        long horas = (diferenca / (60 * 60 * 1000)) % 24;
        long dias = (diferenca / (24 * 60 * 60 * 1000));

        // Thresholds are inclusive: 20 minutes stays NORMAL, 21 to 40 is ALERTA, and 41 or more is
        // URGENTE. A dataAtual earlier than dataHora gives a negative value and stays NORMAL.
        if (diferencaMinutos <= 20) {
            this.setStatusTempo(StatusTempo.NORMAL);
        } else if (diferencaMinutos <= 40) {
            this.setStatusTempo(StatusTempo.ALERTA);
        } else {
            this.setStatusTempo(StatusTempo.URGENTE);
        }

        String tmp = "";

        if (dias > 0) {
            tmp += dias + " d" + " ";
        }
        // Zero parts are skipped, so 120 minutes yields "2 h " with its trailing space. Under one
        // minute yields "", which the setter turns into "Agora".
        if (horas > 0) {
            tmp += horas + " h" + " ";
        }
        if (minutos > 0) {
            tmp += minutos + " m";
        }

        this.setTempoUltimoPedido(tmp);
    }

    /**
     * With the field unset, this stores "" through the setter, so the first read returns "Agora".
     */
    public String getTempoUltimoPedido() {

        if (tempoUltimoPedido == null) {
            setTempoUltimoPedido("");
        }

        return tempoUltimoPedido;
    }

    public void setTempoUltimoPedido(String tempoUltimoPedido) {
        // The argument must not be null, since isEmpty is called on it. An empty string is stored
        // as "Agora".
        this.tempoUltimoPedido = tempoUltimoPedido.isEmpty() ? "Agora" : tempoUltimoPedido;
    }

    public String getNomeBalcaoPendente() {
        if (nomeBalcaoPendente == null) {
            setNomeBalcaoPendente("");
        }
        return nomeBalcaoPendente;
    }

    public void setNomeBalcaoPendente(String nomeBalcaoPendente) {
        this.nomeBalcaoPendente = nomeBalcaoPendente;
    }

    public long getNumeroCupom() {
        return numeroCupom;
    }

    public void setNumeroCupom(long numeroCupom) {
        this.numeroCupom = numeroCupom;
    }

    /**
     * Coupon 57 with name "Balcao 3" gives "57 Balcao 3". A coupon of 0 or less gives only the
     * name.
     */
    public String getNomePesquisaVendaDireta() {
        return getNumeroCupom() > 0 ? getNumeroCupom() + " " + getNomeBalcaoPendente() : getNomeBalcaoPendente();
    }
}
