/*
 * Resolves each img src in the instructions HTML as an integer drawable resource id from the
 * activity's resources. Bounds are set to the intrinsic size because a drawable with empty bounds
 * draws nothing in the text.
 */
package com.norvovex.pf.act.account;

import android.graphics.drawable.Drawable;
import android.text.Html;

class InstructionsImageGetter implements Html.ImageGetter {
    final InstructionsActivity activity;

    InstructionsImageGetter(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String resId) {
        int resourceId = Integer.parseInt(resId);
        Drawable drawable = activity.getResources().getDrawable(resourceId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
