/*
 * Screen for binding a bank card: the user picks a bank from a resource array, types the number
 * twice, and submitting checks this locally before the presenter sends it. On success the form is
 * hidden and a summary with the last four digits shows in its place; the update button or the bank
 * picture brings the form back. Fields without a findViewById call are filled by ButterKnife,
 * because isUseButterKnife returns true.
 */
package com.ps.godana.activity.authentication;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ps.godana.activity.BaseActivity;
import com.ps.godana.contract.authentication.BankCardContract;
import com.ps.godana.presenter.authentication.BankCardPresenter;
import com.ps.godana.view.RoundAngleImageView;
import com.working.process.R;

public class BankCardActivity extends BaseActivity implements BankCardContract.View {
	ImageView leftIcon;
	TextView title;
	TextView tvBankCardName;
	EditText etBankCardNum1;
	EditText etBankCardNum2;
	TextView btnBankCard;
	RelativeLayout statusBar;
	RoundAngleImageView ivBank;
	TextView tvBank;
	LinearLayout llBankCard;
	TextView btnBankCardUpdate;
	private View llBankForm;
	private BankCardPresenter mPresenter;

	@Override
	protected void initData() {
	}

	@Override
	protected void initPresenter() {
		mPresenter = new BankCardPresenter(this, this);
	}

	@Override
	protected void setUpViews() {
		llBankForm = findViewById(R.id.ll_bank_form);
		// title is a ButterKnife field, so this line relies on binding having run in onCreate
		// before setUpViews.
		title.setText(getString(R.string.auth_bank));
	}

	@Override
	protected boolean d() {
		return false;
	}

	@Override
	public int getLayout() {
		return R.layout.activity_bank_card;
	}

	@Override
	public boolean isUseButterKnife() {
		return true;
	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.left_icon:
				finish();
				break;
			case R.id.tv_bank_card_name:
				final String[] banks = getResources().getStringArray(R.array.banks);
				new AlertDialog.Builder(this).setItems(banks, (dialog, which) -> tvBankCardName.setText(banks[which])).show();
				break;
			case R.id.btn_bank_card:
				// Checks run in order and stop at the first failure: no bank chosen, empty first
				// number, then the two trimmed numbers differ.
				if (TextUtils.isEmpty(getBankName())) {
					showToast(getString(R.string.bank_choose));
				} else if (TextUtils.isEmpty(getCardNo())) {
					showToast(getString(R.string.bank_card_empty));
				} else if (!getCardNo().equals(etBankCardNum2.getText().toString().trim())) {
					showToast(getString(R.string.bank_card_differ));
				} else {
					mPresenter.bindBankCard();
				}
				break;
			case R.id.btn_bank_card_update:
			case R.id.iv_bank_pic:
				llBankCard.setVisibility(View.GONE);
				llBankForm.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Override
	public String getBankName() {
		return tvBankCardName.getText().toString();
	}

	@Override
	public String getCardNo() {
		return etBankCardNum1.getText().toString().trim();
	}

	@Override
	public void bindBankCardSuccess() {
		String cardNo = getCardNo();
		// Example: card 1234567890123456 gives the bank name followed by " **** 3456"; Math.max
		// keeps substring valid for numbers shorter than four digits.
		tvBank.setText(getBankName() + " **** " + cardNo.substring(Math.max(0, cardNo.length() - 4)));
		llBankForm.setVisibility(View.GONE);
		llBankCard.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching clears pending requests so no answer reaches this finished screen.
		mPresenter.onDetach();
	}
}
