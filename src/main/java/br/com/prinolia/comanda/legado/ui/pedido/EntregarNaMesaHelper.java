package br.com.prinolia.comanda.legado.ui.pedido;

import android.graphics.Color;

import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.Legenda;

import java.util.ArrayList;

/**
 * Keeps one legend (card, delivery table, colour) per card launched while "continuar lançando" is
 * on, so the conference list can tint each card's items.
 */
public class EntregarNaMesaHelper {

    private static final int[] CORES = {
            Color.argb(90, 0, 0, 205),
            Color.argb(90, 0, 150, 0),
            Color.argb(90, 205, 0, 0),
            Color.argb(90, 255, 140, 0),
            Color.argb(90, 128, 0, 128),
            Color.argb(90, 0, 139, 139)
    };

    private static ArrayList<Legenda> legendas = new ArrayList<>();

    public static ArrayList<Legenda> getLegendas() {
        return legendas;
    }

    /**
     * A new list is started, so a list already handed to a request keeps its legends.
     */
    public static void removerLegendas() {
        legendas = new ArrayList<>();
    }

    public static int getColor(String cartao, String mesa) {
        for (Legenda legenda : legendas) {
            if (cartao.equals(legenda.getMesa())) {
                return legenda.getCor();
            }
        }
        int cor = CORES[legendas.size() % CORES.length];
        legendas.add(new Legenda(cartao, mesa, cor));
        return cor;
    }

    public static void verificarCorNumeroEntregarMesa(String mesa) {
        getColor(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()), mesa);
    }
}
