package com.dornenex.n.newswidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import io.realm.Realm;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget, fed by MyService once MainActivity stops. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager widgets;
    private int widget;
    private ServiceController<MyService> service;

    @Before
    public void placeWidget() {
        MyService.titles.clear();
        Realm.getDefaultInstance().where(Newsoffline.class).findAll().deleteAllFromRealm();
        // Offline, MainActivity keeps the saved titles instead of refetching.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        widget = widgets.createWidget(Wide.class, R.layout.wide);
    }

    private void save(String title) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.createObject(Newsoffline.class).setTitle(title);
        realm.commitTransaction();
    }

    /** Stops MainActivity, starts the service it names the given times; returns the text after each minute. */
    private String[] shown(int minutes, int starts) {
        Robolectric.buildActivity(MainActivity.class).setup().stop();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(MyService.class, started).create();
        for (int start = 1; start <= starts; start++) {
            service.startCommand(0, start);
        }
        String[] texts = new String[minutes + 1];
        for (int i = 0; i <= minutes; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(i == 0 ? 0 : 1));
            texts[i] = text();
        }
        return texts;
    }

    private String text() {
        return ((TextView) widgets.getViewFor(widget).findViewById(R.id.textView3)).getText().toString();
    }

    @Test
    public void showsEachSavedTitleInTurn() {
        save("First");
        save("Second");
        assertEquals("First|Second|First|Second|First", String.join("|", shown(4, 1)));
    }

    @Test
    public void oneTitleAMinuteWhateverTheStartsUntilDestroyed() {
        save("First");
        save("Second");
        assertEquals("First|Second|First", String.join("|", shown(2, 2)));
        service.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("First", text());
    }

    @Test
    public void showsPlaceholderWithNothingSaved() {
        assertEquals("not have internet to get news", shown(2, 1)[2]);
    }
}
