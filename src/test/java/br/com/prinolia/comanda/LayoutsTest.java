package br.com.prinolia.comanda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout inflates, and every data-binding layout binds to its generated class (ids and view types). */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private static List<String> inflarTodos() throws Exception {
        Context contexto = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(contexto);
        List<String> falhas = new ArrayList<>();
        for (String arquivo : new File("src/main/res/layout").list()) {
            String nome = arquivo.replace(".xml", "");
            int id = R.layout.class.getField(nome).getInt(null);
            String xml = Files.readString(new File("src/main/res/layout", arquivo).toPath());
            if (xml.contains("<fragment")) {
                continue; // a fragment tag inflates only inside its activity, which opens it
            }
            boolean merge = xml.contains("<merge");
            try {
                if (xml.contains("android:tag=\"layout/")) {
                    assertNotNull(DataBindingUtil.inflate(inflater, id, new FrameLayout(contexto), merge));
                } else {
                    assertNotNull(inflater.inflate(id, new FrameLayout(contexto), merge));
                }
            } catch (Throwable t) {
                falhas.add(nome + ": " + t);
            }
        }
        return falhas;
    }

    @Test
    public void retrato() throws Exception {
        assertEquals("", String.join("\n", inflarTodos()));
    }

    @Test
    @Config(qualifiers = "land")
    public void paisagem() throws Exception {
        assertEquals("", String.join("\n", inflarTodos()));
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void tabletPaisagem() throws Exception {
        assertEquals("", String.join("\n", inflarTodos()));
    }
}
