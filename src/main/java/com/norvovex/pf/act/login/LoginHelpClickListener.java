/*
 * Skips signing in: a tap calls AccountManager.enterMain for this login screen, passing no
 * credentials.
 */
package com.norvovex.pf.act.login;

import android.view.View;

import com.norvovex.pf.startup.AccountManager;

class LoginHelpClickListener
    implements android.view.View.OnClickListener
{
    final LoginActivity activity;

    public void onClick(View view)
    {
        (new AccountManager(activity.self)).enterMain();
    }

    LoginHelpClickListener(LoginActivity loginactivity)
    {
        activity = loginactivity;
    }
}
