/*
 * Creates its single instance when InstanceHolder is first loaded.
 */
package app.download.install;

public class SingletonHolder {

    public static class InstanceHolder {
        public static final SingletonHolder instance = new SingletonHolder();
    }
}
