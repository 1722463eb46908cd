/*
 * Mutable holder for one kit category: its description, id, order, minimum and maximum quantities
 * with separate current values, a status, and its products. The products can be held in three
 * independent forms: a ProdutoVO list, a raw JSONArray and a list of Produto entities. No method
 * copies or reconciles one form into another, so callers must keep them consistent themselves.
 */
package br.com.prinolia.comanda.legado.entity.produto;

import com.welmeren.comanda.domain.legado.entity.Produto;

import java.util.List;

import org.json.JSONArray;

public class KitCategoriaVO {
    private String Descricao;
    private int IdCategoria;
    private int Ordem;
    private int QuantidadeMaxima;
    private int QuantidadeMinima;
    /**
     * Stored apart from QuantidadeMaxima and QuantidadeMinima; nothing here derives one pair from
     * the other.
     */
    private int QuantidadeMaximaAtual;
    private int QuantidadeMinimaAtual;
    private List<ProdutoVO> ProdutosVO;
    /**
     * Raw JSON form of the products, unrelated in code to ProdutosVO or Produto.
     */
    private JSONArray Produtos;
    private int Status;

    /**
     * Stores the caller's list reference, so later changes to that list show through this object.
     */
    public void setProduto(List<Produto> produto) {
		this.Produto = produto;
	}
    
    public List<Produto> getProduto(){
    	return this.Produto;
    }    
    
    /**
     * Declared after its accessors, which Java permits; it starts null like the other two product
     * fields.
     */
    private List<Produto> Produto;



	public JSONArray getProdutos() {
        return Produtos;
    }


    /**
     * Keeps the same JSONArray instance, not a copy.
     */
    public void setProdutos(JSONArray produtos) {
        // Needs no this prefix because the field is capitalised and the parameter is not, so the
        // names never clash.
        Produtos = produtos;
    }


    public String getDescricao() {
        return Descricao;
    }

    public void setDescricao(String descricao) {
        Descricao = descricao;
    }

    public int getIdCategoria() {
        return IdCategoria;
    }

    public void setIdCategoria(int idCategoria) {
        IdCategoria = idCategoria;
    }

    public int getOrdem() {
        return Ordem;
    }

    public void setOrdem(int ordem) {
        Ordem = ordem;
    }

    public int getQuantidadeMaxima() {
        return QuantidadeMaxima;
    }

    public void setQuantidadeMaxima(int quantidadeMaxima) {
        QuantidadeMaxima = quantidadeMaxima;
    }

    public int getQuantidadeMinima() {
        return QuantidadeMinima;
    }

    public void setQuantidadeMinima(int quantidadeMinima) {
        QuantidadeMinima = quantidadeMinima;
    }

    public int getQuantidadeMaximaAtual() {
        return QuantidadeMaximaAtual;
    }

    public void setQuantidadeMaximaAtual(int quantidadeMaximaAtual) {
        QuantidadeMaximaAtual = quantidadeMaximaAtual;
    }

    public int getQuantidadeMinimaAtual() {
        return QuantidadeMinimaAtual;
    }

    public void setQuantidadeMinimaAtual(int quantidadeMinimaAtual) {
        QuantidadeMinimaAtual = quantidadeMinimaAtual;
    }

    public List<ProdutoVO> getProdutosVO() {
        return ProdutosVO;
    }

    /**
     * Like the other collection setters, this keeps the given reference and accepts null.
     */
    public void setProdutosVO(List<ProdutoVO> produtosVO) {
        ProdutosVO = produtosVO;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
