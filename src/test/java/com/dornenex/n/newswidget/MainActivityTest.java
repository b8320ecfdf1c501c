package com.dornenex.n.newswidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen with no source ticked: its toolbar, drawer, menus and back key. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/developer?id=Sample+Developer";

    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
    }

    /** Lets the drawer's closing slide run to its end, as drawing frames would. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the drawer, picks the item and checks that the drawer closed again. */
    private Intent select(int id) {
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = (NavigationView) activity.findViewById(R.id.nav_view);
        assertTrue(navigation.getMenu().performIdentifierAction(id, 0));
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensWithToolbarClosedDrawerAndEmptyList() {
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvr)).getAdapter().getItemCount());
        assertEquals("Connected to the Internet", ShadowToast.getTextOfLatestToast().trim());
    }

    @Test
    public void opensWithoutNetwork() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Not Connected to the Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOpenFromMenuAndDrawerAndStoreTheChoice() {
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(Setting.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Setting.class.getName(), select(R.id.nav_manage).getComponent().getClassName());

        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceScreen screen = setting.getPreferenceScreen();
        assertEquals(69, screen.getPreferenceCount());
        for (int i = 0; i < 69; i++) {
            assertFalse(((CheckBoxPreference) screen.getPreference(i)).isChecked());
        }
        assertEquals("abc_news", screen.getPreference(0).getKey());
        assertEquals("wirtschafts_woche", screen.getPreference(68).getKey());
        setting.getListView().performItemClick(null, 4, 4);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(setting).getBoolean("bbc_news", false));
    }

    @Test
    public void moreAppsOpensTheStorePage() {
        Intent intent = select(R.id.nav_gallery);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }

    @Test
    public void shareOffersTheStorePage() {
        Intent chooser = select(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("it amazing app", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesTheDrawerFirst() {
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
