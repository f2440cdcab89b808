/*
 * Robolectric tests of MainActivity's grid, navigation drawer and back button. JUnit builds a new
 * instance for each test, so every test starts from a freshly set up home screen. ShadowActivity
 * queues each started intent, and getNextStartedActivity takes them off one at a time, giving null
 * once the queue is empty.
 */
package com.torvivan.marathinonvegrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Jobs 3, 8, 9 and 10 on the home screen: the grid and its ad turn, the drawer and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A field initializer, so it runs again for every test method.
     */
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowActivity shadow = shadowOf(home);

    /**
     * Clicks with no item view and returns the intent the click started, or null if it started
     * none.
     */
    private Intent tap(int position) {
        GridView grid = home.findViewById(R.id.mainicon);
        grid.performItemClick(null, position, position);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void gridOpensCategoriesAndEveryFifthTapWaitsForTheInterstitial() {
        ViewGroup nativeAd = home.findViewById(R.id.native_banner_ad_container);
        // Passes only if a native ad layout with a title TextView was inflated into the container
        // while the screen was set up.
        assertTrue(nativeAd.getChildAt(0).findViewById(R.id.native_ad_title) instanceof TextView);

        for (int position = 0; position < 4; position++) {
            Intent intent = tap(position);
            assertEquals(Recipie_list.class.getName(), intent.getComponent().getClassName());
            assertEquals(position, intent.getIntExtra("position", -1));
        }
        // The fifth tap of the session starts nothing at once, so null is expected.
        // InterstitialAd.show posts its displayed and dismissed callbacks to the main looper, and
        // idle runs them; only then does the tips screen start. Grid position 11 goes to
        // ActivityTips, not to Recipie_list.
        assertNull(tap(11));
        shadowOf(Looper.getMainLooper()).idle();
        Intent tips = shadow.getNextStartedActivity();
        assertEquals(ActivityTips.class.getName(), tips.getComponent().getClassName());
        assertEquals(11, tips.getIntExtra("position", -1));
        // The sixth tap starts the next count, so it opens its list straight away.
        assertEquals(Recipie_list.class.getName(), tap(2).getComponent().getClassName());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        DrawerLayout drawer = home.findViewById(R.id.draw);
        NavigationView navigation = home.findViewById(R.id.nav_view);
        // The first four entries are compared with the started class, and the share and other-apps
        // entries with the intent's action.
        String[] opened = {MainActivity.class.getName(), Favourite_list.class.getName(),
                ScrollingActivity.class.getName(), ContactUs.class.getName(), Intent.ACTION_SEND, Intent.ACTION_VIEW};
        int[] items = {R.id.home, R.id.fav, R.id.information, R.id.contactus, R.id.share, R.id.otherapps};
        for (int i = 0; i < items.length; i++) {
            // Opens without animation, so the drawer is fully open before the item is chosen.
            drawer.openDrawer(GravityCompat.START, false);
            navigation.getMenu().performIdentifierAction(items[i], 0);
            // The close animation settles on the next frame after it has run its time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Called by hand so the drawer's scroller steps to its end position and the drawer
            // reports itself closed.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(opened[i], i < 4 ? intent.getComponent().getClassName() : intent.getAction());
            // Information and contact screens are built from the started intent. Their title is
            // checked in the second child (index 1) of the root layout.
            if (i == 2 || i == 3) {
                Class<? extends Activity> screenClass = i == 2 ? ScrollingActivity.class : ContactUs.class;
                ViewGroup content = Robolectric.buildActivity(screenClass, intent).setup().get()
                        .findViewById(android.R.id.content);
                ViewGroup screen = (ViewGroup) content.getChildAt(0);
                assertEquals(home.getString(i == 2 ? R.string.information : R.string.contact_us),
                        ((TextView) screen.getChildAt(1)).getText().toString());
            }
        }
        // The queue must be empty after the six items, and choosing home must not have finished
        // the current screen.
        assertTrue(shadow.getNextStartedActivity() == null && !home.isFinishing());
        navigation.getMenu().performIdentifierAction(R.id.exit, 0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void backClosesOnlyWhenPressedTwiceWithinTwoSeconds() {
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = home.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Press again to close application", snackbar.getText().toString());
        assertFalse(home.isFinishing());
        // Advancing exactly two seconds counts as expired. The next press is therefore treated as
        // a first press, and only the press right after it closes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
