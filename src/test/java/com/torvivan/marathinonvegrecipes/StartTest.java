/*
 * Follows a first launch: the splash screen hands over to MainActivity, and that first home screen
 * extracts the recipe database. A second start then shows that the extracted file is kept as it
 * is.
 */
package com.torvivan.marathinonvegrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** Jobs 1 and 2: the launcher's splash opens home, whose first start extracts the recipes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeWhoseFirstStartExtractsTheDatabase() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        Intent next = null;
        // Polls in real time, up to 100 sleeps of 50 ms, about 5 seconds in all. The handoff is
        // not driven by idling the looper. If it never comes, next stays null and the following
        // assertion fails.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadow.getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        File database = splash.getDatabasePath("marathi nonveg.sqlite");
        // The file is absent until the home screen is set up, so the extraction happens during
        // MainActivity's start, not the splash's.
        assertFalse(database.exists());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        GridView grid = home.findViewById(R.id.mainicon);
        assertEquals(12, grid.getAdapter().getCount());
        System.out.println("Home screen: " + home.toolbar.getTitle() + ", " + grid.getAdapter().getCount() + " categories");
        assertTrue(database.exists());
        assertEquals("चिकन सुक्का", new RecipeDatabase(home).getRecipeTitles(1).get(0));

        // A second start keeps the extracted file: the archive is not copied again.
        File archive = home.getDatabasePath("marathi nonveg.zip");
        // The zip is deleted before a second start. The fact that it stays gone, while the tips
        // still read back as three rows, shows that nothing is copied again.
        assertTrue(archive.delete());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(archive.exists());
        assertEquals(3, new RecipeDatabase(home).getRecipeTitles(12).size());
    }
}
