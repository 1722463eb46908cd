/*
 * Holds the settings that steer order entry: stock behaviour, fractional pricing, which sale modes
 * are on, attendant and password prompts, grouping and one-by-one ticket printing, a receipt flag,
 * and the last attendant used. Most members are plain boolean flags that start false. The
 * constructor gives the two strings empty values and turns on grouping at the production point.
 * The sale-mode booleans mirror the constants of ModuloVenda, but nothing here ties them to that
 * enum or to the modoOperacao string, nor keeps them mutually exclusive.
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;

public class LancamentoConfiguracao {

    private boolean estoqueOnline;
    private boolean cobrarFracaoPeloPrecoMaior;
    /**
     * One of five sale-mode flags, matching MESA, CARTAO_ENTREGAR_NA_MESA, CADEIRA, CARTAO and
     * ATENDIMENTO in ModuloVenda; any number of them may be true at once.
     */
    private boolean lancamentoMesa;
    /**
     * Free-form text rather than a ModuloVenda value. The constructor starts it empty, but
     * setModoOperacao accepts null, after which getModoOperacao returns null.
     */
    private String modoOperacao;
    private boolean lancamentoCartaoEntregarNaMesa;
    private boolean lancamentoCadeira;
    private boolean lancamentoCartao;
    private boolean permitirNegativarEstoque;
    private boolean lancamentoAtendimento;
    /**
     * pedirSenhaEMotivoCancelamento and pedirSenhaAtendente are independent of pedirAtendente; a
     * password flag can be true while asking for the attendant is off.
     */
    private boolean pedirSenhaEMotivoCancelamento;
    private boolean pedirAtendente;
    private boolean pedirSenhaAtendente;
    private boolean agruparProdutosPontoProducao;
    /**
     * The two one-by-one ticket flags and the counter keyword are stored independently; nothing
     * here requires the keyword to be non-empty when either flag is true.
     */
    private boolean imprimirTicketUmAUmNaComanda;
    /**
     * Starts empty in the constructor; like modoOperacao, its getter has no null guard.
     */
    private String palavraChaveTicketUmAUmBalcao;
    private boolean cupomFiscalEmitido;
    private boolean imprimirTicketUmAUmHabilitado;
    /**
     * The only object-typed field; it is read through getUltimoAtendente, which fills it lazily.
     */
    private Funcionario ultimoAtendente;
    private boolean obrigarConferenciaProduto;
    private boolean imprimirPedidosAgrupados;

    public LancamentoConfiguracao() {
        // Each call writes a distinct field, so their order does not matter.
        // agruparProdutosPontoProducao is set true, so a new object reports true for the one flag
        // that does not start false.
        setModoOperacao("");
        setPalavraChaveTicketUmAUmBalcao("");
        setAgruparProdutosPontoProducao(true);
    }

    public boolean isEstoqueOnline() {
        return estoqueOnline;
    }

    public void setEstoqueOnline(boolean estoqueOnline) {
        this.estoqueOnline = estoqueOnline;
    }

    public boolean isCobrarFracaoPeloPrecoMaior() {
        return cobrarFracaoPeloPrecoMaior;
    }

    public void setCobrarFracaoPeloPrecoMaior(boolean cobrarFracaoPeloPrecoMaior) {
        this.cobrarFracaoPeloPrecoMaior = cobrarFracaoPeloPrecoMaior;
    }

    public boolean isLancamentoMesa() {
        return lancamentoMesa;
    }

    public void setLancamentoMesa(boolean lancamentoMesa) {
        this.lancamentoMesa = lancamentoMesa;
    }

    public String getModoOperacao() {
        return modoOperacao;
    }

    public void setModoOperacao(String modoOperacao) {
        this.modoOperacao = modoOperacao;
    }

    public boolean isLancamentoCartaoEntregarNaMesa() {
        return lancamentoCartaoEntregarNaMesa;
    }

    public void setLancamentoCartaoEntregarNaMesa(boolean lancamentoCartaoEntregarNaMesa) {
        this.lancamentoCartaoEntregarNaMesa = lancamentoCartaoEntregarNaMesa;
    }

    public boolean isLancamentoCadeira() {
        return lancamentoCadeira;
    }

    public void setLancamentoCadeira(boolean lancamentoCadeira) {
        this.lancamentoCadeira = lancamentoCadeira;
    }

    public boolean isLancamentoCartao() {
        return lancamentoCartao;
    }

    public void setLancamentoCartao(boolean lancamentoCartao) {
        this.lancamentoCartao = lancamentoCartao;
    }

    public boolean isPermitirNegativarEstoque() {
        return permitirNegativarEstoque;
    }

    public void setPermitirNegativarEstoque(boolean permitirNegativarEstoque) {
        this.permitirNegativarEstoque = permitirNegativarEstoque;
    }

    public boolean isLancamentoAtendimento() {
        return lancamentoAtendimento;
    }

    public void setLancamentoAtendimento(boolean lancamentoAtendimento) {
        this.lancamentoAtendimento = lancamentoAtendimento;
    }

    public boolean isPedirSenhaEMotivoCancelamento() {
        return pedirSenhaEMotivoCancelamento;
    }

    public void setPedirSenhaEMotivoCancelamento(boolean pedirSenhaEMotivoCancelamento) {
        this.pedirSenhaEMotivoCancelamento = pedirSenhaEMotivoCancelamento;
    }

    public boolean isPedirAtendente() {
        return pedirAtendente;
    }

    public void setPedirAtendente(boolean pedirAtendente) {
        this.pedirAtendente = pedirAtendente;
    }

    public boolean isPedirSenhaAtendente() {
        return pedirSenhaAtendente;
    }

    public void setPedirSenhaAtendente(boolean pedirSenhaAtendente) {
        this.pedirSenhaAtendente = pedirSenhaAtendente;
    }

    public boolean isAgruparProdutosPontoProducao() {
        return agruparProdutosPontoProducao;
    }

    public void setAgruparProdutosPontoProducao(boolean agruparProdutosPontoProducao) {
        this.agruparProdutosPontoProducao = agruparProdutosPontoProducao;
    }

    public boolean isImprimirTicketUmAUmNaComanda() {
        return imprimirTicketUmAUmNaComanda;
    }

    public void setImprimirTicketUmAUmNaComanda(boolean imprimirTicketUmAUmNaComanda) {
        this.imprimirTicketUmAUmNaComanda = imprimirTicketUmAUmNaComanda;
    }

    public String getPalavraChaveTicketUmAUmBalcao() {
        return palavraChaveTicketUmAUmBalcao;
    }

    public void setPalavraChaveTicketUmAUmBalcao(String palavraChaveTicketUmAUmBalcao) {
        this.palavraChaveTicketUmAUmBalcao = palavraChaveTicketUmAUmBalcao;
    }

    public boolean isCupomFiscalEmitido() {
        return cupomFiscalEmitido;
    }

    public void setCupomFiscalEmitido(boolean cupomFiscalEmitido) {
        this.cupomFiscalEmitido = cupomFiscalEmitido;
    }

    public boolean isImprimirTicketUmAUmHabilitado() {
        return imprimirTicketUmAUmHabilitado;
    }

    public void setImprimirTicketUmAUmHabilitado(boolean imprimirTicketUmAUmHabilitado) {
        this.imprimirTicketUmAUmHabilitado = imprimirTicketUmAUmHabilitado;
    }

    public Funcionario getUltimoAtendente() {
        // Creates and stores an empty Funcionario on first read, so the method never returns null.
        // Repeated calls return the same instance until setUltimoAtendente replaces it; passing
        // null to the setter makes the next read create a fresh one.
        if (ultimoAtendente == null) {
            ultimoAtendente = new Funcionario();
        }
        return ultimoAtendente;
    }

    public void setUltimoAtendente(Funcionario ultimoAtendente) {
        this.ultimoAtendente = ultimoAtendente;
    }

    public boolean isObrigarConferenciaProduto() {
        return obrigarConferenciaProduto;
    }

    public void setObrigarConferenciaProduto(boolean obrigarConferenciaProduto) {
        this.obrigarConferenciaProduto = obrigarConferenciaProduto;
    }

    public boolean isImprimirPedidosAgrupados() {
        return imprimirPedidosAgrupados;
    }

    public void setImprimirPedidosAgrupados(boolean imprimirPedidosAgrupados) {
        this.imprimirPedidosAgrupados = imprimirPedidosAgrupados;
    }
}
