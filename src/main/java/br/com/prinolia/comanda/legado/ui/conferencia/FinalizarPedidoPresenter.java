/*
 * Sends the finished order through the repository's finalizarAntigoV10 on an io thread and handles
 * the outcome on the main thread. On success it shows a toast, clears the shared cart (legends and
 * PedidoActivity.produtosSelecionados) and calls the view's concluirPedido. On error it shows a
 * dialog whose OK does the same clearing and callback, except when the first ComandaException
 * error code is 127 or 111. The view and repository come from the constructor.
 */
package br.com.prinolia.comanda.legado.ui.conferencia;

import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.legado.ui.pedido.EntregarNaMesaHelper;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;

import com.welmeren.comanda.domain.lancamento.pedido.repository.IPedidoRepository;
import com.welmeren.comanda.domain.legado.entity.Pedido;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponseError;
import com.welmeren.comanda.domain.legado.entity.exception.ComandaException;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FinalizarPedidoPresenter implements FinalizarPedidoContract.Presenter {

    private FinalizarPedidoContract.View mView;//V.I
    private IPedidoRepository service;

    public FinalizarPedidoPresenter(IPedidoRepository service, FinalizarPedidoContract.View mView) {
        this.service = service;
        this.mView = mView;
    }

    @Override
    public void finalizarPedido(List<Pedido> pedidos) {
        service.finalizarAntigoV10(pedidos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object response) {
                        ComandaToast.displayToast("Pedido lançado com sucesso");
                        concluirPedido();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the dialog cannot be built or shown, the error text is shown as a
                        // toast and the order is concluded anyway.
                        try {
                            ComandaMessage.getDialog(mView.getActivity(), TipoMensagem.ERROR, false)
                                    .setTitleText("Não foi possível concluir o pedido.")
                                    .setMessageText(e.getMessage())
                                    .setPositiveListener("OK", dialog -> {
                                        dialog.dismiss();
                                        if (e instanceof ComandaException) {
                                            List<RequestResponseError> errors = ((ComandaException) e).getErrors();
                                            // For codes 127 and 111 the cart and view are left
                                            // untouched after the dialog closes.
                                            if (errors.get(0).getCode().equals("127")) {
                                                return;
                                            } else if (errors.get(0).getCode().equals("111")) {
                                                return;
                                            }
                                        }
                                        concluirPedido();
                                    })
                                    .show();
                        } catch (Exception exception) {
                            ComandaToast.displayToast(e.getMessage());
                            concluirPedido();
                        }

                        // Runs right after the dialog is shown, without waiting for OK.
                        ComandaLoading.stopLoading(mView.getActivity());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The cart is cleared before the view is notified, so the view sees an empty list.
     */
    private void concluirPedido() {
        deletarProdutosCache();
        mView.concluirPedido();
    }

    public void deletarProdutosCache() {
        EntregarNaMesaHelper.removerLegendas();
        PedidoActivity.produtosSelecionados.clear();
    }
}
