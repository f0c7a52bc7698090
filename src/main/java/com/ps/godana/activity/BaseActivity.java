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
		// Data first, then the presenter, then the views and the first requests.
		a();
		b();
		c();
	}

	protected abstract void a();

	protected abstract void b();

	protected abstract void c();

	protected abstract boolean d();

	public abstract int getLayout();

	public abstract boolean isUseButterKnife();

	@Override
	public void showToast(String msg) {
		T.showShort(msg);
	}
}
