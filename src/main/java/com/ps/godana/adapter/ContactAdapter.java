/*
 * Adapter for an indexable city list: index headers and city rows both inflate item_city and show
 * their text in its root TextView. Headers differ only by a background colour.
 */
package com.ps.godana.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ps.godana.bean.CityBean;
import com.working.process.R;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ContactAdapter extends IndexableAdapter<CityBean> {
	private final LayoutInflater mInflater;

	public ContactAdapter(Context context) {
		// The inflater is taken once from the given context and reused for every holder.
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
		RecyclerView.ViewHolder holder = onCreateContentViewHolder(parent);
		holder.itemView.setBackgroundResource(R.color.index_title);
		return holder;
	}

	@Override
	public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
		// This is an anonymous subclass because ViewHolder is abstract; it needs no fields, since
		// itemView is the TextView itself.
		return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.item_city, parent, false)) {
		};
	}

	@Override
	public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
		((TextView) holder.itemView).setText(indexTitle);
	}

	@Override
	public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityBean entity) {
		((TextView) holder.itemView).setText(entity.getName());
	}
}
