package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Static helpers over LancamentoService's order lists. Methods fetch the cache again on every
 * access and rely on each call returning the same list: obterIndexPedido adds a pedido, and
 * addItemLancado then reads it back by index.
 */
public class LancamentoHelper {

    /**
     * Adiciona um item lançado ao pedido ou substitui o existente.
     * @param itemPedido O item pedido.
     */
    public static void addItemLancado(ItemPedido itemPedido) {

        // Runs before storing, so contemObservacao matches the item's current products.
        atualizarInformacoesItem(itemPedido);

        int index = obterIndexPedido(itemPedido);

        // The item list is rebuilt rather than edited in place. Existing items keep their order, a
        // match is swapped in at its own position, and a new item goes to the end.
        List<ItemPedido> itensPedido = new ArrayList<>();

        boolean acrescentou = false;

        // Links the item to the pedido that owns it, which may have just been created at index 0.
        itemPedido.setIdPedido(LancamentoService.getInstance().getPedidosCache().get(index).getId());

        // Verifica se existem itens na lista de pedidos.
        if (LancamentoService.getInstance().getPedidosCache().get(index).getItens().size() > 0) {

            // Every existing item with the same ID is replaced, so duplicates all become this one
            // instance. Existing items need non-null IDs, since equals is called on them.
            for (ItemPedido i : LancamentoService.getInstance().getPedidosCache().get(index).getItens()) {

                // Se ele já existir, substitui pelo novo item.
                if (i.getId().equals(itemPedido.getId())) {
                    itensPedido.add(itemPedido);
                    acrescentou = true;
                } else {
                    itensPedido.add(i);
                }
            }
        }

        // Item ainda não existe no pedido.
        if (!acrescentou) {
            itensPedido.add(itemPedido);
        }

        LancamentoService.getInstance().getPedidosCache().get(index).setItens(itensPedido);
    }

    /**
     * Faz a varredura na lista de pedidos em aberto de acordo com o código do pedido e retorna seu index.
     * Se o pedido não existir, cria um novo no início da lista.
     *
     * @param itemPedido O item no pedido.
     * @return O index do pedido.
     */
    private static int obterIndexPedido(ItemPedido itemPedido) {

        int indexPedido = -1;

        boolean jaExiste = false;

        if (LancamentoService.getInstance().getPedidosCache().size() > 0) {

            for (int i = 0; i < LancamentoService.getInstance().getPedidosCache().size(); i++) {

                // Matching is by codigoPedido only, and the first pedido with that code wins.
                if (LancamentoService.getInstance().getPedidosCache().get(i).getCodigoPedido() == itemPedido.getCodigoPedido()) {
                    indexPedido = i;
                    jaExiste = true;
                    break;
                }
            }

        }

        // A missing pedido is inserted at the front, shifting the others up by one, so the
        // returned index is 0.
        if (!jaExiste) {
            Pedido pedido = newPedido(itemPedido);
            indexPedido = 0;
            LancamentoService.getInstance().getPedidosCache().add(indexPedido, pedido);
        }
        return indexPedido;
    }

    /**
     * Recomputes contemObservacao from scratch. It is false unless some product has a non-null,
     * non-empty observacoesProduto, and whitespace-only text still counts. The caller ignores the
     * returned item.
     */
    private static ItemPedido atualizarInformacoesItem(ItemPedido item) {

        item.setContemObservacao(false);

        for (int i=0; i<item.getProdutos().size(); i++) {

            if (item.getProdutos().get(i).getObservacoesProduto() != null &&
                    !item.getProdutos().get(i).getObservacoesProduto().equals("")) {

                item.setContemObservacao(true);
            }
        }

        return item;
    }

    /**
     * Remove um item do pedido através do seu ID único.
     *
     * @param id ID único do item.
     *
     * @return Retorna sucesso da operação. True para item encontrado, falso para item não encontrado.
     */
    public static boolean removerItemLancado(UUID id) {
        return removerItem(id, LancamentoService.getInstance().getPedidosCache());
    }

    /**
     * Remove um produto do pedido através do seu ID único.
     *
     * @param id ID único do produto.
     *
     * @return Retorna sucesso da operação. True para produto encontrado, falso para produto não encontrado.
     */
    public static boolean removerProdutoPersistido(UUID id) {
        // Works on the persisted list, while removerProdutoLancado works on the cache.
        return removerProduto(id, LancamentoService.getInstance().getPedidosPersistidos());
    }

    /**
     * Remove um produto do pedido através do seu ID único.
     *
     * @param id ID único do produto.
     *
     * @return Retorna sucesso da operação. True para produto encontrado, falso para produto não encontrado.
     */
    public static boolean removerProdutoLancado(UUID id) {
        return removerProduto(id, LancamentoService.getInstance().getPedidosCache());
    }

    /**
     * Remove um item do pedido através do seu ID único.
     *
     * @param id ID único do item.
     * @param pedidos Lista de pedidos.
     * @return Retorna sucesso da operação. True para item encontrado, falso para item não encontrado.
     */
    private static boolean removerItem(UUID id, List<Pedido> pedidos) {

        boolean encontrado = false;
        int i = 0;
        int j = 0;

        // break leaves only the inner loop, so the scan continues through later pedidos. If an ID
        // occurs more than once, the last match is the one removed, and only one item is removed
        // per call.
        for (int k1 = 0; k1 < pedidos.size(); k1++) {

            for (int k2 = 0; k2 < pedidos.get(k1).getItens().size(); k2++) {

                if (pedidos.get(k1).getItens().get(k2).getId().equals(id)) {
                    encontrado = true;
                    i = k1;
                    j = k2;
                    break;
                }
            }
        }

        if (encontrado) {
            pedidos.get(i).getItens().remove(j);
        }

        return encontrado;
    }

    /**
     * Remove um produto do pedido através do seu ID único.
     *
     * @param id ID único do produto.
     * @param pedidos Lista de pedidos.
     * @return Retorna sucesso da operação. True para produto encontrado, falso para produto não encontrado.
     */
    private static boolean removerProduto(UUID id, List<Pedido> pedidos) {

        boolean encontrado = false;
        int i = 0;
        int j = 0;
        int k = 0;

        // Pesquisa o produto na lista de pedidos.
        for (int k1 = 0; k1 < pedidos.size(); k1++) {

            for (int k2 = 0; k2 < pedidos.get(k1).getItens().size(); k2++) {

                for (int k3 = 0; k3 < pedidos.get(k1).getItens().get(k2).getProdutos().size(); k3++) {

                    // break leaves only the innermost loop, so with a repeated product ID the last
                    // match found is used.
                    if (pedidos.get(k1).getItens().get(k2).getProdutos().get(k3).getId().equals(id)) {
                        i = k1;
                        j = k2;
                        k = k3;
                        encontrado = true;
                        break;
                    }
                }
            }
        }

        // An item with a single product is removed whole through removerItem, which searches again
        // by the item's ID. Otherwise only the product is dropped and its sold quantity is taken
        // off the item: quantity 3 minus a product sold as 1 leaves 2.
        if (encontrado) {

            // O item encontrado não possui mais de um produto vinculado.
            if (pedidos.get(i).getItens().get(j).getProdutos().size() <= 1) {

                // Remove o item da lista de itens.
                return removerItem(pedidos.get(i).getItens().get(j).getId(), pedidos);
            } else {

                // Altera a quantidade do item.
                pedidos.get(i).getItens().get(j).setQuantidade(pedidos.get(i).getItens().get(j).getQuantidade() -
                        pedidos.get(i).getItens().get(j).getProdutos().get(k).getQuantidadeVendida());

                // Remove o produto do item.
                pedidos.get(i).getItens().get(j).getProdutos().remove(k);
            }
        }

        return encontrado;
    }

    private static Pedido newPedido(ItemPedido item) {

        Pedido pedido = new Pedido();
        // id is a random UUID that items link to through setIdPedido. pedidoId is a separate value
        // from gerarId.
        pedido.setId(UUID.randomUUID());
        pedido.setCodigoColetor(ConfiguracoesService.getInstance().getColetor().getCodigo());
        pedido.setSetor(String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo()));
        pedido.setLoja(ConfiguracoesService.getInstance().getApi().getCodigoLoja());
        pedido.setCodigoLancamento(item.getCodigoLancamento());
        pedido.setCodigoPedido(item.getCodigoPedido());
        pedido.setCodigoCupomFiscal(LancamentoService.getInstance().getNumeroCupom());
        pedido.setCodigoLancamentoOrigem(0);
        // Atendimento mode overrides the configured mode. The result is upper-cased, so it becomes
        // "BALCÃO".
        pedido.setModoOperacao(
                (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento() ? "Balcão" :
                        ConfiguracoesService.getInstance().getLancamento().getModoOperacao()).toUpperCase()
        );
        pedido.setCodigoPromoter(0);
        pedido.setPedidoId(gerarId());
        pedido.setGuidColetor(ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        pedido.setImprimirPedido("Sim");
        pedido.setCliente(ConfiguracoesService.getInstance().getCliente());
        pedido.setLancamentoCadeira(ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira());
        pedido.setLancamentoMesa(ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa());
        // Cartão is the inverse of the mesa flag, so a cadeira launch without mesa is also marked
        // cartão.
        pedido.setLancamentoCartao(!ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa());
        pedido.setLancamentoCartaoEntregarNaMesa(ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa());
        pedido.setExpandido(true);
        pedido.setVisivel(true);
        // Must stay after the code and launch flags are set, because the description is built from
        // them.
        pedido.setDescricaoPedido(obterDescricaoPedido(pedido.getCodigoPedido(), pedido.isLancamentoCadeira(), pedido.isLancamentoCartao()));
        // Stores the negation of the configuration setting.
        pedido.setImprimirTicketUmAUm(!ConfiguracoesService.getInstance().getLancamento().isImprimirTicketUmAUmNaComanda());

        return pedido;
    }

    /**
     * Concatenates the millisecond clock and a random UUID string: 13 digits plus 36 characters
     * gives 49. Lower-casing leaves the digits and UUID hex unchanged. Any exception is swallowed,
     * and whatever was appended by then is returned.
     */
    public static String gerarId() {

        StringBuilder sb = new StringBuilder();

        try {
            long agora = System.currentTimeMillis();
            String uuid = UUID.randomUUID().toString();
            sb.append(agora);
            sb.append(uuid);
        } catch (Exception ignored) {
        }

        return sb.toString().toLowerCase();
    }

    /**
     * Gera uma cor randômica semitransparente.
     *
     * @return Retorna uma cor randômica.
     */
    private static int getRandomColor() {

        Random rnd = new Random();
        // nextInt(0xFF) yields 0 to 254 per channel, so 255 never appears. Alpha is fixed at 0x2d,
        // which is 45 of 255, about 18% opacity.
        int color = 0x2d000000 | (rnd.nextInt(0x000000FF) << 16) | (rnd.nextInt(0x000000FF) << 8) | rnd.nextInt(0x000000FF);

        return color;
    }

    /**
     * Obtém a quantidade de um produto lançado, levando em consideração o produto pai e o produto filho.
     * O produto pode ser lançado diretamente através do cardápio, ou indiretamente através da seleção de um adicional.
     * @param codigoProduto O código do produto.
     * @return Retorna a quantidade lançada do produto.
     */
    public static double getQuantidadeProdutoPaiEFilhoLancado(long codigoProduto) {

        // Sums direct sales plus one level of adicionais and kit entries; deeper nesting is not
        // visited. Products still in launch are skipped. Code 10 sold as 2 directly and as 1
        // adicional gives 3.
        double quantidadeLancada = 0;

        for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {

            for (ItemPedido item : pedido.getItens()) {

                for (ProdutoPedido produto : item.getProdutos()) {

                    // Ignora os produtos ainda em lançamento.
                    if (!produtoEmLancamento(produto.getId())) {

                        // Soma a quantidade do próprio produto.
                        if (produto.getCodigoProduto() == codigoProduto) {
                            quantidadeLancada += produto.getQuantidadeVendida();
                        }

                        // Verifica o adicional.
                        for (ProdutoPedido adicional : produto.getProdutosAdicionalLancado()) {

                            if (adicional.getCodigoProduto() == codigoProduto) {
                                quantidadeLancada += adicional.getQuantidadeVendida();
                            }
                        }

                        // Verifica o kit.
                        for (ProdutoPedido kit : produto.getProdutosKitLancado()) {

                            if (kit.getCodigoProduto() == codigoProduto) {
                                quantidadeLancada += kit.getQuantidadeVendida();
                            }
                        }
                    }
                }
            }
        }

        return quantidadeLancada;
    }

    /**
     * Obtém a quantidade de um produto removido nas composições de todos os lançamentos.
     * @param codigoProduto O código do produto.
     * @return Retorna a quantidade removida do produto.
     */
    public static double getQuantidadeComposicoesRemovidas(long codigoProduto) {

        // Same traversal and in-launch filter as above, with the per-product amount coming from
        // ComposicaoHelper.
        double quantidadeRemovida = 0;

        for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {

            for (ItemPedido item : pedido.getItens()) {

                for (ProdutoPedido produto : item.getProdutos()) {

                    // Ignora os produtos ainda em lançamento.
                    if (!produtoEmLancamento(produto.getId())) {

                        // Obtém as composições removidas.
                        quantidadeRemovida += ComposicaoHelper.getQuantidadeComposicoesRemovidas(produto, codigoProduto);
                    }
                }
            }
        }

        return quantidadeRemovida;
    }

    /**
     * Obtém a quantidade de um produto lançado (não removido) nas composições de todos os lançamentos.
     * @param codigoProduto O código do produto.
     * @return Retorna a quantidade lançada do produto.
     */
    public static double getQuantidadeComposicaoLancada(long codigoProduto) {

        double quantidadeLancada = 0;

        for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {

            for (ItemPedido item : pedido.getItens()) {

                for (ProdutoPedido produto : item.getProdutos()) {

                    // Ignora os produtos ainda em lançamento.
                    if (!produtoEmLancamento(produto.getId())) {

                        // Obtém as composições lançadas.
                        quantidadeLancada += ComposicaoHelper.getQuantidadeComposicaoLancada(produto, codigoProduto);
                    }
                }
            }
        }

        return quantidadeLancada;
    }

    /**
     * Priority is atendimento mode, then cadeira, then cartão, else mesa. With an empty
     * atendimento description, trim drops the trailing space and the result is "ATENDIMENTO".
     */
    public static String obterDescricaoPedido(long codigoPedido, boolean lancamentoCadeira, boolean lancamentoCartao) {

        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {
            String descricaoAtendimento = LancamentoService.getInstance().getDescricaoAtendimento().isEmpty() ? "" : LancamentoService.getInstance().getDescricaoAtendimento();
            return ("ATENDIMENTO " + descricaoAtendimento).trim();
        } else if (lancamentoCadeira) {

            // A cadeira launch with code 0 or less is described as plain "MESA", with no number.
            if (codigoPedido <= 0) {
                return "MESA";
            } else {
                return "CADEIRA " + codigoPedido;
            }
        } else if (lancamentoCartao) {
            return "CARTÃO " + codigoPedido;
        } else {
            return "MESA " + codigoPedido;
        }
    }

    /**
     * Verifica se um produto está em lancamento.
     * O produto em lancamento existe apenas em memória, até ser confirmado por parte do operador.
     * @param itemId Id único do produto.
     * @return True para encontrado e falso para não encontrado.
     */
    public static boolean produtoEmLancamento(UUID itemId) {

        // Percorre os itens do complemento.
        for (ItemPedido itemComplemento : ComplementoHelper.getItensLancadosComplemento()) {

            for (ProdutoPedido produto : itemComplemento.getProdutos()) {

                if (produto.getId().equals(itemId)) {
                    return true;
                }
            }
        }

        // Percorre o item do fracionamento.
        for (ProdutoPedido produto : FracaoHelper.getItemFracionadoEmLancamento().getProdutos()) {

            if (produto.getId().equals(itemId)) {
                return true;
            }
        }

        // Verifica o item pai ainda em lancamento.
        if (ComplementoHelper.getItemPai().getProdutoEmLancamento() != null) {

            if (ComplementoHelper.getItemPai().getProdutoEmLancamento().getId().equals(itemId)) {
                return true;
            }
        }

        // Only these three in-memory sources count as in launch; a product reachable only from the
        // caches is not.
        return false;
    }

    public static String getDescricaoItemMensagem(long codigoPedido, String descricaoItem) {

        String tipoPedido;

        // Negative codes mean atendimento. Zero falls into the mesa/cartão branch like any
        // positive code.
        if (codigoPedido < 0) {
            tipoPedido = "Atendimento ";
        } else {

            // Decided by the enabled modules, not by the pedido's own flags, so mesa or cadeira
            // enabled always gives "Mesa ".
            if (ConfiguracoesService.getInstance().getSistema().isModuloMesa() || ConfiguracoesService.getInstance().getSistema().isModuloCadeira()) {
                tipoPedido = "Mesa ";
            } else {
                tipoPedido = "Cartão ";
            }
        }

        return tipoPedido + descricaoItem;
    }

    public static String getDescricaoSearchViewMapa() {

        if (ConfiguracoesService.getInstance().getSistema().isModuloMesa() || ConfiguracoesService.getInstance().getSistema().isModuloCadeira()) {
            return "Pesquisar mesa";
        } else {
            return "Pesquisar cartão";
        }
    }

    public static String getDescricaoDialogContaEntregarMesa() {

        if (ConfiguracoesService.getInstance().getSistema().isModuloCartaoEntregarNaMesa()) {
            return "Número da mesa";
        } else {
            return "Número do cartão";
        }
    }

    public static String getCabecalhoDialogContaEntregarMesa() {

        if (ConfiguracoesService.getInstance().getSistema().isModuloCartaoEntregarNaMesa()) {
            return "Informe o número da mesa";
        } else {
            return "Informe o número do cartão";
        }
    }

    public static String getDescricaoSearchViewAtendimento() {
        return "Pesquisar atendimento";
    }
}
