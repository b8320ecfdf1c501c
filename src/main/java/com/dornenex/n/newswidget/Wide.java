package com.dornenex.n.newswidget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

/**
 * Home-screen widget; MyService pushes the stored titles into its layout.
 */
public class Wide extends AppWidgetProvider {

    static RemoteViews getwidgetRemotview(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.wide);
    }
}
