/*
 * Dagger component that injects the ServiceInfraModule repositories and services into the app's
 * view models, several activities, a dialog fragment and some helper classes. Each inject method
 * fills the @Inject fields of the object passed in; the object must already exist, because members
 * injection never constructs it. The component and every provider in its module are @Singleton, so
 * one component instance hands the same repository objects to each target. Injector keeps that
 * instance until Refresh replaces it; targets injected after that get fresh objects, while earlier
 * ones keep the old ones.
 */
package br.com.prinolia.comanda.core.base.ioc.component;

import br.com.prinolia.comanda.atendimento.AtendimentoViewModel;
import br.com.prinolia.comanda.caixa.comprovante.CupomFiscalViewModel;
import br.com.prinolia.comanda.caixa.detalhe.VendaDetalheViewModel;
import br.com.prinolia.comanda.caixa.main.VendasViewModel;
import br.com.prinolia.comanda.configuracoes.core.ConfiguracoesActivity;
import br.com.prinolia.comanda.configuracoes.core.ConfiguracoesViewModel;
import br.com.prinolia.comanda.configuracoes.venda.ConfiguracaoVendaViewModel;
import br.com.prinolia.comanda.conta.desconto.AddDescontoDialogFragment;
import br.com.prinolia.comanda.conta.desconto.DescontoActivity;
import br.com.prinolia.comanda.core.base.ioc.module.ServiceInfraModule;
import br.com.prinolia.comanda.core.base.ioc.scope.PerActivity;
import br.com.prinolia.comanda.core.main.home.HomeViewModel;
import br.com.prinolia.comanda.core.setor.SetorViewModel;
import br.com.prinolia.comanda.integracoes.impressao.ImpressaoServiceHelper;
import br.com.prinolia.comanda.integracoes.pagamento.qrcode.BasePagamentoViewModel;
import br.com.prinolia.comanda.lancamento.core.LancamentoActivity;
import br.com.prinolia.comanda.lancamento.core.LancamentoViewModel;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.legado.ui.pedido.CardapioDataHelper;
import br.com.prinolia.comanda.mapa.conta.aberta.ContaAbertaViewModel;
import br.com.prinolia.comanda.mapa.conta.fechada.ContaFechadaViewModel;
import br.com.prinolia.comanda.mapa.core.MapaViewModel;
import br.com.prinolia.comanda.mensagem.chat.ChatActivityViewModel;
import br.com.prinolia.comanda.mensagem.chat.ChatFragmentViewModel;
import br.com.prinolia.comanda.mensagem.core.MensagemFragmentViewModel;
import br.com.prinolia.comanda.mensagem.core.pontoproducao.PontoProducaoSelecaoViewModel;
import br.com.prinolia.comanda.pagamento.core.PagamentoActivity;
import br.com.prinolia.comanda.pagamento.core.PagamentoHelper;
import br.com.prinolia.comanda.pagamento.core.PagamentoViewModel;
import br.com.prinolia.comanda.pagamento.qrcode.QrCodeViewModel;
import br.com.prinolia.comanda.pagamento.terminal.TerminalPagamentoViewModel;
import br.com.prinolia.comanda.portaria.cadastroPortaria.CadastroPortariaViewModel;
import br.com.prinolia.comanda.portaria.cadastroPortaria.cliente.ClienteViewModel;
import br.com.prinolia.comanda.portaria.controleSaida.ControleSaidaViewModel;
import br.com.prinolia.comanda.sistema.config.SistemaConfigViewModel;
import br.com.prinolia.comanda.sistema.licenciador.LicenciadorViewModel;
import br.com.prinolia.comanda.sistema.status.StatusSistemaViewModel;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ServiceInfraModule.class
})
public interface ServiceInfraComponent {

    // Java picks the overload by the argument's static type at compile time, and each overload
    // fills only the fields declared in that type and its superclasses.
    void inject(AtendimentoViewModel atendimentoViewModel);

    void inject(CupomFiscalViewModel cupomFiscalViewModel);

    void inject(VendaDetalheViewModel vendaDetalheViewModel);

    void inject(VendasViewModel vendasViewModel);

    @PerActivity
    void inject(ConfiguracoesActivity configuracoesActivity);

    @PerActivity
    void inject(AddDescontoDialogFragment addDescontoDialogFragment);

    @PerActivity
    void inject(DescontoActivity descontoActivity);

    @PerActivity
    void inject(PagamentoActivity pagamentoActivity);

    @PerActivity
    void inject(MainAntigaActivity mainAntigaActivity);

    void inject(LancamentoViewModel lancamentoViewModel);

    void inject(HomeViewModel homeViewModel);

    void inject(QrCodeViewModel qrCodeViewModel);

    void inject(ContaFechadaViewModel contaFechadaViewModel);

    void inject(ContaAbertaViewModel contaAbertaViewModel);

    void inject(MapaViewModel mapaViewModel);

    // A subclass of BasePagamentoViewModel that has no overload of its own resolves to this
    // method, so @Inject fields declared only in that subclass stay null; such a subclass needs
    // its own inject method here.
    void inject(BasePagamentoViewModel cardapioViewModel);

    // CardapioDataHelper is injected through this component, not ServiceDomainComponent, so only
    // ServiceInfraModule bindings such as ICardapioRepository reach it.
    void inject(CardapioDataHelper cardapioDataHelper);

    void inject(SetorViewModel setorViewModel);

    @PerActivity
    void inject(LancamentoActivity lancamentoActivity);

    void inject(ConfiguracoesViewModel configuracoesViewModel);

    void inject(ConfiguracaoVendaViewModel configuracaoVendaViewModel);

    void inject(MensagemFragmentViewModel mensagemViewModel);

    void inject(PontoProducaoSelecaoViewModel pontoProducaoSelecaoViewModel);

    void inject(ImpressaoServiceHelper impressaoServiceHelper);

    void inject(PagamentoHelper pagamentoHelper);

    void inject(PagamentoViewModel pagamentoViewModel);

    void inject(ChatFragmentViewModel chatFragmentViewModel);

    void inject(ChatActivityViewModel chatViewModel);

    void inject(TerminalPagamentoViewModel terminalPagamentoViewModel);

    void inject(SistemaConfigViewModel sistemaConfigViewModel);

    void inject(LicenciadorViewModel licenciadorViewModel);

    void inject(StatusSistemaViewModel statusSistemaViewModel);

    void inject(CadastroPortariaViewModel cadastroPortariaViewModel);

    void inject(ClienteViewModel clienteViewModel);

    void inject(ControleSaidaViewModel controleSaidaViewModel);
}
