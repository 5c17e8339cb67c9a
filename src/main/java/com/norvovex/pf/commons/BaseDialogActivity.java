/*
 * Dialog layer for screens, built on the activity's managed dialogs keyed by id: 1 and 2 are
 * loading dialogs that differ only in whether they can be cancelled, 5 is an alert with one OK
 * button and 6 asks for OK or Cancel. Callers first store message, title and icon in fields and
 * then call showDialog, because onCreateDialog and onPrepareDialog read those fields rather than
 * parameters. onPrepareDialog records the id as currentDialogId and refreshes the text. onDismiss
 * then removes that id, so the next show rebuilds it. The handler made in onCreate lets messages
 * change the loading text.
 */
package com.norvovex.pf.commons;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvovex.pf.R;

@SuppressLint("HandlerLeak")
public abstract class BaseDialogActivity extends BaseActivity implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * Created in onCreate as a ProgressHandler bound to this activity; a message with what 10
     * updates the loading text.
     */
    protected Handler handler;
    /**
     * Holds the most recently created dialog of any id, which is the one updateProgressMessage
     * casts and updates.
     */
    protected Dialog dialog = null;

    // The message which will be shown in the dialog window
    private CharSequence messageText;

    // Dialog title
    private String titleText;

    // The icon which will be shown in the dialog window
    private Drawable iconDrawable;

    // The currentDialogId field indicates which dialog window is being shown
    private int currentDialogId;
    private int dialogStyle;

    /**
     * The title and icon always come from resources; only the message varies. A null message shows
     * nothing.
     */
    public void showAlertDialog(CharSequence messageString) {
        if (messageString != null) {
            String titleString = getResources().getString(R.string.alert_message_dialog_title);
            Drawable iconDrawable = getResources().getDrawable(R.drawable.ic_launcher);
            this.titleText = titleString;
            this.iconDrawable = iconDrawable;
            this.messageText = messageString;
            showDialog(5);
        } else {
            new IllegalArgumentException("titleString, iconDrawable or messageString is null for showAlertDialog" + "(String titleString, Drawable iconDrawable, String messageString)");

        }

    }

    public void showProgressBar(CharSequence messageString, int dialogId) {
        // Only ids 1 and 2 name loading dialogs in onCreateDialog, the same range
        // dismissProgressDialog accepts.
        if (dialogId <= 0 || dialogId >= 3) {
            new IllegalArgumentException("no dialog for style:" + dialogId + " was used by showProgressBar");
        }
        if (messageString == null || messageString.toString().trim().length() == 0) {
            new IllegalArgumentException("no resource string for information was " + "used by showProgressBar");
        }
        // Stored before showDialog so onPrepareDialog can set it on a dialog that is being reused.
        this.messageText = messageString;
        showDialog(dialogId);
    }

    /**
     * update the progress dialog's message text
     *
     * @param message
     */
    public void updateProgressMessage(String message) {
        // Precondition: the dialog created most recently must be a loading dialog (id 1 or 2),
        // since this cast applies to whatever dialog was built last.
        ProgressDialog pd = (ProgressDialog) dialog;
        if (pd.isShowing()) {
            pd.setMessage(message);
            // The text is set both through setMessage and on the prg_loading_text view whenever
            // that view exists.
            TextView view = (TextView) pd.findViewById(R.id.prg_loading_text);
            if (view != null) {
                view.setText(message);
            }
            pd.onContentChanged();
        }
    }

    /**
     * Shows the progress bar dialog
     */
    public void showProgressDialog() {
        // Id 2 is the loading dialog that can be cancelled.
        messageText = getResources().getString(R.string.pmt_prg_loading);
        showProgressBar(messageText, 2);
    }

    /**
     * Dismisses the progress bar dialog
     */
    public void dismissProgressDialog() {
        // Only ids 1 and 2 are dismissed. If an alert (5 or 6) was prepared last, currentDialogId
        // points at it and nothing closes. The IllegalArgumentException that dismissDialog throws
        // for an id with no current dialog is swallowed, so calling this when nothing is open does
        // nothing.
        if (currentDialogId > 0 && currentDialogId < 3) {
            try {
                dismissDialog(currentDialogId);
            } catch (IllegalArgumentException e) {
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is matched against the btn_positive and btn_negative ids. Both only dismiss, and
        // any other value does nothing.
        switch (which) {
            case R.id.btn_positive:
                dialog.dismiss();
                break;

            case R.id.btn_negative:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fixed orientation and keep-screen-on apply to every subclass.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        handler = new ProgressHandler(this);
    }

    /**
     * Creates the dialog for the given dialog ID: two kinds of progress dialogs,
     * an alert dialog and a decision dialog.
     */
    @Override
    protected Dialog onCreateDialog(int id) {

        // An id other than 1, 2, 5 or 6 leaves the dialog field unchanged and returns whatever it
        // already holds.
        switch (id) {
            case 1:
                LoadingDialog noCancelDialog = new LoadingDialog(this);
                noCancelDialog.setIndeterminate(true);
                noCancelDialog.setCancelable(false);
                dialog = noCancelDialog;
                break;

            case 2:
                LoadingDialog mDialog = new LoadingDialog(this);
                mDialog.setIndeterminate(true);
                mDialog.setCancelable(true);
                dialog = mDialog;
                break;

            case 5:
                DialogBuilder messageDialogBuilder = new DialogBuilder(this);

                messageDialogBuilder.setMessage(messageText);
                messageDialogBuilder.setTitle(titleText);
                // The single OK button sits in the negative slot. onClick dismisses for either
                // slot, so the result is the same.
                messageDialogBuilder.setNegativeButton(R.string.btn_ok, this);
                messageDialogBuilder.setIcon(iconDrawable);
                messageDialogBuilder.setLayoutRes(dialogStyle);
                dialog = messageDialogBuilder.create();
                // The alert cannot be cancelled, so back does not close it and the button must be
                // pressed.
                dialog.setCancelable(false);
                break;

            case 6:
                DialogBuilder decDialogBuilder = new DialogBuilder(this);

                decDialogBuilder.setIcon(iconDrawable);
                decDialogBuilder.setMessage(messageText);
                decDialogBuilder.setTitle(titleText);
                decDialogBuilder.setLayoutRes(dialogStyle);

                decDialogBuilder.setPositiveButton(R.string.btn_ok, this);
                decDialogBuilder.setNegativeButton(R.string.btn_cancel, this);
                dialog = decDialogBuilder.create();
                dialog.setCancelable(false);
                break;
        }
        // Every dialog built here reports dismissal to onDismiss, which removes it so the next
        // showDialog builds it again with the current fields.
        if (dialog != null) {
            dialog.setOnDismissListener(this);
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // currentDialogId, the id last passed through onPrepareDialog, picks which managed dialog
        // is dropped.
        removeDialog(currentDialogId);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Runs on every showDialog, so currentDialogId tracks the most recently shown id. A reused
        // dialog gets its message refreshed here.
        currentDialogId = id;
        switch (id) {
            case 1:
                ((ProgressDialog) dialog).setMessage(messageText);
                break;
            case 2:
                ((ProgressDialog) dialog).setMessage(messageText);
                break;

            case 5:
                DialogBuilder messageDialogBuilder = new DialogBuilder(this);

                messageDialogBuilder.setMessage(messageText);
                messageDialogBuilder.setTitle(titleText);
                messageDialogBuilder.setNegativeButton(R.string.btn_ok, this);
                messageDialogBuilder.setIcon(iconDrawable);
                messageDialogBuilder.setLayoutRes(dialogStyle);
                // A dialog still showing is reused: its text is brought up to date.
                ((TextView) dialog.findViewById(R.id.dialogContent)).setText(messageText);
                break;

            case 6:
                DialogBuilder decDialogBuilder = new DialogBuilder(this);

                decDialogBuilder.setIcon(iconDrawable);
                decDialogBuilder.setMessage(messageText);
                decDialogBuilder.setTitle(titleText);

                decDialogBuilder.setLayoutRes(dialogStyle);

                decDialogBuilder.setPositiveButton(R.string.btn_ok, this);
                decDialogBuilder.setNegativeButton(R.string.btn_cancel, this);
                ((TextView) dialog.findViewById(R.id.dialogContent)).setText(messageText);
                break;
        }
    }

}
