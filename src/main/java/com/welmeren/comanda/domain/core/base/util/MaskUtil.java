/*
 * Formats user text in two steps: a regex first strips it to allowed characters, then each '#' of
 * a mask is filled with the next kept character. The mask's other characters are copied as they
 * are.
 */
package com.welmeren.comanda.domain.core.base.util;

public class MaskUtil 
{
	public static final String REGEX_ONLY_NUMBER 						= "[^0-9]*";
	public static final String REGEX_ONLY_NUMBER_LETTER 				= "[^a-zA-Z0-9]";
	public static final String REGEX_ONLY_NUMBER_LETTER_DOT_DASH 		= "[^a-zA-Z0-9.-]";
	public static final String REGEX_ONLY_NUMBER_LETTER_DOT_DASH_AT_UNDERLINE 		= "[^a-zA-Z0-9.\\-@_]";
	
	//unmask string
	public static String unmask(String s){return unmask(s, REGEX_ONLY_NUMBER);}
	/**
	 * null becomes the empty string instead of failing.
	 */
	public static String unmask(String s, String regEx){return (s == null)? "" : s.replaceAll(regEx, "");} 

	private static String format(String text, String mask) 
	{
		// Returning early keeps empty input empty; otherwise a mask beginning with a literal, like
		// the phone mask, would produce "(".
		if(text.isEmpty()) return text;

		StringBuilder sb = new StringBuilder();
		char[] m = mask.toCharArray();
		int beginAt = 0;

		for(char ch: m) 
		{
			if (ch != '#') 
				sb.append(ch);
			else 
			{
				// When the text runs out the loop stops, so output ends before the first unfilled
				// slot and date("123") gives "12/3". Characters beyond the mask's slots are
				// dropped.
				try{
					sb.append(text.charAt(beginAt++));
				}catch(Exception e){
					// Texto menor que a máscara
					break;
				}
			}
		}
		return sb.toString();
	}

	//formata telefone
	public static String phone(String text) 
	{
		text = unmask(text);
		return format(text, getMaskPhone(text));
	}

	//formata data
	public static String date(String text) 
	{
		text = unmask(text);
		return format(text, getMaskDate());
	}

	//formata cpf ou cnpj
	public static String cPFOrCNPJ(String text) 
	{
		text = unmask(text);
		return format(text, getMaskCPFOrCNPJ(text));
	}
	
	//formata ip
	public static String iP(String text) 
	{
		// Text that already has a dot is returned only filtered to digits and dots, without the
		// mask.
		if(text != null && text.indexOf('.') >= 0) return unmask(text, "[^0-9.]");
		text = unmask(text);
		return format(text, getMaskIP());
	}
	
	//formata RG
	public static String rG(String text) 
	{
		text = unmask(text, REGEX_ONLY_NUMBER_LETTER_DOT_DASH);
		return format(text, getMaskRG());
	}
	
	//formata Email
	public static String email(String text) 
	{
		text = unmask(text, REGEX_ONLY_NUMBER_LETTER_DOT_DASH_AT_UNDERLINE);
		return format(text, getMaskEmail());
	}


	//retorna mascara de telefone
	public static String getMaskPhone (String text) 
	{
		text = unmask(text);
		// Up to 10 digits use the four-digit middle group and 11 or more the five-digit one, so
		// "11999998888" gives "(11) 99999-8888".
		if(text.length() <= 10)
			return "(##) ####-####";
		else
			return "(##) #####-####";
	}
	
	//retorna mascara de cpf ou cnpj
	public static String getMaskCPFOrCNPJ (String text) 
	{
		text = unmask(text);
		// Up to 11 digits take the CPF mask; more take the CNPJ mask.
		if(text.length() <= 11)
			return "###.###.###-##";
		else
			return "##.###.###/####-##";
	}
	
	//retorna mascara de data
	public static String getMaskDate ()
	{
		return "##/##/####";
	}
	
	//retorna mascara de email
	public static String getMaskEmail ()
	{
		return "####################################################################";
	}
	
	//retorna mascara de ip
	public static String getMaskIP ()
	{
		return "###.###.###.###";
	}
	
	public static String getMaskRG()
	{
		return "###############";
	}
}
