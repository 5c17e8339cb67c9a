package com.norvovex.pf.commons;

import android.content.DialogInterface;

/**
* A listener for the confirmation positive click.
*/
final class PositiveClickListener implements DialogInterface.OnClickListener {

    /**
     * cid decides whether this listener runs the callback. Only 1 does here.
     */
    private final int cid;
    private final Task callback;

    PositiveClickListener(final int cid, final Task callback) {
        this.cid = cid;
        this.callback = callback;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.content.DialogInterface.OnClickListener#onClick(android
     * .content.DialogInterface, int)
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The dialog is cancelled before the callback runs, so it is already closed then. callback
        // must be non-null when cid is 1.
        dialog.cancel();
        if (this.cid == 1) {
            /*
             * The button has been clicked. Now run the callback.
             */
            this.callback.execute();
        }
    }
}
