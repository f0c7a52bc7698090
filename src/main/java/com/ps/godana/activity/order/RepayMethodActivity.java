/*
 * setUpViews sets the screen title, makes the back icon close the screen and asks the presenter
 * for the options. The answer becomes a plain list whose rows are drawn through Option.toString.
 */
package com.ps.godana.activity.order;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ps.godana.activity.BaseActivity;
import com.ps.godana.contract.order.RepayMethodContract;
import com.ps.godana.presenter.order.OptionGroupResponse;
import com.ps.godana.presenter.order.RepayMethodPresenter;
import com.working.process.R;

/**
 * Lists the server's repayment channels; a tap returns its "payType" and "bankName" with RESULT_OK.
 */
public class RepayMethodActivity extends BaseActivity implements RepayMethodContract.View {
	private RepayMethodPresenter mPresenter;

	@Override
	protected void initData() {
	}

	@Override
	protected void initPresenter() {
		mPresenter = new RepayMethodPresenter(this, this);
	}

	@Override
	protected void setUpViews() {
		((TextView) findViewById(R.id.title)).setText(getString(R.string.repay_method));
		// Closing without a pick leaves the result as RESULT_CANCELED, which OrderDetailActivity
		// ignores.
		findViewById(R.id.left_icon).setOnClickListener(v -> finish());
		mPresenter.getRepayMethodOpt();
	}

	@Override
	protected boolean d() {
		return false;
	}

	@Override
	public int getLayout() {
		return R.layout.activity_repay_method;
	}

	@Override
	public boolean isUseButterKnife() {
		return false;
	}

	@Override
	public void getRepayMethodOptSuccess(OptionGroupResponse bean) {
		ListView listView = findViewById(R.id.lv_repay_method);
		// ArrayAdapter draws each Option with toString, so a row reads as the bank name followed
		// by the pay type in brackets.
		listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, bean.options));
		listView.setOnItemClickListener((parent, view, position, id) -> {
			// The adapter holds bean.options itself, so the clicked position indexes the same
			// list.
			OptionGroupResponse.Option option = bean.options.get(position);
			// These extra keys must match the ones OrderDetailActivity reads in getPayType and
			// getBankName.
			setResult(RESULT_OK, new Intent().putExtra("payType", option.payType).putExtra("bankName", option.bankName));
			finish();
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mPresenter.onDetach();
	}
}
