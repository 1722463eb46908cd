/*
 * Hosts the ZXing embedded scanner: a DecoratedBarcodeView from the layout is driven by a
 * CaptureManager. Lifecycle, state, permission and key events are forwarded to one of them. The
 * manager's returnResult is overridden, so a read ends the screen with this class's own result
 * code rather than the library's result.
 */
package br.com.prinolia.comanda.core.barcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import br.com.prinolia.comanda.databinding.BarcodeBinding;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Camera barcode scanner. A read returns result code 800 with the text in the "barcode" extra;
 * Back returns no data.
 */
public class LeitorBarcodeActivity extends AppCompatActivity {

    /**
     * A read is reported with 800, not RESULT_OK (-1), so the caller's check has to use this
     * value.
     */
    public static final int RESULT_BARCODE = 800;
    public static final String EXTRA_BARCODE = "barcode";

    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarcodeBinding binding = BarcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        barcodeScannerView = binding.zxingBarcodeScanner;
        barcodeScannerView.setStatusText("Posicione o código de barras dentro da área de leitura");

        capture = new CaptureManager(this, barcodeScannerView) {
            @Override
            protected void returnResult(BarcodeResult rawResult) {
                Intent data = new Intent();
                data.putExtra(EXTRA_BARCODE, rawResult.getText());
                setResult(RESULT_BARCODE, data);
                closeAndFinish();
            }
        };
        // Reads the scan options from the launching intent and any restored state; decode then
        // waits for a single read, which arrives in returnResult.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys the scanner view handles stop there; the rest, Back included, get the default
        // handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
