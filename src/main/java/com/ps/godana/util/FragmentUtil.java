/*
 * Switches the fragment shown in mainFragmentLayout by tag. changeCurrentFragment looks the tag up
 * in the FragmentManager. It creates and adds the fragment on first use and shows the existing one
 * otherwise, and either way hides the previous fragment in the same transaction. Fragments are
 * hidden rather than replaced, so they stay attached between switches.
 */
package com.ps.godana.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ps.godana.contract.FragmentContract;
import com.ps.godana.fragment.AuthenticationFragment;
import com.ps.godana.fragment.BaseFragment;
import com.ps.godana.fragment.BorrowFragment;
import com.ps.godana.fragment.MyFragment;
import com.working.process.R;

public class FragmentUtil implements FragmentContract {
    /**
     * The fragment shown by the last switch, which the next switch hides; it is null before the
     * first switch.
     */
    private Fragment lastFragment;

    private void addFragment(Fragment fragment, FragmentManager fragmentManager, String tag) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        if (lastFragment != null) {
            beginTransaction.hide(lastFragment);
        }
        beginTransaction.add(R.id.mainFragmentLayout, fragment, tag);
        // commitAllowingStateLoss commits even after the activity has saved its state, so the
        // change may be lost on restore.
        beginTransaction.commitAllowingStateLoss();
    }

    private Fragment creatFragmentByTag(String tag) {
        BaseFragment fragment;
        switch (tag) {
            case "FRAGMENT_BORROW":
                fragment = BorrowFragment.newInstance();
                break;
            case "FRAGMENT_AUTH":
                fragment = AuthenticationFragment.newInstance();
                break;
            case "FRAGMENT_MY":
                fragment = MyFragment.newInstance();
                break;
            // An unknown tag still yields a BorrowFragment, added under that unknown tag, so later
            // calls with the same tag reuse it.
            default:
                fragment = BorrowFragment.newInstance();
                break;
        }
        return fragment;
    }

    private void showFragment(Fragment fragment, FragmentManager fragmentManager, String tag) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        if (lastFragment != null) {
            beginTransaction.hide(lastFragment);
        }
        beginTransaction.show(fragment);
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public void changeCurrentFragment(String tag, FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = creatFragmentByTag(tag);
            addFragment(fragment, fragmentManager, tag);
        } else {
            showFragment(fragment, fragmentManager, tag);
        }
        lastFragment = fragment;
    }
}
