/*
 * A single shared holder of session and configuration state for the ordering app, created on first
 * getInstance call. Its constructor runs loadAll, which reads stored preferences in a fixed order:
 * the app-opening response JSON, then the saved Configuracao and Sistema records together with the
 * license, then the employee and sector. Most values are pushed into sections of
 * ConfiguracoesService; the rest stay in plain fields reached through getters and setters.
 * setMovimentacao and setCodigoPedidoSelecionado also feed LancamentoService, and the save methods
 * write JSON back to preferences, some of them reloading afterwards.
 */
package br.com.prinolia.comanda.core.base.utils;

import android.os.Build;
import android.security.NetworkSecurityPolicy;

import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.configuracoes.core.ConfiguracoesGeraisFragment;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.entity.Configuracao;
import br.com.prinolia.comanda.legado.entity.mapa.MesaVO;
import br.com.prinolia.comanda.legado.entity.produto.KitCategoriaVO;

import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.configuracoes.core.entity.ColetorConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.configuracoes.core.service.VersaoSistemaService;
import com.welmeren.comanda.domain.conta.core.entity.Movimentacao;
import com.welmeren.comanda.domain.conta.core.entity.PedirStatusConta;
import com.welmeren.comanda.domain.lancamento.cardapio.utils.GradeCardapio;
import com.welmeren.comanda.domain.lancamento.core.helper.PedidoPersistidoHelper;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.legado.entity.EnvioTefDadosVO;
import com.welmeren.comanda.domain.legado.entity.externo.Url;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Estabelecimento;
import com.welmeren.comanda.infra.core.base.api.client.ApiClient;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;
import com.welmeren.comanda.infra.core.base.utils.Constantes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHelper {

    private PedirStatusConta pedirStatusConta;
    /**
     * Starts at 0 until a fraction is chosen through setIdFracao.
     */
    private int idFracao = 0;
    /**
     * Starts as "-1" before any chair is set; getNumeroCadeira returns it as is.
     */
    private String mNumeroCadeira = "-1";
    private String mNumeroCadeiraOld;
    private int screenSize;
    private int heightView = 0;
    private int widthView = 0;
    private String idVenda = "";
    private List<MesaVO> listMesaVO;
    private List<EnvioTefDadosVO> listDadosTef;
    private boolean bloquearLancMesa;
    private String numEntregaNaMesa = "0";
    private String numMesaLiberar = "0";
    private String numPessoaDesconto;
    private String valorDesconto;
    private String desconto;
    private String ipServidorTEF;
    private String codigoEmpresaTEF;
    private String cnpjLoja;
    private String cnpjHouse;
    private String numMesaDesconto;
    private String numPessoas = "2";
    private double valorServico;
    /**
     * Boxed so it can be unset; isObservacaoProd reads null as false.
     */
    private Boolean observacaoProd;
    private boolean aplicarDescontoPadraoSubTotal;
    private boolean imprimirPreConta;
    private boolean impressaoPendente;
    /**
     * Package-private, unlike its neighbours, so other classes in this package can read it
     * directly.
     */
    boolean bloquearFecharContaComImpressaoPendente;
    private List<KitCategoriaVO> categoriasKit;
    private boolean isAgruparItens;
    private List<Url> sitesExternos;
    private boolean exibirFracaoNaConta;
    private boolean usarObservacaoSubGrupo;
    private boolean cobrarServico;
    private boolean retirarServico;
    private String modoOperacao;
    private boolean permitirNegativarEstoque = false;
    private Movimentacao movimentacao;
    private boolean ordenacaoAlfabetica;

    public boolean isOrdenacaoAlfabetica() {
        return ordenacaoAlfabetica;
    }

    public void setOrdenacaoAlfabetica(boolean ordenacaoAlfabetica) {
        this.ordenacaoAlfabetica = ordenacaoAlfabetica;
    }

    private GradeCardapio gradeCardapio;

    /**
     * Starts as "" and setIdPedido refuses null, so getIdPedido never returns null.
     */
    private String idPedido = "";

    public String getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(String idPedido) {
        if (idPedido != null) this.idPedido = idPedido;
    }

    /**
     * Created lazily by both getCodigoPedidoSelecionado and setCodigoPedidoSelecionado, whichever
     * runs first, so observers and writers share one LiveData.
     */
    private MutableLiveData<Long> codigoPedidoSelecionado;

    public void setModoOperacao(String modoOperacao) {
        this.modoOperacao = modoOperacao;
    }

    /**
     * Computed on each call from ConfiguracoesService rather than stored: it is true only when
     * table launching is off and card launching with delivery to the table is on. For example,
     * isLancamentoMesa false and isLancamentoCartaoEntregarNaMesa true gives true; any other pair
     * gives false. It is separate from the stored isContinuarLancandoo flag.
     */
    public boolean isContinuarLancando() {
        boolean isLancamentoMesa = ConfiguracoesService.getInstance().getLancamento().isLancamentoMesa();
        boolean isLancamentoCartaoEntregarNaMesa = ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa();
        return !isLancamentoMesa && isLancamentoCartaoEntregarNaMesa;
    }

    /**
     * Starts as "0", and limparDadosLancamento puts it back to "0".
     */
    String numeroMesaContinuarLancando = "0";

    public void setCobrarServico(boolean cobrarServico) {
        this.cobrarServico = cobrarServico;
    }

    public boolean isExibirFracaoNaConta() {
        return exibirFracaoNaConta;
    }

    public void setExibirFracaoNaConta(boolean exibirFracaoNaConta) {
        this.exibirFracaoNaConta = exibirFracaoNaConta;
    }

    public boolean isUsarObservacaoSubGrupo() {
        return usarObservacaoSubGrupo;
    }

    public void setUsarObservacaoSubGrupo(boolean usarObservacaoSubGrupo) {
        this.usarObservacaoSubGrupo = usarObservacaoSubGrupo;
    }

    public double getValorServico() {
        return valorServico;
    }

    public void setValorServico(double valorServico) {
        this.valorServico = valorServico;
    }

    public List<MesaVO> getListMesaVO() {
        return listMesaVO;
    }

    public void setListMesaVO(List<MesaVO> listMesaVO) {
        this.listMesaVO = listMesaVO;
    }

    public String getNumEntregaNaMesa() {
        return numEntregaNaMesa;
    }

    public void setNumEntregaNaMesa(String numEntregaNaMesa) {
        this.numEntregaNaMesa = numEntregaNaMesa;
    }

    public boolean isObservacaoProd() {
        // Null-safe unboxing: an observacaoProd that was never set yields false instead of a
        // NullPointerException.
        return observacaoProd != null && observacaoProd;
    }

    public void setObservacaoProd(boolean observacaoProd) {
        this.observacaoProd = observacaoProd;
    }

    public boolean isBloquearLancMesa() {
        return bloquearLancMesa;
    }

    public void setBloquearLancMesa(boolean bloquearLancMesa) {
        this.bloquearLancMesa = bloquearLancMesa;
    }

    public String getNumMesaLiberar() {
        // A null value is replaced by "" and stored, so callers always get a non-null string; the
        // value before any set is "0".
        if (numMesaLiberar == null)
            setNumMesaLiberar("");
        return numMesaLiberar;
    }

    public void setNumMesaLiberar(String numMesaLiberar) {
        this.numMesaLiberar = numMesaLiberar;
    }

    private String valorDes;
    public String getNumPessoaDesconto() {
        return numPessoaDesconto;
    }

    public void setNumPessoaDesconto(String numPessoaDesconto) {
        this.numPessoaDesconto = numPessoaDesconto;
    }

    public String getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(String valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public String getDesconto() {
        return desconto;
    }

    public void setDesconto(String desconto) {
        this.desconto = desconto;
    }

    public String getValorDes() {
        return valorDes;
    }

    public void setValorDes(String valorDes) {
        this.valorDes = valorDes;
    }


    public String getNumMesaDesconto() {
        return numMesaDesconto;
    }

    public void setNumMesaDesconto(String numMesaDesconto) {
        this.numMesaDesconto = numMesaDesconto;
    }

    public boolean isRetirarServico() {
        return retirarServico;
    }

    public void setRetirarServico(boolean retirarServico) {
        this.retirarServico = retirarServico;
    }

    public int getScreenSize() {
        return screenSize;
    }

    public void setScreenSize(int screenSize) {
        this.screenSize = screenSize;
    }

    public String getIpServidorTEF() {
        return ipServidorTEF;
    }

    public void setIpServidorTEF(String ipServidorTEF) {
        // The per-host cleartext query on NetworkSecurityPolicy exists only from Android N (API
        // 24), hence the version guard; the address is stored on every API level either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(ipServidorTEF);
        }
        this.ipServidorTEF = ipServidorTEF;
    }

    public String getCodigoEmpresaTEF() {
        return codigoEmpresaTEF;
    }

    public void setCodigoEmpresaTEF(String codigoEmpresaTEF) {
        this.codigoEmpresaTEF = codigoEmpresaTEF;
    }


    public boolean isAgruparItens() {
        return isAgruparItens;
    }

    public void setAgruparItens(boolean agruparItens) {
        isAgruparItens = agruparItens;
    }

    public boolean isAplicarDescontoPadraoSubTotal() {
        return aplicarDescontoPadraoSubTotal;
    }

    public void setAplicarDescontoPadraoSubTotal(boolean aplicarDescontoPadraoSubTotal) {
        this.aplicarDescontoPadraoSubTotal = aplicarDescontoPadraoSubTotal;
    }

    public boolean isImpressaoPendente() {
        return impressaoPendente;
    }

    public void setImpressaoPendente(boolean impressaoPendente) {
        this.impressaoPendente = impressaoPendente;
    }

    /**
     * Stored flag, distinct from the computed isContinuarLancando; limparDadosLancamento sets it
     * back to false.
     */
    public boolean isContinuarLancandoo() {
        return isContinuarLancandoo;
    }

    public void setContinuarLancandoo(boolean continuarLancandoo) {
        isContinuarLancandoo = continuarLancandoo;
    }

    /**
     * Declared after its accessors but initialised false when the instance is built.
     */
    boolean isContinuarLancandoo = false;

    public String getNumeroMesaContinuarLancando() {
        return numeroMesaContinuarLancando;
    }

    public void setNumeroMesaContinuarLancando(String numeroMesaContinuarLancando) {
        this.numeroMesaContinuarLancando = numeroMesaContinuarLancando;
    }

    public boolean isBloquearFecharContaComImpressaoPendente() {
        return bloquearFecharContaComImpressaoPendente;
    }

    public void setBloquearFecharContaComImpressaoPendente(boolean bloquearFecharContaComImpressaoPendente) {
        this.bloquearFecharContaComImpressaoPendente = bloquearFecharContaComImpressaoPendente;
    }

    public PedirStatusConta getPedirStatusConta() {
        return pedirStatusConta;
    }

    public void setPedirStatusConta(PedirStatusConta pedirStatusConta) {
        this.pedirStatusConta = pedirStatusConta;
    }

    public List<KitCategoriaVO> getCategoriasKit() {
        return categoriasKit;
    }

    public void setCategoriasKit(List<KitCategoriaVO> categoriasKit) {
        this.categoriasKit = categoriasKit;
    }

    public List<Url> getSitesExternos() {
        return sitesExternos;
    }

    public void setSitesExternos(List<Url> sitesExternos) {
        this.sitesExternos = sitesExternos;
    }

    public int getIdFracao() {
        return idFracao;
    }

    public void setIdFracao(int idFracao) {
        this.idFracao = idFracao;
    }

    public String getNumeroCadeira() {
        return mNumeroCadeira;
    }

    public void setNumeroCadeira(String numeroCadeira) {
        this.mNumeroCadeira = numeroCadeira;
    }

    public int getHeightView() {
        return heightView;
    }

    public void setHeightView(int heightView) {
        this.heightView = heightView;
    }

    public int getWidthView() {
        return widthView;
    }

    public void setWidthView(int widthView) {
        this.widthView = widthView;
    }

    public String getIdVenda() {
        return idVenda;
    }

    public void setIdVenda(String idVenda) {
        this.idVenda = idVenda;
    }

    public void setCnpjLoja(String cnpjLoja) {
        this.cnpjLoja = cnpjLoja;
    }

    public String getCnpjLoja() {
        return cnpjLoja;
    }

    public void setCnpjHouse(String cnpjHouse) {
        this.cnpjHouse = cnpjHouse;
    }

    public String getCnpjHouse() {
        return cnpjHouse;
    }

    public boolean isImprimirPreConta() {
        return imprimirPreConta;
    }

    public void setImprimirPreConta(boolean imprimirPreConta) {
        this.imprimirPreConta = imprimirPreConta;
    }

    public void setPermitirNegativarEstoque(boolean permitirNegativarEstoque) {
        this.permitirNegativarEstoque = permitirNegativarEstoque;
    }

    /**
     * Private so instances come only from getInstance; loading everything here means the first
     * getInstance call already sees preferences applied to ConfiguracoesService.
     */
    private AppHelper() {
        loadAll();
    }

    private static AppHelper instance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static AppHelper getInstance() {
        if (instance == null)
            instance = new AppHelper();

        return instance;
    }

    /**
     * The order matters: several values set by loadAbriAplicativo, such as the card module flag
     * and the TEF payment flag, are set again by loadConfiguracoes, so the configuration values
     * win. loadLogin runs last and only reads employee and sector keys.
     */
    public void loadAll() {
        loadAbriAplicativo();
        loadConfiguracoes();
        loadLogin();
    }

    public void loadConfiguracoes() {
        // Reads the saved Configuracao from preferences and applies it through the overload below.
        Configuracao configuracao = PreferencesUtil.getConfiguracao();
        loadConfiguracoes(configuracao);
    }

    public void loadConfiguracoes(final Configuracao configuracao) {

        // A null or empty menu grid falls back to the default grid from the general settings
        // screen, so setGradeCardapio always gets a non-empty value.
        String gradeCardapio = configuracao.getGradeCardapio();
        if (gradeCardapio == null || gradeCardapio.equals("")) {
            gradeCardapio = ConfiguracoesGeraisFragment.getGradeCardapioDefault();
        }

        // Loaded first because the Sistema block and the module flags further down query
        // ConfiguracoesService.getEstabelecimento().
        carregarLicenciador();
        // Rebuilds the Sistema saved under the "sistema" key; the whole block below is applied
        // only when the conversion yields an object, and otherwise the previous values in
        // ConfiguracoesService stay untouched.
        Sistema sistema = JsonConverterLegado.getInstance().toObject(PreferencesUtil.getString("sistema", ""), Sistema.class);
        if(sistema != null){
            new VersaoSistemaService(sistema.getVersaoServico(),
                    "COMANDA 4.20240604.0 | FULL",
                    30089L);

            // Stores the mobile API URL under the core API key before ApiClient.loadClient runs a
            // few lines below.
            PreferencesUtil.putString(Constantes.API.SERVER_API_CORE, sistema.getConfiguracoes().getUrlApiMobile());
            // TEF payment is enabled only when the system allows receiving on the comanda and the
            // license allows TEF. For example, isRecebimentoComanda true with isRecebimentoTef
            // false leaves TEF off.
            ConfiguracoesService.getInstance().getPagamento().setPagamentoTef(
                    (sistema.getConfiguracoes().isRecebimentoComanda() && ConfiguracoesService.getInstance().getEstabelecimento().isRecebimentoTef()));

            // Digital payment needs three conditions: the legacy wallet compatibility mode must be
            // off, receiving on the comanda allowed, and digital receiving licensed.
            ConfiguracoesService.getInstance().getPagamento().setPagamentoDigital(
                    (!ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701CarteiraDigital() && sistema.getConfiguracoes().isRecebimentoComanda() && ConfiguracoesService.getInstance().getEstabelecimento().isRecebimentoDigital()));

            ApiClient.getInstance().loadClient();
            ConfiguracoesService.getInstance().getLancamento().setPedirSenhaEMotivoCancelamento(sistema.getConfiguracoes().isPedirSenhaEMotivoCancelamento());
            ConfiguracoesService.getInstance().getLancamento().setAgruparProdutosPontoProducao(sistema.getConfiguracoes().isAgruparProdutosPontoProducao());
            // Copies the whole collector configuration; salvarConfiguracoesSistema makes sure a
            // stored Sistema has a non-zero collector code before it is saved and reloaded.
            ConfiguracoesService.getInstance().setColetor(sistema.getConfiguracaoColetor());
            // The cadastroPortaria settings from here down are copied one by one from Sistema's
            // configuration without any extra condition.
            ConfiguracoesService.getInstance().getCadastroPortaria().setCadastroPortaria(sistema.getConfiguracoes().isCadastroPortaria());
            ConfiguracoesService.getInstance().getCadastroPortaria().setNecessarioGerarCartoes(sistema.getConfiguracoes().isNecessarioGerarCartoes());
            ConfiguracoesService.getInstance().getCadastroPortaria().setImprimirNomeClientePontoProducaoCadastroPortaria(sistema.getConfiguracoes().isImprimirNomeClientePontoProducaoCadastroPortaria());
            ConfiguracoesService.getInstance().getCadastroPortaria().setMalaDireta(sistema.getConfiguracoes().isIncluirClienteNaMalaDireta());
            ConfiguracoesService.getInstance().getCadastroPortaria().setControleMenorIdade(sistema.getConfiguracoes().isControleMenorIdade());
            ConfiguracoesService.getInstance().getCadastroPortaria().setRgObrigatorio(sistema.getConfiguracoes().isRgObrigatorioNaPortaria());
            ConfiguracoesService.getInstance().getCadastroPortaria().setIngressoObrigatorio(sistema.getConfiguracoes().isIngressoObrigatorioNaPortaria());
            ConfiguracoesService.getInstance().getCadastroPortaria().setCpfObrigatorio(sistema.getConfiguracoes().isCpfObrigatorioNaPortaria());
            ConfiguracoesService.getInstance().getCadastroPortaria().setEmailObrigatorio(sistema.getConfiguracoes().isEmailObrigatorioNaPortaria());
            ConfiguracoesService.getInstance().getCadastroPortaria().setUsarFotoCadastroPortaria(sistema.getConfiguracoes().isUsarFotoCadastroPortaria());
            ConfiguracoesService.getInstance().getCadastroPortaria().setHabilitarCartaoTag(sistema.getConfiguracoes().isHabilitarCartaoTag());
        }

        // getModuloVenda must be non-null, since equalsIgnoreCase and toLowerCase are called on
        // it. The value keeps its original case here and in ConfiguracoesService, while
        // setModoOperacao at the end stores the lowercase form, so "Mesa" ends as "Mesa" in the
        // service and "mesa" in this field.
        modoOperacao = configuracao.getModuloVenda();
        ConfiguracoesService.getInstance().getLancamento().setModoOperacao(modoOperacao);
        // Overwrites the card-module flag set by loadAbriAplicativo; only a case-insensitive match
        // with the card mode name turns it on, and any other mode turns it off.
        ConfiguracoesService.getInstance().getSistema().setModuloCartao(modoOperacao.equalsIgnoreCase("Cart\u00e3o"));
        ConfiguracoesService.getInstance().getSistema().setModuloCadeira(configuracao.isLancamentoCadeira());
        ConfiguracoesService.getInstance().getSistema().setModuloMesa(modoOperacao.equalsIgnoreCase("Mesa"));
        // The attendance module needs the legacy attendance compatibility mode off, the module
        // enabled in the configuration, and attendance allowed by the license.
        ConfiguracoesService.getInstance().getSistema().setModuloAtendimento((!ServicoIntegracaoLegado.getInstance().manterCompatibilidade22803Atendimento() && configuracao.isModuloAtendimento() && ConfiguracoesService.getInstance().getEstabelecimento().isAtendimento()));
        // Reads this instance's imprimirPreConta field, which setImprimirPreConta assigns further
        // down in this same method.
        ConfiguracoesService.getInstance().getFiscal().setImprimirCupomFiscal( (isImprimirPreConta() && ConfiguracoesService.getInstance().getEstabelecimento().isImprimirCupomFiscal()));
        ConfiguracoesService.getInstance().getLancamento().setPedirAtendente(configuracao.isPedirAtendente());
        ConfiguracoesService.getInstance().getLancamento().setPedirSenhaAtendente(configuracao.isPedirSenhaAtendente());
        ConfiguracoesService.getInstance().getLancamento().setObrigarConferenciaProduto(configuracao.isObrigarConferenciaProduto());
        ConfiguracoesService.getInstance().getLancamento().setImprimirPedidosAgrupados(configuracao.isImprimirPedidosAgrupados());
        ConfiguracoesService.getInstance().getSistema().setDetalhesCliente(configuracao.isDetalhesCliente());
        ConfiguracoesService.getInstance().getFiscal().setExibirCupomFiscal(configuracao.isExibirCupomFiscal());
        // Only an exact, case-sensitive "A" selects alphabetical order, and any other code selects
        // the other order; getOrdenacaoProdutos must be non-null.
        setOrdenacaoAlfabetica(configuracao.getOrdenacaoProdutos().equals("A"));
        setGradeCardapio(new GradeCardapio(gradeCardapio));
        setAgruparItens(configuracao.getAgruparPedido());
        setModoOperacao(configuracao.getModuloVenda().toLowerCase());
        setImprimirPreConta(configuracao.isImprimirNaComanda());
    }

    /**
     * Rebuilds the Estabelecimento from the JSON saved under "licenca" and installs it in
     * ConfiguracoesService. In legacy license mode it is disabled right away, and in both cases
     * the selected offer is then checked.
     */
    public void carregarLicenciador() {
            // carrega o estabelecimento salvo nas preferencias
            Estabelecimento e = JsonConverter.getInstance().toObject(PreferencesUtil.getString("licenca", ""), Estabelecimento.class);

            ConfiguracoesService.getInstance().setEstabelecimento(e);

            // compatibilidade com servidores que ainda usam o licenciador antigo
            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22809Licenciador()) {
                ConfiguracoesService.getInstance().getEstabelecimento().desabilitar();
            }

            ConfiguracoesService.getInstance().getEstabelecimento().validarOfertaSelecionada();
    }

    /**
     * The incoming Estabelecimento is given the offer that is selected now, so saving a fresh
     * license keeps the user's choice. A null argument skips that step but is still serialized and
     * stored, and carregarLicenciador then reloads from what was saved, so ConfiguracoesService
     * always reflects the stored value.
     */
    public void salvarLicenciador(Estabelecimento estabelecimento) {
        if (estabelecimento != null) {
            estabelecimento.setOfertaSelecionada(ConfiguracoesService.getInstance().getEstabelecimento().getOfertaSelecionada());
        }
        PreferencesUtil.putString("licenca", JsonConverter.getInstance().toJson(estabelecimento));
        carregarLicenciador();
    }

    /**
     * Applies the saved app-opening response. When nothing is stored, the stored string equals ""
     * and nothing is changed. Keys read with getBoolean, getString or getDouble are required: the
     * first missing or mistyped one throws JSONException, which is caught below, leaving the
     * setters before it applied and those after it skipped. Keys checked with has() are optional.
     */
    public void loadAbriAplicativo(){

        try {
            String json = PreferencesUtil.getAbrirAplicativo();
            if (!json.equals("")){
                JSONObject jsonObject = new JSONObject(json);
                JSONObject loginObject = jsonObject.getJSONObject("AbrirAplicativoResult");

                setCobrarServico(loginObject.getBoolean("CobrarServico"));
                // Prefixing "0" lets an empty code parse as 0, so "" becomes "0" and gives 0,
                // while "15" becomes "015" and gives 15. Text that is not a number raises
                // NumberFormatException, which the JSONException handler below does not catch.
                ConfiguracoesService.getInstance().getApi().setCodigoLoja( Long.parseLong("0"+loginObject.getString("CodigoLoja")) );
                setExibirFracaoNaConta(loginObject.getBoolean("ExibirFracaoNaConta"));
                setUsarObservacaoSubGrupo(loginObject.getBoolean("UsarObservacaoSubGrupo"));
                setValorServico(loginObject.getDouble("ValorServico"));
                ConfiguracoesService.getInstance().getLancamento().setCobrarFracaoPeloPrecoMaior(loginObject.getBoolean("CobrarFracaoPeloPrecoMaior"));
                // Based on the stored list of sale modules rather than the response;
                // loadConfiguracoes sets the same flag again afterwards from the configured mode.
                ConfiguracoesService.getInstance().getSistema().setModuloCartao(PreferencesUtil.getListString("modulos_venda", new ArrayList<String>()).contains("Cart\u00e3o"));
                ConfiguracoesService.getInstance().getSistema().setConfiguracaoEntregarNaMesa(loginObject.getBoolean("EntregaNaMesa"));
                setIpServidorTEF(loginObject.getString("IPServidorTEF"));
                setCodigoEmpresaTEF(loginObject.getString("CodigoEmpresaTEF"));

                if (loginObject.has("CnpjHouse")) setCnpjHouse(loginObject.getString("CnpjHouse"));
                if (loginObject.has("CnpjLoja")) setCnpjLoja(loginObject.getString("CnpjLoja"));

                // compatibilidade com a versao 22701 do coletor
                if(ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701Coletor()){
                    ConfiguracoesService.getInstance().getPagamento().setPagamentoTef(loginObject.getBoolean("RecebimentoComanda"));
                    ConfiguracoesService.getInstance().getPagamento().setPagamentoDigital(false);
                }

                setAplicarDescontoPadraoSubTotal(loginObject.getBoolean("AplicarDescontoPadraoSomenteSubtotal"));

                setImpressaoPendente(loginObject.getBoolean("ImpressaoPendente"));
                setBloquearFecharContaComImpressaoPendente(loginObject.getBoolean("BloquearFecharContaComImpressaoPendente"));

                // Only EstoqueOnline is checked, but PermitirNegativarEstoque is read under the
                // same guard, so the response must carry both keys or neither.
                if (loginObject.has("EstoqueOnline")) {
                    ConfiguracoesService.getInstance().getLancamento().setEstoqueOnline(loginObject.getBoolean("EstoqueOnline"));
                    ConfiguracoesService.getInstance().getLancamento().setPermitirNegativarEstoque(loginObject.getBoolean("PermitirNegativarEstoque"));
                }

                // The limit is built with BigDecimal.valueOf, which uses the double's shortest
                // decimal text, so 150.5 becomes exactly 150.5 instead of its binary expansion.
                if (loginObject.has("ExigirCpfCnpjClienteNaVendaAPartirDeValorX")) {
                    ConfiguracoesService.getInstance().getFiscal().setExigirCpfCnpjClienteNaVendaAPartirDeValorX(loginObject.getBoolean("ExigirCpfCnpjClienteNaVendaAPartirDeValorX"));
                    ConfiguracoesService.getInstance().getFiscal().setValorVendaQueExigeCpfCnpjCliente(BigDecimal.valueOf(loginObject.getDouble("ValorVendaQueExigeCpfCnpjCliente")));
                }

                if (loginObject.has("CodigoAtivacaoPOS")) ConfiguracoesService.getInstance().getPagamento().setCodigoAtivacaoPOS(loginObject.getString("CodigoAtivacaoPOS"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Employee data is always loaded. In the legacy settings-screen mode a single Setor built from
     * the stored code and name is given to both attendance and map, so both point to the same
     * object. The stored code must be an integer, and it defaults to "0", which gives sector 0.
     */
    public void loadLogin(){
        carregarFuncionario();
        if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22900TelaConfiguracoes()) {
            Setor setor = new Setor();
            setor.setCodigo(Integer.parseInt(PreferencesUtil.getString("codSetor", "0")));
            setor.setNome(PreferencesUtil.getString("setor", ""));
            ConfiguracoesService.getInstance().getSetor().setAtendimento(setor);
            ConfiguracoesService.getInstance().getSetor().setMapa(setor);
        }
    }

    public void carregarFuncionario() {
        // The stored employee code defaults to "0", so a missing value gives code 0. Any stored
        // text that is not a number throws NumberFormatException.
        ConfiguracoesService.getInstance().getFuncionario().setCodigoFuncionario(Long.parseLong(PreferencesUtil.getString("codigoFunc", "0")));
        ConfiguracoesService.getInstance().getFuncionario().setNomeFuncionario(PreferencesUtil.getString("NomeFunc", ""));
    }


    /**
     * The setter accepts null, and the getter then replaces null with a new empty list and keeps
     * it, so callers never get null.
     */
    private List<Pagamento> pagamentos = new ArrayList<>();
    public void setPagamentos(final List<Pagamento> pagamentos) {
        this.pagamentos = pagamentos;
    }
    public List<Pagamento> getPagamentos() {
        if (pagamentos == null) {
            pagamentos = new ArrayList<>();
        }
        return pagamentos;
    }


    /**
     * Kept only for older call sites; it returns whatever was last set, which may be null.
     */
    @Deprecated
    public List<EnvioTefDadosVO> getListDadosTef(){
        return listDadosTef;
    }
    @Deprecated
    public void setListDadosTef(List<EnvioTefDadosVO> listDadosTef) {
        this.listDadosTef = listDadosTef;
    }

    /**
     * A missing Movimentacao is created through setMovimentacao, not assigned directly, so the
     * legacy adjustment and the order sync below also run for the empty one.
     */
    public Movimentacao getMovimentacao() {
        if (movimentacao == null) {
            setMovimentacao(new Movimentacao());
        }
        return movimentacao;
    }

    public void setMovimentacao(Movimentacao movimentacao) {
        // The legacy hook may hand back a different object; the parameter is reassigned so the
        // matching loop and the stored field both use what it returns.
        movimentacao = ServicoIntegracaoLegado.getInstance().manterCompatibilidade22511Movimentacao(movimentacao, getPedirStatusConta());
        // Takes a copy of the order cache by JSON round trip before the persisted orders are
        // added, and puts it back at the end, so any change made to the cache during these steps
        // is discarded.
        List<Pedido> cache = JsonConverterLegado.getInstance().toList(JsonConverterLegado.getInstance().toJson(LancamentoService.getInstance().getPedidosCache()), Pedido.class);
        // Persisted orders recovered from the Movimentacao go through the same JSON round trip
        // into Pedido objects before being added to LancamentoService.
        LancamentoService.getInstance().addPedidosPersistidos(JsonConverterLegado.getInstance().toList(JsonConverterLegado.getInstance().toJson(new PedidoPersistidoHelper().obterPedidoSalvo(movimentacao)), Pedido.class));

        // associa o nome do cliente da cadeira aberta ao pedido persistido correspondente
        for (int i = 0; i < LancamentoService.getInstance().getPedidosPersistidos().size(); i++) {
            // Each persisted order is checked against each open chair (n times m checks). When an
            // order code equals a chair number, that chair's customer name is written to the
            // order's first item, so every matching order must have at least one item. For
            // example, order 3 and open chair 3 for a named customer put that name on order 3's
            // first item.
            for (int j = 0; j < movimentacao.getCadeirasAbertas().size(); j++) {
                if (LancamentoService.getInstance().getPedidosPersistidos().get(i).getCodigoPedido() == movimentacao.getCadeirasAbertas().get(j).getNumeroCadeira()) {
                    LancamentoService.getInstance().getPedidosPersistidos().get(i).getItens().get(0).setNomeCliente(movimentacao.getCadeirasAbertas().get(j).getNomeCliente());
                }
            }
        }
        LancamentoService.getInstance().setPedidosCache(cache);
        // Assigned only after the sync, so a failure above leaves the previous Movimentacao in
        // place.
        this.movimentacao = movimentacao;
    }

    public GradeCardapio getGradeCardapio() {
        return gradeCardapio;
    }

    public void setGradeCardapio(GradeCardapio gradeCardapio) {
        this.gradeCardapio = gradeCardapio;
    }

    public MutableLiveData<Long> getCodigoPedidoSelecionado() {
        if (codigoPedidoSelecionado == null) {
            codigoPedidoSelecionado = new MutableLiveData<>();
        }

        return codigoPedidoSelecionado;
    }

    /**
     * With card launching and delivery to the table the code becomes the current launch; otherwise
     * it is the selected order. Either way the LiveData is updated too. setValue must be called on
     * the main thread, as MutableLiveData requires.
     */
    public void setCodigoPedidoSelecionado(final long codigo) {
        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa()) {
            LancamentoService.getInstance().setCodigoLancamentoAtual(codigo);
        } else {
            LancamentoService.getInstance().setCodigoPedidoSelecionado(codigo);
        }

        if (codigoPedidoSelecionado == null) {
            codigoPedidoSelecionado  = new MutableLiveData<>();
        }
        codigoPedidoSelecionado.setValue(codigo);
    }

    /**
     * Clears the continue-launching table and flag and gives LancamentoService an empty order
     * cache.
     */
    public void limparDadosLancamento() {
        setNumeroMesaContinuarLancando("0");
        setContinuarLancandoo(false);
        LancamentoService.getInstance().setPedidosCache(new ArrayList<Pedido>());
    }

    /**
     * A collector code of 0 means no collector configuration was sent, so the current one from
     * ConfiguracoesService is kept before saving. After saving, loadConfiguracoes re-reads the
     * saved record, so the new values reach ConfiguracoesService at once. A null Sistema does
     * nothing.
     */
    public void salvarConfiguracoesSistema(final Sistema sistema) {
        if (sistema != null) {
            if (sistema.getConfiguracaoColetor().getCodigo() == 0) {
                sistema.setConfiguracaoColetor(ConfiguracoesService.getInstance().getColetor());
            }
            salvarConfiguracoesSistemaPreferences(sistema);
            AppHelper.getInstance().loadConfiguracoes();
        }
    }

    /**
     * Only changes a Sistema already stored, and nothing is reloaded, so ConfiguracoesService
     * keeps its old collector until the next loadConfiguracoes.
     */
    public void salvarConfiguracoesColetor(ColetorConfiguracao coletorConfiguracao) {
        Sistema sistema = JsonConverterLegado.getInstance().toObject(PreferencesUtil.getString("sistema", ""), Sistema.class);

        if (sistema != null) {
            sistema.setConfiguracaoColetor(coletorConfiguracao);
            salvarConfiguracoesSistemaPreferences(sistema);
        }
    }

    /**
     * Same "sistema" key that loadConfiguracoes and salvarConfiguracoesColetor read, so every save
     * here is what the next load sees.
     */
    private void salvarConfiguracoesSistemaPreferences(final Sistema sistema) {
        PreferencesUtil.putString("sistema", JsonConverterLegado.getInstance().toJson(sistema));
    }
}
