/*
 * Runs card payments and reversals by launching TransacaoActivity for a result, with the amount,
 * table number, transaction codes and a timestamp packed into intent extras. The request code is
 * the TipoOperacao ordinal, so the host activity's result handling can tell an authorisation from
 * a reversal. finalizaTransacaoServidorTef then sets the payment's final status and passes it to
 * PagamentoActivity. carregaOperacao fills the payment-method spinner and records the selected
 * operation, and iniciaPagamentoServidorTef reads that selection. The logging, printing and
 * closing hooks have empty bodies here.
 */
package br.com.prinolia.comanda.integracoes.pagamento;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.pagamento.core.PagamentoActivity;
import br.com.prinolia.comanda.pagamento.core.TransacaoActivity;

import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.pagamento.core.entity.Operacoes;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusPagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoOperacao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TransacaoService extends TransacaoServiceBase {

    public TransacaoService(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void enviarLogServidor(String s, Exception e, String observation, String tr) {

    }

    @Override
    public void imprimirTextoImpressora(String mensagem) {

    }

    @Override
    public void iniciaPagamentoServidorTef(Pagamento pagamento) {
        try {
            // The timeout is 3 × 60 × 60 × 1000 = 10,800,000 ms, which is three hours.
            ComandaLoading.displayLoading(getActivity(), "Aguardando Sitef...", 3 * 60 * 60 * 1000L);
            Intent intent = new Intent(getActivity(), TransacaoActivity.class);
            Bundle extras = new Bundle();
            // The amount is first formatted as a money string and then passed through
            // CurrencyConverter.toInt, so the extra holds the text of an integer rather than a
            // decimal.
            extras.putString("valor", String.valueOf(CurrencyConverter.toInt(CurrencyConverter.toStringMoney(pagamento.getValorTransacao().doubleValue()))));
            extras.putString("numeroMesa", pagamento.getNumeroMesa());
            extras.putInt("tipoTransacao", TransacaoActivity.TRANSACAO_SITEF_EFETUAR);
            extras.putInt("codigoTransacao", getOperacaoSelecionada().getCodigoTransacao());
            // Date and time are both formatted from one Calendar instant, so they always agree.
            Calendar cal = Calendar.getInstance();
            String dataFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .format(cal.getTime());
            String timeFormat = new SimpleDateFormat("HHmmss", Locale.getDefault())
                    .format(cal.getTime());
            extras.putString("dataParam", dataFormat);
            extras.putString("horaParam", timeFormat);
            // Built from "0", eight date digits and six time digits, then the table number:
            // fifteen fixed characters followed by the table number.
            extras.putString("numeroCupom", "0" + dataFormat + timeFormat + pagamento.getNumeroMesa());
            // The modalidade comes from the selected operation: 112 (Crédito) gives 3, and 101
            // (used by both Débito and Voucher) gives 2. Any other code puts no modalidade extra.
            if (getOperacaoSelecionada().getCodigoTransacao() == 112)
                extras.putInt("modalidade", 3);
            else if (getOperacaoSelecionada().getCodigoTransacao() == 101)
                extras.putInt("modalidade", 2);
            else if (getOperacaoSelecionada().getCodigoTransacao() == 101)
                extras.putInt("modalidade", 2);
            extras.putSerializable("pagamento", pagamento);
            intent.putExtras(extras);
            // The ordinal is used as the request code, so reordering TipoOperacao changes which
            // code the result handler receives.
            getActivity().startActivityForResult(intent, TipoOperacao.AUTORIZAR.ordinal());
        } catch (Exception e) {
            // Any exception while the extras are built, for example from a null value in the
            // payment, shows this alert instead of starting the activity.
            getActivity().mensagemAlerta("Pagamento cancelado", "Dados incorretos.\n\n" + e.getMessage());
        }
    }

    @Override
    public void iniciaCancelamentoServidorTef(Pagamento pagamento) {
        // The timeout is the same three hours used for payments.
        getActivity().createLoading("Localizando TEF...", 3 * 60 * 60 * 1000);
        if (pagamento != null) {
            Intent intent = new Intent(getActivity(), TransacaoActivity.class);
            Bundle extras = new Bundle();
            extras.putString("valor", String.valueOf(CurrencyConverter.toInt(CurrencyConverter.toStringMoney(pagamento.getValorTransacao().doubleValue()))));
            extras.putString("numeroMesa", pagamento.getNumeroMesa());
            extras.putInt("modalidade", 200);
            extras.putInt("tipoTransacao", TransacaoActivity.TRANSACAO_SITEF_ESTORNAR);
            // Credit payments send 210 and all other payments send 211.
            extras.putInt("modalidadeTipo", pagamento.isPagamentoCredito() ? 210 : 211);
            extras.putSerializable("pagamento", pagamento);
            Calendar cal = Calendar.getInstance();
            String dataFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .format(cal.getTime());
            String timeFormat = new SimpleDateFormat("HHmmss", Locale.getDefault())
                    .format(cal.getTime());
            extras.putString("dataParam", dataFormat);
            extras.putString("horaParam", timeFormat);
            // Unlike a payment, a reversal sends the original payment's host NSU here instead of a
            // generated coupon number.
            extras.putString("numeroCupom", pagamento.getNsuHost());
            intent.putExtras(extras);
            // The reversal uses the ESTORNAR ordinal as its request code.
            getActivity().startActivityForResult(intent, TipoOperacao.ESTORNAR.ordinal());
        }
    }

    @Override
    public void encerrarTransacoes() {

    }

    @Override
    public void finalizaTransacaoServidorTef(Pagamento pagamento) {
        // Any operation other than AUTORIZAR is marked CANCELADO. The cast below throws
        // ClassCastException if the host activity is not a PagamentoActivity.
        if (pagamento.getTipoOperacao() == TipoOperacao.AUTORIZAR)
            pagamento.setStatusPagamentoServidorTef(StatusPagamento.PAGO);
        else
            pagamento.setStatusPagamentoServidorTef(StatusPagamento.CANCELADO);
        ((PagamentoActivity) getActivity()).concluirTransacaoServidor(pagamento);
    }

    @Override
    public void carregaOperacao() {
        // The spinner is set up only under PagamentoActivity. With any other host, nothing is
        // shown and no operation is selected here.
        if (getActivity() instanceof PagamentoActivity){
            final List<Operacoes> mListaOperacaoTef = new ArrayList<Operacoes>();
            // Débito and Voucher share code 101, so the transaction code sent later does not tell
            // them apart.
            mListaOperacaoTef.add(new Operacoes("Débito", 101));
            mListaOperacaoTef.add(new Operacoes("Crédito", 112));
            mListaOperacaoTef.add(new Operacoes("Voucher", 101));

            // Labels are copied in list order, so spinner position i matches list index i.
            String[] listaOperacoes = new String[mListaOperacaoTef.size()];
            for (int i = 0; i < mListaOperacaoTef.size(); i++) {
                listaOperacoes[i] = mListaOperacaoTef.get(i).getDescricao();
            }
            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listaOperacoes);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            final Spinner spinner = (Spinner) getActivity().findViewById(R.id.spinner_activity_pagamento_forma_pagamento);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The position indexes straight into the list, so the selection stays in step
                    // with the labels array.
                    setOperacaoSelecionada(mListaOperacaoTef.get(i));
                    ((AppCompatTextView) view).setTextColor(Color.BLACK);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }
}
