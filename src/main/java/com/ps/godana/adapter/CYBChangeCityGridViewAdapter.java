/*
 * Shows a list of strings in a grid using the item_city layout, whose root must be a TextView for
 * ArrayAdapter.
 */
package com.ps.godana.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.working.process.R;

import java.util.List;

public class CYBChangeCityGridViewAdapter extends ArrayAdapter<String> {

	public CYBChangeCityGridViewAdapter(Context context, List<String> list) {
		super(context, R.layout.item_city, list);
	}
}
