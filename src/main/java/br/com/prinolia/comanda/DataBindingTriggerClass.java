/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package br.com.prinolia.comanda;

public class DataBindingTriggerClass {}
