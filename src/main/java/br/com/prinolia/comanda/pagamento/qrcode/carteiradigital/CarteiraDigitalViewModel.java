/*
 * Keeps the integration list and the grid shape for the wallet dialog; loadGrid must run before
 * the page count is asked for, since that count divides by rows times columns.
 */
package br.com.prinolia.comanda.pagamento.qrcode.carteiradigital;

import br.com.prinolia.comanda.core.base.BaseViewModel;

import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.IntegracaoCarteiraDigital;

import java.util.ArrayList;
import java.util.List;

public class CarteiraDigitalViewModel extends BaseViewModel {

    private List<IntegracaoCarteiraDigital> integracoes;
    private int linhasGrid;
    private int colunasGrid;
    private boolean orientationPortrait;

    public CarteiraDigitalViewModel() {
        setIntegracoes(new ArrayList<>());
    }

    int getQuantidadePaginasRecycler() {
        // Rounds the item count over page capacity up: 11 items in a 2 by 5 grid give ceil(1.1) =
        // 2; an empty list gives 0, which is raised to 1 so at least one page is reported.
        int pageSize = (int) Math.ceil((float) getIntegracoes().size() / (getColunasGrid() * getLinhasGrid()));
        return (pageSize <= 0) ? 1 : pageSize;
    }

    int getLinhasGrid() {
        return linhasGrid;
    }

    private void setLinhasGrid(int linhasGrid) {
        this.linhasGrid = linhasGrid;
    }

    int getColunasGrid() {
        return colunasGrid;
    }

    void setColunasGrid(int colunasGrid) {
        this.colunasGrid = colunasGrid;
    }

    boolean isOrientationPortrait() {
        return orientationPortrait;
    }

    private void setOrientationPortrait(boolean orientationPortrait) {
        this.orientationPortrait = orientationPortrait;
    }

    public List<IntegracaoCarteiraDigital> getIntegracoes() {
        return integracoes;
    }

    public void setIntegracoes(List<IntegracaoCarteiraDigital> integracoes) {
        this.integracoes = integracoes;
    }

    void loadGrid(boolean isOrientationPortrait) {
        setOrientationPortrait(isOrientationPortrait);
        // Portrait uses 2 columns by 5 rows and landscape 5 by 2, so a page holds ten items either
        // way.
        setColunasGrid((isOrientationPortrait) ? 2 : 5);
        setLinhasGrid((isOrientationPortrait) ? 5 : 2);
    }
}
