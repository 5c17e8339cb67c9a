package com.norvovex.pf.commons;

import android.content.DialogInterface;

/**
 * A simple listener which can be set to the OK button of the error dialog.
 */
final class ErrorDismissListener implements DialogInterface.OnClickListener {
    /*
     * (non-Javadoc)
     * 
     * @see
     * android.content.DialogInterface.OnClickListener#onClick(android.content
     * .DialogInterface, int)
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Only dismisses the error dialog and runs no other action.
        dialog.dismiss();
    }
}
