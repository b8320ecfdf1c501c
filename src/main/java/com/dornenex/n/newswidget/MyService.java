package com.dornenex.n.newswidget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.widget.RemoteViews;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Started service that rotates stored news titles through every home-screen widget instance, one
 * title per minute.
 */
public class MyService extends Service {
    Realm realm;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Pushes the current title to every placed widget of class Wide; with no placed widgets
     * the loop does nothing.
     */
    public void updateWidgets() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        ComponentName appcomponame = new ComponentName(getApplicationContext(), Wide.class);
        int appid[] = appWidgetManager.getAppWidgetIds(appcomponame);


        for (int i = 0; i < appid.length; i++) {
            int appidd = appid[i];
            RemoteViews app = Wide.getwidgetRemotview(getApplicationContext());
            // RemoteViews cannot call TextView methods directly, so setText is invoked by name
            // through setCharSequence.
            app.setCharSequence(R.id.textView3, "setText", title);

            appWidgetManager.updateAppWidget(appidd, app);
        }
    }


    int index = 0;
    Thread thqqq;
    public String title = " ";
    int ti = 10;
    /**
     * Static, so the titles outlive this service instance and are appended again on each start and
     * each tick.
     */
    static public ArrayList<String> titles = new ArrayList<String>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Realm must be initialised before getDefaultInstance is called.
        Realm.init(this);
        if (realm == null) realm = Realm.getDefaultInstance();

        RealmResults<Newsoffline> results = realm.where(Newsoffline.class).findAll();

        for (Newsoffline newsoffline : results) {
            titles.add(newsoffline.getTitle());
        }

        startRotation();
        return super.onStartCommand(intent, flags, startId);

    }

    final Handler handler = new Handler();

    public void startRotation() {
        index = titles.size();

        // Reschedules itself every minute to refresh the widget text
        final Runnable run = new Runnable() {
            @Override
            public void run() {
                // Reposted before the work runs, so the one-minute cycle continues even if the
                // rest of this run throws.
                handler.postDelayed(this, 60000);
                RealmResults<Newsoffline> results = realm.where(Newsoffline.class).findAll();

                for (Newsoffline newsoffline : results) {
                    titles.add(newsoffline.getTitle());
                }
                nextTitle();
                updateWidgets();
            }
        };

        // A new start replaces the loop of the previous one instead of running beside it.
        handler.removeCallbacksAndMessages(null);
        handler.post(run);

    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        realm.close();
        super.onDestroy();
    }


    /**
     * Picks the title at index (taken modulo the list size, as a new start sets index to the list
     * size and a tick may add no titles), then advances index modulo the list size so it wraps
     * back to 0 after the last entry.
     */
    public void nextTitle() {
        try {
            if (titles.size() > 0) {

                title = titles.get(index % titles.size());
                index = (index + 1) % titles.size();
            } else {
                // The placeholder text goes in twice so the list is never empty and the modulo
                // below never divides by zero.
                titles.add("not have internet to get news");
                titles.add("not have internet to get news");

                title = titles.get(index);
                index = (index + 1) % titles.size();
            }
        } catch (Exception e) {

        }


    }
}
