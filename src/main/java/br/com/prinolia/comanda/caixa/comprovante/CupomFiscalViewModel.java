/*
 * Holds the sale shown by the receipt dialog, the decoded receipt bitmap, and a LiveData fed by a
 * repository request keyed by the sale's chaveVenda. The constructor injects the repository
 * through the app's injector component, so it is set before any request. The dialog observes the
 * LiveData and stores each decoded bitmap back here.
 */
package br.com.prinolia.comanda.caixa.comprovante;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;

import com.welmeren.comanda.domain.caixa.entity.VendaResumo;
import com.welmeren.comanda.domain.caixa.enums.ModeloFiscal;
import com.welmeren.comanda.domain.caixa.enums.StatusVenda;
import com.welmeren.comanda.domain.caixa.enums.TelaVenda;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.fiscal.repository.IFinalizaVendaRepository;

import java.util.UUID;

import javax.inject.Inject;

public class CupomFiscalViewModel extends BaseViewModel {
    private MutableLiveData<Resource<Object>> cupomFiscalImagemLiveData;
    @Inject
    IFinalizaVendaRepository cupomFiscalRepository;

    private VendaResumo venda;
    private Bitmap cupomFiscalBitmap;

    public CupomFiscalViewModel() {
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    /**
     * Created lazily both here and in startRequestApi, so observing and requesting can happen in
     * either order and still share one LiveData.
     */
    public LiveData<Resource<Object>> observerCupomFiscalImagem() {
        if (cupomFiscalImagemLiveData == null) {
            cupomFiscalImagemLiveData = new MutableLiveData<>();
        }
        return cupomFiscalImagemLiveData;
    }

    public void startRequestApi() {
        if (cupomFiscalImagemLiveData == null) {
            cupomFiscalImagemLiveData = new MutableLiveData<>();
        }
        observerResourceLoading(cupomFiscalRepository.obterCupomFiscalBitmap(getVenda().getChaveVenda()), cupomFiscalImagemLiveData);
    }

    /**
     * Without a sale, a placeholder with a random UUID and empty or zero fields is created once
     * and stored, so later calls return that same object.
     */
    public VendaResumo getVenda() {
        if (venda == null) {
            setVenda(new VendaResumo(ModeloFiscal.NFCe, StatusVenda.Finalizado, TelaVenda.Cartao,
                    UUID.randomUUID(), "", 0L, 0L, "", 0L, 0L, ""));
        }
        return venda;
    }

    public void setVenda(VendaResumo venda) {
        this.venda = venda;
    }

    public Bitmap getCupomFiscalBitmap() {
        return cupomFiscalBitmap;
    }

    /**
     * Null is ignored, so a failed decode never clears a bitmap already held.
     */
    public void setCupomFiscalBitmap(Bitmap cupomFiscalBitmap) {
        if (cupomFiscalBitmap != null) {
            this.cupomFiscalBitmap = cupomFiscalBitmap;
        }
    }
}
