/*
 * Handler tied to one BaseDialogActivity that turns a message with what 10 into an update of the
 * loading text, read from the message bundle under the CURRENT_PROGRASS_BAR_MSG_FLAG key.
 */
package com.norvovex.pf.commons;

import android.os.Handler;
import android.os.Message;

/**
 * Updates the progress dialog message of the given activity.
 */
class ProgressHandler extends Handler {

    final BaseDialogActivity activity;

    ProgressHandler(final BaseDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            case 10:
                String message = msg.getData().getString("CURRENT_PROGRASS_BAR_MSG_FLAG");
                activity.updateProgressMessage(message);
                break;
        }
    }
}
