package com.welmeren.comanda.domain.pagamento.core.entity;

/**
 * Representa os diferentes tipos de solicitações que podem ser feitas durante uma transação.
 */
public enum TipoRequest {
    Autorizacao(0),      // Solicita autorização para a transação.
    Consulta(1),         // Consulta o status ou informações relacionadas à transação.
    Confirmacao(2),      // Confirma uma transação previamente autorizada.
    Estorno(3);          // Requer o estorno ou cancelamento da transação.

    /**
     * This field is separate from Enum.ordinal(). The values match declaration order today, but
     * parse reads this field, so keep the numbers if constants are reordered.
     */
    public int ordinal;  // Valor ordinal associado ao tipo de solicitação.

    TipoRequest(int ordinal) {
        this.ordinal = ordinal;
    }

    /**
     * Analisa um valor ordinal e retorna o tipo de solicitação correspondente.
     *
     * @param i Valor ordinal representando a solicitação.
     * @return O tipo de solicitação correspondente, ou Autorizacao se não houver correspondência encontrada.
     */
    public static TipoRequest parse(int i) {
        for (TipoRequest v: values()) {
            if (v.ordinal == i) {
                return v;
            }
        }
        // Any unknown value, such as 7 or -1, becomes Autorizacao.
        return Autorizacao;
    }
}
