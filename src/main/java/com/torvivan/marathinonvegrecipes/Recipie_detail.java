/*
 * Shows one recipe: its title, image, description and steps, with a banner ad and a button that
 * toggles the recipe's favourite status. The recipe is identified by two extras, lstpos (recipe
 * index) and position (category index). Text comes from RecipeDatabase using the category index
 * plus one. The image comes from the resource array categoryArrays[position]. Favourite status is
 * read from FavouritesDb on entry and again on each button press, and each press adds or removes
 * the entry.
 */
package com.torvivan.marathinonvegrecipes;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class Recipie_detail extends AppCompatActivity {

TextView descriptionView,stepsView;
	ImageView imageView;

	int favouriteState,recipeIndex,recipeCount,
           categoryPosition,arrayResId;
	String title;
    FloatingActionButton favouriteButton;

    RecipeDatabase dbHelper;

    FavouritesDb favouriteStore;

    ArrayList<String> recipeDescriptions, recipeSteps,recipeTitles;

	TypedArray images;

    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbar;
    LinearLayout adContainer;

    private AdView adView;

	/**
	 * Eleven arrays, one for each category index 0 to 10. A position outside that range throws an
	 * ArrayIndexOutOfBoundsException at the lookup below.
	 */
	Integer[] categoryArrays = { R.array.first,R.array.second,R.array.third,R.array.forth,R.array.fifth,
            R.array.six,R.array.seven,R.array.nine1,R.array.ten, R.array.eleven, R.array.tweal };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recipie_detail);

        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        adContainer = findViewById(R.id.adViewContainer);

        adContainer.addView(adView);
        // As elsewhere, the border appears only after the banner has loaded.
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

        Bundle extras =getIntent().getExtras();
		recipeIndex=extras.getInt("lstpos");
		title=extras.getString("lstval");
		categoryPosition=extras.getInt("position");

        // Example: position 2 selects R.array.third here, while the text lookups below use
        // database category 3.
        arrayResId=categoryArrays[categoryPosition];
		images = getResources().obtainTypedArray(arrayResId);

        favouriteButton = findViewById(R.id.fab);
        favouriteStore=new FavouritesDb(this);
        favouriteState=favouriteStore.getFavouriteFlag(categoryPosition,recipeIndex);

		// Flag 1 shows the favorite_notselect icon, and a press then adds the recipe. Flag 0 shows
		// the favorite icon, and a press then removes it. Any other value leaves the icon as it
		// is.
		if(favouriteState==1)
        {
            favouriteButton.setImageResource(R.drawable.favorite_notselect);
        }
		else if (favouriteState==0)
        {
            favouriteButton.setImageResource( R.drawable.favorite);
        }

		collapsingToolbar=findViewById(R.id.toolbar_layout);

        dbHelper=new RecipeDatabase(getApplication());
        // The description, step and title lists are all indexed by recipeIndex, so they must share
        // one order within a category.
        recipeDescriptions=dbHelper.getRecipeDescriptions(categoryPosition+1);
        recipeSteps=dbHelper.getRecipeSteps(categoryPosition+1);
        recipeCount=dbHelper.getRecipeTitles(categoryPosition+1).size();

        recipeTitles=dbHelper.getRecipeTitles(categoryPosition+1);

        // Title shown in black via an HTML font tag
		String prefix="<font color='#000000'>";
		String suffix="</font>";
		// The action-bar title is taken from the database title list at recipeIndex, wrapped in
		// the font tag built above.
		String modifiedString=prefix+ recipeTitles.get(recipeIndex)+suffix;
		getSupportActionBar().setTitle(Html.fromHtml(modifiedString));

		imageView = findViewById(R.id.image);
		// The drawable is taken before recycle, which releases the array while the drawable stays
		// usable.
		Drawable drawableForId = images.getDrawable(recipeIndex);
		images.recycle();
		imageView.setImageDrawable(drawableForId);

        descriptionView=findViewById(R.id.txtsahity);
        descriptionView.setText(recipeDescriptions.get(recipeIndex));
		
		stepsView=findViewById(R.id.txtkruti);
        stepsView.setText(recipeSteps.get(recipeIndex));

        favouriteButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View arg0) {
                // The flag is read from the store again on each press, so repeated presses
                // alternate between adding and removing.
                favouriteState=favouriteStore.getFavouriteFlag(categoryPosition,recipeIndex);
                if(favouriteState==1)
                {
                    favouriteButton.setImageResource( R.drawable.favorite);
                    // The stored entry carries the category index, recipe index and title, which
                    // Favourite_list later sends back here as extras.
                    favouriteStore.addFavourite(categoryPosition, recipeIndex, recipeTitles.get(recipeIndex));
                    Toast.makeText( Recipie_detail.this,
                            "Recipe is added to favourite", Toast.LENGTH_LONG).show();
                }
                else if (favouriteState==0) {
                    favouriteButton.setImageResource(R.drawable.favorite_notselect);
                    favouriteStore.removeFavourite(categoryPosition,recipeIndex);

                        Toast.makeText( Recipie_detail.this,
                                "Recipe is removed from favourite", Toast.LENGTH_LONG).show();
                }
            }
        });

	}

	@Override
	protected void onDestroy() {
		// Releases the banner created in onCreate.
		adView.destroy();
		super.onDestroy();
	}


}
