/*
 * Builds the rows of a messaging grid and exposes message and map streams to the screen as
 * LiveData. Each row is either one per map entry (an account or order) or one per other employee,
 * paired with the latest matching message. The constructor injects both repositories, and the
 * start methods pass each repository stream and its LiveData to the BaseViewModel helper
 * observerResourceNotLoading. The mensagens and mapas lists are filled from outside through their
 * setters and only read by getGridDados. Until they are set, both getters return empty lists, so
 * the grid comes out empty.
 */
package br.com.prinolia.comanda.mensagem.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;
import com.welmeren.comanda.domain.core.funcionario.service.FuncionarioService;
import com.welmeren.comanda.domain.mapa.entity.Mapa;
import com.welmeren.comanda.domain.mapa.repository.IMapaRepository;
import com.welmeren.comanda.domain.mensagem.entity.Mensagem;
import com.welmeren.comanda.domain.mensagem.entity.grid.GridDados;
import com.welmeren.comanda.domain.mensagem.entity.grid.GridType;
import com.welmeren.comanda.domain.mensagem.repository.IMensagemRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MensagemFragmentViewModel extends BaseViewModel {

    /**
     * Package-visible so that MensagemFragmentViewModel_MembersInjector, in the same package, can
     * assign it during the constructor's inject call.
     */
    @Inject
    IMapaRepository mapaRepository;
    @Inject
    IMensagemRepository mensagemRepository;
    /**
     * Read from the API configuration once, at construction; the setter can later overwrite it.
     */
    public long idFuncionarioLogado;
    /**
     * Source for getUltimaMensagem; it is searched by index from the end, so list order decides
     * which match counts as "last".
     */
    private List<Mensagem> mensagens;
    private List<Mapa> mapas;
    private MutableLiveData<Resource<List<Mensagem>>> resourceMutableLiveDataMensagens;
    private MutableLiveData<Resource<List<Mapa>>> resourceMutableLiveDataMapas;

    public MensagemFragmentViewModel() {
        // Must run before any start or refresh method, because those call the repositories without
        // a null check.
        Injector.getInstance().getServiceInfraComponent().inject(this);

        this.idFuncionarioLogado = ConfiguracoesService.getInstance().getApi().getIdFuncionario();
    }

    void startHubMensagens() {
        // Created lazily here and in the getter, so the fragment can observe before or after
        // starting the hub and still see the same instance.
        if (this.resourceMutableLiveDataMensagens == null) {
            this.resourceMutableLiveDataMensagens = new MutableLiveData<>();
        }
        observerResourceNotLoading(this.mensagemRepository.getMensagens(), this.resourceMutableLiveDataMensagens);
    }

    LiveData<Resource<List<Mensagem>>> getObserverMensagens() {
        if (this.resourceMutableLiveDataMensagens == null) {
            this.resourceMutableLiveDataMensagens = new MutableLiveData<>();
        }
        return this.resourceMutableLiveDataMensagens;
    }

    public void startHubMapa() {
        if (this.resourceMutableLiveDataMapas == null) {
            this.resourceMutableLiveDataMapas = new MutableLiveData<>();
        }
        observerResourceNotLoading(this.mapaRepository.getMapas(), this.resourceMutableLiveDataMapas);
    }

    public LiveData<Resource<List<Mapa>>> getObserverMapa() {
        if (this.resourceMutableLiveDataMapas == null) {
            this.resourceMutableLiveDataMapas = new MutableLiveData<>();
        }
        return this.resourceMutableLiveDataMapas;
    }

    /**
     * Only asks the repository to refresh; new data reaches the fragment through the stream that
     * startHubMensagens wired.
     */
    public void refreshMensagens() {
        if (this.resourceMutableLiveDataMensagens == null) {
            this.resourceMutableLiveDataMensagens = new MutableLiveData<>();
        }
        this.mensagemRepository.refresh();
    }

    @Override
    protected void onCleared() {
        // The hub repositories are shared singletons (map and chat still use them), so they are
        // not disposed here.
        super.onCleared();
    }

    /**
     * Any GridType other than the two handled cases returns an empty list. For example,
     * PONTO_PRODUCAO with three maps gives three rows, each with recipient employee 0.
     */
    public List<GridDados> getGridDados(GridType type) {

        List<GridDados> list = new ArrayList<>();

        switch (type) {
            case PONTO_PRODUCAO:
                GridDados contas;
                for (Mapa mapa : getMapas()) {
                    contas = new GridDados();
                    // Recipient 0 marks an account row, as opposed to an employee row.
                    contas.setIdFuncionarioDestinatario(0L);
                    contas.setNumeroConta(mapa.getNumeroConta());
                    contas.setNumeroPedido(mapa.getNumeroCupom());
                    contas.setType(type);
                    contas.setDescricao(obterDescricaoConta(mapa));
                    contas.setMensagem(getUltimaMensagem(mapa.getNumeroConta(), mapa.getNumeroCupom(), type));
                    list.add(contas);
                }
                break;

            case FUNCIONARIO:
                GridDados funcionarios;

                // Compared with each employee's codigoFuncionario to leave the logged-in employee
                // out, while the row itself stores the employee's id.
                final long codigoFuncionario = ConfiguracoesService.getInstance().getFuncionario().getCodigoFuncionario();

                for (Funcionario funcionario : FuncionarioService.getInstance().getFuncionarios()) {

                    if (codigoFuncionario != funcionario.getCodigoFuncionario()) {
                        funcionarios = new GridDados();
                        funcionarios.setIdFuncionarioDestinatario(funcionario.getId());
                        funcionarios.setNumeroConta(0L);
                        funcionarios.setNumeroPedido(0L);
                        funcionarios.setType(type);
                        funcionarios.setDescricao(funcionario.getNomeFuncionario());
                        // The employee id goes in the idConta slot and 0 in the order slot,
                        // because the employee branch of getUltimaMensagem ignores the order
                        // number.
                        funcionarios.setMensagem(getUltimaMensagem(funcionario.getId(), 0, type));
                        list.add(funcionarios);
                    }
                }
                break;
        }

        return list;
    }

    /**
     * A negative account with a pending counter name shows that name; otherwise the number as
     * text. For example, 12 gives "12", and -3 with an empty name gives "-3".
     */
    private String obterDescricaoConta(Mapa mapa) {
        if (mapa.getNumeroConta() < 0 && !mapa.getNomeBalcaoPendente().isEmpty()) {
            return mapa.getNomeBalcaoPendente();
        }
        return String.valueOf(mapa.getNumeroConta());
    }

    /**
     * Walks backwards from the end of the list. For PONTO_PRODUCAO, a message with a negative
     * idConta matches on order number, and any other message matches on account id. For example,
     * with [m0 account 5, m1 account -1 order 7], searching account 5 and order 9 skips m1 and
     * returns m0. For employees, only messages with idPontoProducaoDestinatario -1 count, with the
     * employee as sender or recipient. With no match, it returns a new Mensagem, never null.
     */
    private Mensagem getUltimaMensagem(long idConta, long numeroPedido, GridType type) {

        List<Mensagem> mensagens = getMensagens();

        if (type == GridType.PONTO_PRODUCAO) {
            for (int i = mensagens.size() - 1; i >= 0; i--) {
                if (mensagens.get(i).getIdConta() < 0) {
                    if (mensagens.get(i).getNumeroPedido() == numeroPedido) {
                        return mensagens.get(i);
                    }
                } else if (mensagens.get(i).getIdConta() == idConta) {
                    return mensagens.get(i);
                }
            }
        } else {
            for (int i = mensagens.size() - 1; i >= 0; i--) {
                if (mensagens.get(i).getIdPontoProducaoDestinatario() == -1) {
                    if (mensagens.get(i).getIdFuncionarioDestinatario() == idConta || mensagens.get(i).getIdFuncionarioRemetente() == idConta) {
                        return mensagens.get(i);
                    }
                }
            }
        }

        return new Mensagem();
    }

    /**
     * True only when the message has a non-empty description and no read date in its control data.
     */
    public boolean verificaUltimaMensagemLida(Mensagem mensagem) {
        return !(mensagem.getDescricaoMensagem().isEmpty() || mensagem.getControle().getDataLeitura() != null);
    }

    public long getIdFuncionarioLogado() {
        return idFuncionarioLogado;
    }

    public void setIdFuncionarioLogado(long idFuncionarioLogado) {
        this.idFuncionarioLogado = idFuncionarioLogado;
    }

    /**
     * Lazily replaces null with an empty list, so callers never see null.
     */
    public List<Mensagem> getMensagens() {
        if (mensagens == null) {
            setMensagens(new ArrayList<>());
        }
        return mensagens;
    }

    public void setMensagens(List<Mensagem> mensagens) {
        this.mensagens = mensagens;
    }

    public List<Mapa> getMapas() {
        if (mapas == null) {
            setMapas(new ArrayList<>());
        }
        return mapas;
    }

    public void setMapas(List<Mapa> mapas) {
        this.mapas = mapas;
    }
}
