/*
 * Recipe detail screen opened from the category grid. It reads the category index and the tapped
 * index from the intent, then loads that category's titles and descriptions from RecipeDatabase.
 * The entry at the tapped index is shown as title and body text. The floating button shares the
 * body text as plain text.
 */
package com.torvivan.marathinonvegrecipes;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class ScrollingActivity2 extends AppCompatActivity {
    CollapsingToolbarLayout collapsingToolbar;
    RecipeDatabase recipeDb;
    ArrayList<String> bodyTexts;
    ArrayList<String> titles;
    TextView bodyView;
    String selectedName;
    int position, itemPosition;
    int count;
    Toolbar toolbar;
    FavouritesDb favouritesDb;
    FloatingActionButton fab;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling2);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Bundle extras = getIntent().getExtras();
        itemPosition = extras.getInt("lstpos");
        selectedName = extras.getString("lstval");
        // position is the 0-based category and itemPosition is the index within it; both must
        // match the grid the user tapped.
        position = extras.getInt("position");

        fab = findViewById(R.id.fab);
        favouritesDb = new FavouritesDb(this);

        collapsingToolbar = findViewById(R.id.toolbar_layout);
        recipeDb = new RecipeDatabase(getApplication());
        // Category ids in the database start at 1, hence position + 1. The description and title
        // lists must line up index by index, since the same itemPosition reads both.
        bodyTexts = recipeDb.getRecipeDescriptions(position + 1);
        count = recipeDb.getRecipeTitles(position + 1).size();
        titles = recipeDb.getRecipeTitles(position + 1);
        // The HTML font tag renders the action bar title in black.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#000000'>" + titles.get(itemPosition) + "</font>"));

        bodyView = findViewById(R.id.txtsahity);
        bodyView.setText(bodyTexts.get(itemPosition));

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareApp = new Intent();
                shareApp.setAction(Intent.ACTION_SEND);
                // The shared text is the recipe body followed by a line naming the app and its
                // store page.
                shareApp.putExtra(Intent.EXTRA_TEXT, bodyTexts.get(itemPosition) + "\nMarathi Nonveg Recipes: https://play.google.com/store/apps/details?id=com.torvivan.marathinonvegrecipes");
                shareApp.setType("text/plain");
                startActivity(shareApp);
            }
        });
    }
}
