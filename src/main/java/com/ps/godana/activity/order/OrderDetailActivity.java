/*
 * Shows one order and lets the user get a payment code for it. setUpViews asks the presenter for
 * the order, and the answer fills the text and shows the repay button, which opens
 * RepayMethodActivity for a result. A RESULT_OK answer is kept in repayMethod and triggers the
 * payment code request, whose getters read both the stored order and that intent. onRestart
 * reloads the order through the presenter's second detail call.
 */
package com.ps.godana.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ps.godana.activity.BaseActivity;
import com.ps.godana.contract.order.OrderDetailContract;
import com.ps.godana.presenter.order.OrderDetailPresenter;
import com.ps.godana.presenter.order.OrderDetailResponse;
import com.ps.godana.presenter.order.PaymentResponse;
import com.working.process.R;

/** Started with the order number under "orderNo". */
public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View {
	private OrderDetailPresenter mPresenter;
	private OrderDetailResponse order;
	private Intent repayMethod;
	private TextView tvOrder;
	private TextView tvPaymentCode;
	private View btnRepay;

	@Override
	protected void initData() {
	}

	@Override
	protected void initPresenter() {
		mPresenter = new OrderDetailPresenter(this, this);
	}

	@Override
	protected void setUpViews() {
		tvOrder = findViewById(R.id.tv_order);
		tvPaymentCode = findViewById(R.id.tv_payment_code);
		btnRepay = findViewById(R.id.btn_repay);
		// Request code 1 is the one onActivityResult matches.
		btnRepay.setOnClickListener(v -> startActivityForResult(new Intent(this, RepayMethodActivity.class), 1));
		mPresenter.getOrderDetail();
	}

	@Override
	protected boolean d() {
		return false;
	}

	@Override
	public int getLayout() {
		return R.layout.activity_order_detail;
	}

	@Override
	public boolean isUseButterKnife() {
		return false;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Refreshes the order whenever the screen comes back from another activity.
		mPresenter.getOrderDetail1();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK) {
			// Kept so getPayType and getBankName can read the chosen channel while the payment
			// request is built.
			repayMethod = data;
			mPresenter.getPaymentCode();
		}
	}

	@Override
	public String getOrderNo() {
		return getIntent().getStringExtra("orderNo");
	}

	@Override
	public String getRepaymentAmount() {
		return order.repaymentAmount;
	}

	@Override
	public String getPayType() {
		return repayMethod.getStringExtra("payType");
	}

	@Override
	public String getBankName() {
		return repayMethod.getStringExtra("bankName");
	}

	@Override
	public String getCouponId() {
		return order.couponId;
	}

	@Override
	public void getOrderDetailSuccess(OrderDetailResponse bean) {
		order = bean;
		// R.string.order is a format string taking number, status, amount and due date, in that
		// order.
		tvOrder.setText(getString(R.string.order, bean.orderNo, bean.status, bean.repaymentAmount, bean.dueDate));
		btnRepay.setVisibility(View.VISIBLE);
	}

	@Override
	public void getOrderDetailSuccess1(OrderDetailResponse bean) {
		getOrderDetailSuccess(bean);
	}

	@Override
	public void getPaymentCodeSuccess(PaymentResponse bean) {
		tvPaymentCode.setText(getString(R.string.payment_code, bean.paymentCode));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mPresenter.onDetach();
	}
}
