/*
 * Loads the list of repayment channels for the view. getRepayMethodOpt sends the option group name
 * repayment_channel as a JSON body and runs the call on an IO thread. It reports the response, or
 * the error text as a toast, back on the main thread. The subscription is kept in a
 * CompositeDisposable, which onDetach clears before releasing the view and context.
 */
package com.ps.godana.presenter.order;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ps.godana.contract.order.RepayMethodContract;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.OptionGroupRequest;
import com.working.process.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RepayMethodPresenter implements RepayMethodContract.Presenter {
    private Context mContext;
    RepayMethodContract.View mView;
    private ApiService mApiService;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public RepayMethodPresenter(Context context, RepayMethodContract.View view) {
        this.mContext = context;
        this.mView = view;
        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void getRepayMethodOpt() {
        // Unlike the order requests, this one carries no session id; only the option group name is
        // sent.
        OptionGroupRequest req=new OptionGroupRequest();
        req.setOptionGroup("repayment_channel");
        String json= JSON.toJSONString(req);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        mApiService.getRepayMethodOption(requestBody).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BaseLoadingSubscriber<OptionGroupResponse>(
                        mContext,mView,mContext.getResources().getString(R.string.loading)) {
                    @Override
                    public void onNextData(OptionGroupResponse bean) {
                        mView.getRepayMethodOptSuccess(bean);
                    }

                    @Override
                    public void error(int code, String error) {
                        mView.showToast(error);
                    }
                });

    }

    /**
     * Clearing comes first so the pending call is cancelled and its callbacks cannot run against
     * the nulled view.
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
