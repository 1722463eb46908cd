/*
 * Plain JUnit tests, run without Robolectric, of three domain rules. The first is how
 * VersaoSistemaService turns PDV and Comanda version strings into the VersaoConfiguracao held by
 * the ConfiguracoesService singleton. The second is when Estabelecimento accepts its selected
 * offer. The third is how DescontoService picks the products a discount type applies to and
 * computes the discount in reais or in percent. Each test builds its inputs through the small
 * factories versao, oferta and produto.
 */
package com.welmeren.comanda.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welmeren.comanda.domain.configuracoes.core.entity.VersaoConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.configuracoes.core.service.VersaoSistemaService;
import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.conta.desconto.service.DescontoService;
import com.welmeren.comanda.domain.legado.entity.ProdutoCadeiraVO;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Estabelecimento;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Oferta;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** The domain rules that the jobs rest on: PDV version switch, licence offer, discount values. */
public class DomainRulesTest {

    private static VersaoConfiguracao versao(String pdv, String comanda) {
        // The new object is not kept; the version is read back from the ConfiguracoesService
        // singleton right after construction, so each check sees the version set by its own call.
        new VersaoSistemaService(pdv, comanda, 7);
        return ConfiguracoesService.getInstance().getVersao();
    }

    @Test
    public void versaoDoPdvDecideEntreFluxoNovoELegado() {
        VersaoConfiguracao v = versao("2.30.01", "COMANDA 4.20240604.0 | FULL");
        // The PDV string 2.30.01 gives 23001 by joining its three parts 2, 30 and 01. The Comanda
        // string gives the description 4.20240604.0, and the number 7 is the constructor's third
        // argument.
        assertEquals(23001, v.getPdvVersaoAtualFull());
        assertEquals("4.20240604.0", v.getComandaVersaoDescricaoAtual());
        assertEquals(7, v.getComandaVersaoAtual());
        // Joined the same way, 2.28.08 is 22808, below the 23001 of 2.30.01.
        assertTrue(versao("2.28.08", "COMANDA 1.0").getPdvVersaoAtualFull() < 23001);

        // A PDV version without three parts, or a null one, gives -1 for the full version.
        assertEquals(-1, versao("2.30", "COMANDA 1.0").getPdvVersaoAtualFull());
        assertEquals(-1, versao(null, "COMANDA 1.0").getPdvVersaoAtualFull());
        assertEquals(0, versao("", "COMANDA 1.0").getPdvVersaoAtual());
    }

    private static Oferta oferta(String codigo) {
        // Only the code, the fourth argument, varies; the id and the plan name are derived from
        // it.
        return new Oferta("id-" + codigo, "prod", "mensal", codigo, "descricao", "Plano " + codigo, 1, new Date(), new ArrayList<>());
    }

    @Test
    public void ofertaSelecionadaSoValeComLicencaAtivaECadastrada() {
        List<Oferta> ofertas = Collections.singletonList(oferta("full"));
        // With the first two constructor flags true and the single offer "full", the offer
        // validates without any setOfertaSelecionada call; turning either flag off makes it fail.
        assertTrue(new Estabelecimento("1", true, true, false, 30, ofertas).validarOfertaSelecionada());
        assertFalse(new Estabelecimento("1", false, true, false, 30, ofertas).validarOfertaSelecionada());
        assertFalse(new Estabelecimento("1", true, false, false, 30, ofertas).validarOfertaSelecionada());

        Estabelecimento outra = new Estabelecimento("1", true, true, false, 30, ofertas);
        outra.setOfertaSelecionada(oferta("pocket"));
        // A selected offer whose code, "pocket", is not among the establishment's offers fails.
        assertFalse(outra.validarOfertaSelecionada());

        Estabelecimento vazia = new Estabelecimento("1", true, true, false, 30, ofertas);
        vazia.setOfertaSelecionada(oferta(""));
        assertFalse(vazia.validarOfertaSelecionada());
    }

    private static ProdutoCadeiraVO produto(long codigo, long subgrupo, double total) {
        ProdutoCadeiraVO p = new ProdutoCadeiraVO();
        p.setCodigoProduto(codigo);
        p.setCodigoSubgrupo(subgrupo);
        p.setValorTotal(total);
        return p;
    }

    @Test
    public void descontoEmReaisOuPercentualSobreOsProdutosDoTipo() {
        DescontoService service = new DescontoService();
        // Totals of 30, 20 and 50 in subgroups 10, 20 and 30, which makes 100 in all.
        List<ProdutoCadeiraVO> produtos = Arrays.asList(produto(1, 10, 30), produto(2, 20, 20), produto(3, 30, 50));

        TipoDesconto reais = new TipoDesconto();
        reais.setReais(true);
        reais.setTodosSubgrupos(true);
        reais.setValorDesconto(new BigDecimal("8.00"));
        // A discount in reais over all subgroups is the fixed 8, whatever the totals; compareTo
        // ignores the scale difference from 8.00.
        assertEquals(0, new BigDecimal("8").compareTo(service.obterValorDescontoTipo(reais, produtos)));

        TipoDesconto percentual = new TipoDesconto();
        percentual.setReais(false);
        percentual.setTodosSubgrupos(false);
        percentual.setCodigosSubgruposCadastrados(Collections.singletonList(10L));
        percentual.setCodigosProdutosCadastrados(Arrays.asList(1L, 2L));
        percentual.setValorDesconto(new BigDecimal("10"));
        // Products 1 and 2 are picked: product 1 is registered and in subgroup 10, and product 2
        // is registered; product 3 matches neither list.
        assertEquals(2, service.obterProdutosDescontoTipo(percentual, produtos).size());
        // 10 percent of 30 + 20 = 50 gives 5.
        assertEquals(0, new BigDecimal("5").compareTo(service.obterValorDescontoTipo(percentual, produtos)));

        percentual.setValorDesconto(BigDecimal.ZERO);
        // A zero percentage must give an amount equal to BigDecimal.ZERO under equals, which
        // compares the scale as well as the value.
        assertEquals(BigDecimal.ZERO, service.obterValorDescontoTipo(percentual, produtos));

        // Two lines of one registered product both count: 10% of 30 + 20.
        TipoDesconto porProduto = new TipoDesconto();
        porProduto.setTodosSubgrupos(false);
        porProduto.setCodigosSubgruposCadastrados(Collections.emptyList());
        porProduto.setCodigosProdutosCadastrados(Collections.singletonList(1L));
        porProduto.setValorDesconto(new BigDecimal("10"));
        assertEquals(0, new BigDecimal("5").compareTo(service.obterValorDescontoTipo(porProduto, Arrays.asList(produto(1, 10, 30), produto(1, 10, 20)))));
    }
}
