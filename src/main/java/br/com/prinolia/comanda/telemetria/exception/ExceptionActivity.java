package br.com.prinolia.comanda.telemetria.exception;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import br.com.prinolia.comanda.core.base.logs.LoggingHandler;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.core.splash.SplashActivity;
import br.com.prinolia.comanda.databinding.ActivityExceptionBinding;

import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;

/**
 * Crash screen opened by ViewExceptionHandler in a new process. It shows the cause, can send the
 * report to the server and restarts the app.
 */
public class ExceptionActivity extends AppCompatActivity {

    public static final String EXTRA_ERROR = "error";
    public static final String EXTRA_MY_EXCEPTION_HANDLER = "EXTRA_MY_EXCEPTION_HANDLER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExceptionBinding binding = ActivityExceptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The handler that opened this screen installs itself when constructed, so the restarted
        // process keeps showing this screen on the next crash.
        String handler = getIntent().getStringExtra(EXTRA_MY_EXCEPTION_HANDLER);
        if (handler != null) {
            try {
                Class.forName(handler).newInstance();
            } catch (Exception ignored) {
            }
        }

        String error = getIntent().getStringExtra(EXTRA_ERROR);

        binding.textViewActivityExceptionDescription.setText("A comanda encontrou um erro inesperado e precisou ser reiniciada.");
        binding.textViewActivityExceptionCause.setText(obterCausa(error));

        binding.fab.setOnClickListener(v -> {
            LoggingHandler.enviaLogsServidor(error, LogTipo.Erro);
            ComandaToast.displayToast("Relatório de erro enviado.");
            v.setVisibility(View.GONE);
        });
        binding.fab.setVisibility(error == null ? View.GONE : View.VISIBLE);

        binding.buttonActivityExceptionMenu.setOnClickListener(v -> {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    /**
     * The report has a "Causa .... : message" line; only that message is shown.
     */
    private String obterCausa(String error) {
        if (error == null)
            return "";
        for (String linha : error.split("\n")) {
            if (linha.startsWith("Causa") && linha.contains(": ")) {
                return linha.substring(linha.indexOf(": ") + 2);
            }
        }
        return error;
    }
}
