/*
 * Request body naming one order by its number, with the session header.
 */
package com.ps.godana.net.headerRequset;

public class OrderDetailRequest extends BaseRequest {
	public String orderNo;

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
}
