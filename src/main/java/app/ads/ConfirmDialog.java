package app.ads;

/**
 * Holds the VIP tab name chosen by the remote A/B config.
 */
public final class ConfirmDialog {

    public static String tabName;

    private ConfirmDialog() {}
}
