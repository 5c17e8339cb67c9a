/*
 * Progress dialog preset with the loading text at construction; callers can still replace the
 * message with setMessage.
 */
package com.norvovex.pf.commons;

import android.app.ProgressDialog;
import android.content.Context;

import com.norvovex.pf.R;

/**
 * The loading dialog: a spinner with the loading text until a message is set.
 */
public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context) {
		super(context);
		setMessage(context.getString(R.string.pmt_prg_loading));
	}
}
