/*
 * Hosts the tab bar, starts on the borrow tab and switches fragments by the tag of the tapped tab
 * view.
 */
package com.ps.godana.activity;

import android.view.View;

import com.ps.godana.util.FragmentUtil;
import com.working.process.R;

public class MainActivity extends BaseActivity {
	private final FragmentUtil fragmentUtil = new FragmentUtil();

	@Override
	protected void initData() {
	}

	@Override
	protected void initPresenter() {
	}

	@Override
	protected void setUpViews() {
		fragmentUtil.changeCurrentFragment("FRAGMENT_BORROW", getSupportFragmentManager());
	}

	@Override
	protected boolean d() {
		return false;
	}

	@Override
	public int getLayout() {
		return R.layout.activity_main;
	}

	@Override
	public boolean isUseButterKnife() {
		return false;
	}

	/**
	 * The tapped view's tag is cast to String and used as the fragment tag, so each tab view needs
	 * a String tag.
	 */
	public void onTabClick(View view) {
		fragmentUtil.changeCurrentFragment((String) view.getTag(), getSupportFragmentManager());
	}
}
