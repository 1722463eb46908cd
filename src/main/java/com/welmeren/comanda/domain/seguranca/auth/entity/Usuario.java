/*
 * Groups a user's Dados, Permissoes, Sistema and a token string; the constructor creates an empty
 * instance of each, so a new Usuario has no null parts. Only getToken guards against null
 * afterwards: passing null to setDados, setPermissoes or setSistema makes the matching getter
 * return null.
 */
package com.welmeren.comanda.domain.seguranca.auth.entity;

import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.seguranca.login.entity.Dados;
import com.welmeren.comanda.domain.seguranca.permissoes.entity.Permissoes;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Usuario implements Serializable {

    private Dados dados;
    private Permissoes permissoes;
    private Sistema sistema;
    private String token;

    public Usuario() {
        this.dados = new Dados();
        this.permissoes = new Permissoes();
        this.sistema = new Sistema();
        setToken("");
    }

    public Dados getDados() {
        return dados;
    }

    public void setDados(Dados value) {
        this.dados = value;
    }

    public Permissoes getPermissoes() {
        return permissoes;
    }

    public void setPermissoes(Permissoes value) {
        this.permissoes = value;
    }

    public Sistema getSistema() {
        return sistema;
    }

    public void setSistema(Sistema value) {
        sistema = value;
    }

    /**
     * A token cleared with setToken(null) reads back as an empty string, which is stored.
     */
    public String getToken() {
        if (token == null) {
            setToken("");
        }
        return token;
    }

    public void setToken(String value) {
        token = value;
    }
}
