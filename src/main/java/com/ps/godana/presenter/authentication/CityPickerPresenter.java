/*
 * Loads the city list from the server and resolves the current GPS position to a city through the
 * map service. getCity stores the list it receives, and getCityByMap searches that stored list for
 * the view's map city name, so it can only find a match after getCity has succeeded. getMap
 * reports GPS being off separately from every other failure: no last known fix, an empty result
 * list or a request error.
 */
package com.ps.godana.presenter.authentication;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.ps.godana.bean.CityBean;
import com.ps.godana.contract.authentication.CityPickerContract;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.NetClient;
import com.working.process.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** The answers reach the view on a background thread. */
public class CityPickerPresenter implements CityPickerContract.Presenter {
	private Context mContext;
	private CityPickerContract.View mView;
	private ApiService mApiService;
	private final CompositeDisposable mDisposables = new CompositeDisposable();
	private List<CityBean> cityList = new ArrayList<>();

	public CityPickerPresenter(Context context, CityPickerContract.View view) {
		this.mContext = context;
		this.mView = view;
		mApiService = NetClient.getInstance().net().create(ApiService.class);
	}

	@Override
	public void getMap() {
		LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
		if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			mView.getMapFailByNoGps();
			return;
		}
		// Uses the last fix the system already holds rather than asking for a new one; this is
		// null when there is none.
		Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location == null) {
			mView.getMapFail();
			return;
		}
		// Coordinates are sent as "lat,lng", for example -6.21,106.84.
		mDisposables.add(mApiService.getMap(mContext.getString(R.string.map_url), location.getLatitude() + "," + location.getLongitude())
				.subscribeOn(Schedulers.io())
				.subscribe(bean -> {
					if (bean.getResults() == null || bean.getResults().isEmpty()) {
						mView.getMapFail();
					} else {
						mView.getMapSuccess(bean);
					}
				}, t -> mView.getMapFail()));
	}

	@Override
	public void getCity() {
		mDisposables.add(mApiService.getCity()
				.subscribeOn(Schedulers.io())
				.subscribe(bean -> {
					if (!bean.isSuccess()) {
						mView.submitError(bean.msg);
					} else if (bean.cities == null || bean.cities.isEmpty()) {
						mView.noData();
					} else {
						// Kept for getCityByMap to search.
						cityList = bean.cities;
						mView.getCitySuccess(cityList);
					}
				}, t -> mView.getError(t)));
	}

	@Override
	public void getCityByMap() {
		String name = mView.getMapCity();
		// Linear search by exact name: the first match wins, and no match reports null to the
		// view.
		for (CityBean bean : cityList) {
			if (bean.getName().equals(name)) {
				mView.getCityByMapSuccess(bean);
				return;
			}
		}
		mView.getCityByMapSuccess(null);
	}

	@Override
	public void onDetach() {
		mDisposables.clear();
		mView = null;
		mContext = null;
	}
}
