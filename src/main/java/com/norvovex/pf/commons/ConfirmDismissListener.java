package com.norvovex.pf.commons;

import android.content.DialogInterface;

/**
 * A simple listener which can be set to the OK button of the confirmation
 * dialog.
 */
final class ConfirmDismissListener implements DialogInterface.OnClickListener {
    /*
     * (non-Javadoc)
     * 
     * @see
     * android.content.DialogInterface.OnClickListener#onClick(android.content
     * .DialogInterface, int)
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Only dismisses the dialog and runs no other action on OK.
        dialog.dismiss();
    }
}
