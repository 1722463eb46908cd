package br.com.prinolia.comanda;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "br.com.prinolia.comanda";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "full";

  public static final int VERSION_CODE = 30089;

  public static final String VERSION_NAME = "COMANDA 4.20240604.0 | FULL";
}
