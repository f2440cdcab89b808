/*
 * Home screen. It initialises three ad SDKs, makes sure the recipe database file exists on the
 * device, and shows a grid of twelve categories with a navigation drawer. A grid tap opens
 * Recipie_list with the tapped index, or ActivityTips for index 11. On every fifth tap an
 * interstitial is shown if one is loaded, and navigation then waits until it is dismissed. If none
 * is loaded, the app navigates and then shows a StartApp ad. A native banner ad is requested in
 * onCreate and bound to views by showNativeBannerAd when its load callback fires. Back must be
 * pressed twice within two seconds to leave.
 */
package com.torvivan.marathinonvegrecipes;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    GridView categoryGrid;
    TypedArray categoryIcons;
    /**
     * Twelve labels, matched by index with the icons in R.array.eight. Index 11 is the entry
     * routed to ActivityTips.
     */
    String[] categoryNames = {"चिकन रेसिपी ", "मटण रेसिपी", "फिश रेसिपी ", "बिर्याणी रेसिपी",
            "स्नॅक्स रेसिपी", "मालवणी रेसिपी", "हैद्राबादी रेसिपी ", "अंडा रेसिपी ", "चायनिज रेसिपी",
            "पंजाबी रेसिपी ", "मुघलाई रेसिपी ", "किचन टिप्स  "};
    DrawerLayout drawer;
    /**
     * Counts grid taps since the last ad opportunity. Both branches at five taps reset it to zero.
     */
    int clickCount;
    DatabaseExtractor copier;
    RecipeDatabase dbHelper;
    Toolbar toolbar;
    /**
     * True for two seconds after the first back press. A second press inside that window exits.
     */
    boolean exitPending = false;
    InterstitialAd interstitialAd;
    private LinearLayout nativeAdView;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdContainer;
    private StartAppAd startAppAd = new StartAppAd(MainActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // StartApp is initialised before the layout is set, and its splash ad is turned off.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();

        setContentView(R.layout.activity_main);


        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");

        AudienceNetworkAds.initialize(this);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("मराठी नॉनव्हेज रेसिपीज");
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.draw);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // Runs before the grid is built, so the database file is in place before any screen reads
        // it.
        prepareDatabase();

        nativeBannerAd = new NativeBannerAd(getApplicationContext(), "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad object that is not the current nativeBannerAd.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                showNativeBannerAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });
        nativeBannerAd.loadAd();

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // This TypedArray stays open for the adapter and is recycled only in onDestroy.
        categoryIcons = getResources().obtainTypedArray(R.array.eight);
        categoryGrid = findViewById(R.id.mainicon);
        ImageLabelAdapter textImgAdapter = new ImageLabelAdapter(this, categoryIcons, categoryNames);

        categoryGrid.setAdapter(textImgAdapter);

        categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                clickCount++;
                // Example: taps 1 to 4 navigate straight away. Tap 5 either shows a loaded
                // interstitial, or navigates and shows a StartApp ad. Either way the count returns
                // to zero.
                if (clickCount == 5) {
                    if (interstitialAd.isAdLoaded()) {
                        // The screen for this tap is opened in onInterstitialDismissed below, not
                        // here.
                        interstitialAd.show();
                        clickCount = 0;
                        }
                    else {
                        if (position == 11) {
                            Intent intent = new Intent(MainActivity.this, ActivityTips.class);
                            intent.putExtra("position", position);
                            MainActivity.this.startActivity(intent);
                        } else {
                            Intent intent = new Intent(MainActivity.this, Recipie_list.class);
                            intent.putExtra("position", position);
                            MainActivity.this.startActivity(intent);
                        }
                        // Shown after the next activity has been started, because no interstitial
                        // was ready.
                        startAppAd.showAd();
                        clickCount = 0;
                    }

                    // Installed again on every fifth tap. It captures that tap's position, which
                    // decides which screen opens after dismissal.
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            if (position == 11) {
                                Intent intent = new Intent(MainActivity.this, ActivityTips.class);
                                intent.putExtra("position", position);
                                MainActivity.this.startActivity(intent);
                            } else {
                                Intent intent = new Intent(MainActivity.this, Recipie_list.class);
                                intent.putExtra("position", position);
                                MainActivity.this.startActivity(intent);
                            }
                            // Requests a fresh interstitial so a later fifth tap has one to show.
                            interstitialAd.loadAd();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                  }
                else {
                // Taps other than the fifth navigate immediately, with index 11 going to
                // ActivityTips and all others to Recipie_list.
                if (position == 11) {
                    Intent intent = new Intent(MainActivity.this, ActivityTips.class);
                    intent.putExtra("position", position);
                    MainActivity.this.startActivity(intent);
                }
                else {
                    Intent intent = new Intent(MainActivity.this, Recipie_list.class);
                    intent.putExtra("position", position);
                    MainActivity.this.startActivity(intent);
                }
             }
            }
        });
    }

    private void showNativeBannerAd(NativeBannerAd nativeBannerAd) {

        // Clears any earlier view binding before this ad is attached to a newly inflated layout.
        nativeBannerAd.unregisterView();
        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        // Add the AdChoicesView
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeBannerAd, true);
        // Index 0 places the AdChoices view first in its container.
        adChoicesContainer.addView(adChoicesView, 0);
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the call-to-action button is registered as clickable. The icon view is passed
        // separately.
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(nativeAdView, nativeAdIconView, clickableViews);
    }

    private void prepareDatabase() {
        copier = new DatabaseExtractor(this);
        dbHelper = new RecipeDatabase(this);
        boolean dbexist = false;
        SQLiteDatabase checkDB = null;

        Context myContext = getApplicationContext();
        // The check uses only the file path on disk and does not open the database.
        File database = myContext.getDatabasePath("marathi nonveg.sqlite");

        if (database.exists()) {
            dbexist = true;
        } else {
            dbexist = false;
        }

        if (dbexist) {
        } else {
            // The database is opened through dbHelper, and closed again before copier overwrites it.
            checkDB = dbHelper.getReadableDatabase();
            checkDB.close();
            // A failed copy is only logged. The activity carries on with whatever file now exists.
            try {
                if (copier.copyDatabase()) {
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (exitPending == true) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Snackbar.make(drawer, "Press again to close application", Snackbar.LENGTH_LONG).show();
            // Example: back at t=0 sets the flag and shows the Snackbar. Another back before
            // t=2000 ms exits. A later press starts the cycle again.
            Handler autoExit = new Handler();
            autoExit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases both ad objects and the icon array. The grid adapter must not touch
        // categoryIcons after this.
        nativeBannerAd.destroy();
        interstitialAd.destroy();
        categoryIcons.recycle();
        super.onDestroy();
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.home) {
            // Starts a new MainActivity on top of the current one rather than returning to it.
            startActivity(new Intent(this, MainActivity.class));
        } else if (id == R.id.fav) {
            startActivity(new Intent(this, Favourite_list.class));

        } else if (id == R.id.information) {
            startActivity(new Intent(this, ScrollingActivity.class));

        } else if (id == R.id.contactus) {
            startActivity(new Intent(this, ContactUs.class));

        } else if (id == R.id.share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "मराठी नॉन व्हेज रेसिपीज: https://play.google.com/store/apps/details?id=com.example.marathinonvegrecipes");
            shareIntent.setType("text/plain");
            this.startActivity(shareIntent);

        } else if (id == R.id.otherapps) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));

        } else if (id == R.id.exit) {
            // Finishes only this activity instance.
            finish();
        }

        // Every item, including exit, closes the drawer and reports the selection as handled.
        DrawerLayout drawer = findViewById(R.id.draw);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
