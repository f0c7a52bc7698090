/*
 * Request body naming which option group the server should return.
 */
package com.ps.godana.net.headerRequset;

public class OptionGroupRequest extends BaseRequest {
	public String optionGroup;

	public void setOptionGroup(String optionGroup) {
		this.optionGroup = optionGroup;
	}
}
