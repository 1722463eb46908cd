/*
 * Shows a centered dialog that cannot be cancelled and offers three choices for a card payment
 * receipt: cancel, print the customer copy or print the merchant copy. Each print button builds
 * the receipt as a list of fixed-width text lines from the held Pagamento and passes it to the
 * OnComprovantePagamentoListener. Cancel calls the listener's cancel callback instead. In every
 * case the dialog then dismisses itself. The payment and listener are set through newInstance
 * before showing, and the line width depends on AppHelper's pre-account printing flag.
 */
package br.com.prinolia.comanda.integracoes.pagamento.comprovante;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.databinding.DialogSelecionarComprovantePagamentoBinding;

import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ComprovantePagamentoDialogFragment extends BaseDialogFragment {

    public static final String TAG = "ComprovantePagamentoDialogFragment";

    private DialogSelecionarComprovantePagamentoBinding binding;
    private Pagamento pagamento;
    private OnComprovantePagamentoListener onComprovantePagamentoListener;

    /**
     * Keeps the payment and listener in fields rather than arguments. Retaining the instance keeps
     * both across configuration changes. Disabling cancel means the back key and outside taps do
     * not close the dialog, so only its three buttons do.
     */
    public static ComprovantePagamentoDialogFragment newInstance(Pagamento pagamento, OnComprovantePagamentoListener onComprovantePagamentoListener) {

        ComprovantePagamentoDialogFragment mComprovantePagamentoDialogFragment = new ComprovantePagamentoDialogFragment();

        mComprovantePagamentoDialogFragment.setCancelable(false);
        mComprovantePagamentoDialogFragment.setRetainInstance(true);

        mComprovantePagamentoDialogFragment.setPagamento(pagamento);

        mComprovantePagamentoDialogFragment.setStyle(STYLE_NO_TITLE, 0);

        mComprovantePagamentoDialogFragment.setOnComprovantePagamentoListener(onComprovantePagamentoListener);

        return mComprovantePagamentoDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_selecionar_comprovante_pagamento, container, true);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() is null when the fragment is not shown as a dialog, and the window can also
        // be null, so both are checked before the window is centered and kept from resizing for
        // the soft keyboard.
        Dialog dialog = getDialog();

        if (dialog != null) {

            Window window = dialog.getWindow();

            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The two print buttons differ only in the title line placed in the receipt.
        binding.buttonDialogSelecaoComprovantePagamentoCancelar.setOnClickListener(v -> cancelarOperacao());

        binding.buttonDialogSelecaoComprovantePagamentoViaCliente.setOnClickListener(v -> imprimirTexto(obterComprovante("VIA DO CLIENTE")));

        binding.buttonDialogSelecaoComprovantePagamentoViaEstabelecimento.setOnClickListener(v -> imprimirTexto(obterComprovante("VIA DO ESTABELECIMENTO")));

    }

    /**
     * The listener is optional; without one the button just closes the dialog.
     */
    private void cancelarOperacao() {
        if (getOnComprovantePagamentoListener() != null) {
            getOnComprovantePagamentoListener().cancelarOperacao();
        }

        dismiss();
    }

    private void imprimirTexto(List<String> textoImpressao) {

        if (getOnComprovantePagamentoListener() != null) {
            getOnComprovantePagamentoListener().imprimirTexto(textoImpressao);
        }

        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases the destroyed views, which matters here because the
        // retained fragment instance outlives them.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public OnComprovantePagamentoListener getOnComprovantePagamentoListener() {
        return onComprovantePagamentoListener;
    }

    public void setOnComprovantePagamentoListener(OnComprovantePagamentoListener onComprovantePagamentoListener) {
        this.onComprovantePagamentoListener = onComprovantePagamentoListener;
    }

    /**
     * Lazily substitutes an empty Pagamento so receipt building never dereferences a null payment
     * object.
     */
    public Pagamento getPagamento() {
        if (pagamento == null) {
            setPagamento(new Pagamento());
        }
        return pagamento;
    }

    public void setPagamento(Pagamento pagamento) {
        this.pagamento = pagamento;
    }


    /**
     * Pre-account printing selects the shorter blank line and otherwise the longer one. Its length
     * is the receipt width, and each returned line has exactly that length. Label-value rows are
     * built with end(start(...)), which puts the label on the left and the value on the right.
     */
    private List<String> obterComprovante(String tituloComprovante) {

        String linha;

        if (AppHelper.getInstance().isImprimirPreConta())
            linha = "                                ";
        else
            linha = "                                        ";

        // Separator rows are the blank line with every space turned into '='.
        String separador = linha.replace(' ', '=');
        List<String> linhasComprovante = new ArrayList<>();

        linhasComprovante.add(separador);
        linhasComprovante.add(center(linha, tituloComprovante));
        linhasComprovante.add(separador);
        linhasComprovante.add(end(start(linha, "Data"), new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(getPagamento().getDataHora())));
        linhasComprovante.add(end(start(linha, "Cartão"), getPagamento().getBinCartao()));
        // Removes the " DEBITO" and " CREDITO" suffixes so only the brand name is printed, e.g.
        // "VISA CREDITO" becomes "VISA".
        linhasComprovante.add(end(start(linha, "Bandeira"), getPagamento().getBandeira().replace(" DEBITO", "").replace(" CREDITO", "")));
        linhasComprovante.add(end(start(linha, "Método de pagamento"), getPagamento().getDescricaoTipoPagamento()));
        linhasComprovante.add(end(start(linha, "NSU"), getPagamento().getNsuHost()));
        linhasComprovante.add(end(start(linha, "Autorização"), getPagamento().getCodigoAprovacao()));
        linhasComprovante.add(end(start(linha, "Terminal"), getPagamento().getIdTerminal()));
        linhasComprovante.add(end(start(linha, "Total"), CurrencyConverter.toStringMoney(getPagamento().getValorTransacao())));
        linhasComprovante.add(separador);
        linhasComprovante.add(center(linha, "APROVADO"));
        linhasComprovante.add(separador);
        // With pre-account printing on, hyphens are removed from the order and payment codes,
        // which shortens them for the narrower line.
        linhasComprovante.add(center(linha, AppHelper.getInstance().isImprimirPreConta() ? getPagamento().getCodigoOrdem().replace("-", "") : getPagamento().getCodigoOrdem()));
        linhasComprovante.add(center(linha, AppHelper.getInstance().isImprimirPreConta() ? getPagamento().getCodigoPagamento().replace("-", "") : getPagamento().getCodigoPagamento()));

        return linhasComprovante;
    }

    /**
     * Left-aligns content by appending enough of the blank line to reach its full width; content
     * longer than the line makes substring throw.
     */
    private String start(String linhaMaximaEspaçamento, String conteudo) {
        return conteudo + linhaMaximaEspaçamento.substring(0, linhaMaximaEspaçamento.length() - conteudo.length());
    }

    /**
     * Right-aligns content. When the first argument is a start() result, the value replaces the
     * tail of the padded label, so a long value truncates the label. For example, the 19-character
     * "Método de pagamento" with a 15-character value on 32 columns keeps only its first 17
     * characters.
     */
    private String end(String linhaMaximaEspaçamento, String conteudo) {
        return linhaMaximaEspaçamento.substring(0, linhaMaximaEspaçamento.length() - conteudo.length()) + conteudo;
    }

    /**
     * Floor division puts any odd leftover space on the right. "APROVADO" (8 chars) on a
     * 32-character line starts at index 12 with 12 spaces after it. A 9-character text gets 11
     * spaces before and 12 after.
     */
    private String center(String linhaMaximaEspaçamento, String conteudo) {
        int inicio = (int) Math.floor((linhaMaximaEspaçamento.length() - conteudo.length()) / 2.0);
        return linhaMaximaEspaçamento.substring(0, inicio) + conteudo + linhaMaximaEspaçamento.substring(inicio + conteudo.length());
    }

}
