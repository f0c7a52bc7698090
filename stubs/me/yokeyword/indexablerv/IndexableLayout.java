/* Stand-in for the indexablerv library, which no registry serves: only the members this app calls. */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The header adapters' rows, then the entities sorted by name under a title row for each first letter. */
public class IndexableLayout extends FrameLayout {
	private static final int TYPE_TITLE = -1;
	private static final int TYPE_CONTENT = -2;
	private final RecyclerView recyclerView;
	private final List<IndexableHeaderAdapter> headerAdapters = new ArrayList<>();
	/** Each row: view type, index letter, datum. */
	private final List<Object[]> rows = new ArrayList<>();
	private IndexableAdapter adapter;
	private TextView overlay;

	public IndexableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		recyclerView = new RecyclerView(context);
		addView(recyclerView);
		recyclerView.setAdapter(new RowAdapter());
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView view, int dx, int dy) {
				int first = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
				if (overlay != null && first >= 0) {
					overlay.setText((String) rows.get(first)[1]);
					overlay.setVisibility(VISIBLE);
				}
			}

			@Override
			public void onScrollStateChanged(RecyclerView view, int newState) {
				if (overlay != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
					overlay.setVisibility(GONE);
				}
			}
		});
	}

	public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
		recyclerView.setLayoutManager(layoutManager);
	}

	public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
		this.adapter = adapter;
		adapter.layout = this;
		refresh();
	}

	public void addHeaderAdapter(IndexableHeaderAdapter adapter) {
		headerAdapters.add(adapter);
		refresh();
	}

	/** While the list scrolls, its top row's letter shows in the middle. */
	public void setOverlayStyle_Center() {
		overlay = new TextView(getContext());
		overlay.setTextSize(40);
		overlay.setTextColor(Color.WHITE);
		overlay.setBackgroundColor(Color.DKGRAY);
		overlay.setVisibility(GONE);
		addView(overlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	void refresh() {
		rows.clear();
		for (IndexableHeaderAdapter header : headerAdapters) {
			for (Object data : header.datas) {
				rows.add(new Object[]{header.getItemViewType(), header.index, data});
			}
		}
		List<IndexableEntity> sorted = new ArrayList<>();
		if (adapter != null && adapter.datas != null) {
			sorted.addAll(adapter.datas);
		}
		Collections.sort(sorted, (a, b) -> a.getFieldIndexBy().compareToIgnoreCase(b.getFieldIndexBy()));
		for (IndexableEntity entity : sorted) {
			String index = indexOf(entity);
			if (rows.isEmpty() || !index.equals(rows.get(rows.size() - 1)[1])) {
				rows.add(new Object[]{TYPE_TITLE, index, null});
			}
			rows.add(new Object[]{TYPE_CONTENT, index, entity});
		}
		recyclerView.getAdapter().notifyDataSetChanged();
	}

	private static String indexOf(IndexableEntity entity) {
		// This stub files each name under its first character, upper-cased, so a name starting
		// with a digit or symbol gets a title row of its own, unlike the library, which puts names
		// that don't start with a letter under "#" and indexes Chinese names by their pinyin.
		return entity.getFieldIndexBy().substring(0, 1).toUpperCase();
	}

	private IndexableHeaderAdapter headerOf(int viewType) {
		for (IndexableHeaderAdapter header : headerAdapters) {
			if (header.getItemViewType() == viewType) {
				return header;
			}
		}
		return null;
	}

	private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		@Override
		public int getItemCount() {
			return rows.size();
		}

		@Override
		public int getItemViewType(int position) {
			return (Integer) rows.get(position)[0];
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return viewType == TYPE_TITLE ? adapter.onCreateTitleViewHolder(parent)
					: viewType == TYPE_CONTENT ? adapter.onCreateContentViewHolder(parent)
					: headerOf(viewType).onCreateContentViewHolder(parent);
		}

		@Override
		public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
			final Object[] row = rows.get(position);
			if (row[0].equals(TYPE_TITLE)) {
				adapter.onBindTitleViewHolder(holder, (String) row[1]);
			} else if (row[0].equals(TYPE_CONTENT)) {
				adapter.onBindContentViewHolder(holder, (IndexableEntity) row[2]);
				holder.itemView.setOnClickListener(v -> {
					if (adapter.listener != null) {
						adapter.listener.onItemClick(v, adapter.datas.indexOf(row[2]), holder.getAdapterPosition(), row[2]);
					}
				});
			} else {
				headerOf(holder.getItemViewType()).onBindContentViewHolder(holder, row[2]);
			}
		}
	}
}
