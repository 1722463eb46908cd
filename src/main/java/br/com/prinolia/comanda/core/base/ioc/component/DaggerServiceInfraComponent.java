/*
 * Supplies a fixed set of repositories and services from ServiceInfraModule to view models,
 * activities, a dialog fragment and helper objects by setting their fields after they are built.
 * Builder.build or create hands the module to the private constructor, and initialize wraps each
 * module factory in DoubleCheck, so each dependency is made at most once per component, on first
 * use, and then shared. Each public inject overload forwards to a private method that calls the
 * matching MembersInjector setters with the provider values. Objects injected through one
 * component share the same instances, while two separately built components hold separate ones.
 */
package br.com.prinolia.comanda.core.base.ioc.component;

import br.com.prinolia.comanda.atendimento.AtendimentoViewModel;
import br.com.prinolia.comanda.atendimento.AtendimentoViewModel_MembersInjector;
import br.com.prinolia.comanda.caixa.comprovante.CupomFiscalViewModel;
import br.com.prinolia.comanda.caixa.comprovante.CupomFiscalViewModel_MembersInjector;
import br.com.prinolia.comanda.caixa.detalhe.VendaDetalheViewModel;
import br.com.prinolia.comanda.caixa.detalhe.VendaDetalheViewModel_MembersInjector;
import br.com.prinolia.comanda.caixa.main.VendasViewModel;
import br.com.prinolia.comanda.caixa.main.VendasViewModel_MembersInjector;
import br.com.prinolia.comanda.configuracoes.core.ConfiguracoesActivity;
import br.com.prinolia.comanda.configuracoes.core.ConfiguracoesViewModel;
import br.com.prinolia.comanda.configuracoes.venda.ConfiguracaoVendaViewModel;
import br.com.prinolia.comanda.configuracoes.venda.ConfiguracaoVendaViewModel_MembersInjector;
import br.com.prinolia.comanda.conta.desconto.AddDescontoDialogFragment;
import br.com.prinolia.comanda.conta.desconto.AddDescontoDialogFragment_MembersInjector;
import br.com.prinolia.comanda.conta.desconto.DescontoActivity;
import br.com.prinolia.comanda.conta.desconto.DescontoActivity_MembersInjector;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideAuthRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideCadastroPortariaRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideCardapioServiceFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideChatRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideChatServiceFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideClientePortariaRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideConfiguracoesApiRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideContaRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideDescontoServiceFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideEstoqueOnlineRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideFinalizaVendaRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideImpressaoServiceFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideLicenciadorRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideMapaServiceFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideMovimentacaoRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideNfcServiceFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvidePagamentoMobileRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvidePagamentoRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideQrCodeRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideSetorRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideSistemaRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideTerminalPagamentoRepositoryFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideTipoDescontoServiceFactory;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule_ProvideVendaRepositoryFactory;
import br.com.prinolia.comanda.core.main.home.HomeViewModel;
import br.com.prinolia.comanda.core.main.home.HomeViewModel_MembersInjector;
import br.com.prinolia.comanda.core.setor.SetorViewModel;
import br.com.prinolia.comanda.core.setor.SetorViewModel_MembersInjector;
import br.com.prinolia.comanda.integracoes.impressao.IImpressaoService;
import br.com.prinolia.comanda.integracoes.impressao.ImpressaoServiceHelper;
import br.com.prinolia.comanda.integracoes.impressao.ImpressaoServiceHelper_MembersInjector;
import br.com.prinolia.comanda.integracoes.nfc.INfcService;
import br.com.prinolia.comanda.integracoes.pagamento.qrcode.BasePagamentoViewModel;
import br.com.prinolia.comanda.integracoes.pagamento.qrcode.BasePagamentoViewModel_MembersInjector;
import br.com.prinolia.comanda.lancamento.core.LancamentoActivity;
import br.com.prinolia.comanda.lancamento.core.LancamentoActivity_MembersInjector;
import br.com.prinolia.comanda.lancamento.core.LancamentoViewModel;
import br.com.prinolia.comanda.lancamento.core.LancamentoViewModel_MembersInjector;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity_MembersInjector;
import br.com.prinolia.comanda.legado.ui.pedido.CardapioDataHelper;
import br.com.prinolia.comanda.legado.ui.pedido.CardapioDataHelper_MembersInjector;
import br.com.prinolia.comanda.mapa.conta.aberta.ContaAbertaViewModel;
import br.com.prinolia.comanda.mapa.conta.aberta.ContaAbertaViewModel_MembersInjector;
import br.com.prinolia.comanda.mapa.conta.fechada.ContaFechadaViewModel;
import br.com.prinolia.comanda.mapa.conta.fechada.ContaFechadaViewModel_MembersInjector;
import br.com.prinolia.comanda.mapa.core.MapaViewModel;
import br.com.prinolia.comanda.mapa.core.MapaViewModel_MembersInjector;
import br.com.prinolia.comanda.mensagem.chat.ChatActivityViewModel;
import br.com.prinolia.comanda.mensagem.chat.ChatActivityViewModel_MembersInjector;
import br.com.prinolia.comanda.mensagem.chat.ChatFragmentViewModel;
import br.com.prinolia.comanda.mensagem.chat.ChatFragmentViewModel_MembersInjector;
import br.com.prinolia.comanda.mensagem.core.MensagemFragmentViewModel;
import br.com.prinolia.comanda.mensagem.core.MensagemFragmentViewModel_MembersInjector;
import br.com.prinolia.comanda.mensagem.core.pontoproducao.PontoProducaoSelecaoViewModel;
import br.com.prinolia.comanda.mensagem.core.pontoproducao.PontoProducaoSelecaoViewModel_MembersInjector;
import br.com.prinolia.comanda.pagamento.core.PagamentoActivity;
import br.com.prinolia.comanda.pagamento.core.PagamentoActivity_MembersInjector;
import br.com.prinolia.comanda.pagamento.core.PagamentoHelper;
import br.com.prinolia.comanda.pagamento.core.PagamentoHelper_MembersInjector;
import br.com.prinolia.comanda.pagamento.core.PagamentoViewModel;
import br.com.prinolia.comanda.pagamento.core.PagamentoViewModel_MembersInjector;
import br.com.prinolia.comanda.pagamento.qrcode.QrCodeViewModel;
import br.com.prinolia.comanda.pagamento.qrcode.QrCodeViewModel_MembersInjector;
import br.com.prinolia.comanda.pagamento.terminal.TerminalPagamentoViewModel;
import br.com.prinolia.comanda.pagamento.terminal.TerminalPagamentoViewModel_MembersInjector;
import br.com.prinolia.comanda.portaria.cadastroPortaria.CadastroPortariaViewModel;
import br.com.prinolia.comanda.portaria.cadastroPortaria.CadastroPortariaViewModel_MembersInjector;
import br.com.prinolia.comanda.portaria.cadastroPortaria.cliente.ClienteViewModel;
import br.com.prinolia.comanda.portaria.cadastroPortaria.cliente.ClienteViewModel_MembersInjector;
import br.com.prinolia.comanda.portaria.controleSaida.ControleSaidaViewModel;
import br.com.prinolia.comanda.portaria.controleSaida.ControleSaidaViewModel_MembersInjector;
import br.com.prinolia.comanda.sistema.config.SistemaConfigViewModel;
import br.com.prinolia.comanda.sistema.config.SistemaConfigViewModel_MembersInjector;
import br.com.prinolia.comanda.sistema.licenciador.LicenciadorViewModel;
import br.com.prinolia.comanda.sistema.licenciador.LicenciadorViewModel_MembersInjector;
import br.com.prinolia.comanda.sistema.status.StatusSistemaViewModel;
import br.com.prinolia.comanda.sistema.status.StatusSistemaViewModel_MembersInjector;

import com.welmeren.comanda.domain.caixa.repository.ICaixaRepository;
import com.welmeren.comanda.domain.caixa.repository.IVendaRepository;
import com.welmeren.comanda.domain.configuracoes.api.repository.IConfiguracoesApiRepository;
import com.welmeren.comanda.domain.conta.core.repository.IContaRepository;
import com.welmeren.comanda.domain.conta.desconto.interfaces.IDescontoService;
import com.welmeren.comanda.domain.conta.desconto.repository.ITipoDescontoRepository;
import com.welmeren.comanda.domain.core.mensagem.interfaces.IMensagemService;
import com.welmeren.comanda.domain.fiscal.repository.IFinalizaVendaRepository;
import com.welmeren.comanda.domain.lancamento.cardapio.repository.ICardapioRepository;
import com.welmeren.comanda.domain.lancamento.estoque.repository.IEstoqueOnlineRepository;
import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;
import com.welmeren.comanda.domain.mapa.repository.IMapaRepository;
import com.welmeren.comanda.domain.mensagem.repository.IMensagemRepository;
import com.welmeren.comanda.domain.pagamento.core.repository.IPagamentoRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPagamentoMobileRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPaymentHubRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IQrCodeRepository;
import com.welmeren.comanda.domain.portaria.repository.ICadastroPortariaRepository;
import com.welmeren.comanda.domain.portaria.repository.IClientePortariaRepository;
import com.welmeren.comanda.domain.seguranca.auth.repository.IAuthRepository;
import com.welmeren.comanda.domain.seguranca.licenciador.repository.ILicenciadorRepository;
import com.welmeren.comanda.domain.sistema.repository.ISistemaRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerServiceInfraComponent implements ServiceInfraComponent {
  private final DaggerServiceInfraComponent serviceInfraComponent = this;

  // Supplies the ICardapioRepository. Only CardapioDataHelper receives it. Like every provider
  // field here, it stays null until initialize runs and is never reassigned afterwards.
  private Provider<ICardapioRepository> provideCardapioServiceProvider;

  // Shared IPagamentoRepository, handed to four targets: PagamentoHelper, PagamentoViewModel,
  // ContaFechadaViewModel and PagamentoActivity. All four see the same object once it has been
  // created.
  private Provider<IPagamentoRepository> providePagamentoRepositoryProvider;

  // Shared IQrCodeRepository, set on QrCodeViewModel and, through the base-view-model setters, on
  // PagamentoViewModel, VendaDetalheViewModel and BasePagamentoViewModel.
  private Provider<IQrCodeRepository> provideQrCodeRepositoryProvider;

  // Shared ISetorRepository, used by five targets: MapaViewModel, AtendimentoViewModel,
  // CadastroPortariaViewModel, SetorViewModel and PontoProducaoSelecaoViewModel.
  private Provider<ISetorRepository> provideSetorRepositoryProvider;

  // Despite the field name, it yields an IMapaRepository. MapaViewModel, MensagemFragmentViewModel
  // and AtendimentoViewModel share it.
  private Provider<IMapaRepository> provideMapaServiceProvider;

  // Shared INfcService for five targets: MapaViewModel, ConfiguracaoVendaViewModel,
  // ControleSaidaViewModel, CadastroPortariaViewModel and LancamentoViewModel. Each receives the
  // same instance for the life of this component.
  private Provider<INfcService> provideNfcServiceProvider;

  // Yields an ICaixaRepository, not a type named after the field. HomeViewModel and
  // PagamentoViewModel receive it through their caixa-repository setters.
  private Provider<ICaixaRepository> provideMovimentacaoRepositoryProvider;

  // Yields an IMensagemRepository, shared by MensagemFragmentViewModel, ChatActivityViewModel and
  // ChatFragmentViewModel.
  private Provider<IMensagemRepository> provideChatRepositoryProvider;

  // IPagamentoMobileRepository, set only through the base-view-model setters, for
  // PagamentoViewModel, VendaDetalheViewModel and BasePagamentoViewModel.
  private Provider<IPagamentoMobileRepository> providePagamentoMobileRepositoryProvider;

  // Shared IFinalizaVendaRepository for PagamentoViewModel, VendasViewModel, VendaDetalheViewModel
  // and CupomFiscalViewModel. CupomFiscalViewModel gets it through a setter named for a
  // cupom-fiscal repository.
  private Provider<IFinalizaVendaRepository> provideFinalizaVendaRepositoryProvider;

  // IContaRepository. Only PagamentoViewModel receives it.
  private Provider<IContaRepository> provideContaRepositoryProvider;

  // IEstoqueOnlineRepository, shared by ContaAbertaViewModel, MainAntigaActivity and
  // LancamentoActivity.
  private Provider<IEstoqueOnlineRepository> provideEstoqueOnlineRepositoryProvider;

  // Yields an IMensagemService. Only ChatActivityViewModel receives it, alongside the
  // IMensagemRepository from the chat repository provider.
  private Provider<IMensagemService> provideChatServiceProvider;

  // IVendaRepository, shared by VendasViewModel, which gets it through its cupom-fiscal setter,
  // and by VendaDetalheViewModel.
  private Provider<IVendaRepository> provideVendaRepositoryProvider;

  // Yields an IPaymentHubRepository. Only TerminalPagamentoViewModel receives it.
  private Provider<IPaymentHubRepository> provideTerminalPagamentoRepositoryProvider;

  // IImpressaoService, handed only to ImpressaoServiceHelper.
  private Provider<IImpressaoService> provideImpressaoServiceProvider;

  // ICadastroPortariaRepository, used only by CadastroPortariaViewModel.
  private Provider<ICadastroPortariaRepository> provideCadastroPortariaRepositoryProvider;

  // IClientePortariaRepository, used only by ClienteViewModel.
  private Provider<IClientePortariaRepository> provideClientePortariaRepositoryProvider;

  // IConfiguracoesApiRepository. Only SistemaConfigViewModel receives it.
  private Provider<IConfiguracoesApiRepository> provideConfiguracoesApiRepositoryProvider;

  // ILicenciadorRepository, shared by SistemaConfigViewModel and LicenciadorViewModel.
  private Provider<ILicenciadorRepository> provideLicenciadorRepositoryProvider;

  // IAuthRepository. Only SistemaConfigViewModel receives it.
  private Provider<IAuthRepository> provideAuthRepositoryProvider;

  // ISistemaRepository. Only StatusSistemaViewModel receives it.
  private Provider<ISistemaRepository> provideSistemaRepositoryProvider;

  // IDescontoService, shared by AddDescontoDialogFragment and DescontoActivity, so both work on
  // the same service object.
  private Provider<IDescontoService> provideDescontoServiceProvider;

  // Yields an ITipoDescontoRepository, although the name says service. Only DescontoActivity
  // receives it.
  private Provider<ITipoDescontoRepository> provideTipoDescontoServiceProvider;

  // Reached only from Builder.build. It runs initialize before returning, so every provider field
  // is non-null by the time any inject method can be called.
  private DaggerServiceInfraComponent(ServiceInfraModule serviceInfraModuleParam) {

    initialize(serviceInfraModuleParam);

  }

  // Returns a fresh Builder with no module set. A caller that never sets one gets a module made
  // with its no-argument constructor at build time.
  public static Builder builder() {
    return new Builder();
  }

  // Same as builder().build() with no module supplied, so the component uses a new default
  // ServiceInfraModule.
  public static ServiceInfraComponent create() {
    return new Builder().build();
  }

  // Only assigns fields and does not call any module method. Each dependency is first made at the
  // first inject call that needs it, so a failing module method shows up there and not at build
  // time. Every factory receives only the module, so no provider depends on another and the order
  // of these assignments has no effect.
  private void initialize(final ServiceInfraModule serviceInfraModuleParam) {
    // DoubleCheck calls the wrapped factory on the first get() and returns that same object on
    // every later get(), with locking so that concurrent first calls still create one instance.
    // Every assignment below follows this pattern.
    this.provideCardapioServiceProvider = DoubleCheck.provider(ServiceInfraModule_ProvideCardapioServiceFactory.create(serviceInfraModuleParam));

    this.providePagamentoRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvidePagamentoRepositoryFactory.create(serviceInfraModuleParam));

    this.provideQrCodeRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideQrCodeRepositoryFactory.create(serviceInfraModuleParam));

    this.provideSetorRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideSetorRepositoryFactory.create(serviceInfraModuleParam));

    this.provideMapaServiceProvider = DoubleCheck.provider(ServiceInfraModule_ProvideMapaServiceFactory.create(serviceInfraModuleParam));

    this.provideNfcServiceProvider = DoubleCheck.provider(ServiceInfraModule_ProvideNfcServiceFactory.create(serviceInfraModuleParam));

    this.provideMovimentacaoRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideMovimentacaoRepositoryFactory.create(serviceInfraModuleParam));

    this.provideChatRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideChatRepositoryFactory.create(serviceInfraModuleParam));

    this.providePagamentoMobileRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvidePagamentoMobileRepositoryFactory.create(serviceInfraModuleParam));

    this.provideFinalizaVendaRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideFinalizaVendaRepositoryFactory.create(serviceInfraModuleParam));

    this.provideContaRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideContaRepositoryFactory.create(serviceInfraModuleParam));

    this.provideEstoqueOnlineRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideEstoqueOnlineRepositoryFactory.create(serviceInfraModuleParam));

    this.provideChatServiceProvider = DoubleCheck.provider(ServiceInfraModule_ProvideChatServiceFactory.create(serviceInfraModuleParam));

    this.provideVendaRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideVendaRepositoryFactory.create(serviceInfraModuleParam));

    this.provideTerminalPagamentoRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideTerminalPagamentoRepositoryFactory.create(serviceInfraModuleParam));

    this.provideImpressaoServiceProvider = DoubleCheck.provider(ServiceInfraModule_ProvideImpressaoServiceFactory.create(serviceInfraModuleParam));

    this.provideCadastroPortariaRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideCadastroPortariaRepositoryFactory.create(serviceInfraModuleParam));

    this.provideClientePortariaRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideClientePortariaRepositoryFactory.create(serviceInfraModuleParam));

    this.provideConfiguracoesApiRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideConfiguracoesApiRepositoryFactory.create(serviceInfraModuleParam));

    this.provideLicenciadorRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideLicenciadorRepositoryFactory.create(serviceInfraModuleParam));

    this.provideAuthRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideAuthRepositoryFactory.create(serviceInfraModuleParam));

    this.provideSistemaRepositoryProvider = DoubleCheck.provider(ServiceInfraModule_ProvideSistemaRepositoryFactory.create(serviceInfraModuleParam));

    this.provideDescontoServiceProvider = DoubleCheck.provider(ServiceInfraModule_ProvideDescontoServiceFactory.create(serviceInfraModuleParam));

    this.provideTipoDescontoServiceProvider = DoubleCheck.provider(ServiceInfraModule_ProvideTipoDescontoServiceFactory.create(serviceInfraModuleParam));

  }

  // Each public overload forwards to the matching private inject method. The overload is chosen
  // from the argument's declared type at compile time, not its runtime class. A caller must
  // therefore pass a reference of the exact target type to have all of that type's fields set.
  @Override
  public void inject(CardapioDataHelper cardapioDataHelper) {
    injectCardapioDataHelper(cardapioDataHelper);
  }

  @Override
  public void inject(PagamentoHelper pagamentoHelper) {
    injectPagamentoHelper(pagamentoHelper);
  }

  @Override
  public void inject(QrCodeViewModel qrCodeViewModel) {
    injectQrCodeViewModel(qrCodeViewModel);
  }

  @Override
  public void inject(MapaViewModel mapaViewModel) {
    injectMapaViewModel(mapaViewModel);
  }

  @Override
  public void inject(HomeViewModel homeViewModel) {
    injectHomeViewModel(homeViewModel);
  }

  @Override
  public void inject(MensagemFragmentViewModel mensagemFragmentViewModel) {
    injectMensagemFragmentViewModel(mensagemFragmentViewModel);
  }

  @Override
  public void inject(PagamentoViewModel pagamentoViewModel) {
    injectPagamentoViewModel(pagamentoViewModel);
  }

  @Override
  public void inject(ContaAbertaViewModel contaAbertaViewModel) {
    injectContaAbertaViewModel(contaAbertaViewModel);
  }

  @Override
  public void inject(ContaFechadaViewModel contaFechadaViewModel) {
    injectContaFechadaViewModel(contaFechadaViewModel);
  }

  @Override
  public void inject(ChatActivityViewModel chatActivityViewModel) {
    injectChatActivityViewModel(chatActivityViewModel);
  }

  @Override
  public void inject(ChatFragmentViewModel chatFragmentViewModel) {
    injectChatFragmentViewModel(chatFragmentViewModel);
  }

  @Override
  public void inject(VendasViewModel vendasViewModel) {
    injectVendasViewModel(vendasViewModel);
  }

  @Override
  public void inject(CupomFiscalViewModel cupomFiscalViewModel) {
    injectCupomFiscalViewModel(cupomFiscalViewModel);
  }

  @Override
  public void inject(TerminalPagamentoViewModel terminalPagamentoViewModel) {
    injectTerminalPagamentoViewModel(terminalPagamentoViewModel);
  }

  @Override
  public void inject(AtendimentoViewModel atendimentoViewModel) {
    injectAtendimentoViewModel(atendimentoViewModel);
  }

  @Override
  public void inject(ImpressaoServiceHelper impressaoServiceHelper) {
    injectImpressaoServiceHelper(impressaoServiceHelper);
  }

  @Override
  public void inject(VendaDetalheViewModel vendaDetalheViewModel) {
    injectVendaDetalheViewModel(vendaDetalheViewModel);
  }

  // Sets only the QR-code and mobile-payment fields. An object passed here through a
  // BasePagamentoViewModel reference gets only these two, even if its runtime class has more
  // injectable fields.
  @Override
  public void inject(BasePagamentoViewModel basePagamentoViewModel) {
    injectBasePagamentoViewModel(basePagamentoViewModel);
  }

  @Override
  public void inject(ConfiguracaoVendaViewModel configuracaoVendaViewModel) {
    injectConfiguracaoVendaViewModel(configuracaoVendaViewModel);
  }

  @Override
  public void inject(ControleSaidaViewModel controleSaidaViewModel) {
    injectControleSaidaViewModel(controleSaidaViewModel);
  }

  // The body is empty, so calling this overload sets no fields on the activity. Callers cannot
  // rely on it for any dependency.
  @Override
  public void inject(ConfiguracoesActivity configuracoesActivity) {
  }

  @Override
  public void inject(CadastroPortariaViewModel cadastroPortariaViewModel) {
    injectCadastroPortariaViewModel(cadastroPortariaViewModel);
  }

  @Override
  public void inject(LancamentoViewModel lancamentoViewModel) {
    injectLancamentoViewModel(lancamentoViewModel);
  }

  @Override
  public void inject(ClienteViewModel clienteViewModel) {
    injectClienteViewModel(clienteViewModel);
  }

  // Empty like the ConfiguracoesActivity overload: the view model receives nothing from this
  // component.
  @Override
  public void inject(ConfiguracoesViewModel configuracoesViewModel) {
  }

  @Override
  public void inject(SistemaConfigViewModel sistemaConfigViewModel) {
    injectSistemaConfigViewModel(sistemaConfigViewModel);
  }

  @Override
  public void inject(LicenciadorViewModel licenciadorViewModel) {
    injectLicenciadorViewModel(licenciadorViewModel);
  }

  @Override
  public void inject(StatusSistemaViewModel statusSistemaViewModel) {
    injectStatusSistemaViewModel(statusSistemaViewModel);
  }

  @Override
  public void inject(SetorViewModel setorViewModel) {
    injectSetorViewModel(setorViewModel);
  }

  @Override
  public void inject(PontoProducaoSelecaoViewModel pontoProducaoSelecaoViewModel) {
    injectPontoProducaoSelecaoViewModel(pontoProducaoSelecaoViewModel);
  }

  @Override
  public void inject(AddDescontoDialogFragment addDescontoDialogFragment) {
    injectAddDescontoDialogFragment(addDescontoDialogFragment);
  }

  @Override
  public void inject(DescontoActivity descontoActivity) {
    injectDescontoActivity(descontoActivity);
  }

  @Override
  public void inject(PagamentoActivity pagamentoActivity) {
    injectPagamentoActivity(pagamentoActivity);
  }

  @Override
  public void inject(MainAntigaActivity mainAntigaActivity) {
    injectMainAntigaActivity(mainAntigaActivity);
  }

  @Override
  public void inject(LancamentoActivity lancamentoActivity) {
    injectLancamentoActivity(lancamentoActivity);
  }

  // Sets the single cardapio field and returns the same object so the call can be chained. Every
  // private inject method below follows this set-then-return-instance shape.
  private CardapioDataHelper injectCardapioDataHelper(CardapioDataHelper instance) {
    CardapioDataHelper_MembersInjector.injectCardapioService(instance, provideCardapioServiceProvider.get());
    return instance;
  }

  // The payment-helper field receives the shared IPagamentoRepository, the same object
  // PagamentoViewModel and PagamentoActivity get.
  private PagamentoHelper injectPagamentoHelper(PagamentoHelper instance) {
    PagamentoHelper_MembersInjector.injectPagamentoService(instance, providePagamentoRepositoryProvider.get());
    return instance;
  }

  // A QrCodeViewModel gets only the QR-code repository through its own setter, not through the
  // base-view-model setters.
  private QrCodeViewModel injectQrCodeViewModel(QrCodeViewModel instance) {
    QrCodeViewModel_MembersInjector.injectQrCodeService(instance, provideQrCodeRepositoryProvider.get());
    return instance;
  }

  // Sets three fields, each from a different shared provider. The first get() of any of them
  // creates that dependency for the whole component.
  private MapaViewModel injectMapaViewModel(MapaViewModel instance) {
    MapaViewModel_MembersInjector.injectSetorRepository(instance, provideSetorRepositoryProvider.get());
    MapaViewModel_MembersInjector.injectMapaRepository(instance, provideMapaServiceProvider.get());
    MapaViewModel_MembersInjector.injectNfcService(instance, provideNfcServiceProvider.get());
    return instance;
  }

  // The caixa-repository setter receives the ICaixaRepository from the movimentacao provider, the
  // same instance PagamentoViewModel uses.
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModel_MembersInjector.injectCaixaRepository(instance, provideMovimentacaoRepositoryProvider.get());
    return instance;
  }

  // Sets the map and message repositories. The message repository is the same object the two chat
  // view models receive.
  private MensagemFragmentViewModel injectMensagemFragmentViewModel(MensagemFragmentViewModel instance) {
    MensagemFragmentViewModel_MembersInjector.injectMapaRepository(instance, provideMapaServiceProvider.get());
    MensagemFragmentViewModel_MembersInjector.injectMensagemRepository(instance, provideChatRepositoryProvider.get());
    return instance;
  }

  // The base-view-model setters run first, setting the same two fields as
  // injectBasePagamentoViewModel. The four PagamentoViewModel-specific fields follow. Keeping this
  // pair in sync with injectVendaDetalheViewModel matters: a field added to the base setters must
  // be added to all three methods that call them.
  private PagamentoViewModel injectPagamentoViewModel(PagamentoViewModel instance) {
    BasePagamentoViewModel_MembersInjector.injectQrCodeRepository(instance, provideQrCodeRepositoryProvider.get());
    BasePagamentoViewModel_MembersInjector.injectPagamentoMobileRepository(instance, providePagamentoMobileRepositoryProvider.get());
    PagamentoViewModel_MembersInjector.injectPagamentoService(instance, providePagamentoRepositoryProvider.get());
    PagamentoViewModel_MembersInjector.injectFinalizaVendaRepository(instance, provideFinalizaVendaRepositoryProvider.get());
    PagamentoViewModel_MembersInjector.injectCaixaRepository(instance, provideMovimentacaoRepositoryProvider.get());
    PagamentoViewModel_MembersInjector.injectContaRepository(instance, provideContaRepositoryProvider.get());
    return instance;
  }

  // Only the online-stock repository is set. No payment or map dependency reaches this view model.
  private ContaAbertaViewModel injectContaAbertaViewModel(ContaAbertaViewModel instance) {
    ContaAbertaViewModel_MembersInjector.injectEstoqueOnlineRepository(instance, provideEstoqueOnlineRepositoryProvider.get());
    return instance;
  }

  // Sets the payment field from the IPagamentoRepository provider, sharing it with the open
  // payment flow.
  private ContaFechadaViewModel injectContaFechadaViewModel(ContaFechadaViewModel instance) {
    ContaFechadaViewModel_MembersInjector.injectPagamentoService(instance, providePagamentoRepositoryProvider.get());
    return instance;
  }

  // Receives both the IMensagemService and the shared IMensagemRepository. The repository is the
  // same instance the other message view models hold.
  private ChatActivityViewModel injectChatActivityViewModel(ChatActivityViewModel instance) {
    ChatActivityViewModel_MembersInjector.injectChatService(instance, provideChatServiceProvider.get());
    ChatActivityViewModel_MembersInjector.injectMensagemRepository(instance, provideChatRepositoryProvider.get());
    return instance;
  }

  // Only the shared message repository is set; the chat service is not given to this view model.
  private ChatFragmentViewModel injectChatFragmentViewModel(ChatFragmentViewModel instance) {
    ChatFragmentViewModel_MembersInjector.injectMensagemRepository(instance, provideChatRepositoryProvider.get());
    return instance;
  }

  // The cupom-fiscal setter here receives an IVendaRepository, while CupomFiscalViewModel's setter
  // of the same name receives an IFinalizaVendaRepository. Each call site must be kept with its
  // own provider.
  private VendasViewModel injectVendasViewModel(VendasViewModel instance) {
    VendasViewModel_MembersInjector.injectCupomFiscalRepository(instance, provideVendaRepositoryProvider.get());
    VendasViewModel_MembersInjector.injectFinalizaVendaRepository(instance, provideFinalizaVendaRepositoryProvider.get());
    return instance;
  }

  // The only field set is filled from the finaliza-venda provider, the same instance
  // VendasViewModel and PagamentoViewModel hold.
  private CupomFiscalViewModel injectCupomFiscalViewModel(CupomFiscalViewModel instance) {
    CupomFiscalViewModel_MembersInjector.injectCupomFiscalRepository(instance, provideFinalizaVendaRepositoryProvider.get());
    return instance;
  }

  // Sets the payment-hub field from the provider named for the payment terminal.
  private TerminalPagamentoViewModel injectTerminalPagamentoViewModel(TerminalPagamentoViewModel instance) {
    TerminalPagamentoViewModel_MembersInjector.injectPaymentHubRepository(instance, provideTerminalPagamentoRepositoryProvider.get());
    return instance;
  }

  // Sets the setor and map repositories, both shared with MapaViewModel.
  private AtendimentoViewModel injectAtendimentoViewModel(AtendimentoViewModel instance) {
    AtendimentoViewModel_MembersInjector.injectSetorRepository(instance, provideSetorRepositoryProvider.get());
    AtendimentoViewModel_MembersInjector.injectMapaRepository(instance, provideMapaServiceProvider.get());
    return instance;
  }

  // Sets the single printing-service field. Any object injected here shares that service with
  // every other ImpressaoServiceHelper from this component.
  private ImpressaoServiceHelper injectImpressaoServiceHelper(ImpressaoServiceHelper instance) {
    ImpressaoServiceHelper_MembersInjector.injectImpressaoService(instance, provideImpressaoServiceProvider.get());
    return instance;
  }

  // Same base-first order as injectPagamentoViewModel, followed by the sale and sale-finalisation
  // repositories. Both are shared with VendasViewModel.
  private VendaDetalheViewModel injectVendaDetalheViewModel(VendaDetalheViewModel instance) {
    BasePagamentoViewModel_MembersInjector.injectQrCodeRepository(instance, provideQrCodeRepositoryProvider.get());
    BasePagamentoViewModel_MembersInjector.injectPagamentoMobileRepository(instance, providePagamentoMobileRepositoryProvider.get());
    VendaDetalheViewModel_MembersInjector.injectVendaRepository(instance, provideVendaRepositoryProvider.get());
    VendaDetalheViewModel_MembersInjector.injectFinalizaVendaRepository(instance, provideFinalizaVendaRepositoryProvider.get());
    return instance;
  }

  // Sets just the two fields from the base-view-model setters. The same pair is applied inside the
  // PagamentoViewModel and VendaDetalheViewModel methods.
  private BasePagamentoViewModel injectBasePagamentoViewModel(BasePagamentoViewModel instance) {
    BasePagamentoViewModel_MembersInjector.injectQrCodeRepository(instance, provideQrCodeRepositoryProvider.get());
    BasePagamentoViewModel_MembersInjector.injectPagamentoMobileRepository(instance, providePagamentoMobileRepositoryProvider.get());
    return instance;
  }

  // Only the NFC service is set, the same instance shared with the other four NFC users.
  private ConfiguracaoVendaViewModel injectConfiguracaoVendaViewModel(
      ConfiguracaoVendaViewModel instance) {
    ConfiguracaoVendaViewModel_MembersInjector.injectNfcService(instance, provideNfcServiceProvider.get());
    return instance;
  }

  // Sets the NFC service field and nothing else.
  private ControleSaidaViewModel injectControleSaidaViewModel(ControleSaidaViewModel instance) {
    ControleSaidaViewModel_MembersInjector.injectNfcService(instance, provideNfcServiceProvider.get());
    return instance;
  }

  // Three fields are set, in the order NFC service, cadastro repository, setor repository. Each
  // comes from an independent provider, so the order has no effect on the result.
  private CadastroPortariaViewModel injectCadastroPortariaViewModel(
      CadastroPortariaViewModel instance) {
    CadastroPortariaViewModel_MembersInjector.injectNfcService(instance, provideNfcServiceProvider.get());
    CadastroPortariaViewModel_MembersInjector.injectCadastroPortariaRepository(instance, provideCadastroPortariaRepositoryProvider.get());
    CadastroPortariaViewModel_MembersInjector.injectSetorRepository(instance, provideSetorRepositoryProvider.get());
    return instance;
  }

  // Only the NFC service. The online-stock repository goes to LancamentoActivity through its own
  // method, not to this view model.
  private LancamentoViewModel injectLancamentoViewModel(LancamentoViewModel instance) {
    LancamentoViewModel_MembersInjector.injectNfcService(instance, provideNfcServiceProvider.get());
    return instance;
  }

  // Sets the portaria client repository, which no other target receives.
  private ClienteViewModel injectClienteViewModel(ClienteViewModel instance) {
    ClienteViewModel_MembersInjector.injectClientePortariaRepository(instance, provideClientePortariaRepositoryProvider.get());
    return instance;
  }

  // Sets three fields from three providers. The licenciador repository is the same instance
  // LicenciadorViewModel receives.
  private SistemaConfigViewModel injectSistemaConfigViewModel(SistemaConfigViewModel instance) {
    SistemaConfigViewModel_MembersInjector.injectConfiguracoesApiRepository(instance, provideConfiguracoesApiRepositoryProvider.get());
    SistemaConfigViewModel_MembersInjector.injectLicenciadorRepository(instance, provideLicenciadorRepositoryProvider.get());
    SistemaConfigViewModel_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
    return instance;
  }

  // Only the licenciador repository, shared with SistemaConfigViewModel.
  private LicenciadorViewModel injectLicenciadorViewModel(LicenciadorViewModel instance) {
    LicenciadorViewModel_MembersInjector.injectLicenciadorRepository(instance, provideLicenciadorRepositoryProvider.get());
    return instance;
  }

  // Sets the system repository field and nothing else.
  private StatusSistemaViewModel injectStatusSistemaViewModel(StatusSistemaViewModel instance) {
    StatusSistemaViewModel_MembersInjector.injectSistemaRepository(instance, provideSistemaRepositoryProvider.get());
    return instance;
  }

  // Sets the shared ISetorRepository, the same object the map, attendance and portaria view models
  // use.
  private SetorViewModel injectSetorViewModel(SetorViewModel instance) {
    SetorViewModel_MembersInjector.injectSetorRepository(instance, provideSetorRepositoryProvider.get());
    return instance;
  }

  // Also receives the shared setor repository and no other dependency.
  private PontoProducaoSelecaoViewModel injectPontoProducaoSelecaoViewModel(
      PontoProducaoSelecaoViewModel instance) {
    PontoProducaoSelecaoViewModel_MembersInjector.injectSetorRepository(instance, provideSetorRepositoryProvider.get());
    return instance;
  }

  // The dialog gets the discount service, the same object DescontoActivity receives. A discount
  // added through the dialog therefore goes through the service the activity also holds.
  private AddDescontoDialogFragment injectAddDescontoDialogFragment(
      AddDescontoDialogFragment instance) {
    AddDescontoDialogFragment_MembersInjector.injectDescontoService(instance, provideDescontoServiceProvider.get());
    return instance;
  }

  // Sets the discount-type repository first, then the discount service. The two providers are
  // independent, so swapping the calls changes nothing.
  private DescontoActivity injectDescontoActivity(DescontoActivity instance) {
    DescontoActivity_MembersInjector.injectTipoDescontoService(instance, provideTipoDescontoServiceProvider.get());
    DescontoActivity_MembersInjector.injectDescontoService(instance, provideDescontoServiceProvider.get());
    return instance;
  }

  // The activity's setter is named only for a service but receives the shared
  // IPagamentoRepository.
  private PagamentoActivity injectPagamentoActivity(PagamentoActivity instance) {
    PagamentoActivity_MembersInjector.injectService(instance, providePagamentoRepositoryProvider.get());
    return instance;
  }

  // Sets the online-stock repository, shared with ContaAbertaViewModel and LancamentoActivity.
  private MainAntigaActivity injectMainAntigaActivity(MainAntigaActivity instance) {
    MainAntigaActivity_MembersInjector.injectEstoqueOnlineRepository(instance, provideEstoqueOnlineRepositoryProvider.get());
    return instance;
  }

  // Sets only the online-stock repository field on the activity.
  private LancamentoActivity injectLancamentoActivity(LancamentoActivity instance) {
    LancamentoActivity_MembersInjector.injectEstoqueOnlineRepository(instance, provideEstoqueOnlineRepositoryProvider.get());
    return instance;
  }

  // Collects an optional module and builds the component. The builder keeps its module after
  // build, so calling build twice yields two components that share one module but have separate
  // DoubleCheck caches. Module methods may then run once per component.
  public static final class Builder {
    /**
     * Null until serviceInfraModule is called or build fills in a default.
     */
    private ServiceInfraModule serviceInfraModule;

    private Builder() {
    }

    /**
     * Replaces any module set earlier and returns this builder for chaining.
     */
    public Builder serviceInfraModule(ServiceInfraModule serviceInfraModule) {
      // A null argument throws NullPointerException here rather than leaving the builder to make a
      // default.
      this.serviceInfraModule = Preconditions.checkNotNull(serviceInfraModule);
      return this;
    }

    /**
     * Always returns a new component.
     */
    public ServiceInfraComponent build() {
      // With no module supplied, a default ServiceInfraModule is made and stored, so a later build
      // on the same builder reuses it.
      if (serviceInfraModule == null) {
        this.serviceInfraModule = new ServiceInfraModule();
      }
      // The constructor runs initialize, so the returned component can serve any inject call at
      // once.
      return new DaggerServiceInfraComponent(serviceInfraModule);
    }
  }
}
