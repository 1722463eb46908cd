/*
 * Sets up the transfer screen: a toolbar with an up button and an origin table field prefilled
 * with the current launch code. It also provides a destination field that takes focus and hides
 * the keyboard on Done or Next, plus a button that toggles a select-all flag. A RecyclerView shows
 * the products through TransferenciaMesaAdapter, which the toggle button rebinds to the activity's
 * product list each time it is pressed.
 */
package br.com.prinolia.comanda.conta.transferencia;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.legado.entity.conta.ExtratoVO;

import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

import java.util.List;
import java.util.Objects;

public class TransferenciaActivity extends BaseActivity {

    /**
     * Flipped by the select-cadeiras button; it stays false until the first press, so the button
     * starts with its select label.
     */
    private boolean selecionarTodosItens = false;
    private EditText mesaDestinoEditText;
    protected RecyclerView recyclerViewListaProdutos;
    private List<ExtratoVO> extratoVOList;
    private TransferenciaMesaAdapter transferenciaAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transferencia);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws NullPointerException if no action bar is available after
        // setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        ((EditText) findViewById(R.id.edit_text_activity_transferencia_produto_mesa_origem))
                .setText(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        mesaDestinoEditText = (EditText) findViewById(R.id.edit_text_activity_transferencia_produto_mesa_destino);
        findViewById(R.id.button_activity_transferencia_selecionar_cadeiras).setOnClickListener(view -> {
            Button botaoSelecionarCadeiras = (Button) view;
            // The assignment inside the condition flips the flag before it is tested. The new
            // value picks the label: true shows the remove text, false the select text.
            if (this.selecionarTodosItens = !selecionarTodosItens) {
                botaoSelecionarCadeiras.setText(GlobalApplication
                        .getAppContext().getResources().getString(R.string.button_activity_transferencia_selecionar_cadeiras_remover));
            } else {
                botaoSelecionarCadeiras.setText(GlobalApplication
                        .getAppContext().getResources().getString(R.string.button_activity_transferencia_selecionar_cadeiras_selecionar));
            }
            // Clicks only run after onCreate has returned, so transferenciaAdapter has already
            // been created by setupRecycler by the time this listener uses it.
            transferenciaAdapter.setItems(extratoVOList);
            transferenciaAdapter.notifyDataSetChanged();
            transferenciaAdapter.notifyDataSetChanged();
        });
        setupRecycler();
        onEditorActionListener(mesaDestinoEditText);
        mesaDestinoEditText.requestFocus();
    }

    private void setupRecycler() {
        transferenciaAdapter = new TransferenciaMesaAdapter(extratoVOList);
        recyclerViewListaProdutos = (RecyclerView) findViewById(R.id.recycler_view_activity_transferencia_lista_produtos);
        recyclerViewListaProdutos.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewListaProdutos.setAdapter(transferenciaAdapter);
        // A vertical divider is drawn between product rows using the default divider of the
        // context theme.
        recyclerViewListaProdutos.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void onEditorActionListener(final EditText editText) {
        // Returning true for every action marks it as handled, so the field's default behaviour
        // for any IME action never runs, including moving focus on Next.
        editText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_NEXT) {
                KeyboardUtil.getInstance().ocultarTeclado(this, editText);
            }
            return true;
        });
    }
}
