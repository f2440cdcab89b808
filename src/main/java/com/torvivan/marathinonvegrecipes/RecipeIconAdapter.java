/*
 * Adapter for a grid of recipes in which each cell shows the name at a position and the drawable
 * at the same index of a TypedArray. icons therefore needs at least as many entries as names.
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

public class RecipeIconAdapter extends ArrayAdapter<String> {
	private final Activity activity;
	private final ArrayList<String> names;
	TypedArray icons;

	public RecipeIconAdapter(Activity activity, TypedArray icons,
			ArrayList<String> names) {
		// The layout given to the superclass is not the one used for drawing, because getView
		// always inflates R.layout.sample1 itself.
		super(activity, R.layout.sample, names);
		this.activity = activity;
		this.names = names;
		this.icons = icons;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater layoutInflater = activity.getLayoutInflater();
		System.gc();

		// Each call builds a new view and ignores convertView.
		View view = layoutInflater.inflate(R.layout.sample1, null, true);
		TextView textView = view.findViewById(R.id.textView);
		ImageView imageView = view.findViewById(R.id.imageView);
		System.gc();
		textView.setText(names.get(position));
		imageView.setImageDrawable(icons.getDrawable(position));
		System.gc();
		return view;
	}

}
