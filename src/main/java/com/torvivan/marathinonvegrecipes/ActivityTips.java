/*
 * Shows the tip titles for one category, read from RecipeDatabase, under a banner ad. The category
 * index arrives in the "position" extra and is raised by one before the database lookup. Tapping a
 * row opens ScrollingActivity2 with three extras: the row index, the category index and that row's
 * title. The banner is created in onCreate and released in onDestroy.
 */
package com.torvivan.marathinonvegrecipes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class ActivityTips extends AppCompatActivity {
    ListView tipsList;
    private ArrayList<String> tips;
    int position;
    RecipeDatabase dbHelper;
    LinearLayout adContainer;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        Bundle ex = getIntent().getExtras();
        // The launching intent must carry extras. MainActivity sends 11 here, the grid index of
        // its last category.
        position = ex.getInt("position");
        getSupportActionBar().setTitle("किचन टिप्स");

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.adViewContainer);

        adContainer.addView(adView);
        // The border is applied only after a successful load, so an empty slot stays unstyled.
        // Load errors are ignored.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                adView.setBackgroundResource(R.drawable.banner_border);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        adView.loadAd();

        dbHelper = new RecipeDatabase(this);
        // Database categories are one higher than grid indexes, so grid 11 reads database category
        // 12.
        tips = dbHelper.getRecipeTitles(position + 1);
        tipsList = findViewById(R.id.listview);
        TitleListAdapter listAdapter = new TitleListAdapter(ActivityTips.this, tips);

        tipsList.setAdapter(listAdapter);
        tipsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("lstpos", position);
                // The click parameter named position shadows the field, so the category index is
                // read through ActivityTips.this.
                intent.putExtra("position", ActivityTips.this.position);
                intent.putExtra("lstval", tips.get(position));
                intent.setClass(ActivityTips.this, ScrollingActivity2.class);
                ActivityTips.this.startActivity(intent);

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases the banner that was created and loaded in onCreate.
        adView.destroy();
        super.onDestroy();
    }

}
