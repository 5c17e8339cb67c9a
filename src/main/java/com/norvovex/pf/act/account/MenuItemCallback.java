package com.norvovex.pf.act.account;

import android.content.Intent;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

/**
 * Action for an account menu row: it ignores the payload, which MenuItemClickListener passes as
 * null, and starts targetClass from the fragment's MainActivity. Each row holds its own instance.
 */
class MenuItemCallback extends JsonCallback {
    final AccountFragment fragment;
    final Class targetClass;

    MenuItemCallback(AccountFragment fragment, Class targetClass) {
        this.fragment = fragment;
        this.targetClass = targetClass;
    }

    @Override
    public void onSuccess(JSONObject response) {
        fragment.mainActivity.startActivity(new Intent(fragment.mainActivity, targetClass));
    }
}
