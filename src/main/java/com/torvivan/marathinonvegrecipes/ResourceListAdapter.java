/*
 * List adapter whose rows each pair a name with an icon picked from one of several resource
 * arrays. For row i, arrayIndexes[i] selects the array id from resourceIds and drawableIndexes[i]
 * selects the drawable inside that array. names and both index lists must therefore have the same
 * length and the same order.
 */
package com.torvivan.marathinonvegrecipes;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ResourceListAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final ArrayList<String> names;
    int[] intValues;
    ArrayList<Integer> arrayIndexes;
    ArrayList<Integer> drawableIndexes;
    TypedArray typedArray;
    Integer[] resourceIds;
    /**
     * This field and typedArray hold only the values of the last row drawn.
     */
    int resourceId;

    public ResourceListAdapter(Activity activity, int[] intValues, ArrayList<String> names, Integer[] resourceIds, ArrayList<Integer> arrayIndexes, ArrayList<Integer> drawableIndexes) {
        super(activity, R.layout.sample1, names);
        this.activity = activity;
        this.names = names;
        this.intValues = intValues;
        this.arrayIndexes = arrayIndexes;
        this.drawableIndexes = drawableIndexes;
        this.resourceIds = resourceIds;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.sample1, null, true);
        TextView textView = view.findViewById(R.id.textView);
        ImageView imageView = view.findViewById(R.id.imageView);

        textView.setText(names.get(position));

        // For example, arrayIndexes[2] = 1 and drawableIndexes[2] = 4 show drawable 4 of the array
        // whose id is resourceIds[1].
        resourceId = resourceIds[arrayIndexes.get(position)];
        typedArray = this.getContext().getResources().obtainTypedArray(resourceId);
        imageView.setImageDrawable(typedArray.getDrawable(drawableIndexes.get(position)));
        // The drawable has already been taken, so the array can be recycled right away; each row
        // obtains its own.
        typedArray.recycle();

        return view;
    }
}
