/*
 * Switches the sign-up password field between shown and masked text as the show-password checkbox
 * changes, by swapping the field's input type flags.
 */
package com.norvovex.pf.act.login;

import android.text.InputType;
import android.widget.CompoundButton;

class PasswordVisibilityListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final RegisterActivity activity;

    public void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked)
    {
        // Both branches keep TYPE_CLASS_TEXT, because a variation flag only has meaning together
        // with its input class.
        if (isChecked)
        {
            // plain visible password text
            activity.passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            return;
        } else
        {
            // masked password text
            activity.passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            return;
        }
    }

    PasswordVisibilityListener(RegisterActivity registeractivity)
    {
        activity = registeractivity;
    }
}
