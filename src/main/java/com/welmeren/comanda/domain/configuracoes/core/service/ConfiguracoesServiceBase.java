/*
 * Keeps one in-memory object for each configuration section, from cadastro portaria through setor.
 * Every getter except the wallet one creates a default instance when its field is null, stores it
 * and returns it, so callers edit a shared object rather than a copy. A setter may store null; the
 * next get then replaces it with a fresh default and the earlier values are lost. The
 * ConfiguracoesService singleton extends this class, so this state is shared across the process,
 * and VersaoSistemaService writes the version section into it.
 */
package com.welmeren.comanda.domain.configuracoes.core.service;

import com.welmeren.comanda.domain.configuracoes.core.entity.ApiConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.entity.CadastroPortariaConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.entity.CarteiraDigitalConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.entity.ClienteConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.entity.ColetorConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.entity.EstatisticaConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.entity.FiscalConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.entity.FuncionarioConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.entity.LancamentoConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.entity.PagamentoConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.entity.SetorConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.entity.SistemaConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.entity.VersaoConfiguracao;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.CarteiraDigital;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Estabelecimento;

import java.util.ArrayList;

/**
 * Has no abstract methods; it is abstract only so that it is used through a subclass such as the
 * ConfiguracoesService singleton.
 */
public abstract class ConfiguracoesServiceBase {

    private CadastroPortariaConfiguracao cadastroPortaria;
    private LancamentoConfiguracao lancamento;
    private ClienteConfiguracao cliente;
    private ApiConfiguracao api;
    private ColetorConfiguracao coletor;
    private FuncionarioConfiguracao funcionario;
    private VersaoConfiguracao versao;
    private PagamentoConfiguracao pagamento;
    private FiscalConfiguracao fiscal;
    /**
     * Wraps the wallet instead of storing it directly. Its getter and setter expose the inner
     * CarteiraDigital, never this wrapper.
     */
    private CarteiraDigitalConfiguracao carteiraDigital;
    private EstatisticaConfiguracao estatistica;
    private SistemaConfiguracao sistema;
    private Estabelecimento estabelecimento;
    private SetorConfiguracao setor;

    public CadastroPortariaConfiguracao getCadastroPortaria() {
        // Every lazy getter below follows this pattern: on null, a default built with the
        // no-argument constructor is stored through the setter. Repeated calls therefore return
        // the same instance until a setter replaces it.
        if (cadastroPortaria == null) {
            this.setCadastroPortaria(new CadastroPortariaConfiguracao());
        }
        return cadastroPortaria;
    }

    /**
     * Accepts null, in which case the next getCadastroPortaria call creates a new empty default.
     */
    public void setCadastroPortaria(CadastroPortariaConfiguracao cadastroPortaria) {
        this.cadastroPortaria = cadastroPortaria;
    }

    public LancamentoConfiguracao getLancamento() {
        if (this.lancamento == null) {
            this.setLancamento(new LancamentoConfiguracao());
        }
        return lancamento;
    }

    public void setLancamento(LancamentoConfiguracao lancamento) {
        this.lancamento = lancamento;
    }

    public ClienteConfiguracao getCliente() {
        if (this.cliente == null) {
            this.setCliente(new ClienteConfiguracao());
        }
        return cliente;
    }

    public void setCliente(ClienteConfiguracao cliente) {
        this.cliente = cliente;
    }

    public ApiConfiguracao getApi() {
        if (this.api == null) {
            this.setApi(new ApiConfiguracao());
        }
        return api;
    }

    public void setApi(ApiConfiguracao api) {
        this.api = api;
    }

    public ColetorConfiguracao getColetor() {
        if (this.coletor == null) {
            this.setColetor(new ColetorConfiguracao());
        }
        return coletor;
    }

    public void setColetor(ColetorConfiguracao coletor) {
        this.coletor = coletor;
    }

    public FuncionarioConfiguracao getFuncionario() {
        if (this.funcionario == null) {
            this.setFuncionario(new FuncionarioConfiguracao());
        }
        return funcionario;
    }

    public void setFuncionario(FuncionarioConfiguracao funcionario) {
        this.funcionario = funcionario;
    }

    public VersaoConfiguracao getVersao() {
        if (this.versao == null) {
            this.setVersao(new VersaoConfiguracao());
        }
        return versao;
    }

    public void setVersao(VersaoConfiguracao versao) {
        this.versao = versao;
    }

    public PagamentoConfiguracao getPagamento() {
        if (this.pagamento == null) {
            this.setPagamento(new PagamentoConfiguracao());
        }
        return pagamento;
    }

    public void setPagamento(PagamentoConfiguracao pagamento) {
        this.pagamento = pagamento;
    }

    public FiscalConfiguracao getFiscal() {
        if (this.fiscal == null) {
            this.setFiscal(new FiscalConfiguracao());
        }
        return fiscal;
    }

    public void setFiscal(FiscalConfiguracao fiscal) {
        this.fiscal = fiscal;
    }

    public CarteiraDigital getCarteiraDigital() {
        if (this.carteiraDigital == null) {
            // Assigned directly because the public setter takes the inner CarteiraDigital, not
            // this wrapper type.
            this.carteiraDigital = new CarteiraDigitalConfiguracao();
        }
        // Only the wrapper is guaranteed to exist here; the returned value is whatever the wrapper
        // currently holds.
        return carteiraDigital.getCarteiraDigital();
    }

    public void setCarteiraDigital(CarteiraDigital carteiraDigital) {
        if (this.carteiraDigital == null) {
            this.carteiraDigital = new CarteiraDigitalConfiguracao();
        }
        // A null wallet skips the flag step but is still stored below. If the wallet has at least
        // one integration, downloadEfetuado is set to true on the caller's own object. For
        // example, two integrations set it to true, while zero integrations leave it as it was
        // rather than resetting it.
        if (carteiraDigital != null) {
            if (carteiraDigital.getIntegracoes().size() > 0) {
                carteiraDigital.setDownloadEfetuado(true);
            }
        }
        this.carteiraDigital.setCarteiraDigital(carteiraDigital);
    }

    public EstatisticaConfiguracao getEstatistica() {
        if (this.estatistica == null) {
            this.setEstatistica(new EstatisticaConfiguracao());
        }
        return estatistica;
    }

    public void setEstatistica(EstatisticaConfiguracao estatistica) {
        this.estatistica = estatistica;
    }

    public SistemaConfiguracao getSistema() {
        if (this.sistema == null) {
            this.setSistema(new SistemaConfiguracao());
        }
        return sistema;
    }

    public void setSistema(SistemaConfiguracao sistema) {
        this.sistema = sistema;
    }

    public Estabelecimento getEstabelecimento() {
        if (this.estabelecimento == null) {
            // The default is built from an empty string, three false flags, zero and a new empty
            // list. It is stored, so later calls share it.
            this.setEstabelecimento(new Estabelecimento("", false, false, false, 0L, new ArrayList<>()));
        }
        return estabelecimento;
    }

    public void setEstabelecimento(Estabelecimento estabelecimento) {
        this.estabelecimento = estabelecimento;
    }

    public SetorConfiguracao getSetor() {
        if (this.setor == null) {
            this.setSetor(new SetorConfiguracao());
        }
        return setor;
    }

    public void setSetor(SetorConfiguracao setor) {
        this.setor = setor;
    }
}
