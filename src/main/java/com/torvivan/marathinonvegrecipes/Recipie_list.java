/*
 * Shows the recipes of one category as an icon grid. The category index arrives in the intent
 * extra "position" and picks the action bar title, the icon array and the database category whose
 * recipe titles fill the grid. A tap opens Recipie_detail with the tapped index, the category and
 * the title. Every fifth tap first tries a full-screen interstitial, opening the detail only after
 * it is dismissed, or shows a StartApp ad when none is loaded. A banner ad sits in
 * adViewContainer, and onDestroy releases the ads and the icon array.
 */
package com.torvivan.marathinonvegrecipes;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

public class Recipie_list extends AppCompatActivity {
    GridView gridView;
    /**
     * The 0-based category index from the launching intent, passed on so the detail screen loads
     * the same category.
     */
    int position;
    /**
     * Indexed by the category index; it has 11 entries, one per entry of resIds.
     */
    String[] titles = {"चिकन रेसिपी ", "मटण रेसिपी", "फिश रेसिपी ", "बिर्याणी रेसिपी", "स्नॅक्स रेसिपी", "मालवणी रेसिपी", "हैद्राबादी रेसिपी ", "अंडा रेसिपी ", "चायनिज रेसिपी", "पंजाबी रेसिपी ","मुघलाई रेसिपी "};
    TypedArray typedArray;
    private ArrayList<String> gridValues;
    RecipeDatabase databaseHelper;



    private AdView bannerAd;

    LinearLayout adContainer;

    private StartAppAd startAppAd = new StartAppAd(this);

    InterstitialAd interstitialAd;


    int passId;
    Integer resourceId;
    /**
     * One icon array per category, in the same order as titles. The icon at index i must belong to
     * the recipe title at index i returned for that category.
     */
    Integer[] resIds = {
            R.array.first,
            R.array.second,
            R.array.third,
            R.array.forth,
            R.array.fifth,
            R.array.six,
            R.array.seven,
            R.array.nine1,
            R.array.ten,
            R.array.eleven,
            R.array.tweal

    };

    /**
     * Counts grid taps since the last ad attempt and is reset to 0 on each fifth tap.
     */
    int clickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipie_list);

        // Bundle.getInt gives 0 when the key is missing, but the extras bundle itself must be
        // present. The value must be 0 to 10, the range of both titles and resIds.
        int id = getIntent().getExtras().getInt("position");
        position = id;

        getSupportActionBar().setTitle(titles[id]);
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.adViewContainer);
        adContainer.addView(bannerAd);


        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The border is applied only once the banner has content.
                bannerAd.setBackgroundResource(R.drawable.banner_border);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        bannerAd.loadAd();

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Loaded here so it may be ready by the fifth tap.
        interstitialAd.loadAd();


        resourceId = resIds[id];
        typedArray = this.getResources().obtainTypedArray(resourceId);

        databaseHelper = new RecipeDatabase(this);
        // Database categories are numbered from 1, so index 0 maps to category 1; for example, the
        // third title (id 2) loads category 3.
        gridValues = databaseHelper.getRecipeTitles(id + 1);


        gridView = findViewById(R.id.mainicon);
        System.gc();
        RecipeIconAdapter adapter = new RecipeIconAdapter(this, typedArray, gridValues);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int index, long id) {


                                        // Taps 1 to 4 open the detail screen at once, and tap 5
                                        // takes the ad branch. After the reset, tap 10 is the next
                                        // one to take it.
                                        clickCount++;


                                        if (clickCount == 5) {
                                            // When the interstitial is ready it is shown instead
                                            // of the detail screen, which opens later from
                                            // onInterstitialDismissed.
                                            if (interstitialAd.isAdLoaded()) {
                                                interstitialAd.show();
                                                clickCount = 0;

                                            } else {
                                                // Without a loaded interstitial, the detail screen
                                                // opens straight away and a StartApp ad is shown
                                                // over it.
                                                Intent intent = new Intent();
                                                intent.setClass(Recipie_list.this, Recipie_detail.class);
                                                intent.putExtra("lstpos", index);
                                                intent.putExtra("position", position);
                                                intent.putExtra("lstval", gridValues.get(index));
                                                startActivity(intent);
                                                startAppAd.showAd(); // show the ad
                                                clickCount = 0;




                                            }

                                            // A new listener replaces the previous one on every
                                            // fifth tap and captures this tap's index for the
                                            // dismissal handler.
                                            interstitialAd.setAdListener(new InterstitialAdListener() {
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

                                                @Override
                                                public void onInterstitialDisplayed(Ad ad) {

                                                }

                                                @Override
                                                public void onInterstitialDismissed(Ad ad) {

                                                    // Opens the detail screen for the tapped recipe once
                                                    // the ad closes, then loads the next interstitial
                                                    // for a later fifth tap.
                                                    Intent intent = new Intent();
                                                    intent.setClass(Recipie_list.this, Recipie_detail.class);
                                                    intent.putExtra("lstpos", index);
                                                    intent.putExtra("position", position);
                                                    intent.putExtra("lstval", gridValues.get(index));
                                                    startActivity(intent);
                                                    interstitialAd.loadAd();


                                                }
                                            });


                                        } else {



                            // The detail screen reads three extras: lstpos is the tapped index
                            // within the category, position is the category and lstval is the
                            // recipe title.
                            Intent intent = new Intent();
                            intent.setClass(Recipie_list.this, Recipie_detail.class);
                            intent.putExtra("lstpos", index);
                            intent.putExtra("position", position);
                            intent.putExtra("lstval", gridValues.get(index));
                            startActivity(intent);
                        }

            }

        });
    }


    @Override
    public void onDestroy() {
        bannerAd.destroy();
        interstitialAd.destroy();
        // The adapter reads drawables from this array, so it is recycled only as the activity goes
        // away.
        typedArray.recycle();
        System.gc();
        super.onDestroy();

    }
}
