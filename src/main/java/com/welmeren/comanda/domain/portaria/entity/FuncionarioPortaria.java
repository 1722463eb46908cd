/*
 * Holds an employee's code and name as passed to the constructor; both have setters, and
 * getNomeFuncionario swaps a null name for an empty string so callers can use it without a null
 * check.
 */
package com.welmeren.comanda.domain.portaria.entity;

@SuppressWarnings("unused")
public class FuncionarioPortaria {

    private long codigoFuncionario;
    private String nomeFuncionario;

    public FuncionarioPortaria(long codigoFuncionario, String nomeFuncionario) {
        this.codigoFuncionario = codigoFuncionario;
        this.nomeFuncionario = nomeFuncionario;
    }

    public long getCodigoFuncionario() {
        return codigoFuncionario;
    }

    public void setCodigoFuncionario(long value) {
        this.codigoFuncionario = value;
    }

    public String getNomeFuncionario() {
        if (nomeFuncionario == null) {
            setNomeFuncionario("");
        }
        return nomeFuncionario;
    }

    public void setNomeFuncionario(String value) {
        nomeFuncionario = value;
    }
}
