/*
 * Holds fixed keys and values for API configuration in a nested class. Apart from IP, every field
 * is a non-final static, so any code may reassign it at runtime and later readers see the new
 * value.
 */
package com.welmeren.comanda.infra.core.base.utils;

public class Constantes {

    public static class API {
        public static final String IP = "ip";
        public static String SERVER_API_CORE = "serverApiCore";
        public static String SERVER_API_FISCAL = "serverApiFiscal";
        public static String SERVER_API_PAGAMENTO = "serverApiPagamento";
        public static String SERVER_WCF = "/ServicoIntegracaoComanda/Servico.svc/";
        public static String SERVER_API_LEGADA = "/ComandaEletronica.Api/";
        public static int SERVER_API_GATEWAY_PORTA = 7451;
        public static int TIME_OUT_API = 240000;
    }
}
