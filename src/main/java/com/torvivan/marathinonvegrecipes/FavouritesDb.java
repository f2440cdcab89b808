/*
 * Stores the user's favourite recipes in a table fav in a bundled SQLite file. Each row is keyed
 * by a pair of positions and carries a display name. addFavourite and removeFavourite write rows,
 * and getFavouriteFlag tests whether a pair is stored. The three getters each read one column from
 * every row, so callers that pair their results by index rely on all three walking the rows in the
 * same cursor order.
 */
package com.torvivan.marathinonvegrecipes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class FavouritesDb extends SQLiteAssetHelper{


    public FavouritesDb(Context context){
        // SQLiteAssetHelper opens the database file shipped in the app's assets under this name,
        // at version 1.
        super(context,"favourite.sqlite",null,1);
    }


    //Query: To add favourites
    public void addFavourite(int position1, int position2, String name){
        SQLiteDatabase db = this.getReadableDatabase();
        // The new id is computed in the same statement as one more than the highest existing id;
        // for example, ids 1, 2 and 5 give 6. Only the name is bound as a parameter, and the two
        // positions are written into the SQL text.
        String query = "INSERT INTO fav(id,position1,position2,name) VALUES ((SELECT MAX(id)+1 FROM fav),"+position1+","+position2+",?)";
        db.execSQL(query, new Object[]{name});
    }


    //Query: To remove favourites
    public void removeFavourite(int position1, int position2){
        SQLiteDatabase db = this.getReadableDatabase();
        // Every row with this pair is removed, so duplicates added earlier all go together.
        String query = "DELETE FROM fav WHERE position1="+position1+" and position2="+position2;
        db.execSQL(query);
    }






    // Get names of favourite items
    public ArrayList<String> getFavouriteNames(){
        ArrayList<String> names = new ArrayList<String>();

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT name FROM fav";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                names.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return names;
    }



    //Check whether item is present or not
    public int getFavouriteFlag(int position1, int position2){
        String selectQuery = "SELECT * FROM fav where position1="+position1+" and position2="+position2;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        int flag;
        // Returns 0 when at least one row matches the pair and 1 when none does, so 0 means the
        // item is already a favourite.
        if(cursor.moveToFirst()){
            flag=0;
        }else{
            flag=1;
        }
        cursor.close();

        return flag;
    }





    // Get Position1 values of favourites
    public ArrayList<Integer> getPosition1s(){
        ArrayList<Integer> position1s = new ArrayList<Integer>();

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT position1 FROM fav";
        Cursor cursor = db.rawQuery(query, null);
        // An empty table gives an empty list, because moveToFirst returns false and the loop never
        // runs.
        if (cursor.moveToFirst()) {
            do {
                position1s.add(cursor.getInt(0));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return position1s;
    }



    // Get Position2 values of favourites
    public ArrayList<Integer> getPosition2s(){
        ArrayList<Integer> position2s = new ArrayList<Integer>();

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT position2 FROM fav";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                position2s.add(cursor.getInt(0));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return position2s;
    }






}
