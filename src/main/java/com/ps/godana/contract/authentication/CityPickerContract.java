/*
 * Links the city picker screen and its presenter: the presenter loads the city list and a map
 * lookup of the current position, then matches the map's city name against that list. Unlike the
 * other contracts, its view does not extend BaseView.
 */
package com.ps.godana.contract.authentication;

import com.ps.godana.bean.CityBean;
import com.ps.godana.bean.MapBean;

import java.util.List;

public interface CityPickerContract {

	interface View {
		void getCitySuccess(List<CityBean> cities);
		String getAddress();
		String getMapCity();
		void getMapSuccess(MapBean bean);
		void getMapFail();
		void noData();
		void submitError(String msg);
		void getMapFailByNoGps();
		void getError(Throwable t);
		void getCityByMapSuccess(CityBean bean);
	}

	interface Presenter {
		void getMap();
		void getCity();
		void getCityByMap();
		void onDetach();
	}
}
