/*
 * Shared constants: keys for stored preferences and settings, fixed labels, a digit-filter regex,
 * request and result codes, and payment operation codes. UTIL holds the pt-BR locale with the
 * currency formatter and symbol that the currency helpers use to format and strip money text.
 */
package com.welmeren.comanda.domain.core.base.util;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * A classe com constantes globais a serem utilizadas no sistema.
 */
public class GlobalConstantes
{
	/**
	 * Keys for a barcode value and for whether letters are considered in it.
	 */
	public static final String KEY_BARCODE = "barcode";
	public static final String KEY_BARCODE_LETTERS = "considerarLetras";

	public static final String EMPTY_STRING = "";


	// Nomes das preferences principais
	public static final String SENHA = "senha";
	public static final String CODIGOFUNC = "codigoFunc";
	public static final String NOMEFUNC = "NomeFunc";
	public static final String LEMBRAR_ME = "lembrarMe";
	public static final String LICENCA = "licenca";
	/**
	 * Unlike the keys around it, this field is not final, so any code can reassign it at runtime;
	 * the same holds for false_guid and VISTA.
	 */
	public static String CHIP = "Chip";
	public static String false_guid = "FALSE_GUID";
	public static final String IP = "ip";
	public static final String EXTRATO = "extrato";
	public static final String MESA = "Mesa";
	public static final String BALCAO = "Balc\u00e3o";
	public static final String ATENDIMENTO = "Atendimento";
	public static final String CODSETOR = "codSetor";
	public static final String MOTIVO_DESCONTO = "motivoDesconto";
	public static final String VALOR_DESCONTO = "valorDesconto";
	public static final String NUM_PESSOAS = "numPessoas";
	public static final String PARCIAL = "Parcial";
	public static final String TEMA = "tema";
	public static final String SISTEMA_TEMA = "system_theme";
	public static final String SISTEMA = "sistema";
	public static final String TEMA_PADRAO = "Autom\u00e1tico (sistema)";
	public static final String SERVICO = "servico";
	// Nomes das preferences secundarias
	public static final String SETOR_ATENDIMENTO = "setor_atendimento";
	public static final String SETOR_MAPA = "setor_mapa";
	public static String VISTA = "Vista";
	public static final String SETOR = "setor";
	public static final String NAO = "N\u00e3o";
	public static final String SIM = "Sim";

	/**
	 * Character class matching one non-digit, so replaceAll with it keeps only 0-9;
	 * CurrencyConverter.justNumber and DateUtil.getDataFormatadaPdv rely on it.
	 */
	public static final String NON_DIGITS = "[^0-9]";

	/**
	 * Weekday names written in lowercase and without accents.
	 */
	public static final String SEGUNDA = "segunda-feira";
	public static final String TERCA = "terca-feira";
	public static final String QUARTA = "quarta-feira";
	public static final String QUINTA = "quinta-feira";
	public static final String SEXTA = "sexta-feira";
	public static final String SABADO = "sabado";
	public static final String DOMINGO = "domingo";
	public static final String MODULOS_VENDA = "modulos_venda";
	public static final String MODULO_VENDA_LEGADO = "modulo_venda_legado";

	// Nome Empresa
	public static final String NOME_EMPRESA = "Empresa Exemplo";

	/**
	 * The barcode result and request codes are 800 to 802, apart from 100 used for the multiple
	 * permissions request, so each code identifies one kind of request.
	 */
	public static final int RESULT_OK_READ_BARCODE = 800;

	public static final int REQUEST_READ_BARCODE_ALFA = 801;
	public static final int REQUEST_READ_BARCODE_NUMBER = 802;
	public static final int REQUEST_CODE_MULTIPLE_PERMISSIONS = 100;
	/**
	 * Separator that CurrencyConverter.toStringFormatQuantidade puts between a quantity and its
	 * text.
	 */
	public static final String ESPACO = " ";

	public static final String SYNC_CARDAPIO = "sync_cardapio";
	public static final String GRADE_CARDAPIO = "grade_cardapio";
	public static final String AGRUPAR_PEDIDO = "agrupar_pedido";
	public static final String EXIBIR_CUPOM_FISCAL = "exibir_cupom_fiscal";
	public static final String IMPRIMIR_NA_COMANDA = "imprimir_pre_conta";
	public static final String ENTREGAR_NA_MESA = "entregar_na_mesa";

	// Configuração de impressão dos pedidos agrupados por cartão.
	public static final String IMPRIMIR_PEDIDOS_AGRUPADOS = "imprimir_pedidos_agrupados_cartao_entregar_mesa";

	//Chaves para validar a configuração solicitar senha do atendente
	public static final String LANCAMENTO_SOLICITAR_SENHA_ATENDENTE = "solicitar_senha_atendente";
	//Chaves para validar a configuração solicitar atendente
	public static final String LANCAMENTO_SOLICITAR_ATENDENTE = "solicitar_atendente";
	//Chave que indica a primeira execução do aplicativo
	public static final String FIRST_TIME_LAUNCH = "first_time_lauch";
	//Chaves para verificar se existe a configuração de validar conferência de produtos
	public static final String LANCAMENTO_OBRIGAR_CONFERENCIA_PRODUTOS = "obrigar_conferencia_produtos";
	//Chave do cardápio da API
	public static final String CARDAPIO_API = "cardapio_api";
	//Chave para ordenação dos produtos
	public static final String ORDENACAO_PRODUTOS = "ordenacao_produtos";
	//Chave do modelo de impressora
	public static final String MODELO_IMPRESSORA = "modelo_impressora";
	public static final String LANCAMENTO_CADEIRA = "lancamento_cadeira";

	// Chaves utilizadas nas prefereces para o carrinho de pedidos
	public static final String CNPJ_LOJA = "cnpj_loja";
	public static final String CNPJ_HOUSE = "cnpj_house";
	public static final String DETALHES_CLIENTE = "detalhes_cliente";

	//Interface
	public static final String DPP_350_PRINTER = "DPP-350";
	public static final String DPP_250_PRINTER = "DPP-250";

	// Constantes de pagamento
	public static final int EFETUAR_TRANSACAO = 1;
	/**
	 * Transaction operations are ESTORNAR 0, EFETUAR 1, REVERTER_ESTORNAR 2 and FINALIZAR 3, each
	 * value distinct within this group.
	 */
	public static final int REVERTER_ESTORNAR_TRANSACAO = 2;
	public static final int ESTORNAR_TRANSACAO = 0;
	public static final int FINALIZAR_TRANSACAO = 3;
	/**
	 * The list operations reuse 1 to 3 and REENVIAR_PAGAMENTO_SERVIDOR adds 4, overlapping the
	 * transaction codes, so a number has meaning only together with the kind of operation it is
	 * passed for.
	 */
	public static final int LIST_ADICIONAR_PAGAMENTO = 1;
	public static final int LIST_REMOVER_PAGAMENTO = 2;
	public static final int LIST_CARREGAR_PAGAMENTO = 3;
	public static final int REENVIAR_PAGAMENTO_SERVIDOR = 4;

	/**
	 * Declaration order matters for static initialisation: CURRENCY_INSTANCE is built from LOCALE
	 * and SYMBOL from CURRENCY_INSTANCE, so each must come after the one it reads.
	 */
	public static class UTIL
	{
		public static final Locale LOCALE = new Locale("pt", "BR");
		public static final NumberFormat CURRENCY_INSTANCE = NumberFormat.getCurrencyInstance(LOCALE);
        /**
         * Currency.getSymbol() with no argument gives the symbol as displayed in the JVM default
         * locale. CurrencyConverter searches for exactly this text when it adds a space after the
         * symbol or strips it.
         */
        public static final String SYMBOL = CURRENCY_INSTANCE.getCurrency().getSymbol();
	}

}
