/*
 * Parsed answer of the map lookup by coordinates: a list of results, each holding address
 * components that have a short name and a list of type tags. Field names follow the JSON keys.
 */
package com.ps.godana.bean;

import java.util.List;

public class MapBean {
	public List<ResultsBean> results;

	public List<ResultsBean> getResults() {
		return results;
	}

	public static class ResultsBean {
		public List<AddressComponentsBean> address_components;

		public List<AddressComponentsBean> getAddress_components() {
			return address_components;
		}
	}

	public static class AddressComponentsBean {
		public String short_name;
		public List<String> types;

		public String getShort_name() {
			return short_name;
		}

		public List<String> getTypes() {
			return types;
		}
	}
}
