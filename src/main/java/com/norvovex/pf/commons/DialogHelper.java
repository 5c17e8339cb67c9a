package com.norvovex.pf.commons;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.norvovex.pf.R;

/**
 * Helper class for constructing dialogs.
 */
public class DialogHelper {
	
	/***
	 * show loading dialog
	 * @param ctx
	 * @return
	 */
	public static ProgressDialog showLoadingDialog(Context ctx){
		// Shown at once and returned so the caller can dismiss it. Back can cancel it.
		ProgressDialog mDialog = new LoadingDialog(ctx);
        mDialog.setCancelable(true);
        mDialog.show();
        return mDialog;
	}

	/**
	 * Creates a confirmation dialog builder.
	 * 
	 * @param ctx
	 *            The context to be used.
	 * @param msg
	 *            The message to be shown.
	 * @param msgOk
	 *            The button text for OK.
	 * @param msgCancel
	 *            The button text for Cancel.
	 * @param cid
	 *            The calling id for the listeners.
	 * @param callback
	 *            The task to be implemented.
	 * @return The new dialog builder for the confirmation dialog.
	 */
	public static DialogBuilder createConfirmDialog(final Context ctx, 
			CharSequence msg, final String msgOk,
			String msgCancel, final int cid, final Task callback) {

		// OK text goes on the negative button and Cancel text on the positive one. The listeners
		// check cid: with 1 the callback runs on OK, with 0 it runs on Cancel, and with any other
		// value neither button runs it.
		DialogBuilder builder = new DialogBuilder(ctx);
		builder.setMessage(msg).setNegativeButton(msgOk,
				new PositiveClickListener(cid, callback));
		builder.setPositiveButton(msgCancel, new NegativeClickListener(cid,
				callback));
		return builder;
	}


	/**
	 * Creates a new error dialog builder.
	 * 
	 * @param ctx
	 *            The context to be used.
	 * @param msg
	 *            The message which shall be shown.
	 * @return The created dialog builder.
	 */
	public static DialogBuilder createErrorDialog(final Context ctx, final String msg) {
		// Returned unshown, so the caller creates and shows it.
		DialogBuilder builder = new DialogBuilder(ctx);
		builder.setTitle(R.string.error_title);
		builder.setMessage(msg);
		builder.setNegativeButton(R.string.btn_ok, new ConfirmDismissListener());
		return builder;
	}

	/**
	 * Shows an error dialog with the given message.
	 * 
	 * @param ctx
	 *            The context to be used.
	 * @param msgId
	 *            The resource id to the text to be shown.
	 */
	public static void showAlertById(Context ctx, int msgId) {
		// msgId must be a string resource id.
		showErrorAlert(ctx, ctx.getResources().getString(msgId));
	}

	/**
	 * 根据图片显示Dialog对话框
	 */
	public static void showAlertWithIcon(Context ctx, String msg, int icon, DialogInterface.OnClickListener listener) {
		// Set up the builder for the error message
		DialogBuilder builder = new DialogBuilder(ctx);
		// Set the title
		builder.setTitle(R.string.error_title);
		// Set the error icon
		if (icon > 0) {
			// Reached only for a positive icon id. Otherwise no icon is set.
			builder.setIcon(ctx.getResources().getDrawable(icon));
		}
		// Set the message
		builder.setMessage(msg);
		builder.setNegativeButton(R.string.btn_ok, listener);

		// Built and shown at once. The given listener decides what OK does.
		builder.create().show();
	}

	/**
	 * Shows an error dialog with the given message.
	 * 
	 * @param ctx
	 *            The context to be used.
	 * @param msg
	 *            The message which shall be shown.
	 */
	public static void showAlert(Context ctx, String msg, DialogInterface.OnClickListener listener) {
		// Always uses the ic_app icon.
		showAlertWithIcon(ctx, msg, R.drawable.ic_app, listener);
	}

	public static void showAlertWithTitle(Context ctx, String title, String msg, int icon) {
		// Set up the builder for the error message

		DialogBuilder builder = new DialogBuilder(ctx);
		// Any non-zero id sets an icon here, unlike the positive-only check in showAlertWithIcon.
		if (icon != 0) {
			builder.setIcon(ctx.getResources().getDrawable(icon));
		}
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setNegativeButton(R.string.btn_ok, new OkDismissListener());

		builder.create().show();
	}
	/**
	 * Shows an error dialog with the given message.
	 * 
	 * @param ctx
	 *            The context to be used.
	 * @param msg
	 *            The message which shall be shown.
	 */
	public static void showErrorAlert(Context ctx, String msg) {
		// Set up the builder for the error message
		DialogBuilder builder = new DialogBuilder(ctx);
		// Set the title
		builder.setTitle(R.string.error_title);
		// Set the error icon
		builder.setIcon(ctx.getResources().getDrawable(R.drawable.ic_app));
		// Set the message
		builder.setMessage(msg);
		// OK only dismisses the dialog.
		builder.setNegativeButton(R.string.btn_ok, new ErrorDismissListener());

		builder.create().show();
	}

}
