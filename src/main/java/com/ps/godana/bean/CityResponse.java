/*
 * Server answer for the city list: the base code and message plus the cities.
 */
package com.ps.godana.bean;

import com.ps.godana.net.BaseResponse;

import java.util.List;

public class CityResponse extends BaseResponse {
	public List<CityBean> cities;
}
