/*
 * Operation types a MobileRequest can carry; All is what its getter returns in place of null.
 */
package com.welmeren.comanda.domain.core.base.api;

public enum TipoRequest {
  All,
  LANCAMENTO,
  CANCELAMENTO_LANCAMENTO,
  AGRUPAMENTO,
  TRANSFERENCIA,
  FECHAMENTO_CONTA,
  PAGAMENTO,
  EMISSAO_CUPOM_FISCAL,
  CANCELAMENTO_CUPOM_FISCAL,
  REABERTURA_CONTA,
  FECHAMENTO_CAIXA,
  ABERTURA_CAIXA
}
