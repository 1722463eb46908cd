/*
 * Integer status codes: zero means success, one a simple error.
 */
package br.com.prinolia.comanda.core.base.utils;

public class Codes {
	
	public static int SUCCESS = 0;
	public static int SIMPLE_ERROR = 1;
	
}
