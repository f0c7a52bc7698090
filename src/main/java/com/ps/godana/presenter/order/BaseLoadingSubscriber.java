/*
 * Subclasses supply onNextData for a code 0 answer and error for every other case. A transport
 * failure reaches error with code -1 and the exception message.
 */
package com.ps.godana.presenter.order;

import android.content.Context;
import android.widget.TextView;

import com.ps.godana.contract.BaseView;
import com.ps.godana.net.BaseResponse;
import com.ps.godana.view.LoadingDialog;
import com.working.process.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Shows a loading dialog with msg while the request runs; any answer but a success goes to error. */
public abstract class BaseLoadingSubscriber<T extends BaseResponse> implements Observer<T> {
	private final LoadingDialog dialog;

	public BaseLoadingSubscriber(Context context, BaseView view, String msg) {
		dialog = LoadingDialog.createDialog(context);
		((TextView) dialog.findViewById(R.id.tv_loading_msg)).setText(msg);
	}

	public abstract void onNextData(T t);

	public abstract void error(int code, String error);

	@Override
	public void onSubscribe(Disposable d) {
		dialog.show();
	}

	@Override
	public void onNext(T t) {
		// Dismissed first, so the dialog closes whichever branch runs.
		dialog.dismiss();
		if (t.isSuccess()) {
			onNextData(t);
		} else {
			error(t.code, t.msg);
		}
	}

	@Override
	public void onError(Throwable e) {
		dialog.dismiss();
		// -1 marks a failure that has no server code.
		error(-1, e.getMessage());
	}

	@Override
	public void onComplete() {
	}
}
