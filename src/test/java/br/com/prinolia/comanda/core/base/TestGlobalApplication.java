package br.com.prinolia.comanda.core.base;

/**
 * The app's Application under Robolectric (robolectric.properties names it). On a device Retrofit
 * sees the Dalvik VM and delivers every enqueue callback on the main thread, where the app shows
 * its dialogs and sets its LiveData; on the JVM it would deliver them on OkHttp's threads. So
 * Retrofit's platform is chosen here, before the app's first request, as on a device.
 */
public class TestGlobalApplication extends GlobalApplication {

    @Override
    public void onCreate() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        super.onCreate();
    }
}
