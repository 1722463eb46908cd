/*
 * Sets up the payment screen from the JSON extras, then runs two loops on the main-thread handler:
 * a one-second countdown and a chain of server requests whose answers come back through the
 * ViewModel's LiveData. Each answer or failure either schedules the next request, moves on to
 * confirmation or reversal, or ends through retornar, which clears the handler and finishes. The
 * ViewModel keeps the countdown, retry count, last request type and confirmation flag across
 * configuration changes. Only aguardandoResposta goes into the saved Bundle.
 */
package br.com.prinolia.comanda.pagamento.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.databinding.ActivityQrCodeBinding;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusOperacao;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusPagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoRequest;
import com.welmeren.comanda.domain.pagamento.core.entity.TransacaoFinanceira;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.IntegracaoCarteiraDigital;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

/**
 * Shows the QR code of an authorized wallet transaction and polls the server until it is paid,
 * cancelled or the automatic cancellation time runs out. Only one request is in flight at a time,
 * because the answer is read according to the last request type sent. The payment goes back to
 * the caller in the extra "pagamento".
 */
public class QrCodeActivity extends BaseActivity {

    /**
     * The counter is raised before the check, so with 3 the first two failures send the request
     * again and the third gives up; a request goes out at most three times.
     */
    private static final int MAXIMO_TENTATIVAS = 3;

    private ActivityQrCodeBinding binding;
    private QrCodeViewModel viewModel;
    /**
     * Every runnable runs on the UI thread, so the flags and ViewModel fields are touched without
     * synchronization.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from the moment a request is sent until the observer gets SUCCESS or EXCEPTION for it.
     */
    private boolean aguardandoResposta;

    private final Runnable consulta = this::consultar;
    /**
     * Reschedules itself every second for the whole life of the screen; only
     * removeCallbacksAndMessages stops it. It never sends the reversal itself: consultar reads the
     * zeroed value.
     */
    private final Runnable contador = new Runnable() {
        @Override
        public void run() {
            // Freezes during confirmation and stops at zero so the value never goes negative.
            if (!viewModel.isPagamentoEmEtapaDeConfirmacao() && viewModel.getTempoRestanteCancelamentoAutomatico() > 0)
                viewModel.setTempoRestanteCancelamentoAutomatico(viewModel.getTempoRestanteCancelamentoAutomatico() - 1);
            binding.textViewActivityQrCodeTime.setText(viewModel.getTempoRestanteCancelamentoAutomatico() + "s");
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code);
        viewModel = new ViewModelProvider(this).get(QrCodeViewModel.class);

        Bundle extras = getIntent().getExtras();
        // Extras are parsed only on first creation; on recreation the values already held by the
        // ViewModel are used.
        if (savedInstanceState == null && extras != null) {
            viewModel.setTransacao(JsonConverterLegado.getInstance().toObject(extras.getString("transacaoFinanceira"), TransacaoFinanceira.class));
            viewModel.setPagamento(JsonConverterLegado.getInstance().toObject(extras.getString("pagamento"), Pagamento.class));
            viewModel.setIntegracaoCarteiraDigital(JsonConverterLegado.getInstance().toObject(extras.getString("integracaoCarteiraDigital"), IntegracaoCarteiraDigital.class));
        }

        IntegracaoCarteiraDigital integracao = viewModel.getIntegracaoCarteiraDigital();
        // Wallet name on the first line, formatted transaction amount on the second.
        binding.textViewActivityQrCodeDescricao.setText(integracao.getNome() + "\n" + CurrencyConverter.toStringMoney(viewModel.getPagamento().getValorTransacao()));
        binding.imageViewActivityQrCodeIcon.setImageBitmap(decodificarImagem(integracao.getLogo()));
        binding.imageViewActivityQrCodeDisplay.setImageBitmap(gerarQrCode(viewModel.getTransacao().getLink()));
        binding.progressBarActivityQrCode.setVisibility(View.GONE);
        binding.buttonActivityQrCodeCancelar.setOnClickListener(v -> cancelar());

        viewModel.getPagamentoQrCodeLiveData().observe(this, resource -> {
            if (resource == null) return;
            // Statuses other than SUCCESS and EXCEPTION return before the resource is cleared.
            switch (resource.getStatus()) {
                case SUCCESS:
                    aguardandoResposta = false;
                    // Resetting here makes the limit count consecutive failures only.
                    viewModel.setTotalTentativasConexao(0);
                    processarResposta(resource.getData());
                    break;
                case EXCEPTION:
                    aguardandoResposta = false;
                    processarFalha(resource);
                    break;
                default:
                    return;
            }
            resource.clear();
        });

        // The countdown starts at once, while the first query waits DELAY_CONSULTA_QR_CODE
        // seconds; the factor 1000L turns seconds into milliseconds.
        handler.post(contador);
        // A request still in flight is awaited only when the ViewModel that sent it survived (a
        // configuration change); after the process was killed, polling starts again.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("aguardandoResposta")
                || getLastNonConfigurationInstance() == null)
            handler.postDelayed(consulta, QrCodeViewModel.DELAY_CONSULTA_QR_CODE * 1000L);
        else
            aguardandoResposta = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to decide whether to restart polling.
        outState.putBoolean("aguardandoResposta", aguardandoResposta);
    }

    @Override
    protected void onDestroy() {
        // Drops the countdown, any scheduled query and any pending retry so none run against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen; it asks for cancellation like the button.
        cancelar();
    }

    /**
     * The countdown is zeroed, so the next scheduled query sends the reversal instead.
     */
    private void cancelar() {
        // Once a PAGO answer has triggered confirmation, cancelling is ignored.
        if (viewModel.isPagamentoEmEtapaDeConfirmacao()) return;
        viewModel.setTempoRestanteCancelamentoAutomatico(0);
        binding.buttonActivityQrCodeCancelar.setEnabled(false);
        binding.progressBarActivityQrCode.setVisibility(View.VISIBLE);
    }

    /**
     * The countdown reaches zero either by timeout or by cancelar. For example, tapping cancel
     * with 40s left sets it to 0, and the next scheduled call sends Estorno instead of Consulta.
     */
    private void consultar() {
        aguardandoResposta = true;
        if (viewModel.getTempoRestanteCancelamentoAutomatico() <= 0 && !viewModel.isPagamentoEmEtapaDeConfirmacao()) {
            binding.buttonActivityQrCodeCancelar.setEnabled(false);
            viewModel.atualizarStatusQrCodeNoServidor(TipoRequest.Estorno);
        } else {
            viewModel.atualizarStatusQrCodeNoServidor(TipoRequest.Consulta);
        }
    }

    private void processarResposta(TransacaoFinanceira transacao) {
        // The answer is read by the type of the last request the ViewModel sent, not by its
        // contents.
        switch (viewModel.getUltimoTipoTransacaoQrCode()) {
            case Consulta:
                StatusOperacao status = transacao.getOperacao().getStatus();
                // Paid but not yet confirmed: confirmation is sent at once, without the polling
                // delay, and the countdown stops.
                if (status == StatusOperacao.PAGO) {
                    viewModel.setPagamentoEmEtapaDeConfirmacao(true);
                    binding.buttonActivityQrCodeCancelar.setEnabled(false);
                    binding.progressBarActivityQrCode.setVisibility(View.VISIBLE);
                    aguardandoResposta = true;
                    viewModel.atualizarStatusQrCodeNoServidor(TipoRequest.Confirmacao);
                } else if (status == StatusOperacao.CONFIRMADO) {
                    retornarPago(transacao);
                } else if (status == StatusOperacao.CANCELADO) {
                    retornar(StatusPagamento.CANCELADO, "Pagamento cancelado.");
                } else if (status == StatusOperacao.ERRO) {
                    retornar(StatusPagamento.ERRO, "Pagamento não realizado.");
                } else {
                    handler.postDelayed(consulta, QrCodeViewModel.DELAY_CONSULTA_QR_CODE * 1000L);
                }
                break;
            case Confirmacao:
                // Whatever status the confirmation answer carries, it is treated as paid.
                retornarPago(transacao);
                break;
            case Estorno:
                // A reversal answer always ends the screen as cancelled.
                retornar(StatusPagamento.CANCELADO, "Pagamento cancelado.");
                break;
            default:
        }
    }

    /**
     * A failed request is sent again up to MAXIMO_TENTATIVAS times. A query that keeps failing
     * turns into a reversal; a failing confirmation or reversal ends the screen with ERRO.
     */
    private void processarFalha(Resource<TransacaoFinanceira> resource) {
        TipoRequest tipo = viewModel.getUltimoTipoTransacaoQrCode();
        // Counted before the comparison below, so the current failure is included.
        viewModel.setTotalTentativasConexao(viewModel.getTotalTentativasConexao() + 1);

        if (viewModel.getTotalTentativasConexao() < MAXIMO_TENTATIVAS) {
            // The captured tipo is resent unchanged, even if the countdown hit zero in the
            // meantime.
            handler.postDelayed(() -> {
                aguardandoResposta = true;
                viewModel.atualizarStatusQrCodeNoServidor(tipo);
            }, QrCodeViewModel.DELAY_CONSULTA_QR_CODE * 1000L);
        } else if (tipo == TipoRequest.Consulta) {
            // With the countdown zeroed, consultar sends Estorno. The reset counter gives the
            // reversal its own three attempts before it ends with ERRO.
            viewModel.setTotalTentativasConexao(0);
            viewModel.setTempoRestanteCancelamentoAutomatico(0);
            consultar();
        } else {
            retornar(StatusPagamento.ERRO, ComandaMessage.getMessage(resource.getErrors()));
        }
    }

    private void retornarPago(TransacaoFinanceira transacao) {
        Pagamento pagamento = viewModel.getPagamento();
        // Copies the NSU, approval code and both receipts from the server answer into the payment
        // returned to the caller.
        pagamento.setNsuHost(transacao.getNsu());
        pagamento.setCodigoAprovacao(transacao.getCodigoAutorizacao());
        pagamento.setCupomCliente(transacao.getComprovanteCliente());
        pagamento.setCupomEstabelecimento(transacao.getComprovanteEstabelecimento());
        retornar(StatusPagamento.PAGO, "");
    }

    private void retornar(StatusPagamento status, String mensagem) {
        // Stops the countdown and any pending request before the result is set.
        handler.removeCallbacksAndMessages(null);
        Pagamento pagamento = viewModel.getPagamento();
        pagamento.setStatusPagamentoServidorTef(status);
        pagamento.setMensagem(mensagem);
        // Only PAGO gives RESULT_OK; CANCELADO and ERRO give RESULT_CANCELED, and both carry the
        // updated payment.
        setResult(status == StatusPagamento.PAGO ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra("pagamento", pagamento));
        finish();
    }

    /**
     * The transaction's link is the payload the customer's wallet reads from the QR code.
     */
    private Bitmap gerarQrCode(String link) {
        try {
            // Renders a 400 by 400 pixel bitmap; any encoding exception yields null and an empty
            // image.
            return new BarcodeEncoder().encodeBitmap(link, BarcodeFormat.QR_CODE, 400, 400);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Empty or invalid Base64 gives no image.
     */
    private Bitmap decodificarImagem(String base64) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a decodable image.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }
}
