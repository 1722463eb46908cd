/*
 * Runs the actions on an open bill. It sends the close-bill request through the print service and
 * opens the discount screen with either the selected chairs' products or the whole movement. It
 * also converts between comma-separated chair numbers and open chair objects, and undoes a pending
 * counter order once the bill is locked. No state is kept in the instance: every method reads the
 * shared ConfiguracoesService, LancamentoService and AppHelper singletons.
 */
package br.com.prinolia.comanda.conta.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import br.com.prinolia.comanda.conta.desconto.DescontoActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.mapa.conta.OnDataBloquearContaListener;
import br.com.prinolia.comanda.mapa.conta.aberta.OnUIOpcoesMenuContaAbertaListener;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.StatusConta;
import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.DesfazerBalcaoPendenteViewModel;
import com.welmeren.comanda.domain.legado.entity.CadeiraVO;
import com.welmeren.comanda.domain.legado.entity.ProdutoCadeiraVO;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;
import com.welmeren.comanda.infra.lancamento.PedidoRepository;

import java.util.ArrayList;
import java.util.List;

public class ContaViewModel extends BaseViewModel {

    /**
     * Metodo com o objetivo de enviar a requisição
     * para fechamento da conta no servidor.
     */
    public void enviarFecharContaServidor(OnFecharContaListener listener, BaseActivity baseActivity,
                                          String valorServico, long codigoLancamento, TipoDesconto tipoDesconto, String numeroPessoas,
                                          String modeloImpressora, boolean imprimirConta, boolean mostrarMensagemFechamento) {

        // Rewrites the caller's TipoDesconto in place. With a positive total, an empty name
        // becomes "DESCONTO-COMBO". Otherwise spaces and underscores become hyphens and "+" is
        // removed, so "Combo +10_A" becomes "Combo-10-A". A zero or negative total sets the name
        // to "0".
        if (tipoDesconto.getValorDescontoTotal().doubleValue() > 0) {
            tipoDesconto.setNomeDesconto(
                    tipoDesconto.getNomeDesconto().equals("")
                            ? "DESCONTO-COMBO"
                            : tipoDesconto.getNomeDesconto()
                            .replace(" ", "-")
                            .replace("+", "")
                            .replace("_", "-")
            );
        } else {
            tipoDesconto.setNomeDesconto("0");
        }

        // The number of people falls back to "1" when the text is empty or parses to zero or less,
        // so "0" sends "1" and "3" sends "3". Non-numeric text makes parseInt throw
        // NumberFormatException.
        String numeroPessoasAux = "1";

        if (!TextUtils.isEmpty(numeroPessoas)) {
            if (Integer.parseInt(numeroPessoas) > 0) {
                numeroPessoasAux = numeroPessoas;
            }
        }

        // Arguments are positional strings for the print service. The mode is upper-cased. The
        // table field uses the delivery number unless it is empty or "0", so delivery "0" with
        // launch code 12 sends "12". The listener is handed to the service to report the outcome.
        Implemetation.getImprimirService().fecharConta(
                baseActivity,
                String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo()),
                String.valueOf(codigoLancamento),
                ConfiguracoesService.getInstance().getLancamento().getModoOperacao().toUpperCase(),
                (!AppHelper.getInstance().getNumEntregaNaMesa().isEmpty() && !AppHelper.getInstance().getNumEntregaNaMesa().equals("0"))
                        ? AppHelper.getInstance().getNumEntregaNaMesa()
                        : String.valueOf(codigoLancamento),
                numeroPessoasAux,
                ConfiguracoesService.getInstance().getFuncionario().getNomeFuncionario(),
                tipoDesconto.getValorDescontoTotal().toString(),
                tipoDesconto.getNomeDesconto(),
                valorServico,
                PreferencesUtil.getString("NomeFunc", ""),
                String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()),
                ConfiguracoesService.getInstance().getColetor().getGuid().toString(),
                modeloImpressora,
                imprimirConta,
                mostrarMensagemFechamento,
                listener
        );
    }

    /**
     * The discount screen opens only when the current employee may apply discounts; otherwise a
     * toast explains the missing permission.
     */
    public void startTelaDesconto(BaseActivity baseActivity, TipoDesconto desconto, String valorConta, String cadeirasSelecionadas) {

        if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isAplicarDescontos()) {

            List<ProdutoCadeiraVO> listaProdutos = new ArrayList<>();
            String titulo;

            // Builds the screen title. Attendance mode gives "Atendimento"; otherwise the title is
            // "Mesa " or "Cartão " plus the current launch code, such as "Mesa 12". A non-empty
            // attendance description is then appended after " | ".
            if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento())
                titulo = "Atendimento";
            else
                titulo = (ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa() ? "Mesa " : "Cartão ") + LancamentoService.getInstance().getCodigoLancamentoAtual();

            if (!LancamentoService.getInstance().getDescricaoAtendimento().isEmpty()) {
                titulo += " | " + LancamentoService.getInstance().getDescricaoAtendimento();
            }

            // A per-chair discount applies only outside attendance mode, with chair launching
            // enabled and an ABERTA movement. Its product list is the union of the selected
            // chairs' items.
            if (!ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento() && ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira() &&
                    AppHelper.getInstance().getMovimentacao().getStatusMovimentacao() == StatusConta.ABERTA) {
                List<CadeiraVO> listCadeiras = obterCadeirasSelecionadas(cadeirasSelecionadas);

                // When no open chair matches, an information message is shown and the discount
                // screen is not opened.
                if (listCadeiras == null || listCadeiras.size() == 0) {
                    baseActivity.mensagemInformacao("Não é possível acessar a tela de desconto." , "Selecione uma cadeira para aplicar desconto.");

                    return;
                }

                for (CadeiraVO cadeira : listCadeiras) {
                    listaProdutos.addAll(cadeira.getItens());
                }

                // The chair list is shown with a space after each comma, so "1,3" adds " | CADEIRA
                // 1, 3".
                titulo += " | CADEIRA " + cadeirasSelecionadas.replace(",", ", ");
            } else {
                // In every other case the discount covers all products of the current movement.
                listaProdutos = AppHelper.getInstance().getMovimentacao().getProdutos();
            }

            Intent intent = new Intent(baseActivity, DescontoActivity.class);

            Bundle bundle = new Bundle();

            // The bill value travels under either "subTotal" or "total", depending on the
            // default-discount setting; only one of the two keys is set.
            if (AppHelper.getInstance().isAplicarDescontoPadraoSubTotal())
                bundle.putString("subTotal", valorConta);
            else
                bundle.putString("total", valorConta);

            // The discount and products are passed as JSON strings from the legacy converter,
            // because Bundle only carries these as serialized text here.
            bundle.putString("desconto", JsonConverterLegado.getInstance().toJson(desconto));
            bundle.putString("produtos", JsonConverterLegado.getInstance().toJson(listaProdutos));
            bundle.putString("titulo", titulo);

            intent.putExtras(bundle);

            // DescontoActivity's result comes back to the activity's onActivityResult with the
            // DESCONTO_REQUEST code.
            baseActivity.startActivityForResult(intent, DescontoActivity.DESCONTO_REQUEST);

        } else {
            ComandaToast.displayToast("Este operador não tem permissão para aplicar desconto padrão.\n" +
                    "Delegue permissão ao operador atual para efetuar esta operação.");
        }
    }

    /**
     * Splits on commas, trims each number and matches it against the string form of every open
     * chair's number. The result follows the input order; unknown numbers are skipped and repeated
     * numbers are added again. "2, 5" with open chairs 1, 2 and 3 gives only chair 2, and ""
     * matches nothing and gives an empty list.
     */
    public List<CadeiraVO> obterCadeirasSelecionadas(String listaCadeirasSelecionadas) {
        List<CadeiraVO> listaCadeiras = new ArrayList<>();

        for (String nrCadeira : listaCadeirasSelecionadas.split(",")) {
            for (CadeiraVO cadeira : AppHelper.getInstance().getMovimentacao().getCadeirasAbertas()) {
                if (String.valueOf(cadeira.getNumeroCadeira()).equals(nrCadeira.trim()))
                    listaCadeiras.add(cadeira);
            }
        }

        return listaCadeiras;
    }

    /**
     * Joins chair numbers with bare commas, the same format obterCadeirasSelecionadas parses;
     * chairs 1 and 3 give "1,3" and an empty list gives "".
     */
    String obterTextoNumeroCadeirasSelecionadas(List<CadeiraVO> cadeirasSelecionadas) {
        StringBuilder strCadeiras = new StringBuilder();

        for (int i = 0; i < cadeirasSelecionadas.size(); i++) {
            if(!strCadeiras.toString().equals(""))
                strCadeiras.append(",");

            strCadeiras.append(cadeirasSelecionadas.get(i).getNumeroCadeira());
        }

        return strCadeiras.toString();
    }

    /**
     * Locks the bill first through the technical-debt service. The undo request is sent only after
     * the lock succeeds, and loading messages and alerts are relayed to the caller's listener.
     */
    public void desfazerBalcaoPendente(long numeroLancamento, long numeroPedido, OnUIOpcoesMenuContaAbertaListener onFecharContaListener) {
        Implemetation.getDebitoTecnicoService().bloquearConta(numeroLancamento, new OnDataBloquearContaListener() {

            @Override
            public void loading(String mensagem) {
                onFecharContaListener.loading(mensagem);
            }

            @Override
            public void sucesso() {
                // The pending counter order is identified by both the launch number and the order
                // number.
                PedidoRepository.getInstance().desfazerBalcaoPendente(new DesfazerBalcaoPendenteViewModel(
                        numeroLancamento, numeroPedido)).observerResource(new ResourceListener<Boolean>() {

                    @Override
                    public void notify(Resource<Boolean> resource) {
                        // A null resource is ignored, and any status other than SUCCESS or
                        // EXCEPTION triggers no callback.
                        if (resource != null) {
                            switch (resource.getStatus()) {
                                case SUCCESS:
                                    onFecharContaListener.sucesso();
                                    break;
                                case EXCEPTION:
                                    // The server errors are joined into one message and shown as
                                    // an ERROR alert titled "Atendimento".
                                    String erro = ComandaMessage.getMessage(resource.getErrors());
                                    onFecharContaListener.alerta("Atendimento", erro, TipoMensagem.ERROR);
                                    break;
                            }
                        }
                    }
                });
            }

            @Override
            public void alerta(String titulo, String mensagem, TipoMensagem tipoMensagem) {
                // A failed lock is forwarded unchanged, and the undo request is never sent.
                onFecharContaListener.alerta(titulo, mensagem, tipoMensagem);
            }
        });
    }
}
