/*
 * Pairs the bank card screen, which supplies the bank and card number, with the presenter that
 * binds them.
 */
package com.ps.godana.contract.authentication;

import com.ps.godana.contract.BaseView;

public interface BankCardContract {

	interface View extends BaseView {
		String getBankName();
		String getCardNo();
		void bindBankCardSuccess();
	}

	interface Presenter {
		void bindBankCard();
		void onDetach();
	}
}
