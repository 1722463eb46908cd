/*
 * Mutable holder for one add-on line: its add-on and product codes, a counter, a store number, the
 * linked ProdutoVO and a seat number. The converting constructor fills only the four numeric
 * fields from an Adicional, so the product and seat must be attached afterwards through their
 * setters.
 */
package br.com.prinolia.comanda.legado.entity.produto;

import com.welmeren.comanda.domain.legado.entity.Adicional;

public class AdicionalVO {

    private long codigoAdicional;

    private long codigoProduto;

    private long contador;

    private long loja;

    private ProdutoVO produtoVO;

    private String numeroCadeira;

    /**
     * Leaves every long at 0 and both references null until the setters are called.
     */
    public AdicionalVO() {
    }

    /**
     * Copies four values; produtoVO and numeroCadeira stay null, and a null argument fails with a
     * NullPointerException on the first getter call.
     */
    public AdicionalVO(Adicional adicional) {
        this.codigoAdicional = adicional.getCodigoAdicional();
        this.codigoProduto = adicional.getCodigoProduto();
        this.contador = adicional.getContador();
        this.loja = adicional.getLoja();
    }

    public long getCodigoAdicional() {
        return codigoAdicional;
    }

    public void setCodigoAdicional(long codigoAdicional) {
        this.codigoAdicional = codigoAdicional;
    }

    public long getCodigoProduto() {
        return codigoProduto;
    }

    public void setCodigoProduto(long codigoProduto) {
        this.codigoProduto = codigoProduto;
    }

    public long getContador() {
        return contador;
    }

    public void setContador(long contador) {
        this.contador = contador;
    }

    public long getLoja() {
        return loja;
    }

    public void setLoja(long loja) {
        this.loja = loja;
    }

    public ProdutoVO getProdutoVO() {
        return produtoVO;
    }

    public void setProdutoVO(ProdutoVO produtoVO) {
        this.produtoVO = produtoVO;
    }

    public String getNumeroCadeira() {
        return numeroCadeira;
    }

    public void setNumeroCadeira(String numeroCadeira) {
        this.numeroCadeira = numeroCadeira;
    }

    @Override
    public String toString() {
        // The product is rendered through its own toString, or as "null" when unset, and the seat
        // number is left out of the text.
        return "AdicionalVO [codigoAdicional=" + codigoAdicional + ", codigoProduto=" + codigoProduto + ", contador="
                + contador + ", loja=" + loja + ", produtoVO=" + produtoVO + "]";
    }
}
