/*
 * Robolectric tests that walk the recipe screens end to end, starting from a fresh home screen in
 * each test. open checks that an intent targets the expected class before building that screen
 * from it. tap clicks an item of any AdapterView and returns the intent this started. text and
 * iconOf read a cell's text and the drawable resource it was loaded from. Favourites are checked
 * both on screen and in FavouritesDb.
 */
package com.torvivan.marathinonvegrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 to 7: recipe lists, a recipe and its favourite button, favourites and kitchen tips. */
@RunWith(RobolectricTestRunner.class)
public class RecipesTest {
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Typed as AdapterView, so it serves both the GridViews and the tips ListView. It gives null
     * when the click starts nothing.
     */
    private static Intent tap(Activity screen, int listId, int position) {
        AdapterView<?> list = screen.findViewById(listId);
        list.performItemClick(null, position, position);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int iconOf(View view, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
        // compared with R.drawable constants.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * category is the home grid position and recipe the index in that list. For example,
     * openRecipe(3, 1) taps grid cell 3, then the second recipe of the list that opens.
     */
    private Recipie_detail openRecipe(int category, int recipe) {
        Recipie_list list = open(Recipie_list.class, tap(home, R.id.mainicon, category));
        return open(Recipie_detail.class, tap(list, R.id.mainicon, recipe));
    }

    @Test
    public void chickenListOpensARecipeThatTogglesAsFavourite() {
        Recipie_list list = open(Recipie_list.class, tap(home, R.id.mainicon, 0));
        assertEquals("चिकन रेसिपी ", list.getSupportActionBar().getTitle());
        AdapterView<?> grid = list.findViewById(R.id.mainicon);
        // Grid position 0 holds category 1, which has two recipes here. Index 0 is the one
        // StartTest reads as the first title, and index 1 is the one opened below.
        assertEquals(2, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("चिकन रस्सा", text(cell, R.id.textView));
        assertEquals(R.drawable.chicken, iconOf(cell, R.id.imageView));
        ViewGroup banner = list.findViewById(R.id.adViewContainer);
        // The banner container must hold a view with a background once the list screen is set up.
        assertNotNull(banner.getChildAt(0).getBackground());

        Recipie_detail detail = open(Recipie_detail.class, tap(list, R.id.mainicon, 1));
        View screen = detail.getWindow().getDecorView();
        assertEquals("चिकन रस्सा", detail.getSupportActionBar().getTitle().toString());
        assertEquals(R.drawable.chicken, iconOf(screen, R.id.image));
        assertTrue(text(screen, R.id.txtsahity).startsWith("साहित्य: ५०० ग्रॅम चिकन, २ कांदे, २ टोमॅटो"));
        assertTrue(text(screen, R.id.txtkruti).startsWith("कृती: तेलात कांदा सोनेरी परता."));

        FloatingActionButton fab = detail.findViewById(R.id.fab);
        assertEquals(R.drawable.favorite_notselect, iconOf(screen, R.id.fab));
        fab.performClick();
        assertEquals("Recipe is added to favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favorite, iconOf(screen, R.id.fab));
        // The stored flag is 0 while the recipe is a favourite and 1 after it is removed. The
        // arguments (0, 1) match the grid position and list index used to open this recipe.
        assertEquals(0, new FavouritesDb(home).getFavouriteFlag(0, 1));
        fab.performClick();
        assertEquals("Recipe is removed from favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favorite_notselect, iconOf(screen, R.id.fab));
        assertEquals(1, new FavouritesDb(home).getFavouriteFlag(0, 1));
    }

    @Test
    public void favouritesShowTheirOwnIconsOpenAndOfferDeleteAndShare() {
        // Marks two recipes from different categories, so the checks below show that each
        // favourite keeps its own category's icon.
        openRecipe(3, 1).findViewById(R.id.fab).performClick();
        openRecipe(7, 0).findViewById(R.id.fab).performClick();
        NavigationView navigation = home.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(R.id.fav, 0);
        Favourite_list favourites = open(Favourite_list.class, shadowOf(home).getNextStartedActivity());
        AdapterView<?> grid = favourites.findViewById(R.id.mainicon);
        View biryani = grid.getAdapter().getView(0, null, grid);
        View egg = grid.getAdapter().getView(1, null, grid);
        assertEquals("मटण बिर्याणी", text(biryani, R.id.textView));
        assertEquals(R.drawable.biryani, iconOf(biryani, R.id.imageView));
        assertEquals("अंडा करी", text(egg, R.id.textView));
        assertEquals(R.drawable.egg, iconOf(egg, R.id.imageView));
        assertEquals("मटण बिर्याणी", open(Recipie_detail.class, tap(favourites, R.id.mainicon, 0))
                .getSupportActionBar().getTitle().toString());
        assertEquals("अंडा करी", open(Recipie_detail.class, tap(favourites, R.id.mainicon, 1))
                .getSupportActionBar().getTitle().toString());

        // Share is tried first because choosing Delete finishes this screen.
        assertEquals(Intent.ACTION_SEND, chooseFromContextMenu(favourites, 1, "Share").getAction());
        // Delete finishes the list and starts a new Favourite_list. Building that screen shows
        // that only the recipe that was not deleted is left, now at index 0.
        Intent rebuilt = chooseFromContextMenu(favourites, 0, "Delete");
        assertTrue(favourites.isFinishing());
        AdapterView<?> rest = open(Favourite_list.class, rebuilt).findViewById(R.id.mainicon);
        assertEquals(1, rest.getAdapter().getCount());
        assertEquals("अंडा करी", text(rest.getAdapter().getView(0, null, rest), R.id.textView));
    }

    @Test
    public void tipsListOpensATipWhoseButtonSharesItsText() {
        ActivityTips tips = open(ActivityTips.class, tap(home, R.id.mainicon, 11));
        assertEquals("किचन टिप्स", tips.getSupportActionBar().getTitle());
        AdapterView<?> list = tips.findViewById(R.id.listview);
        // Matches the three category 12 rows that StartTest counts.
        assertEquals(3, list.getAdapter().getCount());
        ScrollingActivity2 tip = open(ScrollingActivity2.class, tap(tips, R.id.listview, 1));
        assertEquals("माशांचा वास जाण्यासाठी", tip.getSupportActionBar().getTitle().toString());
        String text = text(tip.getWindow().getDecorView(), R.id.txtsahity);
        assertTrue(text.startsWith("मासे धुतल्यावर हळद, मीठ"));
        tip.findViewById(R.id.fab).performClick();
        Intent share = shadowOf(tip).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the tip text followed by a line break, so anything added after it
        // starts on a new line.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(text + "\n"));
    }

    // A long press on a favourite, then a tap on the item of the menu that it shows
    private static Intent chooseFromContextMenu(Favourite_list favourites, int position, String title) {
        AdapterView<?> grid = favourites.findViewById(R.id.mainicon);
        // Calls the grid's long-click listener directly with no item view, which makes the
        // favourites screen show its menu as an AlertDialog.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, position, position);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Clicks every item whose label equals title. If none matches, nothing is clicked and
            // the returned intent is null.
            if (items.getAdapter().getItem(i).toString().equals(title)) {
                items.performItemClick(null, i, i);
            }
        }
        return shadowOf(favourites).getNextStartedActivity();
    }
}
