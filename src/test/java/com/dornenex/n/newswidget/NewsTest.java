package com.dornenex.n.newswidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpsServer;

import io.realm.Realm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Articles fetched from the news server stand-in, listed, stored and opened. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpsServer server;

    @Before
    public void startServer() throws Exception {
        Realm.getDefaultInstance().where(Newsoffline.class).findAll().deleteAllFromRealm();
        server = NewsServer.start(data.getRoot());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Writes a source's articles (title and page name pairs) and their pages. */
    private void source(String source, String... articles) throws Exception {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < articles.length; i += 2) {
            json.append(i > 0 ? "," : "").append("{\"title\":\"").append(articles[i])
                    .append("\",\"description\":\"d\",\"url\":\"https://newsapi.org/").append(articles[i + 1])
                    .append("\",\"urlToImage\":\"https://newsapi.org/p.png\"}");
            write(articles[i + 1], "<p>" + articles[i] + "</p>");
        }
        write(source + ".json", json + "]");
    }

    private void write(String name, String text) throws Exception {
        Files.write(new File(data.getRoot(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private void tick(String... keys) {
        for (String key : keys) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(key, true).commit();
        }
    }

    private static void offline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** Launches MainActivity and waits until the store holds the given number of pages. */
    private MainActivity launch(int pages) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> stored(true).size() == pages);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** What the store holds: title, url and page of each entry, sorted, or titles alone. */
    private static List<String> stored(boolean pages) {
        List<String> rows = new ArrayList<>();
        for (Newsoffline news : Realm.getDefaultInstance().where(Newsoffline.class).findAll()) {
            if (!pages) {
                rows.add(news.getTitle());
            } else if (news.getAlldata() != null) {
                rows.add(news.getTitle() + " " + news.getDescription() + " " + news.getAlldata());
            }
        }
        rows.sort(null);
        return rows;
    }

    private static List<String> sorted(List<String> titles) {
        List<String> copy = new ArrayList<>(titles);
        copy.sort(null);
        return copy;
    }

    @Test
    public void listsAndStoresTheTickedSources() throws Exception {
        source("bbc-news", "A1", "a1.html", "A2", "a2.html");
        source("cnn", "B1", "b1.html");
        source("reuters", "C1", "c1.html");
        tick("bbc_news", "cnn");
        MainActivity activity = launch(3);
        assertEquals(Arrays.asList("A1", "A2", "B1"), sorted(activity.data));
        assertEquals(Arrays.asList("A1 https://newsapi.org/a1.html <p>A1</p>", "A2 https://newsapi.org/a2.html <p>A2</p>",
                "B1 https://newsapi.org/b1.html <p>B1</p>"), stored(true));
    }

    @Test
    public void listsTheSavedTitlesOffline() throws Exception {
        source("cnn", "B1", "b1.html", "B2", "b2.html");
        tick("cnn");
        launch(2);
        offline();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("B1", "B2"), activity.data);
        assertEquals(Arrays.asList("B1", "B2"), stored(false));
    }

    /** Taps a row and returns the intent it started for Web. */
    private Intent tap(MainActivity activity, int row) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvr);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(row).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Web.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the first row and opens Web with the intent it started. */
    private WebView open(MainActivity activity) {
        return (WebView) Robolectric.buildActivity(Web.class, tap(activity, 0)).setup().get().findViewById(R.id.webview);
    }

    @Test
    public void opensAnArticleOnlineAndOffline() throws Exception {
        source("cnn", "B1", "b1.html");
        write("b1.html", "<p>100% #1</p>");
        tick("cnn");
        assertEquals("https://newsapi.org/b1.html", shadowOf(open(launch(1))).getLastLoadedUrl());

        offline();
        WebView page = open(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Handed over as it is: loadData would read '%' and '#' as URL escapes.
        assertEquals("<p>100% #1</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);

        // A saved article whose page never arrived has nothing to show offline.
        Realm.getDefaultInstance().where(Newsoffline.class).findAll().deleteAllFromRealm();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.createObject(Newsoffline.class).setTitle("A1");
        realm.commitTransaction();
        page = open(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertNull(shadowOf(page).getLastLoadDataWithBaseURL());
        assertEquals("Not save offline", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRowKeepsItsOwnPageWhenAnotherFails() throws Exception {
        source("cnn", "B1", "b1.html", "B2", "b2.html");
        new File(data.getRoot(), "b1.html").delete();
        tick("cnn");
        Intent intent = tap(launch(1), 1);
        assertEquals("https://newsapi.org/b2.html", intent.getStringExtra("url"));
        assertEquals("<p>B2</p>", intent.getStringExtra("fulldata"));
    }

    @Test
    public void refreshReplacesTheNewsOnlyOnline() throws Exception {
        source("cnn", "B1", "b1.html");
        tick("cnn");
        MainActivity activity = launch(1);
        NavigationView navigation = (NavigationView) activity.findViewById(R.id.nav_view);

        source("cnn", "B2", "b2.html", "B3", "b3.html");
        navigation.getMenu().performIdentifierAction(R.id.nav_camera, 0);
        Wait.until(() -> stored(true).size() == 2);
        assertEquals(Arrays.asList("B2", "B3"), sorted(activity.data));
        assertEquals(Arrays.asList("B2", "B3"), stored(false));

        offline();
        navigation.getMenu().performIdentifierAction(R.id.nav_camera, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("B2", "B3"), sorted(activity.data));
        assertEquals(Arrays.asList("B2", "B3"), stored(false));
    }

    @Test
    public void badArticlesAndUnknownSourcesAddNothing() throws Exception {
        source("cnn", "B1", "b1.html", "B2", "b2.html", "B3", "b3.html");
        String json = new String(Files.readAllBytes(new File(data.getRoot(), "cnn.json").toPath()), StandardCharsets.UTF_8);
        write("cnn.json", json.replace("\"title\":\"B2\",", ""));
        tick("cnn", "bbc_news");
        MainActivity activity = launch(1);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("B1"), activity.data);
        assertEquals(Arrays.asList("B1"), stored(false));
    }
}
