/*
 * Submits the sign-up form: once validateInput accepts the fields, it calls SignUpPresenter.signUp
 * with the username, the password and an empty fourth argument, and RegisterSuccessCallback
 * handles the reply.
 */
package com.norvovex.pf.act.login;

import android.view.View;

import com.norvovex.pf.act.account2.SignUpPresenter;

class RegisterClickListener
    implements android.view.View.OnClickListener
{
    final RegisterActivity activity;

    public void onClick(View view)
    {
        activity.username = activity.usernameField.getText().toString();
        activity.password = activity.passwordField.getText().toString();
        if (activity.validateInput())
        {
            new SignUpPresenter(activity).signUp(new RegisterSuccessCallback(this), activity.username, activity.password, "");
        }
    }

    RegisterClickListener(RegisterActivity registeractivity)
    {
        activity = registeractivity;
    }
}
