/*
 * Holds the result of a login: an authenticated flag, a Token, a user id and a Config. The
 * constructor sets nothing; getToken, getUserId and getConfig create and store an empty Token,
 * empty string or new Config when the field is null, so they never return null, while
 * authenticated defaults to false.
 */
package com.welmeren.comanda.domain.seguranca.auth.entity;

@SuppressWarnings("unused")
public class LoginResponse {

    private boolean authenticated;
    private Token token;
    private String userId;
    private Config config;

    public LoginResponse() {

    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean value) {
        this.authenticated = value;
    }

    public Token getToken() {
        if (token == null) {
            setToken(new Token());
        }
        return token;
    }

    public void setToken(Token value) {
        token = value;
    }

    public String getUserId() {
        if (userId == null) {
            setUserId("");
        }
        return userId;
    }

    public void setUserId(String value) {
        userId = value;
    }

    public Config getConfig() {
        if (config == null) {
            setConfig(new Config());
        }
        return config;
    }

    public void setConfig(Config value) {
        config = value;
    }
}
