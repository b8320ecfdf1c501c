package com.dornenex.n.newswidget;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileOutputStream;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as the launcher would, with the news server stand-in over the sample data and
 * its two sources ticked in the settings; prints what the main screen shows and writes a picture
 * of it to target/main-screen.png. Run with -Dtest=AppStart; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpsServer server = NewsServer.start(new File(System.getProperty("news.data")));
        try {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putBoolean("bbc_news", true).putBoolean("techcrunch", true).commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Wait.until(() -> activity.fulldat.size() == 4);

            View window = activity.getWindow().getDecorView();
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvr);
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("Listed: " + ((TextView) list.getChildAt(i)).getText());
            }
            Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/main-screen.png");
        } finally {
            server.stop(0);
        }
    }
}
