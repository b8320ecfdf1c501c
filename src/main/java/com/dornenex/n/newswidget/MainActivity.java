/*
 * Shows a scrollable list of news article titles from the sources switched on in the default
 * shared preferences, with drawer navigation, a native ad and an interstitial ad. onCreate checks
 * the network through ifnet. When online, it empties the Realm cache of Newsoffline rows and calls
 * boomany, which sends one Volley request per enabled source through getdatjason; when offline, it
 * refills the lists from the stored rows. Each article in a response appends to four parallel
 * lists handed to the Rec adapter, writes one Newsoffline row, and starts fullwep, which later
 * puts the downloaded page into both the list and that row. Requests from getdatjason and fullwep
 * carry the activity as tag, so the drawer refresh and onDestroy can cancel pending ones before
 * the lists are cleared or Realm is closed.
 */
package com.dornenex.n.newswidget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is registered as the navigation view's listener in onCreate, so drawer item clicks
 * arrive in onNavigationItemSelected below.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
/**
 * Opened in onCreate after Realm.init and closed in onDestroy. Every read and write of Newsoffline
 * rows in this class goes through this one instance, with writes wrapped in beginTransaction and
 * commitTransaction.
 */
Realm realm;

    /**
     * Source ids that boo joins for its combined request; boomany only resets it to empty.
     */
    String chossen="";
    /**
     * Prefix and suffix that boo puts around chossen to build fullUrl.
     */
    String part1 = "https://newsapi.org/v1/articles?source=";
    String part2 = "sortBy=top&apiKey=YOUR_NEWSAPI_KEY";



    /**
     * Complete request URLs, one per source, each with its own sortBy value. boomany passes the
     * field whose preference is true to getdatjason. These field names are separate from the
     * preference key strings, so renaming one does not change the other.
     */
    String abc_news = "https://newsapi.org/v1/articles?source=abc-news-au&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String al_jazeera = "https://newsapi.org/v1/articles?source=al-jazeera-english&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String ars_technica = "https://newsapi.org/v1/articles?source=ars-technica&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String bild = "https://newsapi.org/v1/articles?source=bild&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String associated_press = "https://newsapi.org/v1/articles?source=associated-press&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String bbc_news = "https://newsapi.org/v1/articles?source=bbc-news&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String bbc_sport = "https://newsapi.org/v1/articles?source=bbc-sport&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String bloomberg = "https://newsapi.org/v1/articles?source=bloomberg&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String breitbart_news = "https://newsapi.org/v1/articles?source=breitbart-news&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String business_insider = "https://newsapi.org/v1/articles?source=business-insider&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String business_insider_uk = "https://newsapi.org/v1/articles?source=business-insider-uk&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String fortune = "https://newsapi.org/v1/articles?source=fortune&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String football_italia = "https://newsapi.org/v1/articles?source=football-italia&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String focus = "https://newsapi.org/v1/articles?source=focus&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String financial_times = "https://newsapi.org/v1/articles?source=financial-times&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String espn_cric_info = "https://newsapi.org/v1/articles?source=espn-cric-info&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String espn = "https://newsapi.org/v1/articles?source=espn&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String entertainment_weekly = "https://newsapi.org/v1/articles?source=entertainment-weekly&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String engadget = "https://newsapi.org/v1/articles?source=engadget&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String die_zeit = "https://newsapi.org/v1/articles?source=die-zeit&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String der_tagesspiegel = "https://newsapi.org/v1/articles?source=der-tagesspiegel&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String daily_mail = "https://newsapi.org/v1/articles?source=daily-mail&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String cnn = "https://newsapi.org/v1/articles?source=cnn&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String cnbc = "https://newsapi.org/v1/articles?source=cnbc&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String buzzfeed = "https://newsapi.org/v1/articles?source=buzzfeed&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";


    String national_geographic = "https://newsapi.org/v1/articles?source=national-geographic&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String mtv_news_uk = "https://newsapi.org/v1/articles?source=mtv-news-uk&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String mtv_news = "https://newsapi.org/v1/articles?source=mtv-news&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String mirror = "https://newsapi.org/v1/articles?source=mirror&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String metro = "https://newsapi.org/v1/articles?source=metro&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String mashable = "https://newsapi.org/v1/articles?source=mashable&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String independent = "https://newsapi.org/v1/articles?source=independent&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String ign = "https://newsapi.org/v1/articles?source=ign&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String handelsblatt = "https://newsapi.org/v1/articles?source=handelsblatt&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String hacker_news = "https://newsapi.org/v1/articles?source=hacker-news&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String gruenderszene = "https://newsapi.org/v1/articles?source=gruenderszene&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String google_news = "https://newsapi.org/v1/articles?source=google-news&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String fox_sports = "https://newsapi.org/v1/articles?source=fox-sports&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String four_four_two  = "https://newsapi.org/v1/articles?source=four-four-two&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";


    String the_economist = "https://newsapi.org/v1/articles?source=the-economist&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String techradar = "https://newsapi.org/v1/articles?source=techradar&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String techcrunch = "https://newsapi.org/v1/articles?source=techcrunch&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String talksport = "https://newsapi.org/v1/articles?source=talksport&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String t3n = "https://newsapi.org/v1/articles?source=t3n&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String spiegel_online = "https://newsapi.org/v1/articles?source=spiegel-online&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String reuters = "https://newsapi.org/v1/articles?source=reuters&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String reddit_r_all = "https://newsapi.org/v1/articles?source=reddit-r-all&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String recode = "https://newsapi.org/v1/articles?source=recode&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String polygon = "https://newsapi.org/v1/articles?source=polygon&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String nfl_news = "https://newsapi.org/v1/articles?source=nfl-news&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String new_york_magazine = "https://newsapi.org/v1/articles?source=new-york-magazine&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String new_scientist = "https://newsapi.org/v1/articles?source=new-scientist&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String newsweek = "https://newsapi.org/v1/articles?source=newsweek&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String the_guardian_au = "https://newsapi.org/v1/articles?source=the-guardian-au&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String the_guardian_uk = "https://newsapi.org/v1/articles?source=the-guardian-uk&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String wirtschafts_woche = "https://newsapi.org/v1/articles?source=wirtschafts-woche&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String wired_de = "https://newsapi.org/v1/articles?source=wired-de&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String usa_today = "https://newsapi.org/v1/articles?source=usa-today&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String time = "https://newsapi.org/v1/articles?source=time&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String the_washington_post = "https://newsapi.org/v1/articles?source=the-washington-post&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String the_wall_street_journal = "https://newsapi.org/v1/articles?source=the-wall-street-journal&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String the_verge = "https://newsapi.org/v1/articles?source=the-verge&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String the_times_of_india = "https://newsapi.org/v1/articles?source=the-times-of-india&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String the_telegraph = "https://newsapi.org/v1/articles?source=the-telegraph&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String the_sport_bible = "https://newsapi.org/v1/articles?source=the-sport-bible&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String the_next_web = "https://newsapi.org/v1/articles?source=the-next-web&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String the_new_york_times = "https://newsapi.org/v1/articles?source=the-new-york-times&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String the_lad_bible = "https://newsapi.org/v1/articles?source=the-lad-bible&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
    String the_huffington_post = "https://newsapi.org/v1/articles?source=the-huffington-post&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
    String the_hindu = "https://newsapi.org/v1/articles?source=the-hindu&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";





    /**
     * Page body of each article as downloaded by fullwep. The entry at index i belongs to the
     * article at index i of data and urlfull and holds null until that page arrives.
     */
    ArrayList<String> fulldat = new ArrayList<String>();
    String fullUrl;


    /**
     * Article titles shown by the adapter. data, urlpic, urlfull and fulldat each grow by one in
     * every pass of getdatjason's loop and of the offline loop in onCreate, so one index names one
     * article across all four. Code that adds or removes an entry has to do it in all four.
     */
    public ArrayList<String> data = new ArrayList<String>();
    /**
     * Picture URLs taken from each article's urlToImage field, at the same index as the article's
     * title.
     */
    public ArrayList<String> urlpic = new ArrayList<String>();
    /**
     * Article URLs. fullwep finds the rows for a downloaded page by searching this list for the
     * page's URL.
     */
    ArrayList<String> urlfull = new ArrayList<String>();
    /**
     * Built in onCreate from the four lists; getdatjason calls notifyDataSetChanged on it after
     * each added article.
     */
    Rec adapter;
    /**
     * Created in onCreate; every request in this class is added to this one queue.
     */
    RequestQueue queue;
    RecyclerView recyclerView;
    /**
     * Written by ifnet from the active network. Read by onCreate and by the refresh item to choose
     * between fetching and leaving the lists as they are. Being static, it is held on the class,
     * not on a single activity instance.
     */
    public  static boolean online=true;
    /**
     * Both are set again on each ifnet call.
     */
    ConnectivityManager connectivityManager;
    NetworkInfo activeNetwork;
    /**
     * Looked up again from the default shared preferences at the start of boo and boomany.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;





    /**
     * Each flag holds the value boo or boomany last read for one source. A missing key reads as
     * false, so a source is fetched only after its preference has been set to true.
     */
    boolean abcNewsEnabled;
    boolean alJazeeraEnabled;
    boolean arsTechnicaEnabled;
    boolean associatedPressEnabled;
    boolean bbcNewsEnabled;
    boolean bbcSportEnabled;
    boolean bildEnabled;
    boolean bloombergEnabled;
    boolean breitbartNewsEnabled;
    boolean businessInsiderEnabled;
    boolean businessInsiderUkEnabled;
    boolean buzzfeedEnabled;
    boolean cnbcEnabled;
    boolean cnnEnabled;
    boolean dailyMailEnabled;
    boolean derTagesspiegelEnabled;
    boolean dieZeitEnabled;
    boolean engadgetEnabled;
    boolean entertainmentWeeklyEnabled;
    boolean espnEnabled;
    boolean espnCricInfoEnabled;
    boolean financialTimesEnabled;
    boolean focusEnabled;
    boolean footballItaliaEnabled;
    boolean fortuneEnabled;
    boolean fourFourTwoEnabled;
    boolean foxSportsEnabled;
    boolean googleNewsEnabled;
    boolean gruenderszeneEnabled;
    boolean hackerNewsEnabled;
    boolean handelsblattEnabled;
    boolean ignEnabled;
    boolean independentEnabled;
    boolean mashableEnabled;
    boolean metroEnabled;
    boolean mirrorEnabled;
    boolean mtvNewsEnabled;
    boolean mtvNewsUkEnabled;
    boolean nationalGeographicEnabled;
    boolean newScientistEnabled;
    boolean newYorkMagazineEnabled;
    boolean newsweekEnabled;
    boolean nflNewsEnabled;
    boolean polygonEnabled;
    boolean recodeEnabled;
    boolean redditRAllEnabled;
    boolean reutersEnabled;
    boolean spiegelOnlineEnabled;
    boolean t3nEnabled;
    boolean talksportEnabled;
    boolean techcrunchEnabled;
    boolean techradarEnabled;
    boolean theEconomistEnabled;
    boolean theGuardianAuEnabled;
    boolean theGuardianUkEnabled;
    boolean theHinduEnabled;
    boolean theHuffingtonPostEnabled;
    boolean theLadBibleEnabled;
    boolean theNewYorkTimesEnabled;
    boolean theNextWebEnabled;
    boolean theSportBibleEnabled;
    boolean theTelegraphEnabled;
    boolean theTimesOfIndiaEnabled;
    boolean theVergeEnabled;
    boolean theWallStreetJournalEnabled;
    boolean theWashingtonPostEnabled;
    boolean timeEnabled;
    boolean usaTodayEnabled;
    boolean wiredDeEnabled;
    boolean wirtschaftsWocheEnabled;

   /**
    * Created in onCreate; its listener shows it as soon as loading succeeds.
    */
   InterstitialAd mInterstitialAd;


    /**
     * Sets up ads, the request queue and Realm before calling ifnet. Both branches that follow use
     * Realm, and the online branch sends requests through queue.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The native ad in the layout is loaded with a default request and needs no further
        // handling here.
        NativeExpressAdView adView = (NativeExpressAdView)findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequestInter = new AdRequest.Builder().build();
        // The listener is set before loadAd below, so the load callback can show the ad the moment
        // it is ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                mInterstitialAd.show();

            }

        });
        mInterstitialAd.loadAd(adRequestInter);

        // Has to exist before boomany runs further down, since boomany is the first code that adds
        // requests to it.
        queue = Volley.newRequestQueue(this);
        // Realm.init has to run before getDefaultInstance on the next line can return an instance.
        Realm.init(this);


            realm= Realm.getDefaultInstance();



        recyclerView=(RecyclerView) findViewById(R.id.rvr);

        // Sets online before the branch below reads it, and shows a toast telling the user the
        // result.
        ifnet();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (online==false){
            // Offline: show the articles stored during the last online session
            RealmResults<Newsoffline> results = realm.where(Newsoffline.class).findAll();

           // Each stored row adds one entry to every list, so the four lists keep equal length
           // when the adapter is built below.
           for (Newsoffline newsoffline:results){
               data.add(newsoffline.getTitle());
               // The description column holds the article URL, because getdatjason stores the URL
               // there. urlfull therefore gets the same values it had while online.
               urlfull.add(newsoffline.getDescription());
               urlpic.add(newsoffline.getDescription());
               // Alldata is filled only by fullwep, after a page download succeeded.
               fulldat.add(newsoffline.getAlldata());
           }




        }else {

        // The cache is emptied inside one transaction before refetching, so the rows that this
        // session's getdatjason calls write replace those of the previous session.
        RealmResults<Newsoffline> results = realm.where(Newsoffline.class).findAll();

        realm.beginTransaction();

        results.deleteAllFromRealm();

        realm.commitTransaction();
        // Clearing all four lists together makes them start at size zero before the responses
        // append to them.
        data.clear();
        urlpic.clear();
        urlfull.clear();
        fulldat.clear();
            // boomany only queues requests. Volley delivers responses on the main thread, which
            // stays busy until onCreate returns, so adapter is assigned below before any response
            // calls notifyDataSetChanged on it.
            boomany();}

        // Gets the application context and the four lists. In the offline case the lists are
        // already filled at this point; online they are still empty.
        adapter= new Rec(getApplicationContext(),data,urlpic,urlfull,fulldat);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Ties the drawer to the toolbar's navigation button with the two strings as accessibility
        // descriptions. syncState sets the icon to match whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Registers this activity so drawer item clicks reach onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res;
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The settings item opens Setting; any other item is handled by the superclass, and its
        // result is returned.
        if (id == R.id.action_settings) {
            Intent intent = new Intent(this,Setting.class);
            startActivity(intent);

            res=true;
        } else {
            res=super.onOptionsItemSelected(item);
        }

        return res;
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // The refresh item checks the network again. When offline, nothing is cleared, so the list
        // shown stays as it was.
        if (id == R.id.nav_camera) {
            ifnet();
            if (online==true) {
                // Answers still pending from the previous fetch would land in the cleared lists.
                queue.cancelAll(this);
                // Empties the cache and the lists the same way as onCreate's online branch, so the
                // new fetch starts from zero rows.
                RealmResults<Newsoffline> results = realm.where(Newsoffline.class).findAll();

                realm.beginTransaction();

                results.deleteAllFromRealm();

                realm.commitTransaction();
                data.clear();
                urlpic.clear();
                urlfull.clear();
                fulldat.clear();
                // Tells the adapter the lists are now empty before boomany refills them, so it
                // stops showing rows that no longer exist.
                adapter.notifyDataSetChanged();
                boomany();
            }

        } else  if (id == R.id.nav_gallery) {
            // Opens the developer page of the app store through an ACTION_VIEW intent, which any
            // app that handles the link can serve.
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
            startActivity(launchBrowser);

        } else if (id == R.id.nav_manage) {
            // The drawer's manage item opens the same Setting screen as the action bar item.
            Intent intent = new Intent(this,Setting.class);
            startActivity(intent);

        } else if (id == R.id.nav_share) {

            // Offers a chooser of every app that accepts plain text, passing a subject line and
            // the store link as the body.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/developer?id=Sample+Developer";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "it amazing app");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));

        }





        // The drawer closes after any item, including ids matched by no branch above. Returning
        // true marks the clicked item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }



    // Fetches the articles of one source, shows them and stores them for offline use
    public void getdatjason(String url) {


        // GET with no request body. The response's "articles" member becomes one row per element.
        // Both callbacks run on the main thread, so they can change the lists and the adapter
        // directly.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                        // getString returns the array as text, which the JSONArray constructor
                        // parses again. If the "articles" key is missing, this throws, and no row
                        // is added for this source.
                        String articles = response.getString("articles");
                        JSONArray jsonArray = new JSONArray(articles);




                        // Example: if the lists hold 3 rows and this response has 2 articles,
                        // those articles take index 3 and 4 in all four lists. An article missing
                        // any of the four keys throws JSONException, which ends the loop. Earlier
                        // articles of this response stay in the lists and in Realm, and later ones
                        // are skipped.
                        for (int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String url=jsonObject.getString("url");
                            String description=jsonObject.getString("description");
                            String articleTitle=jsonObject.getString("title");
                            String picurl=jsonObject.getString("urlToImage");
                            // At the end of each pass, data, urlfull, fulldat and urlpic have each
                            // grown by exactly one, keeping the indexes aligned.
                            data.add(articleTitle);
                            urlfull.add(url);
                            // Holds the row's place in fulldat until fullwep sets the page there.
                            fulldat.add(null);
                            // Only queues the page download. Its answer is handled by fullwep's
                            // listener on the main thread, so it arrives after this loop has
                            // finished.
                            fullwep(url);
                            urlpic.add(picurl);
                            // Notifying once per article lets titles appear as the loop adds them.
                            adapter.notifyDataSetChanged();
                            // One transaction per article. The row keeps the title and, in the
                            // description column, the article URL, which fullwep and the offline
                            // branch read back. The picture URL is not written to the row.
                            realm.beginTransaction();
                            Newsoffline newsoffline=realm.createObject(Newsoffline.class);
                            newsoffline.setTitle(articleTitle);
                            newsoffline.setDescription(url);

                            realm.commitTransaction();

                        }

                        } catch (JSONException e) {
                            // A parse failure only prints the stack trace; the user sees no
                            // message.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failure of the whole request, such as no network or an HTTP error
                        // status, shows a toast and adds nothing. Articles from the other sources'
                        // requests still fill the list.
                        Toast.makeText(getApplicationContext(), "Could not get the news", Toast.LENGTH_LONG).show();
                    }
                });

        // This is the tag that queue.cancelAll(this) matches in the refresh item and in onDestroy.
        jsObjRequest.setTag(this);
        queue.add(jsObjRequest);


    }

    /**
     * Requests the image at urlpicc. Width and height of 0 ask Volley not to scale it down, and
     * the null config leaves the decode format to Volley. The bitmap passed to onResponse is not
     * kept anywhere. The request carries no tag, so cancelAll(this) does not stop it.
     */
    public void savepic(String urlpicc) {

        ImageRequest imageRequest = new ImageRequest(
                urlpicc,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                    }
                }, 0, 0, ImageView.ScaleType.CENTER_CROP, null,
                new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {

                        // Failures only print the stack trace.
                        error.printStackTrace();
                    }
                });

        queue.add(imageRequest);

    }


    // Downloads the full article page and stores it with the matching offline entry
    public void fullwep(final String url) {




        // Fetches the page at url as text. url is final because the anonymous listener reads it to
        // find the rows the page belongs to.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                            // Set at the row of each article with this URL, whatever order the
                            // pages arrive in.
                            for (int i = 0; i < urlfull.size(); i++) {
                                // Example: with urlfull holding a, b, a, the page for a sets
                                // fulldat at 0 and 2. An article listed twice, for instance by two
                                // sources, gets its page in both rows.
                                if (url.equals(urlfull.get(i))) {
                                    fulldat.set(i, response);
                                }
                            }

                            // Every stored row whose description equals this URL receives the
                            // page, in one transaction, matching the list update above.
                            RealmResults<Newsoffline> results = realm.where(Newsoffline.class).equalTo("description", url).findAll();

                            realm.beginTransaction();

                            for (Newsoffline newsoffline : results) {

                                newsoffline.setAlldata(response);
                            }

                            realm.commitTransaction();




                    }
                }, new Response.ErrorListener() {
            // A failed page download changes nothing. That article's fulldat entry stays null, and
            // its stored row gets no page.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Tagged like the list requests, so pending page downloads are cancelled along with them.
        stringRequest.setTag(this);
        queue.add(stringRequest);






    }





    // Updates the online flag from the active network and tells the user
    public void ifnet(){
        // Called from onCreate and from the refresh item. A null active network means no
        // connection: online becomes false and a toast says so. Any non-null network sets online
        // to true, but only the Wi-Fi and mobile types also show the connected toast; other
        // network types set the flag without a message.
        connectivityManager=(ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork=connectivityManager.getActiveNetworkInfo();
        if (activeNetwork!= null){
            online=true;
            if (activeNetwork.getType()==ConnectivityManager.TYPE_WIFI){
                online=true;
                Toast.makeText(getApplicationContext(), "  Connected to the Internet", Toast.LENGTH_LONG).show();

            }
            if (activeNetwork.getType()==ConnectivityManager.TYPE_MOBILE){
                online=true;
                Toast.makeText(getApplicationContext(), "  Connected to the Internet", Toast.LENGTH_LONG).show();


            }



        }else{
            online=false;
            Toast.makeText(getApplicationContext(), "Not Connected to the Internet", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    protected void onDestroy() {
        // Tagged requests are cancelled before Realm is closed. A cancelled Volley request gets no
        // callback, so no listener writes to the closed instance.
        queue.cancelAll(this);
        realm.close();
        // The superclass call comes last, after this activity's own cleanup.
        super.onDestroy();
    }

    @Override
    protected void onStop() {

        super.onStop();
        // Starts MyService each time the activity stops. If the service is already running,
        // Android passes the new intent to that instance instead of creating a second one.
        Intent serviceIntent = new Intent(this,MyService.class);
        startService(serviceIntent);
    }

    // Builds one request URL from all sources enabled in the settings
    public void boo(){
        // Reset first so ids from an earlier call do not carry over.
        chossen = "";
        preferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());


        // A missing key reads as false. Ids are appended in the order of these blocks, not in the
        // order the user switched sources on. The key strings here are the same ones boomany
        // reads, so both methods see the same choice.
        abcNewsEnabled=preferences.getBoolean("abc_news",false);
        if (abcNewsEnabled==true){
            chossen=chossen+"abc-news-au&";
        }


        alJazeeraEnabled=preferences.getBoolean("al_jazeera",false);
        if (alJazeeraEnabled==true){
            chossen=chossen+"al-jazeera-english&";
        }

        arsTechnicaEnabled=preferences.getBoolean("ars_technica",false);
        if (arsTechnicaEnabled==true){
            chossen=chossen+"ars-technica&";
        }

        associatedPressEnabled=preferences.getBoolean("associated_press",false);
        if (associatedPressEnabled==true){
            chossen=chossen+"associated-press&";
        }

        bbcNewsEnabled=preferences.getBoolean("bbc_news",false);
        if (bbcNewsEnabled==true){
            chossen=chossen+"bbc-news&";
        }

        bbcSportEnabled=preferences.getBoolean("bbc_sport",false);
        if (bbcSportEnabled==true){
            chossen=chossen+"bbc-sport&";
        }

        bildEnabled=preferences.getBoolean("bild",false);
        if (bildEnabled==true){
            chossen=chossen+"bild&";
        }

        bloombergEnabled=preferences.getBoolean("bloomberg",false);
        if (bloombergEnabled==true){
            chossen=chossen+"bloomberg&";
        }

        breitbartNewsEnabled=preferences.getBoolean("breitbart_news",false);
        if (breitbartNewsEnabled==true){
            chossen=chossen+"breitbart-news&";
        }

        businessInsiderEnabled=preferences.getBoolean("business_insider",false);
        if (businessInsiderEnabled==true){
            chossen=chossen+"business-insider&";
        }

        businessInsiderUkEnabled=preferences.getBoolean("business_insider_uk",false);
        if (businessInsiderUkEnabled==true){
            chossen=chossen+"business-insider-uk&";
        }

        buzzfeedEnabled=preferences.getBoolean("buzzfeed",false);
        if (buzzfeedEnabled==true){
            chossen=chossen+"buzzfeed&";
        }

        cnbcEnabled=preferences.getBoolean("cnbc",false);
        if (cnbcEnabled==true){
            chossen=chossen+"cnbc&";
        }

        cnnEnabled=preferences.getBoolean("cnn",false);
        if (cnnEnabled==true){
            chossen=chossen+"cnn&";
        }

        dailyMailEnabled=preferences.getBoolean("daily_mail",false);
        if (dailyMailEnabled==true){
            chossen=chossen+"daily-mail&";
        }

        derTagesspiegelEnabled=preferences.getBoolean("der_tagesspiegel",false);
        if (derTagesspiegelEnabled==true){
            chossen=chossen+"der_tagesspiegel";
        }

        dieZeitEnabled=preferences.getBoolean("die_zeit",false);
        if (dieZeitEnabled==true){
            chossen=chossen+"die-zeit&";
        }

        engadgetEnabled=preferences.getBoolean("engadget",false);
        if (engadgetEnabled==true){
            chossen=chossen+"engadget&";
        }

        entertainmentWeeklyEnabled=preferences.getBoolean("entertainment_weekly",false);
        if (entertainmentWeeklyEnabled==true){
            chossen=chossen+"entertainment-weekly&";
        }

        espnEnabled=preferences.getBoolean("espn",false);
        if (espnEnabled==true){
            chossen=chossen+"espn&";
        }

        espnCricInfoEnabled=preferences.getBoolean("espn_cric_info",false);
        if (espnCricInfoEnabled==true){
            chossen=chossen+"espn-cric-info&";
        }

        financialTimesEnabled=preferences.getBoolean("financial_times",false);
        if (financialTimesEnabled==true){
            chossen=chossen+"financial-times&";
        }

        focusEnabled=preferences.getBoolean("focus",false);
        if (focusEnabled==true){
            chossen=chossen+"focus&";
        }

        footballItaliaEnabled=preferences.getBoolean("football_italia",false);
        if (footballItaliaEnabled==true){
            chossen=chossen+"football-italia&";
        }

        fortuneEnabled=preferences.getBoolean("fortune",false);
        if (fortuneEnabled==true){
            chossen=chossen+"fortune&";
        }

        fourFourTwoEnabled=preferences.getBoolean("four_four_two",false);
        if (fourFourTwoEnabled==true){
            chossen=chossen+"four-four-two&";
        }

        foxSportsEnabled=preferences.getBoolean("fox_sports",false);
        if (foxSportsEnabled==true){
            chossen=chossen+"fox-sports&";
        }

        googleNewsEnabled=preferences.getBoolean("google_news",false);
        if (googleNewsEnabled==true){
            chossen=chossen+"google-news&";
        }

        gruenderszeneEnabled=preferences.getBoolean("gruenderszene",false);
        if (gruenderszeneEnabled==true){
            chossen=chossen+"gruenderszene&";
        }

        hackerNewsEnabled=preferences.getBoolean("hacker_news",false);
        if (hackerNewsEnabled==true){
            chossen=chossen+"hacker-news&";
        }

        handelsblattEnabled=preferences.getBoolean("handelsblatt",false);
        if (handelsblattEnabled==true){
            chossen=chossen+"handelsblatt&";
        }

        ignEnabled=preferences.getBoolean("ign",false);
        if (ignEnabled==true){
            chossen=chossen+"ign&";
        }

        independentEnabled=preferences.getBoolean("independent",false);
        if (independentEnabled==true){
            chossen=chossen+"independent&";
        }

        mashableEnabled=preferences.getBoolean("mashable",false);
        if (mashableEnabled==true){
            chossen=chossen+"mashable&";
        }

        metroEnabled=preferences.getBoolean("metro",false);
        if (metroEnabled==true){
            chossen=chossen+"metro&";
        }

        mirrorEnabled=preferences.getBoolean("mirror",false);
        if (mirrorEnabled==true){
            chossen=chossen+"mirror&";
        }

        mtvNewsEnabled=preferences.getBoolean("mtv_news",false);
        if (mtvNewsEnabled==true){
            chossen=chossen+"mtv-news&";
        }

        mtvNewsUkEnabled=preferences.getBoolean("mtv_news_uk",false);
        if (mtvNewsUkEnabled==true){
            chossen=chossen+"mtv-news-uk&";
        }

        nationalGeographicEnabled=preferences.getBoolean("national_geographic",false);
        if (nationalGeographicEnabled==true){
            chossen=chossen+"national-geographic&";
        }

        newScientistEnabled=preferences.getBoolean("new_scientist",false);
        if (newScientistEnabled==true){
            chossen=chossen+"new-scientist&";
        }

        newYorkMagazineEnabled=preferences.getBoolean("new_york_magazine",false);
        if (newYorkMagazineEnabled==true){
            chossen=chossen+"newsweek&";
        }

        nflNewsEnabled=preferences.getBoolean("nfl_news",false);
        if (nflNewsEnabled==true){
            chossen=chossen+"nfl-news&";
        }

        polygonEnabled=preferences.getBoolean("polygon",false);
        if (polygonEnabled==true){
            chossen=chossen+"polygon&";
        }

        recodeEnabled=preferences.getBoolean("recode",false);
        if (recodeEnabled==true){
            chossen=chossen+"recode&";
        }

        redditRAllEnabled=preferences.getBoolean("reddit_r_all",false);
        if (redditRAllEnabled==true){
            chossen=chossen+"reddit-r-all&";
        }

        reutersEnabled=preferences.getBoolean("reuters",false);
        if (reutersEnabled==true){
            chossen=chossen+"reuters&";
        }

        spiegelOnlineEnabled=preferences.getBoolean("spiegel_online",false);
        if (spiegelOnlineEnabled==true){
            chossen=chossen+"spiegel-online&";
        }

        t3nEnabled=preferences.getBoolean("t3n",false);
        if (t3nEnabled==true){
            chossen=chossen+"t3n&";
        }

        talksportEnabled=preferences.getBoolean("talksport",false);
        if (talksportEnabled==true){
            chossen=chossen+"talksport&";
        }

        techcrunchEnabled=preferences.getBoolean("techcrunch",false);
        if (techcrunchEnabled==true){
            chossen=chossen+"techcrunch&";
        }

        techradarEnabled=preferences.getBoolean("techradar",false);
        if (techradarEnabled==true){
            chossen=chossen+"techradar&";
        }

        theEconomistEnabled=preferences.getBoolean("the_economist",false);
        if (theEconomistEnabled==true){
            chossen=chossen+"the-economist&";
        }

        theGuardianAuEnabled=preferences.getBoolean("the_guardian_au",false);
        if (theGuardianAuEnabled==true){
            chossen=chossen+"the-guardian-au&";
        }

        theGuardianUkEnabled=preferences.getBoolean("the_guardian_uk",false);
        if (theGuardianUkEnabled==true){
            chossen=chossen+"the-guardian-uk&";
        }

        theHinduEnabled=preferences.getBoolean("the_hindu",false);
        if (theHinduEnabled==true){
            chossen=chossen+"the-hindu&";
        }

        theHuffingtonPostEnabled=preferences.getBoolean("the_huffington_post",false);
        if (theHuffingtonPostEnabled==true){
            chossen=chossen+"the-huffington-post&";
        }

        theLadBibleEnabled=preferences.getBoolean("the_lad_bible",false);
        if (theLadBibleEnabled==true){
            chossen=chossen+"the-lad-bible&";
        }

        theNewYorkTimesEnabled=preferences.getBoolean("the_new_york_times",false);
        if (theNewYorkTimesEnabled==true){
            chossen=chossen+"the-new-york-times&";
        }

        theNextWebEnabled=preferences.getBoolean("the_next_web",false);
        if (theNextWebEnabled==true){
            chossen=chossen+"the-next-web&";
        }

        theSportBibleEnabled=preferences.getBoolean("the_sport_bible",false);
        if (theSportBibleEnabled==true){
            chossen=chossen+"the-sport-bible&";
        }

        theTelegraphEnabled=preferences.getBoolean("the_telegraph",false);
        if (theTelegraphEnabled==true){
            chossen=chossen+"the-telegraph&";
        }

        theTimesOfIndiaEnabled=preferences.getBoolean("the_times_of_india",false);
        if (theTimesOfIndiaEnabled==true){
            chossen=chossen+"the-times-of-india&";
        }

        theVergeEnabled=preferences.getBoolean("the_verge",false);
        if (theVergeEnabled==true){
            chossen=chossen+"the-verge&";
        }

        theWallStreetJournalEnabled=preferences.getBoolean("the_wall_street_journal",false);
        if (theWallStreetJournalEnabled==true){
            chossen=chossen+"the-wall-street-journal&";
        }

        theWashingtonPostEnabled=preferences.getBoolean("the_washington_post",false);
        if (theWashingtonPostEnabled==true){
            chossen=chossen+"the-washington-post&";
        }

        timeEnabled=preferences.getBoolean("time",false);
        if (timeEnabled==true){
            chossen=chossen+"time&";
        }

        usaTodayEnabled=preferences.getBoolean("usa_today",false);
        if (usaTodayEnabled==true){
            chossen=chossen+"usa-today&";
        }

        wiredDeEnabled=preferences.getBoolean("wired_de",false);
        if (wiredDeEnabled==true){
            chossen=chossen+"wired-de&";
        }

        // This is the last block; after it, chossen holds the id of every enabled source in block
        // order.
        wirtschaftsWocheEnabled=preferences.getBoolean("wirtschafts_woche",false);
        if (wirtschaftsWocheEnabled==true){
            chossen=chossen+"wirtschafts-woche&";
        }



        // Example: with only the cnn and time keys true, chossen is "cnn&time&", and fullUrl is
        // part1 followed by "cnn&time&" and then part2. With no key true, part2 directly follows
        // part1. The response is handled by getdatjason like any single-source request.
        fullUrl=part1+chossen+part2;
        getdatjason(fullUrl);

    }



    // Sends one request for every source enabled in the settings
    public void boomany(){
        // Only boo appends to chossen; this method just resets it.
        chossen = "";
        // Read again on every call, so a change made in Setting takes effect on the next refresh.
        preferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());



        // Each true key queues one request. All requests are queued at once and can finish in any
        // order, so articles from different sources join the lists in the order their responses
        // arrive, while each source keeps the order of its own array. With no key true, no request
        // is sent and the list stays empty. Example: three enabled sources with 10 articles each
        // give 3 list requests, followed by 30 page requests from fullwep.
        abcNewsEnabled=preferences.getBoolean("abc_news",false);
        if (abcNewsEnabled==true){
            getdatjason(abc_news);
        }


        alJazeeraEnabled=preferences.getBoolean("al_jazeera",false);
        if (alJazeeraEnabled==true){
            getdatjason(al_jazeera);
        }

        arsTechnicaEnabled=preferences.getBoolean("ars_technica",false);
        if (arsTechnicaEnabled==true){
            getdatjason(ars_technica);
        }

        associatedPressEnabled=preferences.getBoolean("associated_press",false);
        if (associatedPressEnabled==true){
            getdatjason(associated_press);
        }

        bbcNewsEnabled=preferences.getBoolean("bbc_news",false);
        if (bbcNewsEnabled==true){
            getdatjason(bbc_news);
        }

        bbcSportEnabled=preferences.getBoolean("bbc_sport",false);
        if (bbcSportEnabled==true){
            getdatjason(bbc_sport);
        }

        bildEnabled=preferences.getBoolean("bild",false);
        if (bildEnabled==true){
            getdatjason(bild);
        }

        bloombergEnabled=preferences.getBoolean("bloomberg",false);
        if (bloombergEnabled==true){
            getdatjason(bloomberg);
        }

        breitbartNewsEnabled=preferences.getBoolean("breitbart_news",false);
        if (breitbartNewsEnabled==true){
            getdatjason(breitbart_news);
        }

        businessInsiderEnabled=preferences.getBoolean("business_insider",false);
        if (businessInsiderEnabled==true){
            getdatjason(business_insider);
        }

        businessInsiderUkEnabled=preferences.getBoolean("business_insider_uk",false);
        if (businessInsiderUkEnabled==true){
            getdatjason(business_insider_uk);
        }

        buzzfeedEnabled=preferences.getBoolean("buzzfeed",false);
        if (buzzfeedEnabled==true){
            getdatjason(buzzfeed);
        }

        cnbcEnabled=preferences.getBoolean("cnbc",false);
        if (cnbcEnabled==true){
            getdatjason(cnbc);
        }

        cnnEnabled=preferences.getBoolean("cnn",false);
        if (cnnEnabled==true){
            getdatjason(cnn);
        }

        dailyMailEnabled=preferences.getBoolean("daily_mail",false);
        if (dailyMailEnabled==true){
            getdatjason(daily_mail);
        }

        derTagesspiegelEnabled=preferences.getBoolean("der_tagesspiegel",false);
        if (derTagesspiegelEnabled==true){
            getdatjason(der_tagesspiegel);
        }

        dieZeitEnabled=preferences.getBoolean("die_zeit",false);
        if (dieZeitEnabled==true){
            getdatjason(die_zeit);
        }

        engadgetEnabled=preferences.getBoolean("engadget",false);
        if (engadgetEnabled==true){
            getdatjason(engadget);
        }

        entertainmentWeeklyEnabled=preferences.getBoolean("entertainment_weekly",false);
        if (entertainmentWeeklyEnabled==true){
            getdatjason(entertainment_weekly);
        }

        espnEnabled=preferences.getBoolean("espn",false);
        if (espnEnabled==true){
            getdatjason(espn);
        }

        espnCricInfoEnabled=preferences.getBoolean("espn_cric_info",false);
        if (espnCricInfoEnabled==true){
            getdatjason(espn_cric_info);
        }

        financialTimesEnabled=preferences.getBoolean("financial_times",false);
        if (financialTimesEnabled==true){
            getdatjason(financial_times);
        }

        focusEnabled=preferences.getBoolean("focus",false);
        if (focusEnabled==true){
            getdatjason(focus);
        }

        footballItaliaEnabled=preferences.getBoolean("football_italia",false);
        if (footballItaliaEnabled==true){
            getdatjason(football_italia);
        }

        fortuneEnabled=preferences.getBoolean("fortune",false);
        if (fortuneEnabled==true){
            getdatjason(fortune);
        }

        fourFourTwoEnabled=preferences.getBoolean("four_four_two",false);
        if (fourFourTwoEnabled==true){
            getdatjason(four_four_two);
        }

        foxSportsEnabled=preferences.getBoolean("fox_sports",false);
        if (foxSportsEnabled==true){
            getdatjason(fox_sports);
        }

        googleNewsEnabled=preferences.getBoolean("google_news",false);
        if (googleNewsEnabled==true){
            getdatjason(google_news);
        }

        gruenderszeneEnabled=preferences.getBoolean("gruenderszene",false);
        if (gruenderszeneEnabled==true){
            getdatjason(gruenderszene);
        }

        hackerNewsEnabled=preferences.getBoolean("hacker_news",false);
        if (hackerNewsEnabled==true){
            getdatjason(hacker_news);
        }

        handelsblattEnabled=preferences.getBoolean("handelsblatt",false);
        if (handelsblattEnabled==true){
            getdatjason(handelsblatt);
        }

        ignEnabled=preferences.getBoolean("ign",false);
        if (ignEnabled==true){
            getdatjason(ign);
        }

        independentEnabled=preferences.getBoolean("independent",false);
        if (independentEnabled==true){
            getdatjason(independent);
        }

        mashableEnabled=preferences.getBoolean("mashable",false);
        if (mashableEnabled==true){
            getdatjason(mashable);
        }

        metroEnabled=preferences.getBoolean("metro",false);
        if (metroEnabled==true){
            getdatjason(metro);
        }

        mirrorEnabled=preferences.getBoolean("mirror",false);
        if (mirrorEnabled==true){
            getdatjason(mirror);
        }

        mtvNewsEnabled=preferences.getBoolean("mtv_news",false);
        if (mtvNewsEnabled==true){
            getdatjason(mtv_news);
        }

        mtvNewsUkEnabled=preferences.getBoolean("mtv_news_uk",false);
        if (mtvNewsUkEnabled==true){
            getdatjason(mtv_news_uk);
        }

        nationalGeographicEnabled=preferences.getBoolean("national_geographic",false);
        if (nationalGeographicEnabled==true){
            getdatjason(national_geographic);
        }

        newScientistEnabled=preferences.getBoolean("new_scientist",false);
        if (newScientistEnabled==true){
            getdatjason(new_scientist);
        }

        newYorkMagazineEnabled=preferences.getBoolean("new_york_magazine",false);
        if (newYorkMagazineEnabled==true){
            getdatjason(new_york_magazine);
        }

        nflNewsEnabled=preferences.getBoolean("nfl_news",false);
        if (nflNewsEnabled==true){
            getdatjason(nfl_news);
        }

        polygonEnabled=preferences.getBoolean("polygon",false);
        if (polygonEnabled==true){
            getdatjason(polygon);
        }

        recodeEnabled=preferences.getBoolean("recode",false);
        if (recodeEnabled==true){
            getdatjason(recode);
        }

        redditRAllEnabled=preferences.getBoolean("reddit_r_all",false);
        if (redditRAllEnabled==true){
            getdatjason(reddit_r_all);
        }

        reutersEnabled=preferences.getBoolean("reuters",false);
        if (reutersEnabled==true){
            getdatjason(reuters);
        }

        spiegelOnlineEnabled=preferences.getBoolean("spiegel_online",false);
        if (spiegelOnlineEnabled==true){
            getdatjason(spiegel_online);
        }

        t3nEnabled=preferences.getBoolean("t3n",false);
        if (t3nEnabled==true){
            getdatjason(t3n);
        }

        talksportEnabled=preferences.getBoolean("talksport",false);
        if (talksportEnabled==true){
            getdatjason(talksport);
        }

        techcrunchEnabled=preferences.getBoolean("techcrunch",false);
        if (techcrunchEnabled==true){
            getdatjason(techcrunch);
        }

        techradarEnabled=preferences.getBoolean("techradar",false);
        if (techradarEnabled==true){
            getdatjason(techradar);
        }

        theEconomistEnabled=preferences.getBoolean("the_economist",false);
        if (theEconomistEnabled==true){
            getdatjason(the_economist);
        }

        theGuardianAuEnabled=preferences.getBoolean("the_guardian_au",false);
        if (theGuardianAuEnabled==true){
            getdatjason(the_guardian_au);
        }

        theGuardianUkEnabled=preferences.getBoolean("the_guardian_uk",false);
        if (theGuardianUkEnabled==true){
            getdatjason(the_guardian_uk);
        }

        theHinduEnabled=preferences.getBoolean("the_hindu",false);
        if (theHinduEnabled==true){
            getdatjason(the_hindu);
        }

        theHuffingtonPostEnabled=preferences.getBoolean("the_huffington_post",false);
        if (theHuffingtonPostEnabled==true){
            getdatjason(the_huffington_post);
        }

        theLadBibleEnabled=preferences.getBoolean("the_lad_bible",false);
        if (theLadBibleEnabled==true){
            getdatjason(the_lad_bible);
        }

        theNewYorkTimesEnabled=preferences.getBoolean("the_new_york_times",false);
        if (theNewYorkTimesEnabled==true){
            getdatjason(the_new_york_times);
        }

        theNextWebEnabled=preferences.getBoolean("the_next_web",false);
        if (theNextWebEnabled==true){
            getdatjason(the_next_web);
        }

        theSportBibleEnabled=preferences.getBoolean("the_sport_bible",false);
        if (theSportBibleEnabled==true){
            getdatjason(the_sport_bible);
        }

        theTelegraphEnabled=preferences.getBoolean("the_telegraph",false);
        if (theTelegraphEnabled==true){
            getdatjason(the_telegraph);
        }

        theTimesOfIndiaEnabled=preferences.getBoolean("the_times_of_india",false);
        if (theTimesOfIndiaEnabled==true){
            getdatjason(the_times_of_india);
        }

        theVergeEnabled=preferences.getBoolean("the_verge",false);
        if (theVergeEnabled==true){
            getdatjason(the_verge);
        }

        theWallStreetJournalEnabled=preferences.getBoolean("the_wall_street_journal",false);
        if (theWallStreetJournalEnabled==true){
            getdatjason(the_wall_street_journal);
        }

        theWashingtonPostEnabled=preferences.getBoolean("the_washington_post",false);
        if (theWashingtonPostEnabled==true){
            getdatjason(the_washington_post);
        }

        timeEnabled=preferences.getBoolean("time",false);
        if (timeEnabled==true){
            getdatjason(time);
        }

        usaTodayEnabled=preferences.getBoolean("usa_today",false);
        if (usaTodayEnabled==true){
            getdatjason(usa_today);
        }

        wiredDeEnabled=preferences.getBoolean("wired_de",false);
        if (wiredDeEnabled==true){
            getdatjason(wired_de);
        }

        // This is the last source. Adding one means a URL field, a flag, and a block here and in
        // boo, using the same key string in both.
        wirtschaftsWocheEnabled=preferences.getBoolean("wirtschafts_woche",false);
        if (wirtschaftsWocheEnabled==true){
            getdatjason(wirtschafts_woche);
        }

    }
}
