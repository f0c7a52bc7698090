/*
 * Base for the app's screens: onCreate sets the layout from getLayout and binds views with
 * ButterKnife when asked. It then calls initData, initPresenter and setUpViews in that order.
 */
package com.ps.godana.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.ps.godana.contract.BaseView;
import com.ps.godana.util.T;

public abstract class BaseActivity extends FragmentActivity implements BaseView {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayout());
		if (isUseButterKnife()) {
			ButterKnife.bind(this);
		}
		initData();
		// The presenter exists before setUpViews runs, so subclasses can start requests from
		// setUpViews.
		initPresenter();
		setUpViews();
	}

	protected abstract void initData();

	protected abstract void initPresenter();

	protected abstract void setUpViews();

	protected abstract boolean d();

	public abstract int getLayout();

	public abstract boolean isUseButterKnife();

	@Override
	public void showToast(String msg) {
		T.showShort(msg);
	}
}
