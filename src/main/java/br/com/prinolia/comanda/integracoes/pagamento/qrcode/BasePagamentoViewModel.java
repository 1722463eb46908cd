/*
 * Holds a payment in progress, drives its transaction steps and publishes each result through
 * LiveData that subclasses observe. efetuarTransacaoPos sends QR code payments to the QR code
 * repository for authorization or reversal, and settles every other TEF locally with an empty
 * success. processarDadosQrCode copies brand, acquirer and external ids from a QR result onto the
 * stored payment. enviarTransacaoApi reports the finished payment to the mobile payment
 * repository, and carregarCarteiraDigital serves the digital wallet configuration from
 * ConfiguracoesService or fetches it remotely. The POS and wallet LiveData fields exist only after
 * observerTransacaoPos() and observerCarteiraDigital() have been called, so those calls must come
 * before the methods that post to them.
 */
package br.com.prinolia.comanda.integracoes.pagamento.qrcode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.integracoes.pagamento.TransacaoServiceBase;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;

import com.welmeren.comanda.domain.caixa.entity.viewModel.AutorizacaoPagamentoViewModel;
import com.welmeren.comanda.domain.caixa.entity.viewModel.EstonoPagamentoViewModel;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.pagamento.core.entity.Bandeira;
import com.welmeren.comanda.domain.pagamento.core.entity.Credenciadora;
import com.welmeren.comanda.domain.pagamento.core.entity.Operacao;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusOperacao;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusPagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoOperacao;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoRequest;
import com.welmeren.comanda.domain.pagamento.core.entity.TransacaoFinanceira;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.CarteiraDigital;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.CarteiraDigitalRequest;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.IntegracaoCarteiraDigital;
import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPagamentoMobileRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IQrCodeRepository;
import com.welmeren.comanda.domain.pagamento.terminal.entity.AutorizarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.EstornarTransacaoFinanceiraRequest;
import com.welmeren.comanda.infra.pagamento.CarteiraDigitalRepository;

import javax.inject.Inject;

public abstract class BasePagamentoViewModel extends BaseViewModel {

    public static final int IMPRESSAO_REQUEST = 996;
    public static final int PAGAMENTO_QR_CODE_REQUEST = 997;

    private MutableLiveData<Resource<Boolean>> resourceTransacaoApiMobileLiveData;
    private MutableLiveData<Resource<TransacaoFinanceira>> transacaoPosLiveData;
    private MutableLiveData<Resource<CarteiraDigital>> carteiraDigitalLiveData;

    @Inject
    IQrCodeRepository qrCodeRepository;
    @Inject
    IPagamentoMobileRepository pagamentoMobileRepository;

    private Pagamento pagamentoEmTransacao;

    /**
     * Field injection runs first so both repositories are set before any method uses them. The
     * empty Pagamento keeps getPagamentoEmTransacao from returning null before a transaction
     * starts.
     */
    public BasePagamentoViewModel() {
        Injector.getInstance().getServiceInfraComponent().inject(this);

        setPagamentoEmTransacao(new Pagamento());
    }

    /**
     * Each observe getter creates its LiveData on the first call and returns that same instance
     * afterwards, so observers and posters share one object.
     */
    public LiveData<Resource<Boolean>> getObserveTransacaoApiMobile() {
        if (resourceTransacaoApiMobileLiveData == null)
            resourceTransacaoApiMobileLiveData = new MutableLiveData<>();

        return resourceTransacaoApiMobileLiveData;
    }

    public LiveData<Resource<TransacaoFinanceira>> observerTransacaoPos() {
        if (transacaoPosLiveData == null)
            transacaoPosLiveData = new MutableLiveData<>();

        return transacaoPosLiveData;
    }

    public LiveData<Resource<CarteiraDigital>> observerCarteiraDigital() {
        if (carteiraDigitalLiveData == null)
            carteiraDigitalLiveData = new MutableLiveData<>();

        return carteiraDigitalLiveData;
    }

    public void efetuarTransacaoPos(Pagamento pagamento) {

        // Stored before dispatch so that the QR result later handled by processarDadosQrCode
        // updates this same payment.
        setPagamentoEmTransacao(pagamento);

        // TEF 10 is processed through the QR code repository
        if (pagamento.getIdTef() == TransacaoServiceBase.ID_TEF_QR_CODE) {
            // Any operation type other than AUTORIZAR is sent as a reversal, built from the order
            // and payment codes held on the payment.
            if (pagamento.getTipoOperacao() == TipoOperacao.AUTORIZAR) {
                observerResourceLoading(qrCodeRepository.autorizar(new AutorizarTransacaoFinanceiraViewModel(
                        pagamento.getCodigoIntegracao(),
                        pagamento.getIdTransacao(),
                        pagamento.getTipoTransacao(),
                        pagamento.getValorTransacao(),
                        pagamento.getQuantidadeParcelas(),
                        pagamento.getIdIntegracaoCarteiraDigitalExterno()
                )), transacaoPosLiveData);
            } else {
                observerResourceLoading(qrCodeRepository.estornar(new EstornarTransacaoFinanceiraRequest(
                        pagamento.getCodigoIntegracao(),
                        pagamento.getIdTransacao(),
                        pagamento.getValorTransacao(),
                        pagamento.getCodigoPagamento(),
                        pagamento.getCodigoOrdem()
                )), transacaoPosLiveData);
            }
            // Returning here keeps the QR path from also posting the local success below, so the
            // observer receives only the repository's result.
            return;
        }

        // Cash is settled locally: the PDV status becomes APROVADO, and the TEF status becomes
        // PAGO for an authorization or CANCELADO for anything else.
        if (pagamento.getIdTef() == TransacaoServiceBase.ID_TEF_DINHEIRO) {

            pagamento.setStatusPagamentoServidorPdv(StatusPagamento.APROVADO);
            pagamento.setStatusPagamentoServidorTef(pagamento.getTipoOperacao() == TipoOperacao.AUTORIZAR ? StatusPagamento.PAGO : StatusPagamento.CANCELADO);
        }
        // Every non-QR TEF, cash included, ends with an empty TransacaoFinanceira marked as
        // success. postValue delivers it on the main thread even when called from another thread.
        TransacaoFinanceira transacaoFinanceira = new TransacaoFinanceira();
        transacaoPosLiveData.postValue(Resource.success(transacaoFinanceira));
    }

    public Pagamento getPagamentoEmTransacao() {
        return pagamentoEmTransacao;
    }

    public void setPagamentoEmTransacao(Pagamento pagamentoEmTransacao) {
        this.pagamentoEmTransacao = pagamentoEmTransacao;
    }

    /**
     * Fills brand and acquirer gaps left by the API with the wallet integration's data, then
     * copies the result onto the stored payment. For example, an empty brand code with an
     * integration named "carteira" gives the brand description "CARTEIRA", while the brand code
     * itself stays empty.
     */
    public void processarDadosQrCode(TransacaoFinanceira transacaoFinanceira, IntegracaoCarteiraDigital integracaoCarteiraDigital) {
        //Validação para evitar que venha vazio da api
        if (transacaoFinanceira.getBandeira().getCodigoBandeira().isEmpty()) {
            transacaoFinanceira.getBandeira().setDescricaoBandeira(integracaoCarteiraDigital.getNome().toUpperCase());
            transacaoFinanceira.getBandeira().setCodigoBandeiraExterno(integracaoCarteiraDigital.getCodigoExterno());
        }
        //Validação para evitar que venha vazio da api
        if (transacaoFinanceira.getCredenciadora().getCodigoCredenciadora().isEmpty()) {
            transacaoFinanceira.getCredenciadora().setNomeCredenciadora(integracaoCarteiraDigital.getNome().toUpperCase());
            transacaoFinanceira.getCredenciadora().setCodigoCredenciadoraExterno(integracaoCarteiraDigital.getCodigoExterno());
        }
        // External ids map onto the payment as follows: the brand's external code becomes the
        // network code, the processing id becomes the order code and the transaction id becomes
        // the payment code, which are the codes the receipt dialog prints.
        getPagamentoEmTransacao().setBandeira(transacaoFinanceira.getBandeira().getDescricaoBandeira());
        getPagamentoEmTransacao().setCodigoBandeira(transacaoFinanceira.getBandeira().getCodigoBandeira());
        getPagamentoEmTransacao().setCodigoRede(transacaoFinanceira.getBandeira().getCodigoBandeiraExterno());
        getPagamentoEmTransacao().setDescricaoAutorizadora(transacaoFinanceira.getCredenciadora().getNomeCredenciadora());
        getPagamentoEmTransacao().setCnpjAutorizadora(transacaoFinanceira.getCredenciadora().getCnpjCredenciadora());
        getPagamentoEmTransacao().setCodigoAutorizadora(transacaoFinanceira.getCredenciadora().getCodigoCredenciadora());
        getPagamentoEmTransacao().setCodigoAutorizadoraExterno(transacaoFinanceira.getCredenciadora().getCodigoCredenciadoraExterno());
        getPagamentoEmTransacao().setCodigoOrdem(transacaoFinanceira.getIdProcessamentoExterno());
        getPagamentoEmTransacao().setCodigoPagamento(transacaoFinanceira.getIdTransacaoExterno());
    }

    public void carregarCarteiraDigital() {

        // A wallet that is already downloaded is posted straight from configuration. Otherwise it
        // is requested for the QR payment integration with the license code from the API settings.
        if (!ConfiguracoesService.getInstance().getCarteiraDigital().isDownloadEfetuado()) {

            CarteiraDigitalRequest request = new CarteiraDigitalRequest(CodigoIntegracao.WelmerenPagamentoQr, ConfiguracoesService.getInstance().getApi().getCodigoLicenca());

            observerResourceLoading(new CarteiraDigitalRepository().getCarteiraDigital(request), carteiraDigitalLiveData);
        } else {
            carteiraDigitalLiveData.postValue(Resource.success(ConfiguracoesService.getInstance().getCarteiraDigital()));
        }
    }

    /**
     * Linear search by exact external code that returns the first match. When nothing matches it
     * returns an empty IntegracaoCarteiraDigital, so the result itself is never null.
     */
    public IntegracaoCarteiraDigital obterIntegracaoCarteiraDigital(String codigoIntegracao) {

        for (IntegracaoCarteiraDigital integracao : ConfiguracoesService.getInstance().getCarteiraDigital().getIntegracoes()) {
            if (integracao.getCodigoExterno().equals(codigoIntegracao)) {
                return integracao;
            }
        }

        return new IntegracaoCarteiraDigital();
    }

    public void enviarTransacaoApi(Pagamento pagamento) {
        // Unlike the other LiveData fields, this one is also created here, so this method works
        // even if its observer getter has not been called yet.
        if (resourceTransacaoApiMobileLiveData == null)
            resourceTransacaoApiMobileLiveData = new MutableLiveData<>();

        // When the legacy compatibility flag is set, success is reported at once and nothing is
        // sent to the repository.
        if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22810CancelamentoPagamento()) {
            resourceTransacaoApiMobileLiveData.postValue(Resource.success(true));
            return;
        }

        // Authorizations send the full payment, including brand, acquirer, both receipt copies and
        // an Operacao marked PAGO. Every other operation sends only the fields needed to reverse
        // it, including the cancellation NSU.
        if (pagamento.getTipoOperacao() == TipoOperacao.AUTORIZAR) {
            AutorizacaoPagamentoViewModel autorizacaoPagamentoViewModel = new AutorizacaoPagamentoViewModel(
                    pagamento.getIdTransacao(),
                    pagamento.getIdPedido(),
                    pagamento.getStatusPagamentoServidorTef(),
                    pagamento.getCodigoTipoPagamento(),
                    pagamento.getDescricaoTipoPagamento(),
                    pagamento.getNumeroCupom(),
                    pagamento.getValorTransacao(),
                    new Bandeira(
                            pagamento.getBandeira(),
                            pagamento.getCodigoBandeira(),
                            pagamento.getCodigoRede()),
                    new Credenciadora(
                            pagamento.getDescricaoAutorizadora(),
                            pagamento.getCodigoAutorizadora(),
                            pagamento.getCnpjAutorizadora(),
                            pagamento.getCodigoAutorizadoraExterno()),
                    new Operacao(
                            pagamento.getTipoTransacao(),
                            StatusOperacao.PAGO,
                            TipoRequest.Autorizacao
                    ),
                    pagamento.getIdIntegracaoCarteiraDigitalExterno(),
                    pagamento.getLink(),
                    pagamento.getCodigoAprovacao(),
                    pagamento.getQuantidadeParcelas(),
                    pagamento.getIdTef(),
                    pagamento.getCartao(),
                    pagamento.getNsuHost(),
                    pagamento.getCodigoOrdem(),
                    pagamento.getCodigoPagamento(),
                    pagamento.getCupomCliente(),
                    pagamento.getCupomEstabelecimento()
                    );
            observerResourceLoading(pagamentoMobileRepository.autorizar(autorizacaoPagamentoViewModel), resourceTransacaoApiMobileLiveData);
        } else {
            EstonoPagamentoViewModel estonoPagamentoViewModel = new EstonoPagamentoViewModel(
                    pagamento.getIdTransacao(),
                    pagamento.getNsuHostCancelamento(),
                    pagamento.getCodigoOrdem(),
                    pagamento.getCodigoPagamento(),
                    pagamento.getIdTef(),
                    pagamento.getCupomCliente(),
                    pagamento.getCupomEstabelecimento()
            );
            observerResourceLoading(pagamentoMobileRepository.estornar(estonoPagamentoViewModel), resourceTransacaoApiMobileLiveData);
        }
    }
}
