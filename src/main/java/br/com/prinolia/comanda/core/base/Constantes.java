/*
 * Shared constants for the app: preference and extra keys, request and operation codes, the
 * runtime permission list with matching labels, transaction codes and pt-BR currency formatting.
 * Most entries are final, but VISTA, CHIP and false_guid are plain public statics that any code
 * can reassign.
 */
package br.com.prinolia.comanda.core.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;

import java.text.NumberFormat;
import java.util.Locale;

public class Constantes {

    /**
     * Operation codes for the payment list, numbered 1 to 4, so each must stay distinct.
     */
    public final static int LIST_ADICIONAR_PAGAMENTO = 1;
    public final static int LIST_REMOVER_PAGAMENTO = 2;
    public final static int LIST_CARREGAR_PAGAMENTO = 3;
    public final static int REENVIAR_PAGAMENTO_SERVIDOR = 4;

    public static final String CPF = "cpf";
    public static final String SENHA = "senha";
    public static final String LEMBRAR_ME = "lembrarMe";
    public static final String MESA = "Mesa";
    public static final String CARTAO = "Cartao";
    public static final String ESPACO = " ";

    public static final String NUM_PESSOAS = "numPessoas";
    public static final String TRANSFERENCIA = "transferencia";
    public static final String FECHAMENTO = "fechamento";
    public static final String PARCIAL = "Parcial";
    public static final String MOTIVO_DESCONTO = "motivoDesconto";
    public static final String VALOR_DESCONTO = "valorDesconto";
    public static final String APLICAR_DESCONTO = "aplicarDesconto";
    public static final String APLICAR_DESCONTO_PADRAO = "aplicarDescontoPadrao";
    public static final String APLICAR_DESCONTO_CADASTRO = "aplicarDescontoCadastro";
    public static final String CODIGOFUNC = "codigoFunc";
    public static final String SETOR = "setor";
    public static final String SIM = "Sim";
    public static final String NAO = "Não";
    public static final String FUNCAO_ADMINISTRATIVA = "funcaoAdministrativa";
    public static final String SEGUNDA = "segunda-feira";
    public static final String TERCA = "terca-feira";
    public static final String QUARTA = "quarta-feira";
    public static final String QUINTA = "quinta-feira";
    public static final String SEXTA = "sexta-feira";
    public static final String SABADO = "sabado";
    public static final String DOMINGO = "domingo";
    public static final String MODULO_VENDA = "modulo_venda";
    public static final String IMPRIMIR_PRE_CONTA = "imprimir_pre_conta";
    public static final String GRADE_CARDAPIO = "grade_cardapio";
    public static final String MODELO_IMPRESSORA = "modelo_impressora";
    public static final String DPP_250_PRINTER = "DPP-250";
    public static final String DPP_350_PRINTER = "DPP-350";
    public static final String SYNC_CARDAPIO = "sync_cardapio";
    /**
     * Stored as a String, so a caller reading it as a number has to parse it.
     */
    public static final String SYNC_CARDAPIO_DEFAULT = "180";
    public static final String CARDAPIO_API = "cardapio_api";
    public static final String COLETOR = "coletor";
    public static final String AGRUPAR_PEDIDO = "agrupar_pedido";
    public static final String BARCODE = "barcode";
    public static final String SERVICO = "servico";
    public static final String DATE_NEXT_SYNC_PRODUCTS = "date_next_sync_products";
    public static final String LANCAMENTO = "lancamento";
    public static final String ENTREGAR_NA_MESA = "entregar_na_mesa";
    public static final String CONTA_SEM_SERVICO = "contaSemServico";
    /**
     * Not final, so this value and CHIP can be changed at runtime by any caller.
     */
    public static String VISTA = "Vista";
    public static String CHIP = "Chip";
    /**
     * Request codes 101 and 100 must stay distinct so activity and permission results can be told
     * apart.
     */
    public final static int RESULT_OK_READ_BARCODE = 101;
    public final static int REQUEST_CODE_MULTIPLE_PERMISSIONS = 100;
    public static final String FIRST_TIME_LAUNCH = "first_time_lauch";
    public static final String NOME_EMPRESA = "Empresa Exemplo";
    public static final String CNPJ_HOUSE = "cnpj_house";
    public static final String CNPJ_LOJA = "cnpj_loja";
    public static final String LANCAMENTO_CADEIRA = "lancamento_cadeira";

    /**
     * Regex matching any single non-digit character. Replacing its matches with an empty string
     * turns 12.345-6 into 123456.
     */
    public static final String NON_DIGITS = "[^0-9]";

    /**
     * The second entry is picked when the class loads: below SDK 33 it asks for external storage
     * writes, otherwise for reading media images. The lint suppression covers the newer constant.
     */
    @SuppressLint("InlinedApi")
    public static final String[] PERMISSIONS_REQUIRED = {
            Manifest.permission.READ_PHONE_STATE,
            Build.VERSION.SDK_INT < 33 ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    /**
     * Matches PERMISSIONS_REQUIRED by index, so both arrays must be kept in the same order and
     * length, currently 3.
     */
    public static final String[] PERMISSIONS_LABELS = {
            "Dados do telefone",
            "Memória",
            "Local"
    };

    /**
     * Public and not final, so it can be reassigned from anywhere.
     */
    public static String false_guid = "FALSE_GUID";

    //TRANSAÇÕES
    public static final int ESTORNAR_TRANSACAO = 0;
    /**
     * Transaction operation codes run from 0 to 3, with ESTORNAR_TRANSACAO as 0.
     */
    public static final int EFETUAR_TRANSACAO = 1;
    public static final int REVERTER_ESTORNAR_TRANSACAO = 2;
    public static final int FINALIZAR_TRANSACAO = 3;
    public static final String EMPTY_STRING = "";
    public static final String EXTRATO = "extrato";
    public static final String CODSETOR = "codSetor";
    public static final String IP = "ip";
    public static final String OPERADOR = "operador";
    public static final String NOMEFUNC = "NomeFunc";
    public static final String ORDENACAO_PRODUTOS = "ordenacao_produtos";
    public static final long CODIGO_USUARIO_MASTER = 9999;
    public static final String GUID = "guid";

    /**
     * Locale-based formatting shared across the app. NumberFormat instances are not synchronized,
     * so concurrent use from several threads needs external locking.
     */
    public static class UTIL {

        public static final Locale LOCALE = new Locale("pt", "BR");
        public static final NumberFormat CURRENCY_INSTANCE = NumberFormat.getCurrencyInstance(LOCALE);
        /**
         * Derived once at class load from the pt-BR currency, giving the real symbol R$.
         */
        public static final String SYMBOL = CURRENCY_INSTANCE.getCurrency().getSymbol();

    }

}
