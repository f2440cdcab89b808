/*
 * Adapter that shows one icon from a TypedArray and one label from a parallel string array per
 * row, inflating R.layout.sample for each row requested.
 */
package com.torvivan.marathinonvegrecipes;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageLabelAdapter extends BaseAdapter {

	TypedArray icons;
	String[] labels;
	/**
	 * Static, so the inflater set by the most recently constructed adapter serves every instance.
	 */
	private static LayoutInflater inflater = null;

	public ImageLabelAdapter(Context context, TypedArray icons, String[] labels) {
		this.icons = icons;
		this.labels = labels;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// The row count comes from the icons alone, so labels must hold at least as many entries
		// or getView throws for the later rows.
		return icons.length();
	}

	@Override
	public Object getItem(int position) {
		// The item is just its index; no lookup is done.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class ViewHolder {
		ImageView icon;
		TextView label;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = new ViewHolder();
		// A fresh row is inflated on every call and convertView is not reused.
		View strRow = inflater.inflate(R.layout.sample, null);
		holder.icon = strRow.findViewById(R.id.imageView);
		holder.label = strRow.findViewById(R.id.textView);
		holder.icon.setImageDrawable(icons.getDrawable(position));
		holder.label.setText(labels[position]);

		return strRow;

	}

}
