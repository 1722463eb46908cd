/*
 * Static checks that each answer true or false. validarDocumento picks CPF or CNPJ by the number
 * of digits, then recomputes both check digits with modulo 11. Phones are judged by length and a
 * few digit positions. Birth dates are parsed strictly and compared with the current calendar
 * time.
 */
package com.welmeren.comanda.domain.core.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Validates the customer fields of the door registration. Masks are ignored: only digits count in
 * CPF/CNPJ and phone.
 */
public class ValidarDocumento {

	private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");
	private static final int MAIORIDADE = 18;

	/**
	 * CPF (11 digits) or CNPJ (14 digits), with both check digits.
	 */
	public static boolean validarDocumento(String documento) {
		String numero = MaskUtil.unmask(documento);
		if (numero.length() == 11)
			return validarCpf(numero);
		if (numero.length() == 14)
			return validarCnpj(numero);
		return false;
	}

	private static boolean validarCpf(String cpf) {
		// Numbers made of one repeated digit are rejected, such as 11111111111, whose check digits
		// would otherwise match.
		if (cpf.length() != 11 || cpf.chars().distinct().count() == 1)
			return false;
		return digitoCpf(cpf, 9) == cpf.charAt(9) - '0' && digitoCpf(cpf, 10) == cpf.charAt(10) - '0';
	}

	/**
	 * Weights run from tamanho+1 down to 2. For the first digit of 52998224725 the sum is 295, and
	 * (295*10)%11 gives 2, which matches; a remainder of 10 becomes 0.
	 */
	private static int digitoCpf(String cpf, int tamanho) {
		int soma = 0;
		for (int i = 0; i < tamanho; i++)
			soma += (cpf.charAt(i) - '0') * (tamanho + 1 - i);
		int resto = (soma * 10) % 11;
		return resto == 10 ? 0 : resto;
	}

	private static boolean validarCnpj(String cnpj) {
		if (cnpj.length() != 14 || cnpj.chars().distinct().count() == 1)
			return false;
		return digitoCnpj(cnpj, 12) == cnpj.charAt(12) - '0' && digitoCnpj(cnpj, 13) == cnpj.charAt(13) - '0';
	}

	/**
	 * Weights 2..9 are applied from the rightmost digit leftwards and then restart at 2. For
	 * 11222333000181 the first sum is 102, 102%11 is 3, and 11-3 gives 8, which matches.
	 */
	private static int digitoCnpj(String cnpj, int tamanho) {
		int soma = 0;
		int peso = 2;
		for (int i = tamanho - 1; i >= 0; i--) {
			soma += (cnpj.charAt(i) - '0') * peso;
			peso = peso == 9 ? 2 : peso + 1;
		}
		int resto = soma % 11;
		return resto < 2 ? 0 : 11 - resto;
	}

	public static boolean validarEmail(String email) {
		return email != null && EMAIL.matcher(email.trim()).matches();
	}

	/**
	 * Area code plus an 8-digit landline or a 9-digit mobile number starting with 9.
	 */
	public static boolean validarTelefone(String telefone) {
		String numero = MaskUtil.unmask(telefone);
		if (numero.length() == 10)
			return numero.charAt(0) != '0';
		// Index 2 is the first digit after the two-digit area code, so with 11 digits the number
		// must start with 9.
		return numero.length() == 11 && numero.charAt(0) != '0' && numero.charAt(2) == '9';
	}

	/**
	 * A real dd/MM/yyyy date, not in the future. Unless aceitarMenorIdade, the person must be at
	 * least 18.
	 */
	public static boolean validarDataNascimento(String data, boolean aceitarMenorIdade) {
		// The length check needs zero-padded parts: "05/03/1990" is accepted, "5/3/1990" is not.
		if (data == null || data.length() != 10)
			return false;

		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
		// Strict parsing rejects dates such as 31/02/2000 instead of rolling them into March.
		formato.setLenient(false);
		Date nascimento;
		try {
			nascimento = formato.parse(data);
		} catch (ParseException e) {
			return false;
		}

		Calendar hoje = Calendar.getInstance();
		if (nascimento == null || nascimento.after(hoje.getTime()))
			return false;
		if (aceitarMenorIdade)
			return true;

		Calendar limite = Calendar.getInstance();
		limite.setTime(nascimento);
		limite.add(Calendar.YEAR, MAIORIDADE);
		// A person who turns 18 today passes, because limite is midnight of that day and is not
		// after the current time.
		return !limite.after(hoje);
	}
}
