/*
 * Shows the fragment_my layout, with no behaviour of its own.
 */
package com.ps.godana.fragment;

import com.working.process.R;

public class MyFragment extends BaseFragment {

	public static MyFragment newInstance() {
		return new MyFragment();
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_my;
	}
}
