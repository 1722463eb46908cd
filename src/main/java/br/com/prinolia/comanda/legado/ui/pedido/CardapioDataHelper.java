/*
 * Loads the whole menu for the selected sector from the injected repository and spreads the result
 * across app state. The next sync time and a JSON copy go to preferences, and the menu goes to
 * LancamentoService. Cached orders are then rebuilt before the listener is told of success. The
 * repository field is set by the injector in the constructor, so start relies on construction
 * having finished. The static getCardapioBDSync reads back the JSON copy that start writes and
 * needs no instance.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import br.com.prinolia.comanda.core.base.helper.DataHelperBase;
import br.com.prinolia.comanda.core.base.helper.OnDataListener;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.DateUtil;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.Cardapio;
import com.welmeren.comanda.domain.lancamento.cardapio.repository.ICardapioRepository;
import com.welmeren.comanda.domain.lancamento.core.helper.AtualizarPedidoHelper;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class CardapioDataHelper extends DataHelperBase<Cardapio> {

    // WS's
    @Inject
    ICardapioRepository cardapioService;

    public CardapioDataHelper(OnDataListener<Cardapio> onDataListener) {
        super(onDataListener);

        // Injection must run here, before start can be called; otherwise cardapioService stays
        // null and the call in start throws.
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    /**
     * Start para realizar os consultas iniciais do pedido
     * Nesta fase é carregado todo o cardápio
     */
    @Override
    public void start() {
        // The listener is notified before the request is built, so it hears of the load before any
        // result or error.
        this.getOnDataListener().start();

        // The query passes the alphabetical-order setting plus the code and name of the selected
        // sector. The work runs on the io scheduler, while every callback below runs on the
        // Android main thread.
        cardapioService.getCardapio(AppHelper.getInstance().isOrdenacaoAlfabetica(), ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo(), ConfiguracoesService.getInstance().getSetor().getSelecionado().getNome())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Cardapio>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Cardapio cardapio) {
                        // Sync interval in minutes from the sync_cardapio preference; the default
                        // of 180 minutes is three hours.
                        String data = PreferencesUtil.getString("sync_cardapio", "180"); //3 horas

                        // An empty stored value falls back to 180; any other value goes straight
                        // to Integer.parseInt.
                        int valueSyncProdutos = !data.equals("") ? Integer.parseInt(data) : Integer.parseInt("180");

                        Calendar now = Calendar.getInstance();
                        now.setTime(new Date());

                        //Date modified
                        now.add(Calendar.MINUTE, valueSyncProdutos);

                        // Stores the current time plus the interval as the next product sync
                        // moment; for example, with the default 180, a load at 14:00 stores 17:00.
                        PreferencesUtil.putString("date_next_sync_products", DateUtil.getDateTimeToString(now));

                        // Images are set before the menu is stored, so both the service and the
                        // JSON copy written next carry them; getCardapioBDSync later reads this
                        // same JSON.
                        LancamentoService.getInstance().setCardapio(addImage(cardapio));
                        //Salvando o cardápio nas preferências.
                        PreferencesUtil.putString("cardapio_api", JsonConverterLegado.getInstance().toJson(LancamentoService.getInstance().getCardapio()));

                        // Cached orders are rebuilt only when at least one exists, and only after
                        // the new menu has been set in the service.
                        if (LancamentoService.getInstance().getPedidosCache().size() > 0) {
                            LancamentoService.getInstance().setPedidosCache(new AtualizarPedidoHelper().atualizarDados(LancamentoService.getInstance().getPedidosCache()));
                        }

                        // Success is reported last, after preferences and service state are
                        // updated; it passes the same entity that addImage changed in place.
                        getOnDataListener().sucesso(cardapio);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the listener is told directly, and nothing is written to
                        // preferences or to the service.
                        getOnDataListener().erro(e);
                    }

                    @Override
                    public void onComplete() {
                        getOnDataListener().complete();
                    }
                });
    }

    // Atribui imagens de exemplo aos subgrupos e produtos, alternando conforme a posição
    private Cardapio addImage(Cardapio entity) {
        // Each subgroup gets an image address chosen by its index modulo 5. For example, index 7
        // gives 2 and takes the third address. A remainder with no branch, here 3, leaves that
        // subgroup's image as it was.
        for (int i = 0; i < entity.getSubgrupos().size(); i++) {

            int w = i % 5;// Resto da divisão de i por 5

            if (w == 0) {
                entity.getSubgrupos().get(i).setImagemSubgrupo("https://images2.minutemediacdn.com/image/upload/c_crop,h_1126,w_2000,x_0,y_181/f_auto,q_auto,w_1100/v1554932288/shape/mentalfloss/12531-istock-637790866.jpg");
            } else if (w == 1) {
                entity.getSubgrupos().get(i).setImagemSubgrupo("https://food.jumia.co.ke/images/jumia-for-corporate.jpg");
            } else if (w == 2) {
                entity.getSubgrupos().get(i).setImagemSubgrupo("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcS56NMCw8TOU5fxGair9jLOqvdyAGFyCcrhFhjOiiqJJtJtHCNs");
            } else if (w == 4) {
                entity.getSubgrupos().get(i).setImagemSubgrupo("https://www.mundopositivo.com.br/wp-content/uploads/2018/06/sorvete-de-vinho-com-abacaxi-1.jpg");
            }


        }

        // Products follow the same cycle with their own set of addresses; here remainder 2 has no
        // branch and keeps the product's existing image.
        for (int j = 0; j < entity.getProdutos().size(); j++) {

            int k = j % 5;// Resto da divisão de j por 5

            if (k == 0) {
                entity.getProdutos().get(j).setImagemProduto("https://images2.minutemediacdn.com/image/upload/c_crop,h_1126,w_2000,x_0,y_181/f_auto,q_auto,w_1100/v1554932288/shape/mentalfloss/12531-istock-637790866.jpg");
            } else if (k == 1) {
                entity.getProdutos().get(j).setImagemProduto("https://food.jumia.co.ke/images/jumia-for-corporate.jpg");
            } else if (k == 3) {
                entity.getProdutos().get(j).setImagemProduto("https://portal6.com.br/wp-content/uploads/2018/03/Festival-e1520605858477.jpg");
            } else if (k == 4) {
                entity.getProdutos().get(j).setImagemProduto("https://www.mundopositivo.com.br/wp-content/uploads/2018/06/sorvete-de-vinho-com-abacaxi-1.jpg");
            }


        }

        // Returns the same instance it changed, not a copy.
        return entity;
    }

    /**
     * Recupera o cardápio salvo nas preferências
     *
     * @return o cardápio salvo, ou um cardápio vazio se não houver
     */

    public static Cardapio getCardapioBDSync() {

        // Reads the JSON that start wrote; when nothing was stored, the converter gets the
        // empty-string default.
        Cardapio entity = JsonConverterLegado.getInstance().toObject(PreferencesUtil.getString("cardapio_api", ""), Cardapio.class);

        // A null result becomes a new empty Cardapio, so callers never receive null.
        if (entity == null)
            entity = new Cardapio();

        return entity;

    }


}
