package com.calsavan.comic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/**
 * The README's start command (not a test): the stand-in server up, the app launched from its manifest,
 * each activity it starts followed while the main looper runs its timers; every screen's class and
 * visible texts printed and a PNG saved under target/screens/. Stops at the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        TestHosts.pointAtStandIn();
        TestHosts.serveBoundServices();
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity activity = TestHosts.launchFromManifest();
        for (int screen = 1; activity != null; screen++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            show(activity, new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName())));
            if (activity.getClass().getSimpleName().equals("MainActivity")) {
                return;
            }
            Activity next = TestHosts.nextStarted(activity);
            if (next == null) {
                System.out.println("[start] " + activity.getClass().getName() + " started nothing; stopping");
            }
            activity = next;
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[screen] " + activity.getClass().getName() + " " + texts + " -> " + png);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
