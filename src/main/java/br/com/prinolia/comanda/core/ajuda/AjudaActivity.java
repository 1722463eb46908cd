/*
 * Shows a fixed help text in a ScrollView below a Toolbar, both stacked in a vertical
 * LinearLayout. The toolbar becomes the action bar, and its up arrow goes back.
 */
package br.com.prinolia.comanda.core.ajuda;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Help screen: a short usage guide. The view is built in code; it has no layout.
 */
public class AjudaActivity extends AppCompatActivity {

    /**
     * Five headed sections separated by blank lines: configuration, access, launching, account and
     * support.
     */
    private static final String TEXTO_AJUDA =
            "Configuração\n"
                    + "Na tela Sistema informe o IP do servidor e o número do coletor e toque em Login.\n\n"
                    + "Acesso\n"
                    + "Selecione o operador e digite a senha.\n\n"
                    + "Lançamento\n"
                    + "Escolha a mesa ou o cartão, selecione os produtos pelo cardápio ou pelo código "
                    + "(também pelo leitor de código de barras), confira o pedido e finalize.\n\n"
                    + "Conta\n"
                    + "No mapa, toque na mesa ou no cartão para ver o extrato, transferir, imprimir ou fechar a conta.\n\n"
                    + "Suporte\n"
                    + "Em caso de dúvidas use a opção Fale conosco.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Converts 16 dp to pixels with the screen density, e.g. 32 px at density 2.0;
        // setTextSize(16) is in sp.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView textView = new TextView(this);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(16);
        textView.setText(TEXTO_AJUDA);

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);

        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle("Ajuda");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(toolbar);
        layout.addView(scrollView);
        setContentView(layout);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow enabled above gets its handler here, and it triggers Back.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
