/*
 * Contact screen whose cards open the phone dialer or a browser, using the support number and URLs
 * from string resources. onCreate sets up the toolbar with back navigation, sets the grid's column
 * count from the screen orientation, and then wires the click listeners in clickCards. Each
 * listener builds an intent and hands it to startIntent.
 */
package br.com.prinolia.comanda.core.contato;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.GridLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.AppUtil;

public class FaleConoscoActivity extends AppCompatActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fale_conosco);

        //Set toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //Responsivo
        GridLayout gridLayout = findViewById(R.id.grid_layout_activity_contato);
        int orientation = getResources().getConfiguration().orientation;
        // AppUtil picks a column count from the orientation and the four given values; the double
        // it returns is truncated to an int by the cast.
        double colunas = AppUtil.getItemsColumnScreen(orientation, 1.0, 2.0, 2.0, 3.0);
        gridLayout.setColumnCount((int) colunas);

        clickCards();
    }

    private void clickCards(){
        findViewById(R.id.card_view_activity_contato_telefone).setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call; Uri.fromParts takes the raw number as the scheme-specific part.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(R.string.telefone_suporte), null));
            startIntent(callIntent);
        });

        findViewById(R.id.card_view_activity_contato_zendesk).setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_zendesk_completa)));
            startIntent(browserIntent);
        });

        findViewById(R.id.card_view_activity_contato_site).setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_site_welmeren_contato)));
            startIntent(browserIntent);
        });

        findViewById(R.id.image_view_activity_contato_logo).setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_site_welmeren_home)));
            startIntent(browserIntent);
        });
    }

    /**
     * Any exception from startActivity, such as no installed app handling the intent, is caught
     * and ignored, so the tap just does nothing.
     */
    private void startIntent(Intent intent){
        try {
            startActivity(intent);
        } catch (Exception e){

        }
    }
}
