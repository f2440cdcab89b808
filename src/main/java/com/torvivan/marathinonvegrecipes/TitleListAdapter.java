/*
 * Text-only list adapter in which each row inflates R.layout.sample2 and shows the name at its
 * position, with no icon and no view reuse.
 */
package com.torvivan.marathinonvegrecipes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class TitleListAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final ArrayList<String> names;

    public TitleListAdapter(Activity activity, ArrayList<String> names) {
        super(activity, R.layout.sample2, names);
        this.activity = activity;
        this.names = names;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.sample2, null, true);
        TextView textView = view.findViewById(R.id.textView);

        // names is the same list handed to the superclass, so getCount and this lookup agree.
        textView.setText(names.get(position));

        return view;
    }
}
