/*
 * Holds the state of one QR code payment screen and sends status requests for its current
 * transaction to the injected QR code repository. The constructor injects the repository, then
 * seeds an empty payment, an empty wallet integration and the cancellation countdown.
 * atualizarStatusQrCodeNoServidor records the request type, builds the request from the current
 * transaction and posts the repository result into the LiveData returned by
 * getPagamentoQrCodeLiveData. The other fields are plain state kept here for the screen between
 * calls: the confirmation flag, the connection attempt count and the remaining countdown.
 */
package br.com.prinolia.comanda.pagamento.qrcode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoRequest;
import com.welmeren.comanda.domain.pagamento.core.entity.TransacaoFinanceira;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.IntegracaoCarteiraDigital;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IQrCodeRepository;
import com.welmeren.comanda.domain.pagamento.terminal.entity.ConfirmarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.ConsultarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.EstornarTransacaoFinanceiraRequest;

import javax.inject.Inject;

public class QrCodeViewModel extends BaseViewModel {

    public static final int DELAY_CONSULTA_QR_CODE = 2;
    /**
     * Starting value given to tempoRestanteCancelamentoAutomatico by the constructor.
     */
    public static final int TIMEOUT_QR_CODE_CANCELAMENTO = 30;

    /**
     * Filled by the injector call in the constructor, so it is null until that call returns; the
     * field is package-private so the members injector in this package can assign it.
     */
    @Inject
    IQrCodeRepository qrCodeService;

    /**
     * Created lazily by its getter; every request type posts its result into this same instance,
     * so one observer sees consultation, confirmation and refund results in turn.
     */
    private MutableLiveData<Resource<TransacaoFinanceira>> pagamentoQrCodeLiveData;
    private Pagamento pagamento;
    private IntegracaoCarteiraDigital integracaoCarteiraDigital;
    private TransacaoFinanceira transacao;
    private TipoRequest ultimoTipoTransacaoQrCode;
    private int tempoRestanteCancelamentoAutomatico;
    private boolean pagamentoEmEtapaDeConfirmacao;
    private int totalTentativasConexao;
    private int tempoRestanteConsultaAutomatica;

    public QrCodeViewModel() {
        // Injection has to happen inside the no-argument constructor; once this call returns,
        // qrCodeService holds the repository the later requests use.
        Injector.getInstance()
                .getServiceInfraComponent()
                .inject(this);
        setPagamento(new Pagamento());
        setTempoRestanteCancelamentoAutomatico(TIMEOUT_QR_CODE_CANCELAMENTO);
        setPagamentoEmEtapaDeConfirmacao(false);
        setIntegracaoCarteiraDigital(new IntegracaoCarteiraDigital());
    }

    public LiveData<Resource<TransacaoFinanceira>> getPagamentoQrCodeLiveData() {
        if (this.pagamentoQrCodeLiveData == null) {
            this.pagamentoQrCodeLiveData = new MutableLiveData<>();
        }
        return this.pagamentoQrCodeLiveData;
    }

    public Pagamento getPagamento() {
        return pagamento;
    }

    public void setPagamento(Pagamento pagamento) {
        this.pagamento = pagamento;
    }

    public IntegracaoCarteiraDigital getIntegracaoCarteiraDigital() {
        return integracaoCarteiraDigital;
    }

    public void setIntegracaoCarteiraDigital(IntegracaoCarteiraDigital integracaoCarteiraDigital) {
        this.integracaoCarteiraDigital = integracaoCarteiraDigital;
    }

    /**
     * envia ao servidor a consulta, confirmacao ou estorno da transacao QR Code atual
     */
    public void atualizarStatusQrCodeNoServidor(TipoRequest tipo) {

        // The type is recorded before the switch, so getUltimoTipoTransacaoQrCode reports it even
        // for a type no case handles; a null type is stored and then makes the switch throw
        // NullPointerException.
        setUltimoTipoTransacaoQrCode(tipo);

        // Every branch reads the transaction through getTransacao, which creates an empty one if
        // none was set, so unset identifiers may be sent rather than the call failing. The result
        // goes into the field directly, so getPagamentoQrCodeLiveData must have been called before
        // this method.
        switch (tipo) {
            case Consulta:
                observerResourceLoading(qrCodeService.consultar(new ConsultarTransacaoFinanceiraViewModel(getTransacao().getIdIntegracao(), getTransacao().getIdProcessamentoExterno())), pagamentoQrCodeLiveData);
                break;
            case Confirmacao:
                observerResourceLoading(qrCodeService.confirmar(new ConfirmarTransacaoFinanceiraViewModel(getTransacao().getIdIntegracao(), getTransacao().getIdProcessamentoExterno())), pagamentoQrCodeLiveData);
                break;
            case Estorno:
                // A refund needs more than the two identifiers the other requests use: it also
                // sends the transaction id, the amount and the external transaction id.
                observerResourceLoading(qrCodeService.estornar(new EstornarTransacaoFinanceiraRequest(getTransacao().getIdIntegracao(), getTransacao().getIdTransacao(), getTransacao().getValorTransacao(), getTransacao().getIdTransacaoExterno(), getTransacao().getIdProcessamentoExterno())), pagamentoQrCodeLiveData);
                break;
        }
    }

    public int getTotalTentativasConexao() {
        return totalTentativasConexao;
    }

    public void setTotalTentativasConexao(int totalTentativasConexao) {
        this.totalTentativasConexao = totalTentativasConexao;
    }

    public boolean isPagamentoEmEtapaDeConfirmacao() {
        return pagamentoEmEtapaDeConfirmacao;
    }

    public void setPagamentoEmEtapaDeConfirmacao(boolean pagamentoEmEtapaDeConfirmacao) {
        this.pagamentoEmEtapaDeConfirmacao = pagamentoEmEtapaDeConfirmacao;
    }

    public int getTempoRestanteCancelamentoAutomatico() {
        return tempoRestanteCancelamentoAutomatico;
    }

    public void setTempoRestanteCancelamentoAutomatico(int tempoRestanteCancelamentoAutomatico) {
        this.tempoRestanteCancelamentoAutomatico = tempoRestanteCancelamentoAutomatico;
    }

    public TipoRequest getUltimoTipoTransacaoQrCode() {
        // Defaults to Consulta and stores it, so before any request the last type reads as a
        // consultation.
        if (ultimoTipoTransacaoQrCode == null) {
            setUltimoTipoTransacaoQrCode(TipoRequest.Consulta);
        }
        return ultimoTipoTransacaoQrCode;
    }

    public void setUltimoTipoTransacaoQrCode(TipoRequest ultimoTipoTransacaoQrCode) {
        this.ultimoTipoTransacaoQrCode = ultimoTipoTransacaoQrCode;
    }

    public TransacaoFinanceira getTransacao() {
        // Lazily stores a new empty transaction, so callers never receive null and later reads
        // return this same instance.
        if (transacao == null) {
            setTransacao(new TransacaoFinanceira());
        }
        return transacao;
    }

    public void setTransacao(TransacaoFinanceira transacao) {
        this.transacao = transacao;
    }
}
