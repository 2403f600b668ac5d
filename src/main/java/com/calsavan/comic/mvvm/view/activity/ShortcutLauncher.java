/*
 * Turns a launcher shortcut into app state: handleShortcut reads the "shortcut" extra, stores it
 * in AppState.lastReadChapterId, opens LauncherActivity and closes itself.
 */
package com.calsavan.comic.mvvm.view.activity;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.framework.ui.base.BaseActivity;
import app.base.core.util.ActivityNavigator;

import app.state.AppState;

public final class ShortcutLauncher extends BaseActivity {
    @Override
    public void handleShortcut() {
        Intent intent = getIntent();
        String lastChapterId = intent != null ? intent.getStringExtra("shortcut") : null;
        // A missing or empty extra is ignored, and the activity is then neither redirected nor
        // finished.
        boolean isEmpty = lastChapterId == null || lastChapterId.length() == 0;
        if (!isEmpty) {
            AppState appState = AppState.instance;
            Intrinsics.checkNotNullParameter(lastChapterId, "<set-?>");
            // remembered so the next screen knows which shortcut was used
            AppState.lastReadChapterId = lastChapterId;
            ActivityNavigator navigator = ActivityNavigator.instance;
            // SplashRotationV2Activity.jumpToHome later branches on the stored value when
            // MainActivity is already open.
            ActivityNavigator.navigateTo(LauncherActivity.class);
            finish();
        }
    }
}
