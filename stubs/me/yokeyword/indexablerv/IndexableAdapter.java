/* Stand-in for the indexablerv library, which no registry serves: only the members this app calls. */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
	List<T> datas;
	OnItemContentClickListener<T> listener;
	IndexableLayout layout;

	public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

	public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

	public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

	public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

	/**
	 * Stores the list as given, unlike the library, which sorts the entries by their index field
	 * before display.
	 */
	public void setDatas(List<T> datas) {
		this.datas = datas;
		if (layout != null) {
			layout.refresh();
		}
	}

	public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
		this.listener = listener;
	}

	public interface OnItemContentClickListener<T> {
		void onItemClick(View v, int originalPosition, int currentPosition, T entity);
	}
}
