/*
 * Gathers the inputs used to finalize a sale on top of DataBaseVenda, such as table and chair
 * numbers, the external order code, the printing and e-mail options, modeloFiscal, numeroCaixa and
 * the opening time. It is a mutable holder. Its only logic is that tipoServico is stored as an int
 * code and converted to TipoServicoFinalizacao on read, and that the constructor gives several
 * fields non-null defaults.
 */
package com.welmeren.comanda.domain.fiscal.entity;

import com.welmeren.comanda.domain.fiscal.enums.TipoServicoFinalizacao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataFinalizaVenda extends DataBaseVenda{
    private int periodoAbertura;
    private long numeroMesa;
    private List<Integer> numerosCadeiras;
    private String codigoExternoPedido;
    private boolean imprimirDocumento;
    private boolean enviarEmail;
    private String cpfCnpj;
    private boolean extratoResumido;
    private boolean finalizaMesaInteira;
    private long porta;
    private String modeloFiscal;
    private int numeroCaixa;
    private String hostName;
    private Date dataHoraAbertura;
    /**
     * Int code behind getTipoServico; the constructor starts it as the ordinal field of NONE.
     */
    private int tipoServico;

    /**
     * Assigns numerosCadeiras twice, and the list from the setter is the one that remains. cpfCnpj
     * and hostName stay null, while codigoExternoPedido and modeloFiscal start as "". The numeric
     * fields start at zero.
     */
    public DataFinalizaVenda(){
        this.numerosCadeiras = new ArrayList<>();
        // Defaults to the moment of construction until a caller sets the real opening time.
        this.setDataHoraAbertura(new Date());
        this.setTipoServico(TipoServicoFinalizacao.NONE);
        this.setNumerosCadeiras(new ArrayList<>());
        this.setCodigoExternoPedido("");
        this.setModeloFiscal("");
    }

    public int getPeriodoAbertura() {
        return periodoAbertura;
    }

    public void setPeriodoAbertura(int periodoAbertura) {
        this.periodoAbertura = periodoAbertura;
    }

    public long getNumeroMesa() {
        return numeroMesa;
    }

    public void setNumeroMesa(long numeroMesa) {
        this.numeroMesa = numeroMesa;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Integer> getNumerosCadeiras() {
        return numerosCadeiras;
    }

    public void setNumerosCadeiras(List<Integer> numerosCadeiras) {
        this.numerosCadeiras = numerosCadeiras;
    }

    public String getCodigoExternoPedido() {
        return codigoExternoPedido;
    }

    public void setCodigoExternoPedido(String codigoExternoPedido) {
        this.codigoExternoPedido = codigoExternoPedido;
    }

    public boolean isImprimirDocumento() {
        return imprimirDocumento;
    }

    public void setImprimirDocumento(boolean imprimirDocumento) {
        this.imprimirDocumento = imprimirDocumento;
    }

    public boolean isEnviarEmail() {
        return enviarEmail;
    }

    public void setEnviarEmail(boolean enviarEmail) {
        this.enviarEmail = enviarEmail;
    }

    public boolean isExtratoResumido() {
        return extratoResumido;
    }

    public void setExtratoResumido(boolean extratoResumido) {
        this.extratoResumido = extratoResumido;
    }

    public boolean isFinalizaMesaInteira() {
        return finalizaMesaInteira;
    }

    public void setFinalizaMesaInteira(boolean finalizaMesaInteira) {
        this.finalizaMesaInteira = finalizaMesaInteira;
    }

    public long getPorta() {
        return porta;
    }

    public void setPorta(long porta) {
        this.porta = porta;
    }

    public String getModeloFiscal() {
        return modeloFiscal;
    }

    public void setModeloFiscal(String modeloFiscal) {
        this.modeloFiscal = modeloFiscal;
    }

    public int getNumeroCaixa() {
        return numeroCaixa;
    }

    public void setNumeroCaixa(int numeroCaixa) {
        this.numeroCaixa = numeroCaixa;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public Date getDataHoraAbertura() {
        return dataHoraAbertura;
    }

    public void setDataHoraAbertura(Date dataHoraAbertura) {
        this.dataHoraAbertura = dataHoraAbertura;
    }

    /**
     * Parses on every call, so a raw code set through the int overload is interpreted only here,
     * by parse.
     */
    public TipoServicoFinalizacao getTipoServico() {
        return TipoServicoFinalizacao.parse(this.tipoServico);
    }

    /**
     * A null argument throws NullPointerException when its ordinal field is read.
     */
    public void setTipoServico(TipoServicoFinalizacao tipoServico) {
        this.tipoServico = tipoServico.ordinal;
    }

    public void setTipoServico(int tipoServico) {
        this.tipoServico = tipoServico;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }
}
