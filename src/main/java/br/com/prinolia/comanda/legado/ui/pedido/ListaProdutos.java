/*
 * Helper methods for the order screen that work on ProdutoVO lists. tratarProduto prepares a
 * product before it is added: item number, shared adicional GUID, mesa and promotional price. The
 * stock checks compute how much of one product code an order already uses and compare it with the
 * stock carried on the ProdutoVO and its compositions, but only when online stock is enabled in
 * ConfiguracoesService. The usage counts top-level items, their adicionais, kits and happy hour
 * items, and the components of composite products. addQuantidadeItem changes a product's quantity
 * directly in PedidoActivity.produtosSelecionados and scales its children with it.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.app.Activity;
import android.widget.Toast;

import br.com.prinolia.comanda.core.base.utils.ValidaPeriodoPromocao;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.Composicao;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import java.util.List;
import java.util.UUID;

/**
 * Classe com metodos com funcionalidades para o PedidoActivity
 */
public class ListaProdutos {

    /**
     * Description of the last composition found short of stock. The three-argument
     * verificarErrosBaixaEstoque sets it, and the Activity overload reads it right after that call
     * to build the warning, so it is static state shared across calls.
     */
    private static String NOME_COMPOSICAO;

    /**
     * Mutates vo and returns vo.clone(), so the caller gets the cloned object while the argument
     * keeps the changes too.
     */
    public static ProdutoVO tratarProduto(ProdutoVO vo, int NUMERO_ITEM){
        vo.setNumeroItem(NUMERO_ITEM);
        if(vo.getProdutosAdicionais().size() > 0){
            // One GUID links the parent to its adicionais and is created only when missing. Only
            // adicionais without their own GUID receive the parent's GUID and the parent code
            // parsed as a long; a non-numeric code throws NumberFormatException.
            if(vo.getGuidAdicional() == null || vo.getGuidAdicional().equals("")){
                vo.setGuidAdicional(UUID.randomUUID().toString());
            }
            for (int i = 0; i < vo.getProdutosAdicionais().size(); i++) {
                if(vo.getProdutosAdicionais().get(i).getGuidAdicional() == null || vo.getProdutosAdicionais().get(i).getGuidAdicional().equals("")){
                    vo.getProdutosAdicionais().get(i).setCodProdutoPrincipalAdicional(Long.parseLong(vo.getCodigo()));
                    vo.getProdutosAdicionais().get(i).setGuidAdicional(vo.getGuidAdicional());
                }
            }
        }
        // Mesa "0" is replaced by the current lancamento code from LancamentoService.
        if(vo.getNumMesaEntrega().equals("0")) vo.setNumMesaEntrega(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));

        if(ValidaPeriodoPromocao.validarDadosIniciaisPromocao(vo)){
            if (vo.isPromoPercentual()){
                // A percentual promotion treats precoPromocao as a percent off: precoVenda 20.0
                // with precoPromocao 10 gives 20.0 * 10 / 100 = 2.0 off, so 18.0. Otherwise
                // precoPromocao replaces the price.
                double promoPercentual = vo.getPrecoVenda() * vo.getPrecoPromocao() / 100.0;
                vo.setPrecoVenda(vo.getPrecoVenda() - promoPercentual);
                vo.setFlagPromocao(true);
            }else{
                vo.setPrecoVenda(vo.getPrecoPromocao());
                vo.setFlagPromocao(true);
            }
        }
        return vo.clone();
    }


    /**
     * The check runs only when online stock is enabled. qdtBackup is added to the quantity already
     * in the list before comparing. Returns true after showing the warning, as a Toast when
     * onDismiss is set or as a warning dialog otherwise.
     */
    public static boolean verificarErrosBaixaEstoque(Activity activity, ProdutoVO vo, List<ProdutoVO> produtoVOS, boolean onDismiss, double qdtBackup){

        if (ConfiguracoesService.getInstance().getLancamento().isEstoqueOnline()){
        double quantidadeTotal = getQuantidadeItem(vo, produtoVOS);
        if (verificarErrosBaixaEstoque(vo, quantidadeTotal + qdtBackup, produtoVOS)){

            String msg = "Quantidade indisponível em estoque.";

            // The composite message uses NOME_COMPOSICAO, which the call just above filled in when
            // it failed on a composition.
            if(vo.isProdutoComposto() && !vo.isProcessado()){
                msg = "Este produto é composto.\nQuantidade indisponível em estoque para a composição "+NOME_COMPOSICAO+".";
            }

            if(onDismiss){
                Toast.makeText(activity,msg, Toast.LENGTH_LONG).show();
            }else{
                ComandaMessage.displayMessage(activity,"Produto online.", msg, TipoMensagem.WARNING,false);
            }

            return true;
        }
        }
        return false;
    }

    /**
     * Returns false, meaning no error, when negative stock is allowed, when the product does not
     * use online stock, or when its code is "999".
     */
    public static boolean verificarErrosBaixaEstoque(ProdutoVO vo, double quantidadeTotal, List<ProdutoVO> produtoVOS){

        if ((ConfiguracoesService.getInstance().getLancamento().isPermitirNegativarEstoque())) return false;
        if (!vo.isBaixarEstoqueOnline()) return false;

        if (vo.getCodigo().equals("999")) return false;

        // An unprocessed composite product has each composition checked against its component
        // stock minus what the order already uses of that component.
        if (vo.isProdutoComposto() && !vo.isProcessado()){
            if(vo.getComposicoes() != null){

                for (Composicao composicao: vo.getComposicoes()) {
                    double qtdUtilizadaNoCupom = 0;
                    for (ProdutoVO produtoVO: produtoVOS) {
                        // Usage counts other unprocessed composites with a different code that
                        // share the component, at their quantity times their composition quantity.
                        // It also counts any other product whose code is the component's code.
                        if(produtoVO.isProdutoComposto() && !produtoVO.isProcessado()){
                            if(produtoVO.getComposicoes() != null && !produtoVO.getCodigo().equals(vo.getCodigo())){
                                for (Composicao composicao1: produtoVO.getComposicoes()){
                                    if(composicao1.getCodigoComposto().equals(composicao.getCodigoComposto())){
                                        qtdUtilizadaNoCupom += produtoVO.getQuantidade() * composicao1.getQuantidade();
                                    }
                                }
                            }
                        }else if (produtoVO.getCodigo().equals(composicao.getCodigoComposto())){
                            qtdUtilizadaNoCupom += produtoVO.getQuantidade();
                        }
                    }


                    // Example: composition quantity 2 and quantidadeTotal 3 need 6; stock 10 minus
                    // 5 already used leaves 5. Since 6 > 5 this is an error, and the first failing
                    // composition's description is stored.
                    if ((composicao.getQuantidade() * quantidadeTotal) > (composicao.getQuantidadeEstoque() - qtdUtilizadaNoCupom)){
                        NOME_COMPOSICAO = composicao.getDescricao();
                        return true;
                    }
                }

            }
        }else{
            // A simple product fails only when its stock is strictly below the total; equal stock
            // is accepted.
            if (vo.getQuantidadeEstoque() < quantidadeTotal){
                return true;
            }
        }
        return false;
    }

    /**
     * Works on the static PedidoActivity.produtosSelecionados, and quantidade may be negative to
     * reduce. Each child keeps its ratio to the parent: a kit item of 4 under a parent of 2,
     * adding 1, becomes 4 / 2 * 3 = 6. The parent's current quantity must be non-zero, since each
     * ratio divides by it.
     */
    public static void addQuantidadeItem(double quantidade, int posicaoFatherProduct){
        double quantidadeProdutoInicial = PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).getQuantidade();
        double quantidadeProdutoFinal = quantidadeProdutoInicial + quantidade;

        if(PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).getProdutosKit().size() > 0){
            for (int i = 0; i < PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).getProdutosKit().size(); i++) {
                double quantidadeBaseKit = PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).getProdutosKit().get(i).getQuantidade() / quantidadeProdutoInicial;
                double qtdAdicionarKit = quantidadeBaseKit * quantidadeProdutoFinal;
                PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).getProdutosKit().get(i).setQuantidade(qtdAdicionarKit);
            }
        }

        if(PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).getProdutosAdicionais().size() > 0){
            for (int i = 0; i < PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).getProdutosAdicionais().size(); i++) {
                double quantidadeBaseAdicional = PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).getProdutosAdicionais().get(i).getQuantidade() / quantidadeProdutoInicial;
                double qtdAdicionarAdicional = quantidadeBaseAdicional * quantidadeProdutoFinal;
                PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).getProdutosAdicionais().get(i).setQuantidade(qtdAdicionarAdicional);
            }
        }

        if(PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).getProdutosHappyHour().size() > 0){
            for (int i = 0; i < PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).getProdutosHappyHour().size(); i++) {
                double quantidadeBaseHappy = PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).getProdutosHappyHour().get(i).getQuantidade() / quantidadeProdutoInicial;
                double qtdAdicionarHappy = quantidadeBaseHappy * quantidadeProdutoFinal;
                PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).getProdutosHappyHour().get(i).setQuantidade(qtdAdicionarHappy);

            }
        }

        // The parent is updated last because the child loops read its initial quantity.
        PedidoActivity.produtosSelecionados.get(posicaoFatherProduct).setQuantidade(quantidadeProdutoFinal);
    }


    /**
     * Total of one product code across the list. It counts matching top-level items (qtdFracionado
     * for fractional ones, quantidade otherwise) and uses of the code as a component of
     * unprocessed composite items, at item quantity times composition quantity. It also counts
     * matching adicionais, kit and happy hour items by quantidade. Example: two top-level items of
     * quantity 1 plus one adicional of quantity 2 give 4.
     */
    public static double getQuantidadeItem(ProdutoVO vo, List<ProdutoVO> produtoVOS){
        String strCode = vo.getCodigo();
        double quantidadeTotal = 0;
        for (ProdutoVO produtoAtual: produtoVOS) {
            if (produtoAtual.isFracionado()) {
                if (produtoAtual.getCodigo().equals(strCode)) {
                    quantidadeTotal = quantidadeTotal + produtoAtual.getQtdFracionado();
                }
            } else {
                if (produtoAtual.getCodigo().equals(strCode)) {
                    quantidadeTotal = quantidadeTotal + produtoAtual.getQuantidade();
                }
            }

            if(produtoAtual.isProdutoComposto() && !produtoAtual.isProcessado()){
                if(produtoAtual.getComposicoes() != null){
                    for (Composicao composicao: produtoAtual.getComposicoes()) {
                        if (composicao.getCodigoComposto().equals(strCode)){
                            quantidadeTotal = quantidadeTotal + (produtoAtual.getQuantidade() * composicao.getQuantidade());
                        }
                    }
                }
            }
            if(produtoAtual.getProdutosAdicionais().size() > 0){
                for (ProdutoVO produto: produtoAtual.getProdutosAdicionais()) {
                    if(produto.getCodigo().equals(strCode)){
                        quantidadeTotal = quantidadeTotal + produto.getQuantidade();
                    }
                }
            }
            if(produtoAtual.getProdutosKit().size() > 0){
                for (ProdutoVO produto: produtoAtual.getProdutosKit()) {
                    if(produto.getCodigo().equals(strCode)){
                        quantidadeTotal = quantidadeTotal + produto.getQuantidade();
                    }
                }
            }

            if(produtoAtual.getProdutosHappyHour().size() > 0){
                for (ProdutoVO produto: produtoAtual.getProdutosHappyHour()) {
                    if(produto.getCodigo().equals(strCode)){
                        quantidadeTotal = quantidadeTotal + produto.getQuantidade();
                    }
                }
            }
        }
        return quantidadeTotal;
    }

    /**
     * Counts the same way as getQuantidadeItem but only over top-level items with the same code,
     * ignoring children and compositions.
     */
    public static double getQuantidadeItemPai(ProdutoVO produtoVO, List<ProdutoVO> produtoVOS){
        String strCode = produtoVO.getCodigo();
        double quantidadeItem = 0;
        for (ProdutoVO produtoAtual: produtoVOS) {
            if(produtoAtual.getCodigo().equals(strCode)){
                if(produtoAtual.isFracionado()){
                    quantidadeItem = quantidadeItem +(produtoAtual.getQtdFracionado());
                }else{
                    quantidadeItem = quantidadeItem +(produtoAtual.getQuantidade());
                }
            }
        }
        return quantidadeItem;
    }

    /**
     * True only when online stock is on, the product uses it, the product is neither an
     * unprocessed composite nor code "999", and its stock is zero or less.
     */
    public static boolean verificarEstoque(ProdutoVO produtoVO){
        if(ConfiguracoesService.getInstance().getLancamento().isEstoqueOnline()){
            if(produtoVO.isBaixarEstoqueOnline()){

                // && binds tighter than ||, so this reads as (composite and not processed) or code
                // "999".
                if(produtoVO.isProdutoComposto() && !produtoVO.isProcessado() || produtoVO.getCodigo().equals("999")) return false;

                if(produtoVO.getQuantidadeEstoque() <= 0.0 ) return true;
            }
        }
        return false;
    }
}
