/*
 * Groups the ways into the payment screens. It has a lazily created singleton that holds an
 * injected IPagamentoRepository for the deprecated validation path, and static helpers. getBundle
 * packs the bill values into extras, abrirTelaPagamento launches PagamentoActivity with a request
 * code chosen from the caller's type and the seat setting, and exibirTelaQrCode launches the QR
 * code screen. Callers are expected to build the Bundle with getBundle before calling
 * abrirTelaPagamento.
 */
package br.com.prinolia.comanda.pagamento.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.prinolia.comanda.conta.core.ContaActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.integracoes.pagamento.qrcode.BasePagamentoViewModel;
import br.com.prinolia.comanda.lancamento.core.LancamentoActivity;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.pagamento.qrcode.QrCodeActivity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.pagamento.core.entity.TransacaoFinanceira;
import com.welmeren.comanda.domain.pagamento.core.repository.IPagamentoRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.IntegracaoCarteiraDigital;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class PagamentoHelper {

    /**
     * Set while the constructor runs, through the injector component's inject call.
     */
    @Inject
    IPagamentoRepository pagamentoService;

    private static PagamentoHelper instance;

    /**
     * Created on the first call and reused afterwards; the check and the assignment are not
     * synchronized. The constructor performs injection, so the Injector must be ready before the
     * first call.
     */
    public static PagamentoHelper getInstance() {

        if (instance == null) {
            instance = new PagamentoHelper();
        }

        return instance;
    }

    private PagamentoHelper() {
        super();
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    /**
     * Shows a loading indicator and then takes one of two paths. When the legacy compatibility
     * check passes, it validates that the cash register is open for the current launch code.
     * Otherwise it loads the order's payments on an io thread and, back on the main thread, locks
     * the table for payment. The loaded list is not used: only its arrival triggers the lock, and
     * an error shows a message titled "Obter Pagamentos".
     */
    @Deprecated
    public void acessarTelaPagamento(final BaseActivity activity, final long numeroConta, final UUID idCliente) {

        ComandaLoading.displayLoading(activity, "Validando pagamentos...");

        if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22612validarRecebimento()) {
            Implemetation.getCaixaService().validarCaixaAberto(activity, String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        } else {
            pagamentoService.obterPorPedido(numeroConta, idCliente).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<Pagamento>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<Pagamento> pagamentos) {
                            Implemetation.getMesaService().bloquearMesaPagamento(activity, numeroConta);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ComandaMessage.displayMessage(activity, "Obter Pagamentos", e.getMessage(), TipoMensagem.ERROR, false);
                        }

                        @Override
                        public void onComplete() {


                        }
                    });
        }
    }


    /**
     * Amounts travel as strings, and the discount is serialized to JSON. mesa and comanda are
     * concatenated with "", so a null is stored as the text "null" rather than as a null extra.
     * The comanda value goes under the key "cartao".
     */
    public static Bundle getBundle(String valor, String subtotal, String servico, TipoDesconto tipoDesconto,
                                   int pessoas, String mesa, String comanda, String pagamentos, String cadeirasSelecionadas,
                                   String valorAcrescimoTotal) {
        Bundle b = new Bundle();
        b.putString("valor", valor);
        b.putString("subtotal", subtotal);
        b.putString("servico", servico);
        b.putString("desconto", JsonConverter.getInstance().toJson(tipoDesconto));
        b.putString("mesa", mesa + "");
        b.putString("cartao", comanda + "");
        b.putInt("qtdPessoas", pessoas);
        b.putString("cadeirasSelecionadas", cadeirasSelecionadas);
        b.putString("pagamentos", pagamentos);
        b.putString("valorAcrescimoTotal", valorAcrescimoTotal);
        return b;
    }

    /**
     * Request codes: 999 whenever seat-based launching is on. Otherwise 998 from ContaActivity,
     * which also finishes itself, 995 from LancamentoActivity, and 998 from any other activity.
     * onActivityResult handlers must match these numbers.
     */
    public static void abrirTelaPagamento(Activity activity, Bundle b) {
        hideKeyboard(activity);
        Intent it = new Intent(activity, PagamentoActivity.class);
        it.putExtras(b);

        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira())
            activity.startActivityForResult(it, 999);
        else {
            if (activity instanceof ContaActivity) {
                activity.startActivityForResult(it, 998);
                activity.finish();
            } else if (activity instanceof LancamentoActivity) {
                activity.startActivityForResult(it, 995);
            } else {
                activity.startActivityForResult(it, 998);
            }
        }
    }

    /**
     * When nothing has focus, a throwaway View bound to the activity is passed, so KeyboardUtil
     * always receives a non-null view.
     */
    private static void hideKeyboard(Activity a) {
        a = a != null ? a : new Activity();
        View view = a.getCurrentFocus() != null ? a.getCurrentFocus() : new View(a);
        KeyboardUtil.getInstance().ocultarTeclado(a, view);
    }

    /**
     * The transaction, payment and wallet integration go to QrCodeActivity as JSON strings made by
     * the legacy converter. The result comes back under PAGAMENTO_QR_CODE_REQUEST, and the loading
     * indicator is not hidden here.
     */
    public static void exibirTelaQrCode(Activity activity, Pagamento pagamento, TransacaoFinanceira transacaoFinanceira,
                                        IntegracaoCarteiraDigital integracao) {

        ComandaLoading.displayLoading(activity, "Validando Qr Code...");

        Bundle b = new Bundle();
        b.putString("transacaoFinanceira", JsonConverterLegado.getInstance().toJson(transacaoFinanceira));
        b.putString("pagamento", JsonConverterLegado.getInstance().toJson(pagamento));
        b.putString("integracaoCarteiraDigital", JsonConverterLegado.getInstance().toJson(integracao));

        Intent intent = new Intent(activity, QrCodeActivity.class);
        intent.putExtras(b);

        activity.startActivityForResult(intent, BasePagamentoViewModel.PAGAMENTO_QR_CODE_REQUEST);
    }
}
