/*
 * Fills the about screen once in onCreate through view binding, with no later refresh. The plan
 * name and the PDV version text come from the ConfiguracoesService singleton. The app version name
 * and variant come from BuildConfig, and the OS release and API level from Build. The toolbar's
 * navigation icon is wired to onBackPressed.
 */
package br.com.prinolia.comanda.core.sobre;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.prinolia.comanda.BuildConfig;
import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.databinding.ActivitySobreBinding;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

import java.util.Locale;

/**
 * About screen: selected plan, app version and variant, Android version and the PDV version the
 * collector is talking to.
 */
public class SobreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySobreBinding binding = ActivitySobreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.imageViewSobreLogo.setImageResource(R.mipmap.ic_launcher);
        binding.textViewSobrePlano.setText(ConfiguracoesService.getInstance().getEstabelecimento().getOfertaSelecionada().getNome());
        binding.textViewSobreVersaoComanda.setText(BuildConfig.VERSION_NAME);
        // Locale.ROOT keeps the upper-cased variant the same whatever the device language, for
        // example for the Turkish dotted i.
        binding.textViewSobreVarianteComanda.setText(BuildConfig.FLAVOR.toUpperCase(Locale.ROOT));
        // Shows the release name followed by the API level in parentheses.
        binding.textViewSobreVersaoAndroid.setText("Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
        binding.textViewSobreVersaoPdvAtual.setText(ConfiguracoesService.getInstance().getVersao().getPdvVersaoDescricaoAtual());
    }
}
