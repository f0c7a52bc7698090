/* Stand-in for the indexablerv library, which no registry serves: only the members this app calls. */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public abstract class IndexableHeaderAdapter<T> {
	final String index;
	final List<T> datas;

	public IndexableHeaderAdapter(String index, String indexCompare, List<T> datas) {
		this.index = index;
		this.datas = datas;
	}

	public abstract int getItemViewType();

	public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

	public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);
}
