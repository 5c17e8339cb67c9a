/*
 * Account-edit screen that only inflates the modify_user layout and sets a title; this class does
 * no view wiring or input handling.
 */
package com.norvovex.pf.act.login;

import android.os.Bundle;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.BaseActActivity;

public class ModifyUserActivity extends BaseActActivity
{

    private ModifyUserActivity self;

    public ModifyUserActivity()
    {
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.modify_user);
        showTitle("\u4FEE\u6539\u8D26\u53F7");
        self = this;
    }
}
