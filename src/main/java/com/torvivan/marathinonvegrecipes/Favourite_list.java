/*
 * Shows saved favourite recipes in a grid and lets the user open, delete or share one. In
 * onCreate, three parallel lists are read from FavouritesDb: names, category indexes and recipe
 * indexes. Grid item i refers to entry i in each list. A tap opens Recipie_detail with that
 * entry's values. A long press records the index and opens a context menu. Choosing Delete removes
 * the entry through the store, then restarts the activity to rebuild the grid.
 */
package com.torvivan.marathinonvegrecipes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class Favourite_list extends AppCompatActivity {
    int[] images;

    GridView favouriteGrid;
    int selectedIndex, categoryPosition, recipeIndex;

    FavouritesDb favouriteStore;

    ArrayList<String> favouriteNames = new ArrayList<>();
    ArrayList<Integer> favouritePositions = new ArrayList<>();
    ArrayList<Integer> favouriteIndexes = new ArrayList<>();

    RecipeDatabase dbHelper;
    ArrayList<String> recipeDescriptions = new ArrayList<>();
    ArrayList<String> recipeSteps = new ArrayList<>();

    /**
     * Image arrays for category indexes 0 to 10. They are handed to the adapter together with each
     * favourite's category and recipe index.
     */
    Integer[] categoryArrays = {R.array.first, R.array.second, R.array.third, R.array.forth, R.array.fifth,
            R.array.six, R.array.seven, R.array.nine1, R.array.ten, R.array.eleven, R.array.tweal};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipie_list);
        dbHelper = new RecipeDatabase(this);

        favouriteStore=new FavouritesDb(this);
        favouriteNames=favouriteStore.getFavouriteNames();
        favouritePositions=favouriteStore.getPosition1s();
        favouriteIndexes=favouriteStore.getPosition2s();
        favouriteGrid = findViewById(R.id.mainicon);
        ResourceListAdapter adapter = new ResourceListAdapter(this, images, favouriteNames,categoryArrays,favouritePositions,favouriteIndexes);
        favouriteGrid.setAdapter(adapter);
        favouriteGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.setClass(Favourite_list.this, Recipie_detail.class);
                // These extras use the keys Recipie_detail reads: lstpos for the recipe index,
                // position for the category index, lstval for the title.
                intent.putExtra("lstpos", favouriteIndexes.get(i));
                intent.putExtra("position", favouritePositions.get(i));
                intent.putExtra("lstval", favouriteNames.get(i));
                Favourite_list.this.startActivity(intent);
            }
        });

        favouriteGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Kept because onContextItemSelected is not given the grid position of the
                // long-pressed item.
                selectedIndex=i;
                // Registering just before opening means the menu is attached to the grid on the
                // first long press.
                registerForContextMenu(favouriteGrid);
                openContextMenu(favouriteGrid);
                return true;
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.context_menu, menu);
        menu.setHeaderTitle("Select Action");
        menu.setHeaderIcon(R.mipmap.ic_launcher);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Actions are matched by menu title text, so the titles in R.menu.context_menu must be
        // exactly "Delete" and "Share".
        if (item.getTitle().equals("Delete")) {
            categoryPosition=favouritePositions.get(selectedIndex);
            recipeIndex=favouriteIndexes.get(selectedIndex);
            favouriteStore.removeFavourite(categoryPosition,recipeIndex);
            // Finishing and relaunching with the same intent reloads all three lists, so they stay
            // aligned with the store after the removal.
            finish();
            startActivity(getIntent());
        }
        else if (item.getTitle().equals("Share")){
            recipeDescriptions=dbHelper.getRecipeDescriptions(categoryPosition);
            recipeSteps=dbHelper.getRecipeSteps(categoryPosition);
            // Sends a fixed plain-text message to any app that accepts ACTION_SEND text.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Marathi Nonveg Recipes Book: https://play.google.com/store/apps/details?id=com.example.marathinonvegrecipes");
            shareIntent.setType("text/plain");
            this.startActivity(shareIntent);
        }
        else {
            // Returning false leaves unrecognised items to other handlers.
            return false;
        }
        return true;
    }

}
