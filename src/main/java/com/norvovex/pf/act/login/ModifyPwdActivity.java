/*
 * Password-change screen that only inflates the modify_pwd layout and sets its title; this class
 * attaches no input handling.
 */
package com.norvovex.pf.act.login;

import android.os.Bundle;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.BaseActActivity;

public class ModifyPwdActivity extends BaseActActivity
{

    private ModifyPwdActivity self;

    public ModifyPwdActivity()
    {
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.modify_pwd);
        showTitle("Modify Password");
        self = this;
    }
}
