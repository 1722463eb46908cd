/*
 * Prints a list of free-text items, always by sending them to the server first. The server's
 * returned list replaces the held list. That returned list is then either printed item by item on
 * the device or reported as sent to the PDV printer. The static in-progress flag of
 * ImpressoraDevice guards against overlapping prints, and every dialog's OK reports sucesso to the
 * caller's listener.
 */
package br.com.prinolia.comanda.conta.core.conferencia;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.confImpressora.ImpressoraDevice;
import br.com.prinolia.comanda.core.base.utils.confImpressora.OnImpressaoListener;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;

import com.welmeren.comanda.domain.conta.conferencia.entity.TextoAvulso;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.conta.ImpressaoRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TextoAvulsoHelper extends ImpressaoHelper {

    /**
     * Holds the items to print. onNext replaces them with the server's response, so device
     * printing uses the returned items rather than the originals.
     */
    private List<TextoAvulso> textoAvulso;

    public TextoAvulsoHelper(BaseActivity baseActivity, List<TextoAvulso> textoAvulso) {
        super(baseActivity);
        setTextoAvulso(textoAvulso);
    }

    /**
     * Skips the base device-or-server choice: the server call always comes first, and the device
     * decision is made only after it responds.
     */
    @Override
    public void imprimirTexto(OnImpressaoListener impressaoListener) {
        imprimirTextoServidor(impressaoListener);
    }

    @Override
    public void imprimirTextoDevice(OnImpressaoListener impressaoListener) {
        // Each item is a separate device print, in list order, using its formatted text; an empty
        // list prints nothing.
        for (TextoAvulso textoAvulso : getTextoAvulso()) {
            imprimirTextoDevice(
                    impressaoListener,
                    textoAvulso.getTextoImpressaoFormatado()
            );
        }
    }

    @Override
    public void imprimirTextoServidor(OnImpressaoListener impressaoListener) {
        // A print already in progress makes this return silently, and the flag is set before the
        // loading indicator is shown.
        if (ImpressoraDevice.isImpressaoEmAndamento()) return;
        ImpressoraDevice.setImpressaoEmAndamento(true);

        ComandaLoading.displayLoading(getBaseActivity(), "Imprimindo...");

        ImpressaoRepository.getInstance()
                .imprimirTextoAvulso(getTextoAvulso()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<TextoAvulso>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<TextoAvulso> textoAvulso) {
                // The list must be replaced before the device print, because imprimirTextoDevice
                // iterates over the held list.
                setTextoAvulso(textoAvulso);

                // Uses the same condition as ImpressaoHelper.imprimirTexto. Here the flag is
                // cleared before the device print starts instead of on dialog dismissal.
                // TextoAvulsoHelper.this names the helper from inside the anonymous Observer.
                if (getTerminal().isImpressaoHabilitada() && AppHelper.getInstance().isImprimirPreConta()) {
                    ImpressoraDevice.setImpressaoEmAndamento(false);
                    getImpressoraDevice().imprimirConta(
                            impressaoListener,
                            getTerminal(),
                            TextoAvulsoHelper.this
                    );
                } else {
                    // When the server printed the items, the OK button clears the flag, reports
                    // sucesso and closes the dialog.
                    ComandaMessage.getDialog(
                            getBaseActivity(),
                            TipoMensagem.SUCCESS,
                            false
                    )
                            .setTitleText("Impressão")
                            .setMessageText("A impressão foi enviada para impressora do PDV.")
                            .setPositiveListener(
                                    "OK",
                                    dialog -> {
                                        ImpressoraDevice.setImpressaoEmAndamento(false);
                                        impressaoListener.sucesso();
                                        dialog.dismiss();
                                    })
                            .show();

                    // The helper is disposed only on this server-success path; the getters rebuild
                    // the device and terminal if it is used again.
                    ComandaLoading.stopLoading(getBaseActivity());
                    disposeHelper();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error dialog shows the exception message. Its OK button also clears the flag
                // and calls impressaoListener.sucesso, so the caller continues as it would after a
                // success.
                ComandaMessage.getDialog(
                        getBaseActivity(),
                        TipoMensagem.ERROR,
                        false
                )
                        .setTitleText("Impressão")
                        .setMessageText(e.getMessage())
                        .setPositiveListener(
                                "OK",
                                dialog -> {
                                    ImpressoraDevice.setImpressaoEmAndamento(false);
                                    impressaoListener.sucesso();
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

    public void setTextoAvulso(List<TextoAvulso> textoAvulso) {
        this.textoAvulso = textoAvulso;
    }

    public List<TextoAvulso> getTextoAvulso() {
        return textoAvulso;
    }

}
