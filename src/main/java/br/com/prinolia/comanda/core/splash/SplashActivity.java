/*
 * Inflates the splash layout, shows the launcher icon as the logo, then passes this activity to
 * ConfiguracoesIniciais.start.
 */
package br.com.prinolia.comanda.core.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.configuracoes.core.ConfiguracoesIniciais;
import br.com.prinolia.comanda.databinding.ActivitySplashBinding;

/**
 * Launcher. Shows the logo while ConfiguracoesIniciais chooses the first screen; that class
 * finishes this activity.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageViewLogo.setImageResource(R.mipmap.ic_launcher);

        // Called after setContentView, so the logo is already set when the first screen is chosen.
        new ConfiguracoesIniciais().start(this);
    }
}
