/*
 * Lets the user write a message to a production point and send it to the service. onCreate binds
 * the views, builds the sector presenter, wires the click handlers and fills the title bar, in
 * that order; onResume then sets the table number field and focus. Tapping the production point
 * label or the sector label opens a list dialog, and the chosen value is kept in a field and shown
 * on the label; the sector list comes back through the setores callback of the contract. Sending
 * reads the fields and these choices, checks the table number, turns the request into JSON and
 * closes the screen only when the service reports success.
 */
package br.com.prinolia.comanda.legado.ui.mensagemPontoProducao;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.evento.RecyclerViewItemClickListener;
import br.com.prinolia.comanda.legado.api.PontoProducaoService;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.mensagem.chat.PontoDeProducaoListener;
import br.com.prinolia.comanda.seguranca.login.SetorAdapter;
import br.com.prinolia.comanda.seguranca.login.setor.SetorContract;
import br.com.prinolia.comanda.seguranca.login.setor.SetorPresenter;

import com.google.gson.Gson;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.legado.entity.pontoproducao.EnvioMensagemPontoProducaoDadosVO;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.lancamento.SetorRepository;

import java.util.ArrayList;
import java.util.List;

public class MensagemPontoProdutoActivity extends BaseActivity implements SetorContract.View {
    private PontoProducaoService pontoProducaoService;
    private TextView mTvPontoProducao;
    private TextView mTvSetor;
    /**
     * Name of the chosen production point, null until a choice is made; sending reads the label
     * text, not this field.
     */
    private String mPontoProducao;
    private EditText mEtNroMesa;
    private TextView mEtMsgEnviar;
    private Button mBtnCancelar;
    private Button mBtnEnviar;
    /**
     * Sector picked in the dialog; while null, sending uses the sector selected in the
     * configuration.
     */
    private Setor mSetor;
    private SetorContract.Presenter mSetorPresenter;
    private long codigoSetor;


    public MensagemPontoProdutoActivity() {
        // The service is fetched at construction, before onCreate, so it is ready whenever a send
        // happens.
        pontoProducaoService = Implemetation.getPontoProducaoService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mensagem_ponto_producao);
        mEtNroMesa = findViewById(R.id.etNroMesa);
        mEtMsgEnviar = findViewById(R.id.etMsgEnviar);
        mTvPontoProducao = findViewById(R.id.tvPontoProducao);
        mTvSetor = findViewById(R.id.tvSetor);
        mBtnCancelar = findViewById(R.id.btnCancelar);
        mBtnEnviar = findViewById(R.id.btnEnviar);
        // The title bar views are looked up here because preencherBarraTitulo, called last, uses
        // them; calling it before these lookups would hit null fields.
        mBtVoltar = findViewById(R.id.btVoltar);
        mTvTitulo = findViewById(R.id.tvTitulo);
        mBtPizza = findViewById(R.id.btPizza);
        // The presenter must exist before setupComponents wires the sector label click that calls
        // it.
        dependencyInjection();
        setupComponents();
        preencherBarraTitulo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // - preenche o número da mesa, se houver
        String mesa = AppHelper.getInstance().getNumMesaLiberar();
        // This runs after onCreate and again on each return to the screen, so it decides the final
        // state of the field: with no table or table "0" the field is cleared and focused for
        // typing, otherwise it is filled, e.g. "12", and focus moves to the message.
        if (mesa == null || mesa.equals("0")) {
            mEtNroMesa.setText("");
            mEtNroMesa.requestFocus();
        } else {
            mEtNroMesa.setText(AppHelper.getInstance().getNumMesaLiberar());
            mEtMsgEnviar.requestFocus();
        }

    }

    private void dependencyInjection() {
        mSetorPresenter = new SetorPresenter(new SetorRepository(), this);
    }

    /**
     * Sets the sector label from the configuration and attaches four click handlers: the two
     * labels open pickers, Enviar sends and Cancelar closes without sending.
     */
    private void setupComponents() {
        //Nome Setor
        mTvSetor.setText(ConfiguracoesService.getInstance().getSetor().getSelecionado().getNome());

        // - preenche o número da mesa, se houver
        String mesa = AppHelper.getInstance().getNumMesaLiberar();
        if (TextUtils.isEmpty(mesa) || mesa != null) {
            mEtNroMesa.setText(AppHelper.getInstance().getNumMesaLiberar());
            mEtMsgEnviar.requestFocus();
        } else {
            mEtNroMesa.setText("");
            mEtNroMesa.requestFocus();
        }


        // The production point choices are a fixed list of twelve names, rebuilt on each tap.
        mTvPontoProducao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lista fixa de pontos de produção
                List<String> pontoproducao = new ArrayList<>();
                pontoproducao.add("COZINHA");
                pontoproducao.add("BAR");
                pontoproducao.add("COPA");
                pontoproducao.add("COPA 2");
                pontoproducao.add("COPA 3");
                pontoproducao.add("COPA 4");
                pontoproducao.add("COPA 5");
                pontoproducao.add("COPA 6");
                pontoproducao.add("COPA 7");
                pontoproducao.add("COPA 8");
                pontoproducao.add("COPA 9");
                pontoproducao.add("COPA 10");
                showPopupSelectPontoProducao(pontoproducao, getString(R.string.menu_mensagem_ponto_producao));
            }
        });


        mTvSetor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the presenter for the sectors of the configured sale module; the result
                // comes back through setores below, which opens the picker.
                mSetorPresenter.setores(PreferencesUtil.getConfiguracao().getModuloVenda());
            }
        });

        mBtnEnviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enviarMensagem();
            }
        });

        mBtnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a one-off dialog listing the sectors; a tap stores the sector, shows its name on the
     * label, records its code and closes the dialog. If the adapter gives no item for the tapped
     * position, nothing changes and the dialog stays open.
     */
    public void showPopupSelectSetor(List<Setor> items, String titulo) {
        final Dialog dialog = new Dialog(this);
        configurarLayoutDialog(dialog);
        dialog.setContentView(R.layout.dialog_list);
        ((TextView) dialog.findViewById(R.id.tvInformacao)).setText(titulo);
        RecyclerView recyclerView = dialog.findViewById(R.id.rvConteudo);
        SetorAdapter setorAdapter = new SetorAdapter(items);
        recyclerView.setAdapter(setorAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(this,
                new RecyclerViewItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        mSetor = setorAdapter.getItem(position);
                        if (mSetor != null) {
                            setorAdapter.notifyDataSetChanged();
                            mTvSetor.setText(mSetor.getNome());
                            codigoSetor = mSetor.getCodigo();
                            dialog.dismiss();
                        }
                    }
                }));
        dialog.show();
    }

    /**
     * Same dialog pattern for production points, keeping only the name; an out-of-range position
     * makes getItem return null, so the tap is ignored and the dialog stays open.
     */
    public void showPopupSelectPontoProducao(List<String> items, String titulo) {
        final Dialog dialog = new Dialog(this);
        configurarLayoutDialog(dialog);
        dialog.setContentView(R.layout.dialog_list);
        ((TextView) dialog.findViewById(R.id.tvInformacao)).setText(titulo);
        RecyclerView recyclerView = dialog.findViewById(R.id.rvConteudo);
        PontoProducaoArrayAdapter pontoProducaoArrayAdapter = new PontoProducaoArrayAdapter(items);
        recyclerView.setAdapter(pontoProducaoArrayAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(this,
                new RecyclerViewItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        mPontoProducao = pontoProducaoArrayAdapter.getItem(position);
                        if (mPontoProducao != null) {
                            pontoProducaoArrayAdapter.notifyDataSetChanged();
                            mTvPontoProducao.setText(mPontoProducao);
                            dialog.dismiss();
                        }
                    }
                }));
        dialog.show();
    }


    /**
     * The request is filled before the checks, so a failed check just drops it. Only the table
     * number is required: a blank table and a blank message give a combined alert, a blank table
     * alone gives its own alert, and table "12" with an empty message is sent. Text is trimmed
     * only for the checks, so "  " counts as blank, but the untrimmed text is what gets sent.
     */
    private void enviarMensagem() {
        EnvioMensagemPontoProducaoDadosVO request = new EnvioMensagemPontoProducaoDadosVO();
        request.setNumeroMesa(mEtNroMesa.getText().toString());
        request.setColetor(String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        request.setGuid(ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        request.setModo(PreferencesUtil.getConfiguracao().getModuloVenda());
        request.setTextoMensagem(mEtMsgEnviar.getText().toString());

        // - validar numero de mesa
        if (mEtNroMesa.getText().toString().trim().equals("") && mEtMsgEnviar.getText().toString().trim().equals("")) {
            mensagemAlerta("Mensagem Ponto de Produção.", "N° Mesa e Mensagem não informados.");
            return;
        }
        if (mEtNroMesa.getText().toString().trim().equals("")) {
            mensagemAlerta("Mensagem Ponto de Produção.", "N° Mesa não informado.");
            return;
        }
        // The production point is taken from the label text, so it is whatever the label shows at
        // the moment of sending.
        request.setPontoProducao(mTvPontoProducao.getText().toString());
        // - sem setor escolhido, usa o setor selecionado na configuração
        request.setSetor(String.valueOf(mSetor == null ? ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo() : mSetor.getCodigo()));
        request.setNomeAtendente(ConfiguracoesService.getInstance().getFuncionario().getNomeFuncionario());

        // The request reaches the service as a JSON string built by Gson, not as an object.
        String mensagemJson = new Gson().toJson(request);
        pontoProducaoService.EnviarMensagemPontoProducao(new PontoDeProducaoListener() {
            // Success closes the screen.
            @Override
            public void sucesso() {
                finish();
            }

            // On error the message is shown and the screen stays open with the typed values, so
            // the user can send again.
            @Override
            public void erro(String message) {
                ComandaMessage.displayMessage(MensagemPontoProdutoActivity.this, "Ponto de Produção", message, TipoMensagem.ERROR, false);
            }
        }, mensagemJson);
    }

    private ImageButton mBtVoltar;
    private TextView mTvTitulo;
    private Button mBtPizza;

    /**
     * Hides the pizza button, sets the title and makes the back button close the screen like
     * Cancelar.
     */
    private void preencherBarraTitulo() {
        mBtPizza.setVisibility(View.GONE);
        mTvTitulo.setText(getString(R.string.menu_mensagem_ponto_producao));

        mBtVoltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void setores(List<Setor> setores) {
        showPopupSelectSetor(setores, getString(R.string.lbSetores));
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }
}
