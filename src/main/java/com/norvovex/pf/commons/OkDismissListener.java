package com.norvovex.pf.commons;

import android.content.DialogInterface;

/**
 * A listener to be notified when Ok button is clicked.
 */
final class OkDismissListener implements DialogInterface.OnClickListener {
    /*
     * (non-Javadoc)
     * 
     * @see
     * android.content.DialogInterface.OnClickListener#onClick(android.content
     * .DialogInterface, int)
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Only dismisses the dialog and runs no other action.
        dialog.dismiss();
    }
}
