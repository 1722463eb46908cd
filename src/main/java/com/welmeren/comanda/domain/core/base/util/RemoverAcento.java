package com.welmeren.comanda.domain.core.base.util;

import java.text.Normalizer;

public class RemoverAcento {

	/**
	 * "CARTÃO" gives "CARTAO", "ç" gives "c". Null gives "".
	 */
	public static String removeAccents(String texto) {
		if (texto == null)
			return "";
		return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}
}
