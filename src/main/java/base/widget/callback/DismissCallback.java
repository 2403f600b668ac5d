package base.widget.callback;

/** Told when a dialog's content asks to close it. */
public interface DismissCallback {
    void onDismiss();
}
