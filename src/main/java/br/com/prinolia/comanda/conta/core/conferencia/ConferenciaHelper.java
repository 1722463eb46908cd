/*
 * Prints the product check of a closed bill along one of two routes chosen by
 * ImpressaoHelper.imprimirTexto. The device route prints the bill's preformatted check text. The
 * server route sends a Conferencia built by ConferenciaConta so the PDV printer prints it. On the
 * server route, the static in-progress flag of ImpressoraDevice blocks a second print until the
 * user dismisses the result dialog.
 */
package br.com.prinolia.comanda.conta.core.conferencia;

import br.com.prinolia.comanda.conta.core.ConferenciaConta;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.confImpressora.ImpressoraDevice;
import br.com.prinolia.comanda.core.base.utils.confImpressora.OnImpressaoListener;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.integracoes.core.Terminal;

import com.welmeren.comanda.domain.conta.conferencia.entity.Conferencia;
import com.welmeren.comanda.domain.conta.core.entity.ContaFechada;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.conta.ImpressaoRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ConferenciaHelper  extends ImpressaoHelper {

    /**
     * The closed bill supplies both the check text for the device and the values for the server
     * request.
     */
    private ContaFechada contaFechada;

    public ConferenciaHelper(BaseActivity baseActivity, ContaFechada contaFechada) {
        super(baseActivity);
        setContaFechada(contaFechada);
    }

    @Override
    public void imprimirTextoDevice(OnImpressaoListener impressaoListener) {
        // The device route prints the check text the closed bill already carries, through the base
        // overload.
        imprimirTextoDevice(
            impressaoListener,
            getContaFechada().getTextoConferencia()
        );
    }

    @Override
    public void imprimirTextoServidor(OnImpressaoListener impressaoListener) {
        // A print already in progress makes this return silently. The flag is set before any UI
        // appears, so repeated taps are dropped.
        if (ImpressoraDevice.isImpressaoEmAndamento()) return;
        ImpressoraDevice.setImpressaoEmAndamento(true);

        ComandaLoading.displayLoading(getBaseActivity(), "Imprimindo...");

        // No chairs are sent, so the check covers the whole bill. The printer name is included
        // only when pre-bill printing is enabled. The request runs on the io scheduler and its
        // callbacks run on the main thread.
        ImpressaoRepository.getInstance().imprimirConferencia(
                ConferenciaConta.newConferencia(
                        getContaFechada().getNumPessoas(),
                        getContaFechada().getValorDesconto(),
                        getContaFechada().getMotivoDesconto(),
                        getContaFechada().getValorServico(),
                        "",
                        AppHelper.getInstance().isImprimirPreConta()
                                ? new Terminal(GlobalApplication.getAppContext()).getNomeImpressora()
                                : "")
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Conferencia>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Conferencia conferencia) {
                // The success dialog clears the in-progress flag only when OK is pressed, so
                // prints stay blocked while it is open.
                ComandaMessage.getDialog(
                        getBaseActivity(),
                        TipoMensagem.SUCCESS,
                        false
                )
                .setTitleText("Conferência")
                .setMessageText("A conferência de produtos foi enviada para impressora do PDV.")
                .setPositiveListener(
                        "OK",
                        dialog -> {
                            ImpressoraDevice.setImpressaoEmAndamento(false);
                            dialog.dismiss();
                        })
                .show();
                // disposeHelper drops the device and terminal objects; the base getters recreate
                // them if this helper prints again.
                ComandaLoading.stopLoading(getBaseActivity());
                disposeHelper();
            }

            @Override
            public void onError(Throwable e) {
                // The error dialog shows the exception message and clears the flag on OK. The
                // helper is not disposed on this path.
                ComandaMessage.getDialog(
                        getBaseActivity(),
                        TipoMensagem.ERROR,
                        false
                )
                .setTitleText("Conferência")
                .setMessageText(e.getMessage())
                .setPositiveListener(
                        "OK",
                        dialog -> {
                            ImpressoraDevice.setImpressaoEmAndamento(false);
                            dialog.dismiss();
                        })
                .show();
                ComandaLoading.stopLoading(getBaseActivity());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public ContaFechada getContaFechada() {
        return contaFechada;
    }

    public void setContaFechada(ContaFechada contaFechada) {
        this.contaFechada = contaFechada;
    }

}
