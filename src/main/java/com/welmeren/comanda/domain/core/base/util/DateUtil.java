package com.welmeren.comanda.domain.core.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil 
{
	// Padrão de entrada de datas BR
	private static String DATE_PATTERN_BR  = "dd/MM/yyyy HH:mm:ss";
	// Padrão de entrada de datas Internacional (E.U.A.)
	private static String DATE_PATTERN_EUA = "dd-MM-yyyy HH:mm:ss";
	
	/**
	 * Converte uma data Br ou E.U.A em um objeto Date
	 * @param entrada Entrada pode ser no padrão Br ou Internacional
	 * @param valorPadrao Retorna o valor passado em caso de erro
	 */
	public static Date convertDateTime(String entrada) { return convertDateTime(entrada, new Date(0)); }
	/**
	 * Only a ParseException returns valorPadrao; null entrada throws NullPointerException.
	 */
	public static Date convertDateTime(String entrada, Date valorPadrao)
	{	
		try 
		{			
			/* Verificando formato de entrada */
			if (!entrada.contains(":"))
				entrada = entrada + " 00:00:00";

			// Any "/" selects the BR pattern, otherwise dashes are assumed. A date without ":" has
			// already been given midnight.
			String formato = entrada.contains("/") ? DATE_PATTERN_BR : DATE_PATTERN_EUA;
			// A new formatter is created on each call because SimpleDateFormat is not thread-safe.
			SimpleDateFormat sdf = new SimpleDateFormat(formato, Locale.getDefault());
			return sdf.parse(entrada);
		} 
		catch (ParseException e) { return valorPadrao; }

	}
	
	
    public static String getDateTimeToString(Calendar data)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_EUA, Locale.getDefault());
		return sdf.format(data.getTime());
    }
	
	public static String transformeDate()
	{
		SimpleDateFormat tz=new SimpleDateFormat("Z", Locale.getDefault());
		Date today=new Date();
		
		// Builds "/Date(<epoch millis><±hhmm>)/" with the default zone offset appended to the
		// millis.
		return "/Date(" + today.getTime() + tz.format(today) + ")/";
	}

	public static String getDataDia(Date data){
		return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(data);
	}

	public static String getDataDiaHora(Date data){
		return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(data);
	}

	/**
	 * Reads the epoch millis before the first "-" of a "/Date(...)/" value, ignoring any offset
	 * after it.
	 */
	public static Date getDataFormatadaPdv(String value) {
		String[] splitted = value.split("-");
		// Non-digits such as "/Date(" are stripped; a value with no digits throws
		// NumberFormatException.
		String onlyNumber = splitted[0].replaceAll(GlobalConstantes.NON_DIGITS, "");
		return new Date(Long.parseLong(onlyNumber));
	}

}
