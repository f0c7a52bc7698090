/*
 * Switches the shown fragment to the one named by a tag, using the given manager.
 */
package com.ps.godana.contract;

import android.support.v4.app.FragmentManager;

public interface FragmentContract {
	void changeCurrentFragment(String tag, FragmentManager fragmentManager);
}
