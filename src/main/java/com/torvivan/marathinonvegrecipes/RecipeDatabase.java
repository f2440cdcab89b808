/*
 * Opens the extracted recipe file through SQLiteOpenHelper and reads it one column at a time. Each
 * public getter passes a fixed column name to getColumn, which queries the rows of one category
 * and copies that column into a new list on every call.
 */
package com.torvivan.marathinonvegrecipes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The recipes and kitchen tips in "marathi nonveg.sqlite", which DatabaseExtractor unpacks on the
 * first start. Table recipes(id, category, title, description, steps): categories 1 to 11 are the
 * home grid's recipe categories (grid position + 1) and 12 holds the tips. Every list of a
 * category comes back in id order, so titles, descriptions and steps pair up by index.
 */
public class RecipeDatabase extends SQLiteOpenHelper {

    public RecipeDatabase(Context context) {
        // SQLiteOpenHelper looks this name up in the app's databases folder. If the file is
        // missing there, an empty database is created instead, and the first query fails because
        // there is no recipes table.
        super(context, "marathi nonveg.sqlite", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables arrive with the extracted file.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<String> getRecipeTitles(int category) {
        return getColumn("title", category);
    }

    // Ingredients of a recipe, or the text of a tip
    public ArrayList<String> getRecipeDescriptions(int category) {
        return getColumn("description", category);
    }

    public ArrayList<String> getRecipeSteps(int category) {
        return getColumn("steps", category);
    }

    private ArrayList<String> getColumn(String column, int category) {
        ArrayList<String> values = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();
        // Only values can be bound, so the column name is joined into the SQL text; the three
        // getters pass fixed names. ORDER BY id is what keeps their lists aligned.
        Cursor cursor = db.rawQuery("SELECT " + column + " FROM recipes WHERE category=? ORDER BY id",
                new String[]{String.valueOf(category)});
        // moveToFirst is false on an empty result, so a category with no rows, such as 13, gives
        // an empty list rather than null.
        if (cursor.moveToFirst()) {
            do {
                values.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return values;
    }
}
