/*
 * Walks the app as a user would, within a single Robolectric test. start launches MainActivity
 * and, for each position, hands the first RecyclerView on screen to tap. tap clicks the row and
 * builds the activity from the intent that the click started. show runs queued main-thread work,
 * prints the visible texts and WebView urls, and saves a PNG of the window. ScreensTest calls tap
 * as well.
 */
package com.pritenex.dvs.southseafrica;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: launches MainActivity as Android would, then for each row position in
 * -Dtaps clicks that row on the screen shown and opens the activity that the app asked for.
 * Each screen is printed and drawn to target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(screen, 0);
        int n = 1;
        // With taps unset, the split gives one empty string, which the check below skips;
        // -Dtaps=2,0 makes two taps, drawn as screen-1 and screen-2.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            // A value that is not a whole number makes parseInt throw and ends the run.
            screen = tap(find(screen.getWindow().getDecorView()), Integer.parseInt(tap.trim()));
            show(screen, n++);
        }
    }

    /** Clicks a row and opens the activity that the app asked for, with the app's own intent. */
    static Activity tap(RecyclerView rows, int position) throws ClassNotFoundException {
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click must have started an activity, or the intent here is null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> next =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /**
     * Searches depth-first and returns the first RecyclerView in child order, or null when the
     * tree has none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void show(Activity screen, int n) throws Exception {
        // Idling the main looper runs posted layout and binding work, so the screen is complete
        // before it is printed.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(root);
        // The 360 x 640 dp qualifiers give the window a size, so the bitmap has something to hold.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must exist for
        // the stream to open.
        File file = new File("target/screen-" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (drawn to " + file + ")");
    }

    private static void print(View view) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println("   WebView loads " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
