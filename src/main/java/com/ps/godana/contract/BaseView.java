/*
 * Smallest view contract: anything that can show a short message to the user.
 */
package com.ps.godana.contract;

public interface BaseView {
	void showToast(String msg);
}
