/*
 * Shows a yes/no/cancel prompt with the text from the launching Intent's "message" extra and
 * returns the choice to the caller through setResult.
 */
package br.com.prinolia.comanda.pagamento.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import br.com.prinolia.comanda.R;

public class SimNaoActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hiding the title must be requested before setContentView, or the window feature call
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_menu_sitef_sim_nao);

        TextView textMessage = findViewById(R.id.tvSimNaoMsg);

        // The caller must supply extras; without them getExtras returns null and the next line
        // throws.
        Bundle extras = getIntent().getExtras();
        textMessage.setText(extras.getString("message"));

        final Button btn_sim = findViewById(R.id.btSNSim);
        // Yes and No both return RESULT_OK and differ only in the "input" extra: "0" for yes and
        // "1" for no.
        btn_sim.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("input", "0");
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        final Button btn_nao = findViewById(R.id.btSNNao);
        btn_nao.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("input", "1");
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        final Button btn_cancelar = findViewById(R.id.btSNCancelar);
        // Cancel returns RESULT_CANCELED with no "input" extra.
        btn_cancelar.setOnClickListener(view -> {
            final Intent intent = new Intent();
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero resource ids turn off the transition animation as the screen leaves.
        overridePendingTransition(0, 0);
    }
}
