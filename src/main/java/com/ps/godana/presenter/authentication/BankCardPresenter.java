/*
 * Sends the bank and card number from the view to the bank bind call. The request is built on the
 * calling thread, sent on the io scheduler and answered on the main thread. There,
 * BaseLoadingSubscriber shows a loading dialog and turns server refusals and failures into a
 * toast. Each subscription is kept so onDetach can cancel it.
 */
package com.ps.godana.presenter.authentication;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ps.godana.contract.authentication.BankCardContract;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.BaseResponse;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.BankCardRequest;
import com.ps.godana.presenter.order.BaseLoadingSubscriber;
import com.ps.godana.util.SPutils;
import com.working.process.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BankCardPresenter implements BankCardContract.Presenter {
	private Context mContext;
	BankCardContract.View mView;
	private ApiService mApiService;
	private final CompositeDisposable mDisposables = new CompositeDisposable();

	public BankCardPresenter(Context context, BankCardContract.View view) {
		this.mContext = context;
		this.mView = view;
		mApiService = NetClient.getInstance().net().create(ApiService.class);
	}

	@Override
	public void bindBankCard() {
		BankCardRequest req = new BankCardRequest();
		req.setBankName(mView.getBankName());
		req.setCardNo(mView.getCardNo());
		// The session id comes from the shared preferences file under sessionid; an empty string
		// is sent when none is stored.
		req.getHeader().setSessionId((String) SPutils.get(mContext, "sessionid", ""));
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(req));
		mApiService.bindBankCard(requestBody)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(mDisposables::add)
				.subscribe(new BaseLoadingSubscriber<BaseResponse>(mContext, mView, mContext.getResources().getString(R.string.loading)) {
					@Override
					public void onNextData(BaseResponse bean) {
						mView.bindBankCardSuccess();
					}

					@Override
					public void error(int code, String error) {
						// Receives the server's msg for a refusal, or the exception message for a
						// transport failure.
						mView.showToast(error);
					}
				});
	}

	@Override
	public void onDetach() {
		mDisposables.clear();
		mView = null;
		mContext = null;
	}
}
