/*
 * Hands out the legacy API service implementations through static getters. Each getter creates a
 * new instance on every call, so no service object or state is shared between callers. The
 * singleton held in ourInstance is not used by any of these getters.
 */
package br.com.prinolia.comanda.legado.api.temp;

import br.com.prinolia.comanda.legado.api.impl.CaixaServiceImpl;
import br.com.prinolia.comanda.legado.api.impl.ConfiguracaoServiceImpl;
import br.com.prinolia.comanda.legado.api.impl.DebitoTecnicoServiceImpl;
import br.com.prinolia.comanda.legado.api.impl.FecharContaServiceImpl;
import br.com.prinolia.comanda.legado.api.impl.FinalizarPedidoServiceImpl;
import br.com.prinolia.comanda.legado.api.impl.GerarContaRapidaServiceImpl;
import br.com.prinolia.comanda.legado.api.impl.LoginServiceImpl;
import br.com.prinolia.comanda.legado.api.impl.MesaServiceImpl;
import br.com.prinolia.comanda.legado.api.impl.PedirStatusContaServiceImpl;
import br.com.prinolia.comanda.legado.api.impl.PontoProducaoServiceImpl;
import br.com.prinolia.comanda.legado.api.impl.TransferenciaServiceImpl;

public class Implemetation {
    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static final Implemetation ourInstance = new Implemetation();

    public static Implemetation getInstance() {
        return ourInstance;
    }

    private Implemetation() {
    }

    /**
     * Calling a getter again gives a fresh object, so callers that need state across calls must
     * keep the one they received.
     */
    public static ConfiguracaoServiceImpl getConfiguracaoService() {
        return new ConfiguracaoServiceImpl();
    }

    public static TransferenciaServiceImpl getTransferenciaService() {
        return new TransferenciaServiceImpl();
    }

    public static PontoProducaoServiceImpl getPontoProducaoService() {
        return new PontoProducaoServiceImpl();
    }

    public static FinalizarPedidoServiceImpl getFinalizarPedidoService() {
        return new FinalizarPedidoServiceImpl();
    }

    /**
     * Returns a new FecharContaServiceImpl. No class with a printing name is involved.
     */
    public static FecharContaServiceImpl getImprimirService() {
        return new FecharContaServiceImpl();
    }

    public static LoginServiceImpl getLoginService() {
        return new LoginServiceImpl();
    }

    public static DebitoTecnicoServiceImpl getDebitoTecnicoService() {
        return new DebitoTecnicoServiceImpl();
    }

    public static MesaServiceImpl getMesaService() {
        return new MesaServiceImpl();
    }

    public static GerarContaRapidaServiceImpl getGerarContaRapidaService(){
        return new GerarContaRapidaServiceImpl();
    }

    public static PedirStatusContaServiceImpl getPedirStatusContaService(){
        return new PedirStatusContaServiceImpl();
    }

    public static CaixaServiceImpl getCaixaService(){ return new CaixaServiceImpl();}
}
