/*
 * Server answer carrying the payment code for a repayment.
 */
package com.ps.godana.presenter.order;

import com.ps.godana.net.BaseResponse;

public class PaymentResponse extends BaseResponse {
	public String paymentCode;
}
