/*
 * Receives the outcome of setting the push alias. Code 0 is logged as success, and code 6002 logs
 * and sets the same alias again with this same callback. There is no retry count, so every 6002
 * result leads to another attempt. All other codes are only logged.
 */
package com.norvovex.pf.startup;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class JPushAliasCallback implements TagAliasCallback {
    final AccountManager owner;
    JPushAliasCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        switch (code) {
            case 0:
                Log.i("JPush",
                        "Set tag and alias success, alias = " + alias + "; tags = " + tags);
                break;
            case 6002:
                // 重新设置ALIAS
                Log.e("JPush", "SetAlain with errorCode = " + code + " alias = "
                        + alias + "; tags = " + tags);
                JPushInterface.setAlias(owner.activity, alias, this);
                break;
            default:
                Log.e("JPush", "Failed with errorCode = " + code + " alias = "
                        + alias + "; tags = " + tags);
                break;
        }
    }
}
