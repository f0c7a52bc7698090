/*
 * Contract for the order screen: the view supplies the order number and, for payment, the amount,
 * pay type, bank and coupon. Results come back through three success callbacks.
 */
package com.ps.godana.contract.order;

import com.ps.godana.contract.BaseView;
import com.ps.godana.presenter.order.OrderDetailResponse;
import com.ps.godana.presenter.order.PaymentResponse;

public interface OrderDetailContract {

	interface View extends BaseView {
		String getOrderNo();
		String getRepaymentAmount();
		String getPayType();
		String getBankName();
		String getCouponId();
		void getOrderDetailSuccess(OrderDetailResponse bean);
		void getOrderDetailSuccess1(OrderDetailResponse bean);
		void getPaymentCodeSuccess(PaymentResponse bean);
	}

	interface Presenter {
		void getOrderDetail();
		void getOrderDetail1();
		void getPaymentCode();
		void onDetach();
	}
}
