/*
 * Builds the Conferencia record sent to the server to print a bill check. A single static factory
 * combines the values the caller passes in (people, discount, service charge, chairs, printer
 * model) with values read from the configuration, launch and app-helper singletons. Those
 * singletons must already hold the selected sector, employee, collector and current movement when
 * it is called.
 */
package br.com.prinolia.comanda.conta.core;

import br.com.prinolia.comanda.core.base.utils.AppHelper;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.conferencia.entity.Conferencia;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

import java.math.BigDecimal;

public class ConferenciaConta {

    public static Conferencia newConferencia(int numeroPessoas, BigDecimal valorDesconto, String motivoDesconto, BigDecimal valorServico, String cadeirasSelecionadas, String modeloImpressora) {
        Conferencia conferencia = new Conferencia();

        conferencia.setSetor(String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo()));
        conferencia.setNumeroMesa(LancamentoService.getInstance().getCodigoLancamentoAtual());
        conferencia.setModoOperacao(ConfiguracoesService.getInstance().getLancamento().getModoOperacao());
        // The delivery-to-table number is parsed as a long only when card delivery to the table is
        // enabled, and is otherwise 0. In that mode a non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        conferencia.setNumeroMesaEntrega(ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa() ? Long.parseLong(AppHelper.getInstance().getNumEntregaNaMesa()) : 0);
        conferencia.setNumeroPessoas(numeroPessoas);
        conferencia.setNomeOperadorDesconto(ConfiguracoesService.getInstance().getFuncionario().getNomeFuncionario());
        conferencia.setCodigoOperadorDesconto(ConfiguracoesService.getInstance().getFuncionario().getCodigoFuncionario());
        conferencia.setValorDesconto(valorDesconto);
        conferencia.setMotivoDesconto(motivoDesconto);
        conferencia.setValorServico(valorServico);
        conferencia.setValorDiferencaConsumacao(AppHelper.getInstance().getMovimentacao().getValorDiferencaConsumacao());
        conferencia.setNumeroColetor(ConfiguracoesService.getInstance().getColetor().getCodigo());
        conferencia.setModeloImpressora(modeloImpressora);
        // cadeirasSelecionadas must not be null because trim is called on it; callers printing the
        // whole bill pass "".
        conferencia.setCadeirasSelecionadas(cadeirasSelecionadas.trim());

        return conferencia;
    }


}
