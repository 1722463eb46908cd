/*
 * Maps an employee permission record that Gson fills through @SerializedName: the JSON keys
 * Codigo, Nome and Permissoes go into the code, the name and a nested PermissoesFuncionarioAux, so
 * the private field names can differ from the JSON.
 */
package com.welmeren.comanda.domain.seguranca.permissoes.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PermissoesFuncionario implements Serializable{

    @SerializedName("Codigo")
    private int mCodigo;

    @SerializedName("Nome")
    private String mNome;

    /**
     * Stays null when the JSON has no Permissoes key, so callers should check it before reading
     * its flags.
     */
    @SerializedName("Permissoes")
    private PermissoesFuncionarioAux mPermissoesFuncionarioAux;

    public PermissoesFuncionarioAux getPermissoesFuncionarioAux() {
        return mPermissoesFuncionarioAux;
    }

    public void setPermissoesFuncionarioAux(PermissoesFuncionarioAux permissoesFuncionarioAux) {
        this.mPermissoesFuncionarioAux = permissoesFuncionarioAux;
    }

    public int getCodigo() {
        return mCodigo;
    }

    public void setCodigo(int codigo) {
        this.mCodigo = codigo;
    }

    public String getNome() {
        return mNome;
    }

    public void setNome(String nome) {
        this.mNome = nome;
    }
}
