package com.dornenex.n.newswidget;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen: one on/off choice per news source, stored in the default shared preferences
 * under the keys that MainActivity.boomany reads.
 */
public class Setting extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
