/*
 * Passes a click on the custom dialog's cancel button to the builder's negativeListener, with the
 * dialog and R.id.cancelBtn as the which value.
 */
package com.norvovex.pf.commons;

import android.view.View;

import com.norvovex.pf.R;

/**
 * OnClick listener for negative button
 */
class NegativeButtonClickListener implements View.OnClickListener {
    final DialogBuilder builder;
    final CustomDialog dialog;

    NegativeButtonClickListener(DialogBuilder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(dialog,R.id.cancelBtn);
    }
}
