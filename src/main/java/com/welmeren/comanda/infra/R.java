package com.welmeren.comanda.infra;

public final class R {
    private R(){}
}
