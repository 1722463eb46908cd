/*
 * Categories that can be assigned to a Log entry.
 */
package com.welmeren.comanda.domain.telemetria.logs.entity;

public enum LogTipo {
    Erro,
    Alerta,
    Analise,
    Test,
    Outro
}
