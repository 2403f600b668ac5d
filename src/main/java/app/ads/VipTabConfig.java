package app.ads;

/**
 * Holds the VIP tab name chosen by the remote A/B config.
 */
public final class VipTabConfig {

    public static String tabName;

    private VipTabConfig() {}
}
