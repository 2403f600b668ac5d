/*
 * Keeps one process-wide set of three LoginThemeConfig providers; getActive returns primary when
 * set, else fallback, and secondary is stored but never consulted.
 */
package app.login.report;

public class ProviderHolder {
    public static volatile ProviderHolder instance;

    public static ProviderHolder getInstance() {
        // Double-checked locking on the volatile field creates the instance at most once, even
        // when threads race.
        if (instance == null) {
            synchronized (ProviderHolder.class) {
                if (instance == null) {
                    instance = new ProviderHolder();
                }
            }
        }
        return instance;
    }

    public LoginThemeConfig fallback;
    public LoginThemeConfig secondary = null;
    public LoginThemeConfig primary = null;

    public LoginThemeConfig getActive() {
        return primary != null ? primary : fallback;
    }

    public void setProviders(LoginThemeConfig pri, LoginThemeConfig sec, LoginThemeConfig fall) {
        this.fallback = fall;
        this.primary = pri;
        this.secondary = sec;
    }
}
