/*
 * NONE switches dots at once; SWAP slides the two dots across.
 */
package br.com.prinolia.comanda.core.base.view.indicator.animation.type;

public enum AnimationType {
    NONE,
    SWAP
}
