/*
 * Runs a fixed chain of checks before a product is added to an order: price and promotion, then
 * quantity, then stock, then observation, then complement. Each step either calls the next one
 * directly or starts a helper and continues from that helper's concluir callback, so the chain may
 * pause for user input at several points. Any error or cancellation goes to the
 * OnAddProdutoListener and ends the chain without adding the item. Subclasses supply the dialogs
 * through the abstract show methods, which the helpers call back into. The whole chain mutates the
 * same ItemPedido and its product in launch.
 */
package com.welmeren.comanda.domain.lancamento.core.validacoes;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo.Subgrupo;
import com.welmeren.comanda.domain.lancamento.core.helper.AddProdutoBase;
import com.welmeren.comanda.domain.lancamento.core.helper.BaixaEstoqueHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.ComposicaoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.FracaoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.ObservacaoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.PesavelHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.PromocaoHelper;
import com.welmeren.comanda.domain.lancamento.core.interfaces.OnAddProdutoListener;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddBaixaEstoqueListener;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddFracaoListener;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddObservacaoListener;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddPesavelListener;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddPromocaoListener;
import com.welmeren.comanda.domain.lancamento.core.util.QuantidadeFracaoUtil;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.math.BigDecimal;

/**
 * Shared validation pipeline whose last step is adicionar from AddProdutoBase or the complement
 * dialog; subclasses only provide the UI.
 */
public abstract class ValidadorLancamento extends AddProdutoBase {

    /**
     * Hands the listener to AddProdutoBase; every step below reports errors and cancellations
     * through getOnAddProdutoListener().
     */
    protected ValidadorLancamento(OnAddProdutoListener listener) {
        super(listener);
    }

    /**
     * Entry point of the chain; quantidade of zero or less means the quantity is still to be
     * asked, and observacoes must not be null because later steps call trim on it.
     */
    public void validarPreco(ProdutoEstoque model, ItemPedido itemLancado, double quantidade, String observacoes, double quantidadeMaximaPermitida, boolean isFracionado) {
        // A kit whose product in launch has a sale price of zero or below is rejected before any
        // promotion or quantity step runs.
        if (model.isProdutoKit() && itemLancado.getProdutoEmLancamento().getPrecoVenda().doubleValue() <= 0.0d) {
            this.getOnAddProdutoListener().error("O produto " + model.getDescricaoProduto() + " está sem preço de venda.\n" +
                    " Não é possível lançar um produto KIT sem preço de venda.");
            return;
        }
        // With promotion enabled the chain continues only from the promotion helper's callback,
        // using the price it returns.
        if (model.isPromocaoHabilitada()) {
            PromocaoHelper promocaoHelper = new PromocaoHelper(new OnAddPromocaoListener() {
                @Override
                public void concluir(BigDecimal precoRetirado) {
                    // Every product in the item whose code matches the model gets the returned
                    // price as sale, original and promotional price; the item's sale value is set
                    // to the same price.
                    for (ProdutoPedido produto : itemLancado.getProdutos()) {
                        itemLancado.setValorVenda(precoRetirado);
                        if(produto.getCodigoProduto() == model.getCodigoProduto()){
                            produto.setPrecoVenda(precoRetirado);
                            produto.setPrecoOriginal(precoRetirado);
                            produto.setPrecoPromocional(precoRetirado);
                        }
                    }

                    // The product in launch is updated too, so the later steps and the final add
                    // see the promotional price.
                    itemLancado.getProdutoEmLancamento().setPrecoVenda(precoRetirado);
                    itemLancado.getProdutoEmLancamento().setPrecoOriginal(precoRetirado);
                    validarQuantidade(model,itemLancado,quantidade,observacoes,quantidadeMaximaPermitida,isFracionado);
                }

                @Override
                public void cancelar() {
                    getOnAddProdutoListener().cancelar();
                }

                @Override
                public void error(String message) {
                    getOnAddProdutoListener().error(message);
                }
            });

            promocaoHelper.start(model);
        } else {
            validarQuantidade(model,itemLancado,quantidade,observacoes,quantidadeMaximaPermitida,isFracionado);
        }
    }

    private void validarQuantidade(ProdutoEstoque model, ItemPedido itemLancado, double quantidade, String observacoes,double quantidadeMaximaPermitida,boolean isFracionado) {
        // quantidade % 1.0 keeps only the fraction, e.g. 2.5 gives 0.5 and is rejected while 3.0
        // gives 0; fractions pass only if fractional sale is allowed or the product is weighable.
        if (!model.isPermitirVendaFracionada() && !model.isProdutoPesavel() && (quantidade % QuantidadeFracaoUtil.INTEIRO != 0.0d)) {
            this.getOnAddProdutoListener().error("O produto " + model.getDescricaoProduto() + " não permite quantidade fracionada.");
            return;
        }

        // A positive quantity skips all prompts; zero or below picks a prompt by fraction flag
        // first, then weighable, else a default of one unit.
        if (quantidade > 0.0) {
            validarEstoque(model, itemLancado,observacoes, quantidade,isFracionado,quantidadeMaximaPermitida);
        } else {
            if (isFracionado) {
                // The anonymous subclass routes the helper's show request to this class's
                // showDialogFracao, passing the helper so the dialog can report back to it.
                FracaoHelper fracaoHelper = new FracaoHelper(new OnAddFracaoListener() {
                    @Override
                    public void concluir(double quantidadeFracao) {
                        // The chosen fraction is passed on with isFracionado forced to true.
                        validarEstoque(model, itemLancado,observacoes, quantidadeFracao,true,quantidadeMaximaPermitida);
                    }

                    @Override
                    public void cancelar() {
                        getOnAddProdutoListener().cancelar();
                    }

                }) {
                    @Override
                    public void show(double quantidade) {
                        showDialogFracao(this,quantidade);
                    }
                };
                // The fraction prompt starts from the item's current quantity.
                fracaoHelper.start(itemLancado.getQuantidade());
            } else if(model.isProdutoPesavel()){
                PesavelHelper pesavelHelper = new PesavelHelper(new OnAddPesavelListener() {
                    @Override
                    public void concluir(double quantidadePesavel) {
                        // Weighed quantities are passed on as not fractional.
                        validarEstoque(model, itemLancado,observacoes, quantidadePesavel,false,quantidadeMaximaPermitida);
                    }

                    @Override
                    public void cancelar() {
                        getOnAddProdutoListener().cancelar();
                    }
                }) {
                    @Override
                    public void show(double quantidade) {
                        showDialogPesavel(this,quantidade);
                    }
                };
                // The weighing prompt starts from quantidadeMaximaPermitida.
                pesavelHelper.start(quantidadeMaximaPermitida);
            } else{
                // With no prompt needed the quantity becomes 1.0.
                validarEstoque(model, itemLancado,observacoes, QuantidadeFracaoUtil.INTEIRO,false,quantidadeMaximaPermitida);
            }
        }
    }

    public abstract void showDialogFracao(FracaoHelper fracaoHelper, double quantidade);
    public abstract void showDialogPesavel(PesavelHelper fracaoHelper, double quantidade);

    private void validarEstoque(ProdutoEstoque model, ItemPedido itemLancado, String observacoes, double quantidade, boolean isFracionado,double quantidadeMaximaPermitida) {
        // Casting to long drops the fraction, e.g. 1.5 becomes 1 and differs from 1.5, so kits are
        // rejected here even when the fraction came from a prompt.
        if(model.isProdutoKit() && (long)quantidade != quantidade){
            this.getOnAddProdutoListener().error("Não é permitido lançar produto Kit com quantidade fracionada.");
            return;
        }

        // Stock is reserved online only when both the launch configuration and the product enable
        // it; otherwise the quantity is accepted as is.
        if (ConfiguracoesService.getInstance().getLancamento().isEstoqueOnline()
                && model.isBaixarEstoqueOnline()) {
            BaixaEstoqueHelper baixaEstoqueHelper = new BaixaEstoqueHelper(new OnAddBaixaEstoqueListener() {
                @Override
                public void concluir() {
                    // Compositions are computed for the sold quantity only for a composite,
                    // non-processed product with at least one composition, and only in the online
                    // stock branch.
                    if (model.isProdutoComposto() && !model.isProdutoProcessado() && model.getComposicoes().size() > 0) {
                        itemLancado.getProdutoEmLancamento().setComposicoesAdicionadas(ComposicaoHelper.getComposicoesProduto(model,quantidade));
                    }

                    // The sold quantity is stored only after the stock helper confirms, so a stock
                    // error leaves it unchanged.
                    itemLancado.getProdutoEmLancamento().setQuantidadeVendida(quantidade);
                    validarObservacao(model, itemLancado, observacoes, quantidadeMaximaPermitida);
                }

                @Override
                public void erro(String error) {
                    getOnAddProdutoListener().error(error);
                }
            });
            // The helper also receives whether the item is a complement and whether the quantity
            // is fractional.
            baixaEstoqueHelper.start(model,quantidade,itemLancado.isComplemento(),isFracionado);
        } else {
            itemLancado.getProdutoEmLancamento().setQuantidadeVendida(quantidade);
            validarObservacao(model, itemLancado, observacoes, quantidadeMaximaPermitida);
        }
    }

    private void validarObservacao(ProdutoEstoque model, ItemPedido itemLancado, String observacoes,double quantidadeMaximaPermitida) {
        // The observation prompt opens only when no observation was typed and the product requires
        // one.
        if (observacoes.trim().isEmpty() && model.isExigirObservacao()) {
            ObservacaoHelper observacaoHelper = new ObservacaoHelper(new OnAddObservacaoListener() {
                @Override
                public void concluir(String observacao) {
                    itemLancado.getProdutoEmLancamento().setObservacoesProduto(observacao);
                    // The combined observations field is rebuilt from the product after storing
                    // the new text.
                    itemLancado.getProdutoEmLancamento().setObservacoes(ObservacaoHelper.obterObservacoes(itemLancado.getProdutoEmLancamento()));
                    validarComplemento(model, itemLancado, quantidadeMaximaPermitida);
                }

                @Override
                public void cancelar() {
                    getOnAddProdutoListener().cancelar();
                }

                @Override
                public void erro(String error) {
                    getOnAddProdutoListener().error(error);
                }
            }) {
                @Override
                public void show(Subgrupo subgrupo, String observacoesAdicionadas, boolean exigirObservacao) {
                    showDialogObservacao(this,subgrupo,observacoesAdicionadas,exigirObservacao);
                }
            };
            // The prompt is seeded with the item's subgroup, the product's current observations
            // and its own requirement flag.
            observacaoHelper.start(itemLancado.getSubgrupo(),itemLancado.getProdutoEmLancamento().getObservacoesProduto(),itemLancado.getProdutoEmLancamento().isExigirObservacao());
        } else {
            // A typed observation replaces the product's observations and rebuilds the combined
            // field; a blank one leaves both as they were.
            if(!observacoes.trim().isEmpty()){
                itemLancado.getProdutoEmLancamento().setObservacoesProduto(observacoes);
                itemLancado.getProdutoEmLancamento().setObservacoes(ObservacaoHelper.obterObservacoes(itemLancado.getProdutoEmLancamento()));
            }
            validarComplemento(model, itemLancado, quantidadeMaximaPermitida);
        }
    }

    private void validarComplemento(ProdutoEstoque model, ItemPedido itemLancado, double quantidadeMaximaPermitida) {
        // valida o perguntar se exibe o complemento
        if (!itemLancado.isComplemento() && (model.isProdutoAdicional() || model.isProdutoKit())) {
            showDialogComplemento(itemLancado,quantidadeMaximaPermitida);
        } else {
            adicionar(itemLancado);
        }
    }
    
    public abstract void showDialogObservacao(ObservacaoHelper observacaoHelper, Subgrupo subgrupo, String observacoesAdicionadas, boolean exigirObservacao);
    public abstract void showDialogComplemento(ItemPedido itemLancado, double quantidadeMaximaPermitida);
    public abstract void showDialogDetalhes(ProdutoEstoque model, long codigoSetorImpressao, boolean isEnviarProducao, boolean isAlterarPraca, double quantidadeMaximaPermitida, String nomeAtendente);
}
