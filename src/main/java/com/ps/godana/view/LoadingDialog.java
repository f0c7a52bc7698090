/*
 * A Dialog whose createDialog factory applies the CustomProgressDialog style and the
 * loading_dialog layout and centres the window. Both constructors only pass their arguments to
 * Dialog.
 */
package com.ps.godana.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.working.process.R;

public class LoadingDialog extends Dialog{

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	public LoadingDialog(Context context) {
		super(context);
	}

	/**
	 * Every call creates a new centred dialog; earlier dialogs are not dismissed here.
	 */
	public static LoadingDialog createDialog(Context context){
		LoadingDialog loadingDialog = new LoadingDialog(context,R.style.CustomProgressDialog);
		loadingDialog.setContentView(R.layout.loading_dialog);
		loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		return loadingDialog;
	}
}
