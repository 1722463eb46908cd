/*
 * Loads the saved app theme, applies its day/night mode and builds the list of built-in themes.
 * loadTheme reads a JSON-serialized SystemTheme from preferences. If none is stored, it converts
 * an older name-only setting into that JSON form, and if that also fails it falls back to the
 * first built-in theme. It then stores the theme in the settings service before applying it.
 * getThemes supplies both the migration lookup and the default.
 */
package br.com.prinolia.comanda.core.base.utils;

import android.graphics.Color;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.GlobalApplication;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.sistema.entity.SystemTheme;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;

import java.util.ArrayList;
import java.util.List;

public class ThemeUtil {

    public static void loadTheme() {
        String sistemaTheme = PreferencesUtil.getString("system_theme", "");

        // Migration runs only while the JSON key is empty, and a name match is written back so
        // later launches skip it.
        if (sistemaTheme.isEmpty()) {
            // Migra o tema salvo pelo nome para o formato JSON
            String theme = PreferencesUtil.getString("tema", "");
            if (!theme.isEmpty()) {
                // A theme is matched by exact name. If no name matches, nothing is saved and the
                // default below applies.
                for(SystemTheme t : ThemeUtil.getThemes()) {
                    if (t.getName().equals(theme)) {
                        sistemaTheme = JsonConverter.getInstance().toJson(t);
                        PreferencesUtil.putString("system_theme", sistemaTheme);
                        break;
                    }
                }
            }
        }

        if (sistemaTheme.isEmpty()) {
            // Index 0 is the theme with id 1, which follows the system setting. This fallback is
            // not written to preferences.
            sistemaTheme = JsonConverter.getInstance().toJson(ThemeUtil.getThemes().get(0));
        }

        ConfiguracoesService.getInstance().getSistema().setTema(JsonConverter.getInstance().toObject(sistemaTheme, SystemTheme.class));

        ThemeUtil.configTheme(ConfiguracoesService.getInstance().getSistema().getTema());
    }

    private static void configTheme(SystemTheme theme) {
        // Id 2 forces light mode and id 3 forces dark mode. Id 1, or any other id, follows the
        // device setting.
        switch (theme.getId()) {
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 3:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /**
     * Builds a new list on every call, so the order must stay fixed because loadTheme treats index
     * 0 as the default. Theme 1 reads its colors from resources and so needs the application
     * context to be available.
     */
    public static List<SystemTheme> getThemes() {

        List<SystemTheme> themes = new ArrayList<>();
        SystemTheme t1 = new SystemTheme(1, "Automático (sistema)",
                ContextCompat.getColor(GlobalApplication.getAppContext(), R.color.colorBottomNavigation),
                ContextCompat.getColor(GlobalApplication.getAppContext(), R.color.colorIconBlue),
                ContextCompat.getColor(GlobalApplication.getAppContext(), R.color.colorWhiteGray));

        SystemTheme t2 = new SystemTheme(2, "Claro",
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#1188B0"),
                Color.parseColor("#666666"));

        SystemTheme t3 = new SystemTheme(3, "Escuro",
                Color.parseColor("#424242"),
                Color.parseColor("#DCDCDC"),
                Color.parseColor("#FFFFFF"));

        themes.add(t1);
        themes.add(t2);
        themes.add(t3);

        return themes;
    }


}
