package com.norvovex.pf.act.login;

import android.view.View;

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
        if (!EmailValidator.isValid(activity.email))
        {
            DialogHelper.showAlertById(activity.self, 2131034236);
            return;
        } else
        {
            activity.self.showProgressDialog();
            AccountManager accountmanager = new AccountManager(activity.self);
            ResetPwdCallback resetpwdcallback = new ResetPwdCallback(this);
            accountmanager.verifyEmailCode(resetpwdcallback, activity.email, activity.password);
            return;
        }
    }

    ForgetPwdClickListener(ForgetPwdActivity forgetpwdactivity)
    {
        activity = forgetpwdactivity;
    }
}
