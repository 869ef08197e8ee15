/*
 * Renders the home screen with native graphics at 360x640 dp, xhdpi. It waits for list rows and
 * for every image in them, then writes a PNG of the whole window and prints the shown texts.
 */
package com.telvero.breadcar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvero.breadcar.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: HomeActivity against the backend stand-in, its screen saved to
 * target/screen.png and its visible texts printed. Not named *Test, so CI does not run it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView home = activity.findViewById(R.id.home_RecyclerView);
        View screen = activity.getWindow().getDecorView();
        // Needs at least one row and a drawable in every ImageView under the list.
        waitFor(() -> home.getChildCount() > 0 && imagesLoaded(home));
        // Sized to the laid-out window: 360 dp at xhdpi (2x) is 720 px wide.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, whose target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png; visible texts: " + texts(screen));
    }

    static boolean imagesLoaded(View view) {
        // A non-image leaf or an empty group counts as loaded. One empty ImageView anywhere makes
        // the whole check false.
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!imagesLoaded(((ViewGroup) view).getChildAt(i))) return false;
        }
        return true;
    }
}
