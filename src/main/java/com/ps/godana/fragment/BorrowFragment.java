/*
 * Borrow tab: shows the fragment_borrow layout, with no behaviour of its own.
 */
package com.ps.godana.fragment;

import com.working.process.R;

public class BorrowFragment extends BaseFragment {

	public static BorrowFragment newInstance() {
		return new BorrowFragment();
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_borrow;
	}
}
