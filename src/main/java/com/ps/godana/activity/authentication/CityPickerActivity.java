/*
 * Lets the user pick a city and hands it back to the caller through setResult and finish.
 * setUpViews prepares the list, then asks CityPickerPresenter for a map location and for the city
 * list. The presenter answers through the CityPickerContract.View callbacks, which post their UI
 * work with runOnUiThread. A city list reply builds an indexed list with a header grid, while a
 * located city is shown in tvCityDw. Once a city is shown there, tapping it asks getCityByMap for
 * a matching CityBean. Picks from the list, the grid or the header label come back as a "city"
 * string with result code 1, whereas a matched CityBean comes back with RESULT_OK.
 */
package com.ps.godana.activity.authentication;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ps.godana.activity.BaseActivity;
import com.ps.godana.adapter.CYBChangeCityGridViewAdapter;
import com.ps.godana.adapter.ContactAdapter;
import com.ps.godana.bean.CityBean;
import com.ps.godana.bean.MapBean;
import com.ps.godana.contract.authentication.CityPickerContract;
import com.ps.godana.presenter.authentication.CityPickerPresenter;
import com.ps.godana.util.T;
import com.working.process.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class CityPickerActivity extends BaseActivity implements CityPickerContract.View {

    private IndexableLayout indexableLayout;
    /**
     * Created in initAdapter, so it stays null until the city list has arrived.
     */
    private ContactAdapter mAdapter;
    private BannerHeaderAdapter mBannerHeaderAdapter;
    private List<CityBean> cityBeanList = new ArrayList<>();
    Intent intent;
    private String cityName;
    String cityDw;
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_city_dw)
    TextView tvCityDw;
    private CityPickerPresenter mPresenter;
    /**
     * Rebuilt from city on every header bind; grid clicks index into it by position.
     */
    ArrayList<String> list;
    /**
     * Fixed entries shown in the header grid, one entry here.
     */
    String[] city = {"YAJIADA"};
    CYBChangeCityGridViewAdapter cybChangeCityGridViewAdapter;


    /**
     * Stops at the first char that is either half of a surrogate pair or in the range 0x2600 to
     * 0x27BF. For example, a character outside the Basic Multilingual Plane is stored as two
     * surrogate chars and matches at its first half. An empty string returns false, and null
     * throws NullPointerException from length().
     */
    public static boolean containsEmoji(String source) {
        boolean found = false;
        for (int i = 0; i < source.length() && !found; i++) {
            char c = source.charAt(i);
            found = Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF);
        }
        return found;
    }

    @Override
    protected final void initData() {
        // Kept for getMapSuccess, which shows the failure text only while the label still reads
        // this string.
        cityDw = getString(R.string.city_dw);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected final boolean d() {
        return false;
    }

    @Override
    protected final void initPresenter() {
        mPresenter = new CityPickerPresenter(this, this);
    }

    @Override
    protected final void setUpViews() {
        // Runs before the presenter requests because it sets intent and the layout manager that
        // the later callbacks rely on.
        initview();
        // The located-city label stays untappable until getMapSuccess finds a city, so
        // getCityByMap is not asked for before a city is shown.
        tvCityDw.setClickable(false);
        title.setText(getString(R.string.city_pick));
        mPresenter.getMap();
        // Nothing here orders the two replies; getMapSuccess touches only tvCityDw, and
        // getCitySuccess touches only the list.
        mPresenter.getCity();
    }

    @Override
    public boolean isUseButterKnife() {
        return true;
    }

    public void initview() {
        intent = getIntent();
        indexableLayout = findViewById(R.id.indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Supplies the header row above the indexed list, holding a grid of fixed cities and a label
     * whose text can be returned directly.
     */
    static class BannerHeaderAdapter extends IndexableHeaderAdapter<String> {
        private static final int TYPE = 1;

        class VH extends RecyclerView.ViewHolder {
            GridView gridView;
            TextView cityDwView;

            public VH(View itemView) {
                super(itemView);

                gridView = itemView.findViewById(R.id.item_header_city_gridview);
                cityDwView = itemView.findViewById(R.id.item_header_city_dw);
            }
        }

        private final CityPickerActivity activity;

        public BannerHeaderAdapter(CityPickerActivity activity, String index, String indexCompare, List<String> datas) {
            super(index, indexCompare, datas);
            this.activity = activity;
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_city_header, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, String entity) {
            final VH vh = (VH) holder;
            // A new list and grid adapter are built on every bind, so the grid always mirrors
            // city.
            activity.list = new ArrayList<>();
            for (int i = 0; i < activity.city.length; i++) {
                activity.list.add(activity.city[i]);
            }
            activity.cybChangeCityGridViewAdapter = new CYBChangeCityGridViewAdapter(activity, activity.list);
            vh.gridView.setAdapter(activity.cybChangeCityGridViewAdapter);
            vh.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent();
                    // Grid position maps straight to list; for example, a tap on the first cell
                    // returns city[0] with result code 1.
                    intent.putExtra("city", activity.list.get(i));
                    activity.setResult(1, intent);
                    activity.finish();

                }
            });
            vh.cityDwView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // Returns whatever the header label shows, trimmed. This label is a separate
                    // view from tvCityDw.
                    intent.putExtra("city", vh.cityDwView.getText().toString().trim());
                    activity.setResult(1, intent);
                    activity.finish();
                }
            });
        }

    }

    /**
     * Called from getCitySuccess on the UI thread and must come before onlisten, which uses the
     * mAdapter created here. Each call builds a new adapter and adds another header.
     */
    public void initAdapter() {
        mAdapter = new ContactAdapter(this);
        indexableLayout.setAdapter(mAdapter);
        indexableLayout.setOverlayStyle_Center();
        mAdapter.setDatas(cityBeanList);

        List<String> strings = new ArrayList<>();
        // The single empty entry makes the header adapter produce exactly one row;
        // onBindContentViewHolder ignores the entry's value.
        strings.add("");
        mBannerHeaderAdapter = new BannerHeaderAdapter(this, "↑", null, strings);
        indexableLayout.addHeaderAdapter(mBannerHeaderAdapter);
    }

    public void onlisten() {
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityBean entity) {
                Intent i = new Intent();
                // A list pick returns the bean's name under the same "city" key and code 1 as the
                // header grid.
                i.putExtra("city", entity.getName());
                setResult(1, i);
                finish();
            }
        });
    }

    @OnClick({R.id.left_icon, R.id.tv_city_dw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.tv_city_dw:
                // Asks the presenter to match the shown city; the answer arrives in
                // getCityByMapSuccess.
                mPresenter.getCityByMap();
                break;
        }
    }

    @Override
    public void getCitySuccess(List<CityBean> cities) {
        // The list is replaced, not merged, before the adapter is rebuilt on the UI thread.
        cityBeanList = cities;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initAdapter();
                onlisten();
            }
        });
    }

    @Override
    public String getAddress() {
        return null;
    }

    @Override
    public String getMapCity() {
        // Also records the trimmed label text in cityName.
        cityName = tvCityDw.getText().toString().trim();
        return cityName;
    }

    @Override
    public void getMapSuccess(final MapBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first result is examined. The first address component typed
                // administrative_area_level_2 supplies the short name shown, enables tapping, and
                // ends the loop.
                for (int i = 0; i < bean.getResults().get(0).getAddress_components().size(); i++) {
                    if (bean.getResults().get(0).getAddress_components().get(i).getTypes().contains("administrative_area_level_2")) {
                        tvCityDw.setText(bean.getResults().get(0).getAddress_components().get(i).getShort_name());
                        tvCityDw.setClickable(true);
                        return;
                    }
                }
                // Reached only when no component matched. The failure text replaces the label only
                // if it still reads cityDw, so a city set by an earlier success is kept.
                if (cityDw.equals(tvCityDw.getText().toString().trim())) {
                    tvCityDw.setClickable(false);
                    tvCityDw.setText(getString(R.string.map_fail));
                }
            }
        });
    }

    @Override
    public void getMapFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This and getMapFailByNoGps react the same way: they disable the tap and show the
                // failure text.
                tvCityDw.setClickable(false);
                tvCityDw.setText(getString(R.string.map_fail));
            }
        });
    }

    @Override
    public void noData() {
    }

    @Override
    public void submitError(String msg) {
    }

    @Override
    public void getMapFailByNoGps() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvCityDw.setClickable(false);
                tvCityDw.setText(getString(R.string.map_fail));
            }
        });
    }

    @Override
    public void getError(final Throwable t) {
    }

    @Override
    public void getCityByMapSuccess(final CityBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bean != null) {
                    // Reuses the launching intent from initview and adds the whole CityBean rather
                    // than a name. It returns RESULT_OK instead of code 1, so the caller can tell
                    // the two kinds of reply apart.
                    intent.putExtra("city", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A null bean means no city matched; the activity stays open so the user can
                    // choose from the list.
                    T.showShort(getString(R.string.map_fail1));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is null if the activity is destroyed before initPresenter() ran.
        if (null != mPresenter) {
            mPresenter.onDetach();
        }
    }
}
