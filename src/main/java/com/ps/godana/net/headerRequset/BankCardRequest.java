/*
 * JSON body for binding a card: the bank name and card number beside the session header.
 */
package com.ps.godana.net.headerRequset;

public class BankCardRequest extends BaseRequest {
	public String bankName;
	public String cardNo;

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
}
