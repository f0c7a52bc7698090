/*
 * Payment code request: the order number from its parent plus channel, amount, pay type, bank and
 * coupon, all as strings. Apart from channel, these match the getters of the order screen's view.
 */
package com.ps.godana.net.headerRequset;

public class PaymentRequest extends OrderDetailRequest {
	public String channel;
	public String repaymentAmount;
	public String payType;
	public String bankName;
	public String couponId;

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setRepaymentAmount(String repaymentAmount) {
		this.repaymentAmount = repaymentAmount;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}
}
