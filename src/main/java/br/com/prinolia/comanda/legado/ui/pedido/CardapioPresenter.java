/*
 * Loads the legacy menu for the order screen: products, subgroups, add-ons, observations and
 * fractioned items, from an ICardapioAntigoRepository, and hands each result to a
 * CardapioContract.View. Every public method follows the same pattern: it subscribes to one
 * repository stream on the IO scheduler, receives callbacks on the Android main thread, forwards
 * each emitted value to a matching view method, and stops the loading indicator when the stream
 * completes or fails. The only state is the repository and view given to the constructor, so the
 * view must be able to return its activity whenever a callback fires. This class only stops the
 * loading indicator and never starts it. The full product list is the exception to the forwarding
 * pattern: it is stored in the shared PedidoHelper singleton instead.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.legado.entity.AdicionalApi;
import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.legado.entity.SubgrupoApi;
import com.welmeren.comanda.domain.legado.repository.ICardapioAntigoRepository;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * Presenter side of the menu contract; each contract call starts an independent subscription, so
 * several requests can be in flight at once and finish in any order.
 */
public class CardapioPresenter implements CardapioContract.Presenter {

    /**
     * Source of all menu streams; every method subscribes to one of its observables.
     */
    private ICardapioAntigoRepository mRepository;
    /**
     * Receives results, and through getActivity() provides the context for the loading and message
     * helpers in every terminal callback.
     */
    private CardapioContract.View mView;

    /**
     * Both collaborators are stored as given; no method checks them for null, so both must be
     * non-null before any request method runs.
     */
    public CardapioPresenter(ICardapioAntigoRepository repository, CardapioContract.View view) {
        mRepository = repository;
        mView = view;
    }

    @Override
    public void produtos() {
        // subscribeOn moves the repository work to the IO pool, and observeOn delivers onNext,
        // onError and onComplete on the main thread, where the view and dialog helpers can touch
        // the UI.
        mRepository.produtos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ProdutoApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ProdutoApi> list) {
                        // The list goes into the PedidoHelper singleton rather than to the view,
                        // so other screens can read it later; each emission replaces what was
                        // stored.
                        PedidoHelper.getInstance().setProdutoApiAllList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures close the loading indicator and show an error message.
                        ComandaLoading.stopLoading(mView.getActivity());
                        // The fixed title describes the failure, and the throwable's message is
                        // passed as the detail text.
                        ComandaMessage.displayMessage(mView.getActivity(),
                                "Ocorreu um erro ao tentar obter os produtos.", e.getMessage(),
                                TipoMensagem.ERROR, false);
                    }

                    @Override
                    public void onComplete() {
                        // Success only closes the indicator; whoever needs the products reads them
                        // from PedidoHelper.
                        ComandaLoading.stopLoading(mView.getActivity());
                    }
                });
    }

    @Override
    public void produtosCodigo(final int codigo) {
        // Fetches one product by its code; codigo is final so the error callback can put it into
        // the message.
        mRepository.produtosCodigo(codigo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProdutoApi>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProdutoApi produtoApi) {
                        // Each product the stream emits is passed straight to the view.
                        mView.produtosCodigo(produtoApi);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ComandaLoading.stopLoading(mView.getActivity());
                        // The code is joined into the title, so codigo 12 gives "Ocorreu um erro
                        // ao tentar obter o produto 12.".
                        ComandaMessage.displayMessage(mView.getActivity(),
                                "Ocorreu um erro ao tentar obter o produto " + codigo + ".",
                                e.getMessage(), TipoMensagem.ERROR, false);
                    }

                    @Override
                    public void onComplete() {
                        ComandaLoading.stopLoading(mView.getActivity());
                    }
                });
    }

    @Override
    public void produtoCodigoSubgrupo(final int codigoSubgrupo) {
        // This outer try catches exceptions thrown while the repository call or the subscription
        // is being set up; failures that happen later inside the stream reach onError instead.
        try {
            mRepository.produtoCodigoSubgrupo(codigoSubgrupo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<ProdutoApi>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Loading is left running here; onError and onComplete stop it.
                        }

                        @Override
                        public void onNext(List<ProdutoApi> produtoApis) {
                            // The view receives the subgroup's product list as emitted, including
                            // an empty list.
                            mView.produtoCodigoSubgrupo(produtoApis);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // If stopping the indicator or showing the dialog throws, the same
                            // text falls back to a toast, so the user still sees a notice.
                            try {
                                ComandaLoading.stopLoading(mView.getActivity());

                                ComandaMessage.displayMessage(mView.getActivity(),
                                        "Ocorreu um erro ao tentar obter os produtos do subgrupo " +
                                                codigoSubgrupo + ".", e.getMessage(),
                                        TipoMensagem.ERROR, false);
                            } catch (Exception err) {
                                // The toast puts the subgroup code and the error text on separate
                                // lines with a blank line between them; for subgroup 3 it begins
                                // "Ocorreu um erro ao tentar obter os produtos do subgrupo 3".
                                ComandaToast.displayToast("Ocorreu um erro ao tentar obter os produtos do subgrupo "+ codigoSubgrupo +"\n\n" + e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                            ComandaLoading.stopLoading(mView.getActivity());
                        }
                    });
        } catch (Exception e) {
            // Reports a setup failure with the same title as the asynchronous error path, using
            // this exception's message as the detail.
            ComandaMessage.displayMessage(mView.getActivity(),
                    "Ocorreu um erro ao tentar obter os produtos do subgrupo " +
                            codigoSubgrupo + ".", e.getMessage(),
                    TipoMensagem.ERROR, false);
        }
    }

    @Override
    public void subgrupos() {
        // Loads every subgroup through the same IO-to-main-thread chain as the product requests.
        mRepository.subgrupos().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<List<SubgrupoApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SubgrupoApi> subgrupoApis) {
                        // The view receives the subgroup list unchanged.
                        mView.subgrupos(subgrupoApis);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ComandaLoading.stopLoading(mView.getActivity());
                        ComandaMessage.displayMessage(mView.getActivity(),
                                "Ocorreu um erro ao tentar obter os subgrupos.", e.getMessage(),
                                TipoMensagem.ERROR, false);
                    }

                    @Override
                    public void onComplete() {
                        ComandaLoading.stopLoading(mView.getActivity());
                    }
                });
    }

    @Override
    public void produtoAdicional(int codigoProduto) {
        // Loads the add-ons of one product; results go to the view's listaAdicional.
        mRepository.produtoAdicional(codigoProduto).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<List<AdicionalApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AdicionalApi> adicionalApis) {
                        mView.listaAdicional(adicionalApis);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here only close the loading indicator; no message is shown and
                        // the view receives no list.
                        ComandaLoading.stopLoading(mView.getActivity());
                    }

                    @Override
                    public void onComplete() {
                        ComandaLoading.stopLoading(mView.getActivity());
                    }
                });
    }

    @Override
    public void produtoAdicional1(int codigoProduto1) {
        // Runs the same repository request as produtoAdicional and sends its result to the same
        // view method, listaAdicional.
        mRepository.produtoAdicional(codigoProduto1).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<List<AdicionalApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AdicionalApi> adicionalApis1) {
                        mView.listaAdicional(adicionalApis1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with produtoAdicional, an error only stops the indicator.
                        ComandaLoading.stopLoading(mView.getActivity());
                    }

                    @Override
                    public void onComplete() {
                        ComandaLoading.stopLoading(mView.getActivity());
                    }
                });
    }

    @Override
    public void observacaoPorSubgrupo(int codigoSubgrupo) {
        // Loads the observations allowed for one subgroup.
        mRepository.observacaoPorSubgrupo(codigoSubgrupo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ObservacaoApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ObservacaoApi> listaObservacao) {
                        // The observation list goes to the view as emitted.
                        mView.listaObservacaoPorSubgrupo(listaObservacao);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure closes the indicator without a message, so the view keeps
                        // whatever observations it showed before.
                        ComandaLoading.stopLoading(mView.getActivity());
                    }

                    @Override
                    public void onComplete() {
                        ComandaLoading.stopLoading(mView.getActivity());
                    }
                });
    }

    @Override
    public void produtoCodigoSubgrupoParaFracionado(int codigoSubgrupo) {

    }

    /**
     * Método para pegar o valor dos subgrupos que são fracionados
     */
    @Override
    public void subgrupoFracionado() {
        // Requests the subgroups whose products can be fractioned.
        mRepository.subgrupoFracionado()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SubgrupoApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SubgrupoApi> subgrupoApiList) {
                        // Fractioned subgroups go to a separate view callback from the one
                        // subgrupos() uses, so the two lists stay apart.
                        mView.listaSubgrupoFracionado(subgrupoApiList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ComandaLoading.stopLoading(mView.getActivity());
                        // Uses the same error title as subgrupos(), so the message alone does not
                        // show which of the two requests failed.
                        ComandaMessage.displayMessage(mView.getActivity(),
                                "Ocorreu um erro ao tentar obter os subgrupos.", e.getMessage(),
                                TipoMensagem.ERROR, false);
                    }

                    @Override
                    public void onComplete() {
                        ComandaLoading.stopLoading(mView.getActivity());
                    }
                });
    }

    @Override
    public void produtoFracionadoPorSubgrupo(Map<String, String> values) {
        // The map of request values is passed to the repository unchanged; this class does not
        // read or check its keys.
        mRepository.produtoFracionadoPorCodigoSubgrupo(values)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ProdutoApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ProdutoApi> produtoApis) {
                        // The fractioned products for the requested subgroup go to the view in the
                        // order the stream emitted them.
                        mView.listaProdutoFracionadoPorSubgrupo(produtoApis);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ComandaLoading.stopLoading(mView.getActivity());
                        // Uses the same title as the error path in produtos(), with the
                        // throwable's message as the detail.
                        ComandaMessage.displayMessage(mView.getActivity(),
                                "Ocorreu um erro ao tentar obter os produtos.", e.getMessage(),
                                TipoMensagem.ERROR, false);
                    }

                    @Override
                    public void onComplete() {
                        ComandaLoading.stopLoading(mView.getActivity());
                    }
                });
    }

}
