/*
 * Axis along which PageIndicatorView lines up its dots; HORIZONTAL is the default.
 */
package br.com.prinolia.comanda.core.base.view.indicator.draw.data;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
