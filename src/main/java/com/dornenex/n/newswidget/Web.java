/*
 * Shows one news item in a WebView: the live page when a network is present, or the saved HTML
 * when there is none. onCreate first calls ifnet to set online from the active network. It then
 * starts a native ad and an interstitial that shows itself once loaded. Last, it reads the url and
 * fulldata extras that Rec puts on the intent and chooses which one to load.
 */
package com.dornenex.n.newswidget;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Web extends AppCompatActivity {


    WebView webView;
    InterstitialAd mInterstitialAd;


    /**
     * ifnet overwrites this before onCreate reads it.
     */
    boolean online = true;

    ConnectivityManager cm;
    NetworkInfo activeNetwork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        ifnet();
        webView = (WebView) findViewById(R.id.webview);
        NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.adView2);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequestInter = new AdRequest.Builder().build();
        // The interstitial shows as soon as it finishes loading, so this listener has to be set
        // before loadAd is called.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });
        mInterstitialAd.loadAd(adRequestInter);



        webView.getSettings().setJavaScriptEnabled(true);

        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        Intent intent = getIntent();

        String url = intent.getStringExtra("url");
        String fulldata = intent.getStringExtra("fulldata");

        if (online == false) {
            if (fulldata == null || fulldata.isEmpty()){
                Toast.makeText(this,"Not save offline",Toast.LENGTH_SHORT).show();
            }

            else {
                // With a null base URL, relative links in the saved HTML have nothing to resolve
                // against.
                webView.loadDataWithBaseURL(null, fulldata, "text/html", "UTF-8", null);

            }
        } else
            webView.loadUrl(url);


    }

    public void ifnet() {

        cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();


        // Any active network counts as online, and the type checks below set the same value.
        if (activeNetwork != null) { // Some network is available
            online = true;
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                online = true;
            }

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                online = true;

            }



        } else
            online = false;


    }
}
