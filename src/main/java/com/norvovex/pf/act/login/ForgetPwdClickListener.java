/*
 * Validates the entered email and, when it is well formed, shows the progress dialog and calls
 * AccountManager.verifyEmailCode, with ResetPwdCallback handling the reply.
 */
package com.norvovex.pf.act.login;

import android.view.View;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.startup.AccountManager;
import com.norvovex.pf.util.EmailValidator;

class ForgetPwdClickListener
    implements android.view.View.OnClickListener
{
    final ForgetPwdActivity activity;

    public void onClick(View view)
    {
        activity.email = activity.emailField.getText().toString();
        // An invalid address only shows the format alert; no request is sent.
        if (!EmailValidator.isValid(activity.email))
        {
            DialogHelper.showAlertById(activity.self, R.string.error_info_email_format);
            return;
        } else
        {
            activity.self.showProgressDialog();
            new AccountManager(activity.self).verifyEmailCode(new ResetPwdCallback(this), activity.email, activity.password);
            return;
        }
    }

    ForgetPwdClickListener(ForgetPwdActivity forgetpwdactivity)
    {
        activity = forgetpwdactivity;
    }
}
