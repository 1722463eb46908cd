/*
 * Dagger module that binds each repository and service interface used by ServiceInfraComponent to
 * a concrete implementation. No provider takes parameters, so the bindings do not depend on one
 * another and each can be created on its own. Every provider is @Singleton: within one component
 * instance it runs at most once, on first request, and every injected target shares the result.
 * Rebuilding the component through Injector.Refresh starts over. Most providers call a no-argument
 * constructor, but ICaixaService and IMensagemService come from their classes' getInstance
 * methods.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import br.com.prinolia.comanda.integracoes.impressao.IImpressaoService;
import br.com.prinolia.comanda.integracoes.impressao.ImpressaoService;
import br.com.prinolia.comanda.integracoes.nfc.INfcService;
import br.com.prinolia.comanda.integracoes.nfc.NfcService;

import com.welmeren.comanda.domain.caixa.interfaces.ICaixaService;
import com.welmeren.comanda.domain.caixa.repository.ICaixaRepository;
import com.welmeren.comanda.domain.caixa.repository.IVendaRepository;
import com.welmeren.comanda.domain.caixa.service.CaixaService;
import com.welmeren.comanda.domain.configuracoes.api.repository.IConfiguracoesApiRepository;
import com.welmeren.comanda.domain.conta.core.repository.IContaRepository;
import com.welmeren.comanda.domain.conta.desconto.interfaces.IDescontoService;
import com.welmeren.comanda.domain.conta.desconto.repository.ITipoDescontoRepository;
import com.welmeren.comanda.domain.conta.desconto.service.DescontoService;
import com.welmeren.comanda.domain.core.mensagem.interfaces.IMensagemService;
import com.welmeren.comanda.domain.core.mensagem.service.MensagemService;
import com.welmeren.comanda.domain.fiscal.repository.IFinalizaVendaRepository;
import com.welmeren.comanda.domain.lancamento.cardapio.repository.ICardapioRepository;
import com.welmeren.comanda.domain.lancamento.estoque.repository.IEstoqueOnlineRepository;
import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;
import com.welmeren.comanda.domain.mapa.repository.IMapaRepository;
import com.welmeren.comanda.domain.mensagem.repository.IMensagemRepository;
import com.welmeren.comanda.domain.pagamento.core.repository.IPagamentoRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.ICarteiraDigitalRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPagamentoMobileRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPaymentHubRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IQrCodeRepository;
import com.welmeren.comanda.domain.portaria.repository.ICadastroPortariaRepository;
import com.welmeren.comanda.domain.portaria.repository.IClientePortariaRepository;
import com.welmeren.comanda.domain.seguranca.auth.repository.IAuthRepository;
import com.welmeren.comanda.domain.seguranca.licenciador.repository.ILicenciadorRepository;
import com.welmeren.comanda.domain.sistema.repository.ISistemaRepository;
import com.welmeren.comanda.infra.caixa.CaixaRepository;
import com.welmeren.comanda.infra.caixa.VendaRepository;
import com.welmeren.comanda.infra.configuracoes.ConfiguracoesApiRepository;
import com.welmeren.comanda.infra.conta.ContaRepository;
import com.welmeren.comanda.infra.conta.TipoDescontoRepository;
import com.welmeren.comanda.infra.fiscal.FinalizaVendaRepository;
import com.welmeren.comanda.infra.lancamento.CardapioRepository;
import com.welmeren.comanda.infra.lancamento.EstoqueOnlineRepository;
import com.welmeren.comanda.infra.lancamento.SetorRepository;
import com.welmeren.comanda.infra.mapa.MapaRepository;
import com.welmeren.comanda.infra.mensagem.MensagemRepository;
import com.welmeren.comanda.infra.pagamento.CarteiraDigitalRepository;
import com.welmeren.comanda.infra.pagamento.PagamentoMobileRepository;
import com.welmeren.comanda.infra.pagamento.PagamentoRepository;
import com.welmeren.comanda.infra.pagamento.PaymentHubRepository;
import com.welmeren.comanda.infra.pagamento.QrCodeRepository;
import com.welmeren.comanda.infra.portaria.CadastroPortariaRepository;
import com.welmeren.comanda.infra.portaria.cliente.ClientePortariaRepository;
import com.welmeren.comanda.infra.seguranca.AuthRepository;
import com.welmeren.comanda.infra.seguranca.LicenciadorRepository;
import com.welmeren.comanda.infra.sistema.SistemaRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ServiceInfraModule {

    /**
     * Dagger keys each binding by its return type, not by the method name, so this method supplies
     * ICardapioRepository even though it is called provideCardapioService; several methods below
     * differ in the same way. A second provider with the same return type makes the graph fail to
     * build with a duplicate-binding error.
     */
    @Provides
    @Singleton
    ICardapioRepository provideCardapioService(){
        // If a constructor here throws, the exception reaches the inject call that triggered it
        // and nothing is cached, so the next request runs the provider again.
        return new CardapioRepository();
    }

    @Provides
    @Singleton
    ICarteiraDigitalRepository provideCarteiraDigitalService(){
        return new CarteiraDigitalRepository();
    }

    @Provides
    @Singleton
    ITipoDescontoRepository provideTipoDescontoService(){
        return new TipoDescontoRepository();
    }

    @Provides
    @Singleton
    IEstoqueOnlineRepository provideEstoqueOnlineRepository(){
        return new EstoqueOnlineRepository();
    }

    @Provides
    @Singleton
    IPagamentoRepository providePagamentoRepository(){
        return new PagamentoRepository();
    }

    @Provides
    @Singleton
    IMapaRepository provideMapaService(){
        // Bound to IMapaRepository by its return type; "Service" in the method name plays no part
        // in matching.
        return new MapaRepository();
    }

    @Provides
    @Singleton
    IQrCodeRepository provideQrCodeRepository(){
        return new QrCodeRepository();
    }

    @Provides
    @Singleton
    IConfiguracoesApiRepository provideConfiguracoesApiRepository(){
        return new ConfiguracoesApiRepository();
    }

    @Provides
    @Singleton
    IFinalizaVendaRepository provideFinalizaVendaRepository(){
        return new FinalizaVendaRepository();
    }

    @Provides
    @Singleton
    IMensagemRepository provideChatRepository(){
        // Supplied wherever IMensagemRepository is requested; the "Chat" in the method name does
        // not affect which fields receive it.
        return new MensagemRepository();
    }

    @Provides
    @Singleton
    IVendaRepository provideVendaRepository(){
        return new VendaRepository();
    }

    @Provides
    @Singleton
    IPagamentoMobileRepository providePagamentoMobileRepository(){
        return new PagamentoMobileRepository();
    }

    @Provides
    @Singleton
    ICaixaRepository provideMovimentacaoRepository(){
        // Binds ICaixaRepository; the Movimentacao name is not used for matching.
        return new CaixaRepository();
    }

    @Provides
    @Singleton
    IContaRepository provideContaRepository(){
        return new ContaRepository();
    }

    @Provides
    @Singleton
    ICaixaService provideMovimentacaoService(){
        // The @Singleton scope caches only within this component; which object comes back, and
        // whether it outlives a component rebuild, is decided by CaixaService.getInstance.
        return CaixaService.getInstance();
    }

    @Provides
    @Singleton
    IMensagemService provideChatService(){
        // As with the caixa service, object identity here is set by MensagemService.getInstance,
        // not by this module.
        return MensagemService.getInstance();
    }

    @Provides
    @Singleton
    IDescontoService provideDescontoService(){
        // Unlike the two services above, DescontoService is constructed here, so each rebuilt
        // component gets its own instance.
        return new DescontoService();
    }

    @Provides
    @Singleton
    IPaymentHubRepository provideTerminalPagamentoRepository() {
        // Bound to IPaymentHubRepository; "TerminalPagamento" in the method name does not affect
        // which fields receive it.
        return new PaymentHubRepository();
    }

    @Provides
    @Singleton
    IImpressaoService provideImpressaoService(){
        // One ImpressaoService per component, shared by every target that asks for
        // IImpressaoService.
        return new ImpressaoService();
    }

    @Provides
    @Singleton
    ILicenciadorRepository provideLicenciadorRepository() {
        return new LicenciadorRepository();
    }

    @Provides
    @Singleton
    INfcService provideNfcService(){
        return new NfcService();
    }

    @Provides
    @Singleton
    ICadastroPortariaRepository provideCadastroPortariaRepository(){
        return new CadastroPortariaRepository();
    }

    @Provides
    @Singleton
    IClientePortariaRepository provideClientePortariaRepository(){
        return new ClientePortariaRepository();
    }

    @Provides
    @Singleton
    ISistemaRepository provideSistemaRepository() {
        return new SistemaRepository();
    }

    @Provides
    @Singleton
    IAuthRepository provideAuthRepository() {
        return new AuthRepository();
    }

    @Provides
    @Singleton
    ISetorRepository provideSetorRepository() {
        return new SetorRepository();
    }
}
