/*
 * Plain holder with no defaults: both fields stay null until they are set.
 */
package com.welmeren.comanda.domain.seguranca.auth.entity;

/**
 * Body of the .NET Core login: {"userId":...,"password":...}.
 */
public class LoginRequest {

    private String userId;
    private String password;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
