package br.com.prinolia.comanda.portaria.cadastroPortaria;

/**
 * Interface para ser usada na validação dos campo de cadastro de portaria
 */
public interface OnValidacaoCampo {

    /**
     * Verificar a validação do campo
     */
    boolean validar(String valorCampo);
}
