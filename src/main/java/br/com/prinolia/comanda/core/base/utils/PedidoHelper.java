/*
 * Order-entry state kept in one lazily created instance that any screen can reach: product and
 * subgroup lists, a map of product lists, menu grid metrics, totals, and references to a
 * FragmentManager, a button and a FinalizarPedidoService. Almost all members are plain getters and
 * setters that store references as given, so lists and the map are shared, not copied. setInstance
 * replaces the instance; passing null makes the next getInstance build a fresh one with every
 * field back to its default.
 */
package br.com.prinolia.comanda.core.base.utils;

import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import br.com.prinolia.comanda.legado.api.FinalizarPedidoService;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.legado.entity.SubgrupoApi;

import java.util.HashMap;
import java.util.List;

public class PedidoHelper {

    private static PedidoHelper instance;
    /**
     * No member of this class assigns it after its initial 0.
     */
    private long numMesa = 0;
    private FragmentManager fragmentManager;
    private List<ProdutoVO> listProdutosMesa;
    private FinalizarPedidoService finalizarPedidoService;
    /**
     * Separate from listProdutosMesa; the two lists are set and read independently and are never
     * synced here.
     */
    private List<ProdutoVO> ArmazenaLista;
    // Desabilitar as ações caso mesa ja lancada
    private boolean bloquearLancMesa = false;
    // guarda o id da categoria do produto
    private long idCategoriaSelecionado = 0;
    // Define se o pedido eh fracionado
    private boolean pedidoFracionado = false;

    private int numLinhasCardapio = 0;
    /**
     * Both start at 0 and are normally set together by setNumLinhasCardapio; their own setters
     * overwrite one without touching the other.
     */
    private int fimListaCardapio;
    private int inicioListaCardapio;
    /**
     * Generic menu button height, kept alongside the Inteiro and Fracionado variants; none of them
     * is derived from another here.
     */
    private int alturaBotaoCardapio = 0;
    private int larguraBotao;
    /**
     * Row counts for the two menu variants; unlike setNumLinhasCardapio, their setters do not
     * update the start and end indexes.
     */
    private int numLinhasCardapioInteiro = 0;
    private int numLinhasCardapioFracionado = 0;
    private int alturaBotaoCardapioInteiro = 0;
    private int alturaBotaoCardapioFrancionado = 0;
    private Button btnFinalizar;
    private double valorDesconto = 0;
    private double valorTotal;
    private double valorSubTotal;
    private double valorServico;
    private String imprimirPedido;
    private String numCartao;

    /**
     * produtoApiList and produtoApiAllList are separate references; nothing here keeps one a
     * subset of the other.
     */
    private List<ProdutoApi> produtoApiList;
    private List<SubgrupoApi> subgrupoApiList;
    private List<ProdutoApi> produtoApiAllList;

    /**
     * Starts as an empty map; the getter returns this live map, so callers that add to it change
     * the shared state.
     */
    private HashMap<String, List<ProdutoVO>> hashMapSubgrupoeProdutos = new HashMap<>();


    public HashMap<String, List<ProdutoVO>> getHashMapSubgrupoeProdutos() {
        return hashMapSubgrupoeProdutos;
    }

    public void setHashMapSubgrupoeProdutos(HashMap<String, List<ProdutoVO>> hashMapSubgrupoeProdutos) {
        this.hashMapSubgrupoeProdutos = hashMapSubgrupoeProdutos;
    }

    public Button getBtnFinalizar() {
        return btnFinalizar;
    }

    public void setBtnFinalizar(Button btnFinalizar) {
        this.btnFinalizar = btnFinalizar;
    }

    private PedidoHelper(){

    }

    /**
     * Creates the instance on the first call and returns the same one afterwards, until
     * setInstance swaps it.
     */
    public static PedidoHelper getInstance(){
        if (instance == null) {
            instance = new PedidoHelper();
        }
        return instance;
    }

    public long getIdCategoriaSelecionado() {
        return idCategoriaSelecionado;
    }

    public void setIdCategoriaSelecionado(long idCategoriaSelecionado) {
        this.idCategoriaSelecionado = idCategoriaSelecionado;
    }

    /**
     * Passing null discards all held state; the next getInstance call returns a new instance with
     * default values.
     */
    public static void setInstance(PedidoHelper instance) {
        PedidoHelper.instance = instance;
    }

    public long getNumMesa() {
        return numMesa;
    }

    /**
     * Returns the FragmentManager stored by setFragmentManager, which is null until that is
     * called.
     */
    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public List<ProdutoVO> getListProdutosMesa() {
        return listProdutosMesa;
    }

    public void setListProdutosMesa(List<ProdutoVO> listProdutosMesa) {
        // Stores the list reference as given; null is accepted and returned as is by
        // getListProdutosMesa.
        this.listProdutosMesa = listProdutosMesa;
    }

    public FinalizarPedidoService getFinalizarPedidoService() {
        return finalizarPedidoService;
    }

    public void setFinalizarPedidoService(FinalizarPedidoService finalizarPedidoService) {
        this.finalizarPedidoService = finalizarPedidoService;
    }

    public List<ProdutoVO> getArmazenaLista() {
        return ArmazenaLista;
    }

    public void setArmazenaLista(List<ProdutoVO> armazenaLista) {
        ArmazenaLista = armazenaLista;
    }

    public boolean isBloquearLancMesa() {
        return bloquearLancMesa;
    }

    public void setBloquearLancMesa(boolean bloquearLancMesa) {
        this.bloquearLancMesa = bloquearLancMesa;
    }

    public int getNumLinhasCardapio() {
        return numLinhasCardapio;
    }

    public void setNumLinhasCardapio(int numLinhasCardapio) {
        this.numLinhasCardapio = numLinhasCardapio;
        // cada linha do cardapio tem 3 produtos
        this.inicioListaCardapio = numLinhasCardapio * 3;

        // The end index sits one below the start, e.g. 4 rows give start 12 and end 11; calling
        // this after setInicioListaCardapio or setFimListaCardapio overwrites both values.
        this.fimListaCardapio = this.inicioListaCardapio - 1;

    }

    public int getInicioListaCardapio() { return inicioListaCardapio; }

    public int getFimListaCardapio() {
        return fimListaCardapio;
    }

    public int getAlturaBotaoCardapio() {
        return alturaBotaoCardapio;
    }

    public void setAlturaBotaoCardapio(int alturaBotaoCardapio) {
        this.alturaBotaoCardapio = alturaBotaoCardapio;
    }

    public int getAlturaBotaoCardapioInteiro() {
        return alturaBotaoCardapioInteiro;
    }

    public void setAlturaBotaoCardapioInteiro(int alturaBotaoCardapioInteiro) {
        this.alturaBotaoCardapioInteiro = alturaBotaoCardapioInteiro;
    }

    public int getAlturaBotaoCardapioFrancionado() {
        return alturaBotaoCardapioFrancionado;
    }

    public void setAlturaBotaoCardapioFrancionado(int alturaBotaoCardapioFrancionado) {
        this.alturaBotaoCardapioFrancionado = alturaBotaoCardapioFrancionado;
    }

    public int getNumLinhasCardapioInteiro() {
        return numLinhasCardapioInteiro;
    }

    public void setNumLinhasCardapioInteiro(int numLinhasCardapioInteiro) {
        this.numLinhasCardapioInteiro = numLinhasCardapioInteiro;
    }

    public int getNumLinhasCardapioFracionado() {
        return numLinhasCardapioFracionado;
    }

    public void setNumLinhasCardapioFracionado(int numLinhasCardapioFracionado) {
        this.numLinhasCardapioFracionado = numLinhasCardapioFracionado;
    }

    public void setInicioListaCardapio(int inicioListaCardapio) {
        this.inicioListaCardapio = inicioListaCardapio;
    }

    public void setFimListaCardapio(int fimListaCardapio) {
        this.fimListaCardapio = fimListaCardapio;
    }

    public int getLarguraBotao() {
        return larguraBotao;
    }

    public void setLarguraBotao(int larguraBotao) {
        this.larguraBotao = larguraBotao;
    }

    public void setValorDesconto(double valorDesconto){
        // Negative discounts are clamped to 0, e.g. -5.0 is stored as 0; zero and positive values
        // are kept as they are.
        this.valorDesconto = valorDesconto < 0 ? 0 : valorDesconto;
    }

    public double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorTotal(double valorTotal) {
        // Stored as given; this class does not derive the total from subtotal, service value and
        // discount.
        this.valorTotal = valorTotal;
    }

    public double getValorTotal() {
        return valorTotal;
    }

    public void setValorSubTotal(double valorSubTotal) {
        this.valorSubTotal = valorSubTotal;
    }

    public double getValorSubTotal() {
        return valorSubTotal;
    }

    public void setValorServico(double valorServico) {
        this.valorServico = valorServico;
    }

    public double getValorServico() {
        return valorServico;
    }

    public String getImprimirPedido() {
        return imprimirPedido;
    }

    public void setImprimirPedido(String imprimirPedido) {
        this.imprimirPedido = imprimirPedido;
    }

    public List<ProdutoApi> getProdutoApiList() {
        return produtoApiList;
    }

    public void setProdutoApiList(List<ProdutoApi> produtoApiList) {
        // Stores the caller's list itself, so later changes made through either reference are
        // visible to every user of the instance.
        this.produtoApiList = produtoApiList;
    }

    public List<SubgrupoApi> getSubgrupoApiList() {
        return subgrupoApiList;
    }

    public void setSubgrupoApiList(List<SubgrupoApi> subgrupoApiList) {
        this.subgrupoApiList = subgrupoApiList;
    }

    public List<ProdutoApi> getProdutoApiAllList() {
        return produtoApiAllList;
    }

    public void setProdutoApiAllList(List<ProdutoApi> produtoApiAllList) {
        this.produtoApiAllList = produtoApiAllList;
    }

}
