package br.com.prinolia.comanda.core.base.view.indicator.animation.data;

/**
 * Cada Value conterá apenas valores, que determinam o estado atual da animação.
 */
public interface Value {
}
