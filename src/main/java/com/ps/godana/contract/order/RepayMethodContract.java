/*
 * Contract for the repayment channel list: the presenter loads the option group and hands it to
 * the view.
 */
package com.ps.godana.contract.order;

import com.ps.godana.contract.BaseView;
import com.ps.godana.presenter.order.OptionGroupResponse;

public interface RepayMethodContract {

	interface View extends BaseView {
		void getRepayMethodOptSuccess(OptionGroupResponse bean);
	}

	interface Presenter {
		void getRepayMethodOpt();
		void onDetach();
	}
}
