/*
 * Displays the privacy policy as HTML inside a card, with a toolbar back arrow and a button that
 * opens the contact screen. The text comes from GerenciadorPolitica: onCreate reads the stored
 * copy once, and each onResume starts a background download. That download rewrites the stored
 * file without changing the text already on screen, so a newer version appears only when the
 * screen is created again.
 */
package br.com.prinolia.comanda.seguranca.privacidade;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.contato.FaleConoscoActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PoliticaPrivacidadeActivity extends BaseActivity
{
    private GerenciadorPolitica gerenciadorPolitica;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_politica_privacidade );

        Toolbar toolbar = findViewById( R.id.toolbar );
        toolbar.setNavigationOnClickListener( viewCustom -> onBackPressed() );
        setSupportActionBar( toolbar );
        if ( getSupportActionBar() != null )
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        }

        FloatingActionButton fab = findViewById( R.id.fab );
        fab.setOnClickListener( view -> startActivity( new Intent( this, FaleConoscoActivity.class ) ) );

        // Must exist before carregarPolitica and before onResume runs, since both use it.
        gerenciadorPolitica = new GerenciadorPolitica();
        carregarPolitica();
    }

    private void carregarPolitica()
    {
        TextView textViewActivityPolitica = findViewById( R.id.text_view_activity_politica );
        CardView cardViewActivityPolitica = findViewById( R.id.card_view_activity_politica );
        // LinkMovementMethod makes links in the converted HTML respond to taps; without it they
        // show as plain text.
        textViewActivityPolitica.setMovementMethod( LinkMovementMethod.getInstance() );
        textViewActivityPolitica.setText( HtmlCompat
                .fromHtml( gerenciadorPolitica.getPoliticaPrivacidade(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS ) );
        // The card is revealed only after the text has been set.
        cardViewActivityPolitica.setVisibility( View.VISIBLE );
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        gerenciadorPolitica.atualizarPolitica();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // Back just closes this screen, returning to whichever screen opened it.
        finish();
    }
}
