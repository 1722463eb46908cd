/*
 * Holds the data for registering one card: its number and tag, a ClientePortaria, a ProdutoEstoque
 * used as the ingresso, two consumption flags with two BigDecimal amounts, and a
 * FuncionarioPortaria. The getters for the customer, the ingresso and both amounts swap a null
 * field for a new empty object or BigDecimal.ZERO and store it, so they never return null. The
 * funcionario is loaded lazily from the ConfiguracoesService singleton on the first getFuncionario
 * call, or at once through carregarFuncionario.
 */
package com.welmeren.comanda.domain.portaria.entity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;

import java.math.BigDecimal;

@SuppressWarnings("unused")
public class CadastroPortaria {

    private long numeroCartao;
    /**
     * Public and written by setNumeroCartaoTag; the class has no getter for it, so it is read as a
     * field.
     */
    public String numeroCartaoTag;
    /**
     * Starts non-null, but setCliente(null) is accepted; getCliente then replaces it with a new
     * empty instance.
     */
    private ClientePortaria cliente = new ClientePortaria();
    private ProdutoEstoque ingresso = new ProdutoEstoque();
    private boolean cobrarConsumacao;
    private boolean homemConsumacao;
    private BigDecimal homemValorConsumacao;
    private BigDecimal mulherValorConsumacao;
    /**
     * Public and null until getFuncionario or carregarFuncionario fills it, so reading the field
     * directly skips the lazy load.
     */
    public FuncionarioPortaria funcionario;

    public CadastroPortaria(long numeroCartao) {
        setNumeroCartao(numeroCartao);
    }

    public long getNumeroCartao() {
        return numeroCartao;
    }

    public void setNumeroCartao(long value) {
        numeroCartao = value;
    }

    public ClientePortaria getCliente() {
        if (cliente == null) {
            setCliente(new ClientePortaria());
        }
        return cliente;
    }

    public void setCliente(ClientePortaria value) {
        cliente = value;
    }

    public ProdutoEstoque getIngresso() {
        if (ingresso == null) {
            setIngresso(new ProdutoEstoque());
        }
        return ingresso;
    }

    public void setIngresso(ProdutoEstoque value) {
        ingresso = value;
    }

    public boolean isCobrarConsumacao() {
        return cobrarConsumacao;
    }

    public void setCobrarConsumacao(boolean value) {
        cobrarConsumacao = value;
    }

    public boolean isHomemConsumacao() {
        return homemConsumacao;
    }

    public void setHomemConsumacao(boolean value) {
        homemConsumacao = value;
    }

    public BigDecimal getHomemValorConsumacao() {
        // A missing amount reads as zero and is stored, so arithmetic on the result never sees
        // null.
        if (homemValorConsumacao == null) {
            setHomemValorConsumacao(BigDecimal.ZERO);
        }
        return homemValorConsumacao;
    }

    public void setHomemValorConsumacao(BigDecimal value) {
        homemValorConsumacao = value;
    }

    public BigDecimal getMulherValorConsumacao() {
        if (mulherValorConsumacao == null) {
            setMulherValorConsumacao(BigDecimal.ZERO);
        }
        return mulherValorConsumacao;
    }

    public void setMulherValorConsumacao(BigDecimal value) {
        mulherValorConsumacao = value;
    }

    public FuncionarioPortaria getFuncionario() {
        if (funcionario == null) {
            // Loads on first access only; if the service yields null, each later call queries it
            // again.
            carregarFuncionario();
        }
        return funcionario;
    }

    /**
     * Always overwrites the field from the current configuration, so calling it again picks up a
     * changed funcionario even when one is already cached.
     */
    public void carregarFuncionario() {
        this.funcionario = ConfiguracoesService.getInstance().getFuncionario().getFuncionarioPortaria();
    }

    public void setNumeroCartaoTag(String value) {
        numeroCartaoTag = value;
    }
}
