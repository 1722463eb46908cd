package br.com.prinolia.comanda.legado;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import br.com.prinolia.comanda.conta.core.ContaActivity;
import br.com.prinolia.comanda.conta.transferencia.TransferenciaActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.main.MainActivity;
import br.com.prinolia.comanda.lancamento.core.LancamentoActivity;
import br.com.prinolia.comanda.legado.ui.desconto.DescontoAntigaActivity;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.legado.ui.mapa.MapaAntigoActivity;
import br.com.prinolia.comanda.legado.ui.mensagemPontoProducao.MensagemPontoProdutoActivity;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoRapidoActivity;
import br.com.prinolia.comanda.telemetria.teste.TesteActivity;

import com.welmeren.comanda.domain.configuracoes.core.entity.ClienteConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.Movimentacao;
import com.welmeren.comanda.domain.conta.core.entity.PedirStatusConta;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Central version gate for the PDV server. Each check reads getPdvVersaoAtualFull() at the moment
 * it is called, so a version change in ConfiguracoesService takes effect on the next call. True
 * means the older behaviour must be kept.
 */
public class ServicoIntegracaoLegado {

    /**
     * Created eagerly. There are no fields, so one shared instance serves every caller.
     */
    private static final ServicoIntegracaoLegado ourInstance = new ServicoIntegracaoLegado();

    public static ServicoIntegracaoLegado getInstance() {
        return ourInstance;
    }

    @Deprecated
    /**
     * Indica se a activity pertence às telas antigas, que mantêm a orientação própria.
     */
    public boolean obterOrientacaoTelasAntigas(Activity pActivity) {
        // instanceof also matches subclasses of these screens.
        return pActivity instanceof PedidoActivity
                || pActivity instanceof SubmenuAntigoActivity
                || pActivity instanceof TransferenciaActivity
                || pActivity instanceof DescontoAntigaActivity
                || pActivity instanceof MapaAntigoActivity
                || pActivity instanceof MensagemPontoProdutoActivity
                || pActivity instanceof TesteActivity
                || pActivity instanceof PedidoRapidoActivity;
    }

    @Deprecated
    /*
     *
     * Mantem a compatibilidade com o Json da lista de pagamentos.
     */
    public String manterCompatibilidade22500ListaPagamentos(Activity pActivity) {

        // Above 22504 the payments list is sent; up to 22504 inclusive the TEF data list is sent
        // instead.
        if (ConfiguracoesService.getInstance()
                .getVersao()
                .getPdvVersaoAtualFull() > 22504L) {

            if (pActivity instanceof ContaActivity) {

                return JsonConverterLegado.getInstance().toJson(AppHelper.getInstance().getPagamentos());

            } else if (pActivity instanceof MapaAntigoActivity) {

                return JsonConverterLegado.getInstance().toJson(((MapaAntigoActivity) pActivity).getPagamentos());

            } else if (pActivity instanceof SubmenuAntigoActivity) {

                return JsonConverterLegado.getInstance().toJson(((SubmenuAntigoActivity) pActivity).getPagamentos());

            } else if (pActivity instanceof MainAntigaActivity) {

                return JsonConverterLegado.getInstance().toJson(((MainAntigaActivity) pActivity).getPagamentos());

            }
        } else {

            if (pActivity instanceof ContaActivity) {

                return JsonConverterLegado.getInstance().toJson(AppHelper.getInstance().getListDadosTef());

            } else if (pActivity instanceof MapaAntigoActivity) {

                return JsonConverterLegado.getInstance().toJson(((MapaAntigoActivity) pActivity).getListDadosTef());

            } else if (pActivity instanceof SubmenuAntigoActivity) {

                return JsonConverterLegado.getInstance().toJson(((SubmenuAntigoActivity) pActivity).getListDadosTef());

            } else if (pActivity instanceof MainAntigaActivity) {

                return JsonConverterLegado.getInstance().toJson(((MainAntigaActivity) pActivity).getListDadosTef());

            }
        }

        // Any other activity gives null, whatever the version, so callers must handle null.
        return null;
    }

    @Deprecated
    /**
     * Mantem a compatibilidade com o nome do serviço de status da conta.
     */
    public String manterCompatibilidade22503PedirStatus() {

        if (ConfiguracoesService.getInstance()
                .getVersao()
                .getPdvVersaoAtualFull() > 22504L) {

            return "ObterStatusConta";

        }
        else {

            return "PedirStatusConta";

        }
    }

    @Deprecated
    /**
     * Obtém o resultado do status da conta conforme o nome do serviço da versão.
     */
    public JSONObject manterCompatibilidade22503PedirStatusJson(JSONObject jsonObject) throws JSONException {

        // The key is the service name plus "Result", for example "ObterStatusContaResult" above
        // 22504. getJSONObject throws JSONException if that key is missing.
        return jsonObject.getJSONObject(manterCompatibilidade22503PedirStatus() + "Result");

    }

    @Deprecated
    /**
     * Mantem a compatibilidade de versão.
     * Substitui os valores null do Json por texto vazio.
     */
    public String manterCompatibilidade22507ConverterJson(String notaJSON) {

        // Only JSON null literals outside quoted text are replaced, each becoming ""; keys and
        // string values are kept as they are. A null notaJSON throws NullPointerException.
        return substituirNullLiterais(notaJSON);
    }

    private static String substituirNullLiterais(String json) {
        StringBuilder sb = new StringBuilder(json.length());
        boolean emTexto = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (emTexto) {
                sb.append(c);
                if (c == '\\' && i + 1 < json.length()) {
                    sb.append(json.charAt(++i));
                } else if (c == '"') {
                    emTexto = false;
                }
            } else if (c == '"') {
                emTexto = true;
                sb.append(c);
            } else if (json.startsWith("null", i)) {
                sb.append("\"\"");
                i += 3;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Deprecated
    /**
     * Mantem a compatibilidade de versão
     */
    public boolean manterCompatibilidade22508Conta() {
        // True up to 22508 inclusive; the coupon check below is strict and excludes 22508.
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22508L;
    }


    /**
     * Mantem a compatibilidade de versão
     */
    @Deprecated
    public void manterCompatibilidade22508Cliente(JSONObject json) {
        try {
            if (json.has("Cliente")) {

                // If parsing "Cliente" throws, setCliente is not called, the previously stored
                // cliente stays in place and the error is only printed.
                ConfiguracoesService.getInstance().setCliente(JsonConverterLegado.getInstance().toObject(json.getString("Cliente"), ClienteConfiguracao.class));

            } else {

                // When the response has no "Cliente", an empty configuration replaces any earlier
                // one, so stale data from another server is not kept.
                ConfiguracoesService.getInstance().setCliente(new ClienteConfiguracao());

            }
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Mantem a compatibilidade de versão
     */
    @Deprecated
    public boolean manterCompatibilidade22508Cupom() {
        // True only below 22508.
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() < 22508L;
    }


    /**
     * Mantem a compatibilidade de transferencia
     */
    @Deprecated
    public boolean manterCompatibilidade22509Transferencia() {
        // True up to 22509 inclusive.
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() < 22510L;
    }

    /**
     * Preenche os valores da movimentação a partir da conta quando o total vier zerado.
     */
    @Deprecated
    public Movimentacao manterCompatibilidade22511Movimentacao(Movimentacao pMovimentacao, PedirStatusConta pConta) {

        // The values are copied only for servers below 22511.
        if (ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() < 22511L) {


            // Only a zero total triggers the copy; a non-null movement whose total is already set
            // is left untouched. getValorTotal() must not return null here. The same object is
            // changed in place and returned.
            if (pMovimentacao != null && pMovimentacao.getValorTotal().doubleValue() == 0 && pConta != null) {

                pMovimentacao.setValorSubTotal(CurrencyConverter.toDecimal(pConta.getValorSubtotal().doubleValue()));
                pMovimentacao.setValorDesconto(CurrencyConverter.toDecimal(pConta.getValorDesconto().doubleValue()));
                pMovimentacao.setValorServico(CurrencyConverter.toDecimal(pConta.getValorServico().doubleValue()));
                pMovimentacao.setValorTotal(CurrencyConverter.toDecimal(pConta.getValorTotal().doubleValue()));
            }

        }

        return pMovimentacao;
    }

    /**
     * Mantem a compatibilidade com a nova forma de pré-venda
     */
    @Deprecated
    public boolean manterCompatibilidade22600Lancamento() {
        // True up to 22610 inclusive.
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22610L;

    }


    /**
     * Mantem a compatibilidade com a nova forma de pré-venda
     */
    @Deprecated
    public Intent manterCompatibilidade22600LancamentoTela(Context pContext) {

        /*
         * Somente iniciar a pré-venda nas versões que usam o atendimento antigo.
         */
        if (manterCompatibilidade22803Atendimento()) {

            // Mesa and cadeira modules both run in "Mesa" mode, and every other module runs in
            // "Cartão". These steps match manterCompatibilidade22600LancamentoTelaIniciarVenda, so
            // keep the two in step.
            ConfiguracoesService.getInstance().getLancamento().setModoOperacao(ConfiguracoesService.getInstance().getSistema().isModuloMesa() || ConfiguracoesService.getInstance().getSistema().isModuloCadeira() ? "Mesa" : "Cartão");
            LancamentoService.getInstance().iniciarVenda(Boolean.FALSE, "", 0L);

        }

        // PedidoActivity is used up to 22610 inclusive, and LancamentoActivity above that. The
        // sale may already have been started just before this.
        if (manterCompatibilidade22600Lancamento()) {
            return new Intent(pContext, PedidoActivity.class);
        } else {
            return new Intent(pContext, LancamentoActivity.class);
        }
    }


    /**
     * Mantem a compatibilidade com a nova forma de pré-venda
     */
    @Deprecated
    public void manterCompatibilidade22600LancamentoTelaIniciarVenda() {

        /*
         * Somente iniciar a pré-venda nas versões que usam o atendimento antigo.
         */
        if (manterCompatibilidade22803Atendimento()) {
            ConfiguracoesService.getInstance().getLancamento().setModoOperacao(ConfiguracoesService.getInstance().getSistema().isModuloMesa() || ConfiguracoesService.getInstance().getSistema().isModuloCadeira() ? "Mesa" : "Cartão");
            LancamentoService.getInstance().iniciarVenda(Boolean.FALSE, "", 0L);

        }
    }

    /**
     * Mantem a compatibilidade flag indicativo entregar na mesa
     */
    @Deprecated
    public boolean manterCompatibilidade22607EntregarNaMesa() {
        // True up to 22611 inclusive, the same limit as the receipt validation.
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22611L;
    }

    /**
     * Mantem a compatibilidade com a validação do recebimento
     */
    @Deprecated
    public boolean manterCompatibilidade22612validarRecebimento() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22611L;
    }

    /**
     * Mantem a compatibilidade do coletor.
     */
    @Deprecated
    public boolean manterCompatibilidade22701Coletor() {
        // Unlike the other version checks, a version of 0 or less gives false here, so an unset
        // version does not enable the collector path.
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() > 0L && ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22611L;
    }

    /**
     * Mantem a compatibilidade nova HOME
     */
    @Deprecated
    public Intent manterCompatibilidade22701MainActivity(Context pContext) {
        // The old home screen is used up to 22808 inclusive.
        if (manterCompatibilidade22701NovaTelaHome()) {
            return new Intent(pContext, MainAntigaActivity.class);
        } else {
            return new Intent(pContext, MainActivity.class);
        }
    }

    /**
     * Mantem a compatibilidade rodizio
     */
    @Deprecated
    public boolean manterCompatibilidade22803Rodizio() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22803L;
    }

    /**
     * Mantem a compatibilidade nova HOME
     */
    @Deprecated
    public boolean manterCompatibilidade22701NovaTelaHome() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22808L;
    }

    /**
     * Mantem a compatibilidade ao finalizar a venda
     */
    @Deprecated
    public boolean manterCompatibilidade22701FinalizarVenda() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22808L;
    }

    /**
     * Mantem a compatibilidade nova forma da pré-venda
     */
    @Deprecated
    public boolean manterCompatibilidade22803Atendimento() {
        // Shares the licensing threshold, true up to 22813 inclusive; changing
        // manterCompatibilidade22809Licenciador also moves this check.
        return manterCompatibilidade22809Licenciador();
    }

    /**
     * Mantem a compatibilidade dos produtos persistidos, do botão de desconto e do botão de número de pessoas
     */
    @Deprecated
    public boolean manterCompatibilidade22809ProdutosPersistidosBotaoDescontoBotaoNumeroPessoas() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22808L;
    }

    @Deprecated
    public boolean manterCompatibilidade22701CarteiraDigital() {
        // Also follows manterCompatibilidade22809Licenciador, true up to 22813 inclusive.
        return manterCompatibilidade22809Licenciador();
    }

    @Deprecated
    public boolean manterCompatibilidade22810CancelamentoPagamento() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22810L;
    }

    @Deprecated
    public boolean manterCompatibilidade22809Licenciador() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22813L;
    }

    @Deprecated
    public boolean manterCompatibilidade22814Portaria() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22814L;
    }

    @Deprecated
    public boolean manterCompatibilidade22815NomearCadeira() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22815L;
    }

    @Deprecated
    public boolean manterCompatibilidade22816PedirAtendente() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22816L;
    }

    @Deprecated
    public boolean manterCompatibilidade22819CartaoEntregarNaMesa() {
        // The limit is 22818 inclusive, one below the number in the method name.
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22818L;
    }

    @Deprecated
    public boolean manterCompatibilidade22704RecebimentoDinheiro() {
        // This check depends on the licence code alone, not on the PDV version. getCodigoLicenca()
        // must not return null.
        return !ConfiguracoesService.getInstance().getApi().getCodigoLicenca().equals("96700001");
    }

    /**
     * Mantem a compatibilidade com dados do cadastro de portaria nas mesmas informações da conta.
     */
    @Deprecated
    public boolean manterCompatibilidade22819CadastroPortaria() {
        // The same 22820 limit is shared by the two 22900 screen checks.
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22820L;
    }

    /**
     * Mantem a compatibilidade com nova tela de configurações.
     */
    @Deprecated
    public boolean manterCompatibilidade22900TelaConfiguracoes() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22820L;
    }

    /**
     * Mantem a compatibilidade com nova tela de portaria.
     */
    @Deprecated
    public boolean manterCompatibilidade22900TelaPortaria() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22820L;
    }

    /**
     * Mantem a compatibilidade com a foto do cliente no cadastro de portaria.
     */
    @Deprecated
    public boolean manterCompatibilidade22901FotoClienteCadastroPortaria() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22901L;
    }

    /**
     * Mantem a compatibilidade com a tela de finalizar pedido.
     */
    @Deprecated
    public boolean manterCompatibilidade22902FinalizarPedido() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22901L;
    }

    /**
     * Mantem a compatibilidade com o número do cartão TAG.
     */
    @Deprecated
    public boolean manterCompatibilidade22902NumeroCartaoTag() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22901L;
    }

    @Deprecated
    public boolean manterCompatibilidade22903AcessoTelaPortaria() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 22903L;
    }

    @Deprecated
    public boolean manterCompatibilidade23000AcessoTelaDetalhesCliente() {
        return ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() <= 23000L;
    }

}
