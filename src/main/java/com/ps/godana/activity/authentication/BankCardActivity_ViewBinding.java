/*
 * Binds the bank-card screen's views into BankCardActivity's fields using ButterKnife's Utils
 * lookups. Taps on five of those views go to the activity's single onViewClicked handler. The
 * constructor finds each view by id under a root view, casts it to the field's type and stores it
 * on the target. Views that take clicks are also kept in this object's own fields. unbind may run
 * once; afterwards the activity's view fields are null and those five views no longer hold a
 * listener.
 */
package com.ps.godana.activity.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ps.godana.view.RoundAngleImageView;
import com.working.process.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private BankCardActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other View fields below serve the same
   * purpose for their views.
   */
  private View leftIconView;

  private View tvBankCardNameView;

  private View btnBankCardView;

  private View ivBankPicView;

  private View btnBankCardUpdateView;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Uses the window's decor view as the root, so each id is searched for anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout, so a
    // layout that drops one of these ids breaks binding at once rather than on first use.
    view = Utils.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = Utils.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    leftIconView = view;
    // Every click listener passes the tapped view itself, so onViewClicked must switch on the
    // view's id to tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_card_name, "field 'tvBankCardName' and method 'onViewClicked'");
    target.tvBankCardName = Utils.castView(view, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
    tvBankCardNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two card number fields are bound for reading only and get no listener.
    target.etBankCardNum1 = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num1, "field 'etBankCardNum1'", EditText.class);
    target.etBankCardNum2 = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num2, "field 'etBankCardNum2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bank_card, "field 'btnBankCard' and method 'onViewClicked'");
    target.btnBankCard = Utils.castView(view, R.id.btn_bank_card, "field 'btnBankCard'", TextView.class);
    btnBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bank_pic, "field 'ivBank' and method 'onViewClicked'");
    // The field is ivBank while the id is iv_bank_pic; castView also checks that the view really
    // is a RoundAngleImageView.
    target.ivBank = Utils.castView(view, R.id.iv_bank_pic, "field 'ivBank'", RoundAngleImageView.class);
    ivBankPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bank_card_update, "field 'btnBankCardUpdate' and method 'onViewClicked'");
    target.btnBankCardUpdate = Utils.castView(view, R.id.btn_bank_card_update, "field 'btnBankCardUpdate'", TextView.class);
    btnBankCardUpdateView = view;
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
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second call fail at once with the message
    // above.
    this.target = null;

    target.leftIcon = null;
    target.title = null;
    target.tvBankCardName = null;
    target.etBankCardNum1 = null;
    target.etBankCardNum2 = null;
    target.btnBankCard = null;
    target.statusBar = null;
    target.ivBank = null;
    target.tvBank = null;
    target.llBankCard = null;
    target.btnBankCardUpdate = null;

    // Removing the listeners stops these views from keeping a path back to the activity once it is
    // unbound.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    tvBankCardNameView.setOnClickListener(null);
    tvBankCardNameView = null;
    btnBankCardView.setOnClickListener(null);
    btnBankCardView = null;
    ivBankPicView.setOnClickListener(null);
    ivBankPicView = null;
    btnBankCardUpdateView.setOnClickListener(null);
    btnBankCardUpdateView = null;
  }
}
