/*
 * Passes a click on the custom dialog's yes button to the builder's positiveListener, with the
 * dialog and R.id.yesBtn as the which value.
 */
package com.norvovex.pf.commons;

import android.view.View;

import com.norvovex.pf.R;

/**
 * OnClick listener for positive button
 */
class PositiveButtonClickListener implements View.OnClickListener {
    final DialogBuilder builder;
    final CustomDialog dialog;

    PositiveButtonClickListener(DialogBuilder builder, CustomDialog dialog ) {
        this.builder = builder;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        builder.positiveListener.onClick(dialog, R.id.yesBtn);
    }
}
