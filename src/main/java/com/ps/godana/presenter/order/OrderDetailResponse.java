/*
 * An order as the server returns it; every value, including the amount and date, stays a string.
 */
package com.ps.godana.presenter.order;

import com.ps.godana.net.BaseResponse;

public class OrderDetailResponse extends BaseResponse {
	public String orderNo;
	public String status;
	public String repaymentAmount;
	public String dueDate;
	public String couponId;
}
