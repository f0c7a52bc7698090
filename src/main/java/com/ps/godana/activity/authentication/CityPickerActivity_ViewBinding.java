/*
 * Binds CityPickerActivity's back icon, title, status bar and located-city label from a root view,
 * and sends taps on the icon and the label to onViewClicked. Both tappable views are kept so that
 * unbind can remove their listeners. unbind may run only once, and it leaves the activity's bound
 * fields null.
 */
package com.ps.godana.activity.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.working.process.R;

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  private View leftIconView;

  private View tvCityDwView;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = Utils.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city_dw, "field 'tvCityDw' and method 'onViewClicked'");
    target.tvCityDw = Utils.castView(view, R.id.tv_city_dw, "field 'tvCityDw'", TextView.class);
    tvCityDwView = view;
    // setOnClickListener also marks the label clickable; CityPickerActivity turns that off until a
    // city has been located.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.title = null;
    target.statusBar = null;
    target.tvCityDw = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;
    tvCityDwView.setOnClickListener(null);
    tvCityDwView = null;
  }
}
