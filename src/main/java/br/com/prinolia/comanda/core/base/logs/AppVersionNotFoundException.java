/*
 * Unchecked exception whose four constructors pass the message and cause straight to
 * RuntimeException, so callers need not declare it.
 */
package br.com.prinolia.comanda.core.base.logs;

public class AppVersionNotFoundException extends RuntimeException{

    public AppVersionNotFoundException() {
        super();
    }

    public AppVersionNotFoundException(String s) {
        super(s);
    }

    public AppVersionNotFoundException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public AppVersionNotFoundException(Throwable throwable) {
        super(throwable);
    }

}
