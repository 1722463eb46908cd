/*
 * Fetches the adicionais of a product from IProdutoAdicionalRepository, using the product code
 * parsed as a long, and hands them to the view. Work runs on the io scheduler and results arrive
 * on the main thread. The guardar flag picks listaAdicional1 or listaAdicional for the result. On
 * failure it also makes the view reset its variables, before the loading indicator is stopped and
 * a warning is shown.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.util.Log;

import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import com.welmeren.comanda.domain.legado.entity.AdicionalApi;
import com.welmeren.comanda.domain.legado.repository.IProdutoAdicionalRepository;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProdutoAdicionalPresenter implements ProdutoAdicionalContract.Presenter {

    private IProdutoAdicionalRepository service;
    private ProdutoAdicionalContract.View mView;

    public ProdutoAdicionalPresenter(IProdutoAdicionalRepository service, ProdutoAdicionalContract.View mView) {
        this.service = service;
        this.mView = mView;
    }

    @Override
    public void obterAdicionais(ProdutoVO produtoVO, boolean guardar) {
        ComandaLoading.displayLoading(mView.getActivity(), "Obtendo adicionais...");
        try {
            // Long.parseLong throws NumberFormatException for a non-numeric code before any
            // request is made. The catch below handles it with the same cleanup as onError.
            service.obterAdicionais(Long.parseLong(produtoVO.getCodigo()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<AdicionalApi>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<AdicionalApi> adicionalApis) {

                                if(guardar){
                                    mView.listaAdicional1(produtoVO, adicionalApis);
                                }else {
                                    mView.listaAdicional(produtoVO, adicionalApis);
                                }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only guardar requests reset the view's variables; the loading
                            // indicator is then stopped and a warning with the error message is
                            // shown, followed by a log entry.
                            if (guardar){
                                mView.zerarVariaveis();
                            }
                            ComandaLoading.stopLoading(mView.getActivity());
                            ComandaMessage.displayMessage(mView.getActivity(),
                                    "Não foi possivel obter a lista de adicionais.",
                                    e.getMessage(),
                                    TipoMensagem.WARNING,
                                    false);
                            Log.e("PedidoActivity", "onError: produtoAdicional" );
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Covers synchronous failures while building or subscribing the request, such as the
            // code parse, and repeats the onError cleanup without the log line.
            if (guardar){
                mView.zerarVariaveis();
            }
            ComandaLoading.stopLoading(mView.getActivity());
            ComandaMessage.displayMessage(
                    mView.getActivity(),
                    "Não foi possivel obter a lista de adicionais.",
                    e.getMessage(),
                    TipoMensagem.WARNING,
                    false);
        }

    }
}
