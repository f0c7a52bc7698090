/*
 * Authentication tab: tapping the city field opens the city picker for a result, and tapping the
 * bank entry opens the bank card screen. The picked city is written back into the city field.
 */
package com.ps.godana.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ps.godana.activity.authentication.BankCardActivity;
import com.ps.godana.activity.authentication.CityPickerActivity;
import com.ps.godana.bean.CityBean;
import com.working.process.R;

public class AuthenticationFragment extends BaseFragment {
	/**
	 * This is the request code onActivityResult matches; any other code is ignored.
	 */
	private static final int REQUEST_CITY = 1;
	private TextView tvCity;

	public static AuthenticationFragment newInstance() {
		return new AuthenticationFragment();
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_auth;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		tvCity = view.findViewById(R.id.tv_auth_city);
		// Starting through the fragment routes the answer to this fragment's onActivityResult.
		tvCity.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), REQUEST_CITY));
		view.findViewById(R.id.tv_auth_bank).setOnClickListener(v -> startActivity(new Intent(getActivity(), BankCardActivity.class)));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The picker answers a String with result code 1, or a CityBean with RESULT_OK.
		if (requestCode != REQUEST_CITY || data == null) {
			return;
		}
		// Result code 1 is a separate case from RESULT_OK, which is -1.
		if (resultCode == 1) {
			tvCity.setText(data.getStringExtra("city"));
		} else if (resultCode == Activity.RESULT_OK) {
			tvCity.setText(((CityBean) data.getSerializableExtra("city")).getName());
		}
	}
}
