/*
 * Declares quick-account creation from SubmenuAntigoActivity, with both quantities and the
 * customer name passed as strings.
 */
package br.com.prinolia.comanda.legado.api;

import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;

public interface GerarContaRapidaService{
    void gerarContaRapida(SubmenuAntigoActivity submenuAntigoActivity, String qntCoberto, String qntCouver, String nomeCliente);
}
