/*
 * Checks the email and password fields in order and shows the first problem found; only when all
 * checks pass does it show the progress dialog and hand the credentials to
 * AccountManager.loginAndEnter.
 */
package com.norvovex.pf.act.login;

import android.view.View;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.startup.AccountManager;
import com.norvovex.pf.util.EmailValidator;
import com.norvovex.pf.util.StringUtils;

class LoginClickListener
    implements android.view.View.OnClickListener
{
    final LoginActivity activity;

    public void onClick(View view)
    {
        String email = activity.emailField.getText().toString();
        String password = activity.passwordField.getText().toString();
        // Blank is tested before format so an empty field gets its own message rather than the
        // format error, and the password is only checked once the email is valid.
        if(StringUtils.isBlank(email)){
            DialogHelper.showErrorAlert(activity.self, "Please enter Email ID");
        }
        else if(!EmailValidator.isValid(email))
        {
            DialogHelper.showAlertById(activity.self, R.string.error_info_email_format);
        }
        else if(StringUtils.isBlank(password)){
            DialogHelper.showErrorAlert(activity.self, "Please enter password");
        }
        else
        {
            activity.showProgressDialog();
            (new AccountManager(activity.self)).loginAndEnter(email, password);
        }
    }

    LoginClickListener(LoginActivity loginactivity)
    {
        activity = loginactivity;
    }
}
