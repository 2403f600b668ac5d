package app.login.auth.clause;

import android.view.View;

import app.login.auth.listener.ClauseListener;

/**
 * An extra clause row of the one-click login page.
 */
public class ClauseItem {
    public boolean checkable;
    public boolean mandatory;
    public View view;
    public ClauseListener listener;
}
