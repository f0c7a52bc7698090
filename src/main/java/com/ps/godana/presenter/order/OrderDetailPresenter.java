/*
 * Fetches an order's detail and requests a payment code for it, then passes each server response
 * to the contract view. Every request reads its inputs from the view and stamps the session id
 * that the constructor loaded from SPutils. fastjson turns the request into a JSON body, and the
 * ApiService call runs on an IO thread with results delivered on the main thread. Each
 * subscription is collected in one CompositeDisposable, so onDetach can cancel pending calls
 * before it drops the view and context.
 */
package com.ps.godana.presenter.order;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ps.godana.contract.order.OrderDetailContract;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.OrderDetailRequest;
import com.ps.godana.net.headerRequset.PaymentRequest;
import com.ps.godana.util.SPutils;
import com.working.process.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public  class OrderDetailPresenter implements OrderDetailContract.Presenter{
    private Context mContext;
    OrderDetailContract.View mView;
    private ApiService mApiService;
    /**
     * Holds the disposable of each request that is still running; onDetach clears it so no
     * callback reaches the view after the view is released.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The session id is read once at construction, with an empty string as the default when none
     * is stored; a value saved later is not seen by this instance.
     */
    private String id;

    public OrderDetailPresenter(Context context, OrderDetailContract.View view) {
        this.mContext = context;
        this.mView = view;
        mApiService = NetClient.getInstance().net().create(ApiService.class);
        id= (String) SPutils.get(mContext, "sessionid", "");
    }

    /**
     * Loads the order named by the view's order number and hands the response to
     * getOrderDetailSuccess; a failure shows the error text as a toast.
     */
    @Override
    public void getOrderDetail() {
        OrderDetailRequest req=new OrderDetailRequest();
        // This must not run after onDetach, because mView is then null and getOrderNo would throw.
        req.setOrderNo(mView.getOrderNo());
        req.getHeader().setSessionId(id);
        String json= JSON.toJSONString(req);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        mApiService.getOrderDetail(requestBody).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BaseLoadingSubscriber<OrderDetailResponse>(mContext,mView,mContext.getResources().getString(R.string.loading)) {
                    @Override
                    public void onNextData(OrderDetailResponse bean) {
                        mView.getOrderDetailSuccess(bean);
                    }

                    @Override
                    public void error(int code, String error) {
                        mView.showToast(error);
                    }
                });

    }

    /**
     * Sends the same request as getOrderDetail; the only difference is that the result goes to
     * getOrderDetailSuccess1.
     */
    @Override
    public void getOrderDetail1() {
        OrderDetailRequest req=new OrderDetailRequest();
        req.setOrderNo(mView.getOrderNo());
        req.getHeader().setSessionId(id);
        String json= JSON.toJSONString(req);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        mApiService.getOrderDetail(requestBody).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BaseLoadingSubscriber<OrderDetailResponse>(mContext,mView,mContext.getResources().getString(R.string.loading)) {
                    @Override
                    public void onNextData(OrderDetailResponse bean) {
                        mView.getOrderDetailSuccess1(bean);
                    }

                    @Override
                    public void error(int code, String error) {
                        mView.showToast(error);
                    }
                });

    }


    /**
     * Requests a payment code on the fixed bluepay channel. The amount, pay type, bank name and
     * coupon id are all read from the view at call time.
     */
    @Override
    public void getPaymentCode() {
        PaymentRequest req=new PaymentRequest();
        req.setOrderNo(mView.getOrderNo());
        req.setChannel("bluepay");
        req.setRepaymentAmount(mView.getRepaymentAmount());
        req.setPayType(mView.getPayType());
        req.setBankName(mView.getBankName());
        req.setCouponId(mView.getCouponId());
        req.getHeader().setSessionId(id);
        String json=JSON.toJSONString(req);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        mApiService.getPaymentCode(requestBody).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BaseLoadingSubscriber<PaymentResponse>(mContext,mView,mContext.getResources().getString(R.string.loading)) {
                    @Override
                    public void onNextData(PaymentResponse bean) {
                        mView.getPaymentCodeSuccess(bean);
                    }

                    @Override
                    public void error(int code, String error) {
                        mView.showToast(error);
                    }
                });
    }

    /**
     * Pending calls are disposed first, then the view and context are nulled; clear() leaves the
     * composite usable, but any later request would fail on the null view.
     */
    @Override
    public void onDetach() {
        mDisposables.clear();
        if (mView!=null){
            mView=null;
        }
        if (mContext!=null){
            mContext=null;
        }

    }
}
