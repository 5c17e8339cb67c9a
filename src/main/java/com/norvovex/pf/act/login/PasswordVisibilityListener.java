package com.norvovex.pf.act.login;

import android.widget.CompoundButton;

class PasswordVisibilityListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final RegisterActivity activity;

    public void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked)
    {
        if (isChecked)
        {
            // plain visible password text
            activity.passwordField.setInputType(145);
            return;
        } else
        {
            // masked password text
            activity.passwordField.setInputType(129);
            return;
        }
    }

    PasswordVisibilityListener(RegisterActivity registeractivity)
    {
        activity = registeractivity;
    }
}
