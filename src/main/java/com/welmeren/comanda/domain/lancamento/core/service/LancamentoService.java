/*
 * Process-wide singleton holding the state of the current sale: the selected order and launch
 * codes, the cached orders, the persisted orders, the menu, a description, a coupon number and two
 * flags. iniciarVenda resets the persisted orders and the launch mode flags in
 * ConfiguracoesService. The cache is created once in the constructor and is replaced only through
 * setPedidosCache. getIdsPedidos merges order codes from both lists into one sorted list, which
 * getPedidoIndex searches. Lazy getters replace a null menu, description or persisted list with an
 * empty one.
 */
package com.welmeren.comanda.domain.lancamento.core.service;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.Cardapio;
import com.welmeren.comanda.domain.lancamento.core.interfaces.ILancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LancamentoService implements ILancamentoService {

    private long codigoPedidoSelecionado;
    private long codigoLancamentoAtual;
    private List<Pedido> pedidosCache;
    /**
     * Null until iniciarVenda, addPedidosPersistidos or the lazy getter assigns a list.
     */
    private List<Pedido> pedidosPersistidos;
    private boolean solicitarAtendente;
    private boolean permitidoLancarPrecoZero;
    private Cardapio cardapio;
    private String descricaoAtendimento;
    private long numeroCupom;

    private static LancamentoService service;

    /**
     * Creates the single instance on the first call and returns that same instance afterwards; the
     * private constructor makes this the only way to obtain one.
     */
    public static LancamentoService getInstance() {

        if (service == null) {
            service = new LancamentoService();
        }

        return service;
    }

    /**
     * Starts with an empty cache, so getPedidosCache returns a list until someone calls
     * setPedidosCache with null.
     */
    private LancamentoService() {
        setPedidosCache(new ArrayList<>());
    }

    @Override
    public long getCodigoPedidoSelecionado() {
        return codigoPedidoSelecionado;
    }

    @Override
    public void setCodigoPedidoSelecionado(long codigoPedidoSelecionado) {
        this.codigoPedidoSelecionado = codigoPedidoSelecionado;
    }

    @Override
    public long getCodigoLancamentoAtual() {
        return codigoLancamentoAtual;
    }

    @Override
    public void setCodigoLancamentoAtual(long codigoLancamentoAtual) {
        this.codigoLancamentoAtual = codigoLancamentoAtual;
    }

    @Override
    public List<Pedido> getPedidosCache() {
        return pedidosCache;
    }

    /**
     * Sets the client name on every item of each order whose code matches, in both the cache and
     * the persisted list. The non-zero test means passing 0 renames nothing, so orders with code 0
     * are never touched.
     */
    public void renomearCliente(String nomeCliente, long codigoPedido) {

        for (Pedido p : getPedidosCache()) {
            if (p.getCodigoPedido() != 0 && p.getCodigoPedido() == codigoPedido) {
                for (ItemPedido i : p.getItens()) {
                    i.setNomeCliente(nomeCliente);
                }
            }
        }

        for (Pedido p : getPedidosPersistidos()) {
            if (p.getCodigoPedido() != 0 && p.getCodigoPedido() == codigoPedido) {
                for (ItemPedido i : p.getItens()) {
                    i.setNomeCliente(nomeCliente);
                }
            }
        }
    }

    @Override
    public void setPedidosCache(List<Pedido> pedidosCache) {
        this.pedidosCache = pedidosCache;
    }

    /**
     * Creating an empty menu on demand keeps the AddProdutoService lookups from seeing a null
     * menu.
     */
    public Cardapio getCardapio() {
        if (cardapio == null) {
            setCardapio(new Cardapio());
        }
        return cardapio;
    }

    public void setCardapio(Cardapio cardapio) {
        this.cardapio = cardapio;
    }

    public boolean isPermitidoLancarPrecoZero() {
        return permitidoLancarPrecoZero;
    }

    public void setPermitidoLancarPrecoZero(boolean permitidoLancarPrecoZero) {
        this.permitidoLancarPrecoZero = permitidoLancarPrecoZero;
    }

    /**
     * An unset description reads as an empty string, never null.
     */
    public String getDescricaoAtendimento() {
        if (descricaoAtendimento == null) {
            setDescricaoAtendimento("");
        }
        return descricaoAtendimento;
    }

    public void setDescricaoAtendimento(String descricaoAtendimento) {
        this.descricaoAtendimento = descricaoAtendimento;
    }

    public long getNumeroCupom() {
        return numeroCupom;
    }

    public void setNumeroCupom(long numeroCupom) {
        this.numeroCupom = numeroCupom;
    }

    /**
     * Starts a sale. It clears the persisted orders but leaves the cache as it is, resets the
     * fiscal coupon flag, and stores the description and coupon number. When lancamentoAtendimento
     * is true, all four launch mode flags are switched off; otherwise each copies the matching
     * module setting from the system configuration. The table-delivery flag set here decides which
     * code AddProdutoService uses as the order code.
     */
    public void iniciarVenda(boolean lancamentoAtendimento, String descricaoAtendimento, long numeroCupom) {

        setPedidosPersistidos(new ArrayList<>());

        /*
            Resetando CupomFiscalEmitido
             */
        ConfiguracoesService.getInstance().getLancamento().setCupomFiscalEmitido(false);

        setDescricaoAtendimento(descricaoAtendimento);
        setNumeroCupom(numeroCupom);

        if (lancamentoAtendimento) {

            ConfiguracoesService.getInstance().getLancamento().setLancamentoMesa(false);
            ConfiguracoesService.getInstance().getLancamento().setLancamentoCartao(false);
            ConfiguracoesService.getInstance().getLancamento().setLancamentoCadeira(false);
            ConfiguracoesService.getInstance().getLancamento().setLancamentoCartaoEntregarNaMesa(false);

        } else {

            ConfiguracoesService.getInstance().getLancamento().setLancamentoMesa(ConfiguracoesService.getInstance().getSistema().isModuloMesa());
            ConfiguracoesService.getInstance().getLancamento().setLancamentoCartao(ConfiguracoesService.getInstance().getSistema().isModuloCartao());
            ConfiguracoesService.getInstance().getLancamento().setLancamentoCadeira(ConfiguracoesService.getInstance().getSistema().isModuloCadeira());
            ConfiguracoesService.getInstance().getLancamento().setLancamentoCartaoEntregarNaMesa(ConfiguracoesService.getInstance().getSistema().isModuloCartaoEntregarNaMesa());

        }

        ConfiguracoesService.getInstance().getLancamento().setLancamentoAtendimento(lancamentoAtendimento);
        // Runs after the mode flags are set and copies the configured ask-for-attendant setting
        // into this service.
        setSolicitarAtendente(ConfiguracoesService.getInstance().getLancamento().isPedirAtendente());

    }

    private void setPedidosPersistidos(List<Pedido> pedidos) {
        this.pedidosPersistidos = pedidos;
    }

    /**
     * Matches persisted orders by launch code against the current launch code, not by order code.
     * Unlike the AddProdutoService lookups, it returns null when nothing matches.
     */
    public Pedido getPedidoPersistidoSelecionado() {
        for (Pedido p : LancamentoService.getInstance().getPedidosPersistidos()) {
            if (p.getCodigoLancamento() == LancamentoService.getInstance().getCodigoLancamentoAtual()) {
                return p;
            }
        }
        return null;
    }

    public List<Pedido> getPedidosPersistidos() {
        if (pedidosPersistidos == null) {
            addPedidosPersistidos(new ArrayList<>());
        }
        return pedidosPersistidos;
    }

    /**
     * Merges incoming orders into the persisted list. Stored orders whose code appears in pedidos
     * are dropped, then every incoming order is appended, so a re-sent order replaces its old copy
     * and moves to the end. Example: stored codes [1,2] with incoming [2,3] give [1,2,3], where 2
     * is the new copy. A new list is assigned on each call.
     */
    public void addPedidosPersistidos(List<Pedido> pedidos) {
        List<Pedido> lista = new ArrayList<>();

        if (pedidosPersistidos != null && pedidos != null) {
            for (Pedido p : pedidosPersistidos) {
                boolean jaExiste = false;
                for (Pedido p2 : pedidos) {
                    if (p.getCodigoPedido() == p2.getCodigoPedido()) {
                        jaExiste = true;
                    }
                }
                if (!jaExiste) {
                    lista.add(p);
                }
            }
        }

        lista.addAll(pedidos);

        this.pedidosPersistidos = lista;
    }

    public boolean isSolicitarAtendente() {
        return solicitarAtendente;
    }

    public void setSolicitarAtendente(boolean solicitarAtendente) {
        this.solicitarAtendente = solicitarAtendente;
    }

    /**
     * Marks every order as not to print and clears the print flag on each product and on its kit,
     * additional and happy-hour sub-products. The given orders are changed in place and the same
     * list is returned.
     */
    public List<Pedido> desabilitarImpressao(List<Pedido> pedidos) {

        for (Pedido pedido : pedidos) {
            pedido.setImprimirPedido("Não");

            for (ItemPedido item : pedido.getItens()) {
                for (ProdutoPedido produto : item.getProdutos()) {
                    produto.setImprimirItem(false);

                    for (ProdutoPedido adicional : produto.getProdutosKitLancado()) {
                        adicional.setImprimirItem(false);
                    }

                    for (ProdutoPedido adicional : produto.getProdutosAdicionalLancado()) {
                        adicional.setImprimirItem(false);
                    }

                    for (ProdutoPedido adicional : produto.getProdutosHappyHourLancado()) {
                        adicional.setImprimirItem(false);
                    }

                }
            }
        }

        return pedidos;
    }

    /**
     * Builds a sorted list of distinct order codes. It starts with the current launch code when
     * that code is positive, then adds each code from the cached and persisted orders, including
     * 0. Example: launch 7, cache [3,7] and persisted [5] give [3,5,7].
     */
    @Override
    public List<Long> getIdsPedidos() {

        List<Long> codigoPedidos = new ArrayList<>();

        if (getCodigoLancamentoAtual() > 0 && !codigoPedidos.contains(getCodigoLancamentoAtual())) {
            codigoPedidos.add(getCodigoLancamentoAtual());
        }

        for (Pedido p : getPedidosCache()) {
            if (!codigoPedidos.contains(p.getCodigoPedido())) {
                codigoPedidos.add(p.getCodigoPedido());
            }
        }

        for (Pedido p : getPedidosPersistidos()) {
            if (!codigoPedidos.contains(p.getCodigoPedido())) {
                codigoPedidos.add(p.getCodigoPedido());
            }
        }

        Collections.sort(codigoPedidos);

        return codigoPedidos;
    }

    /**
     * Returns the position of the code within getIdsPedidos; an unknown code returns 0, which
     * cannot be told apart from the first entry.
     */
    public int getPedidoIndex(long codigoPedido) {
        List<Long> codigoPedidos = getIdsPedidos();
        int index = 0;

        for (int i = 0; i < codigoPedidos.size(); i++) {
            // The boxed Long is unboxed by == against the long, so values compare numerically
            // rather than by reference.
            if (codigoPedidos.get(i) == codigoPedido) {
                index = i;
                break;
            }
        }

        return index;
    }


    /**
     * Removes one persisted order with the given code. When several orders share that code, the
     * last one is removed, because the loop keeps overwriting indexRemover. No match changes
     * nothing.
     */
    public void removerPedidoPersistido(long codigoPedido) {

        int indexRemover = -1;

        for (int i = 0; i < getInstance().getPedidosPersistidos().size(); i++) {
            if (getInstance().getPedidosPersistidos().get(i).getCodigoPedido() == codigoPedido) {
                indexRemover = i;
            }
        }

        if (indexRemover >= 0) {
            // An int argument selects List.remove(int), so the order is removed by position.
            getInstance().getPedidosPersistidos().remove(indexRemover);
        }
    }
}
