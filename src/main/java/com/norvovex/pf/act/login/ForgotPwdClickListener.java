/*
 * Opens the password-reset screen from the login screen and finishes the login activity, removing
 * it from the back stack.
 */
package com.norvovex.pf.act.login;

import android.content.Intent;
import android.view.View;

class ForgotPwdClickListener
    implements android.view.View.OnClickListener
{
    final LoginActivity activity;

    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, ForgetPwdActivity.class));
        activity.finish();
    }

    ForgotPwdClickListener(LoginActivity loginactivity)
    {
        activity = loginactivity;
    }
}
