/*
 * Server answer listing repayment channels, each a pay type and a bank name.
 */
package com.ps.godana.presenter.order;

import com.ps.godana.net.BaseResponse;

import java.util.List;

public class OptionGroupResponse extends BaseResponse {
	public List<Option> options;

	public static class Option {
		public String payType;
		public String bankName;

		@Override
		public String toString() {
			// Gives list rows like "bank (type)".
			return bankName + " (" + payType + ")";
		}
	}
}
