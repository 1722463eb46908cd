/*
 * Builds the transfer statement of the current table. It reads the table's products from the table
 * service and turns each one that is not a kit component into an ExtratoVO. The list is then
 * wrapped in an ExtratoMesa together with the origin table code and the chair-launch setting. The
 * transferir flag decides whether each product starts fully on the transferred side or fully on
 * the remaining side.
 */
package br.com.prinolia.comanda.conta.transferencia;

import br.com.prinolia.comanda.legado.api.impl.MesaServiceImpl;
import br.com.prinolia.comanda.legado.entity.conta.ExtratoMesa;
import br.com.prinolia.comanda.legado.entity.conta.ExtratoVO;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.CadeiraVO;

import java.util.ArrayList;
import java.util.List;

/**
 * helper de Gerenciador de extrato.
 */
public class GerenciadorExtratoHelper {

    /**
     * Obtem extrato produto.
     *
     * @param transferir Transferir
     * @return Extrato vo list
     */
    public List<ExtratoVO> obterExtratoProduto(final boolean transferir) {
        // A new result list is built on every call, filled from the product list that the static
        // table service returns for the current table.
        List<ExtratoVO> extratosVO = new ArrayList<>();
        List<ProdutoVO> produtoVOList = MesaServiceImpl.getProdutosMesaAtual();
        for (ProdutoVO produtoVO : produtoVOList) {
            // Kit components are skipped, so only standalone products and the kits themselves
            // become rows.
            if (!produtoVO.getItemDoKit()) {
                ExtratoVO extrato = new ExtratoVO();
                extrato.setContadorInteiros(produtoVO.getContadorInteiros());
                // Long.parseLong throws NumberFormatException if the product code is not a plain
                // integer.
                extrato.setCodigo(Long.parseLong(produtoVO.getCodigo()));
                extrato.setDescricao(produtoVO.getDescricao());
                extrato.setIdFracao(produtoVO.getIdFracao());
                extrato.setAdicionais(produtoVO.getProdutosAdicionais());
                extrato.setGuidKit(produtoVO.getGuidKit());
                extrato.setProdutoKit(produtoVO.getProdutoKit());
                extrato.setItemDoKit(produtoVO.getItemDoKit());
                extrato.setGuidAdicional(produtoVO.getGuidAdicional());

                // A whole quantity of 0 marks a fractional product, whose amount is held in
                // qtdFracionado. For example, quantidade 0 with qtdFracionado 0.5 gives a
                // fractional row of 0.5; any other quantity is used as the whole amount.
                if (produtoVO.getQuantidade() == 0) {
                    extrato.setFracionado(true);
                    extrato.setQuantidade(produtoVO.getQtdFracionado());
                } else {
                    extrato.setFracionado(false);
                    extrato.setQuantidade(produtoVO.getQuantidade());
                }

                // When transferir is set, quantidadeTransferido takes the whole or fractional amount
                // chosen above and the remaining quantity becomes 0.
                if (transferir) {
                    extrato.setQuantidadeTransferido(extrato.getQuantidade());
                    extrato.setQuantidade(0);

                }

                extrato.setNumeroIten(produtoVO.getNumeroItem());
                extrato.setPreco(produtoVO.getPrecoVenda());
                extrato.setCobrarServico(produtoVO.isCobrarServico());
                extrato.setKit(produtoVO.getProdutoKit());

                extratosVO.add(extrato);
            }
        }

        return extratosVO;
    }

    /**
     * Obtem extrato cadeiras.
     *
     * @param transferir Transferir
     * @return LSt cadeira vo list
     */
    public List<CadeiraVO> obterExtratoCadeiras(final boolean transferir) {

        return new ArrayList<>();
    }

    /**
     * Obtem extrato mesa.
     *
     * @param transferir Transferir
     * @return extramo mesa
     */
    public ExtratoMesa obterExtratoMesa(final boolean transferir) {
        ExtratoMesa extratoMesa = new ExtratoMesa();
        // The origin table is the code of the current launch, converted to text.
        extratoMesa.setMesaOrigem(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        extratoMesa.setLancamentoCadeira(ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira());
        // Products and chairs are built with the same transferir flag, so both lists start on the
        // same side.
        extratoMesa.setProdutos(obterExtratoProduto(transferir));
        extratoMesa.setCadeiras(obterExtratoCadeiras(transferir));

        return extratoMesa;
    }
}
