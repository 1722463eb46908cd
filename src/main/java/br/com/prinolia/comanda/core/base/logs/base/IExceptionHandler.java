/*
 * Package-private interface that adds nothing to Thread.UncaughtExceptionHandler.
 */
package br.com.prinolia.comanda.core.base.logs.base;

interface IExceptionHandler extends Thread.UncaughtExceptionHandler {
}
