/*
 * Base activity that hides the window title, writes the title text view when the layout has one,
 * and supplies back and more-button handlers that take a View so they can be bound as click
 * handlers. onResume reads the shared DataCache exit flag and finishes the screen when it is set,
 * so setting that flag closes each derived screen as it returns to the foreground. onPause and
 * onResume also forward the lifecycle to JPushInterface.
 */
package com.norvovex.pf.commons;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.norvovex.pf.R;
import com.norvovex.pf.act.more.MoreActivity;

public class BaseActivity extends FragmentActivity {

    protected void setTitleText(String text) {
        // The lookup finds nothing when the layout has no text_title view, and the null check
        // turns the call into a no-op then.
        final TextView titleText = (TextView) findViewById(R.id.text_title);
        if (null != titleText) {
            titleText.setText(text);
        }
    }

    /**
     * 返回
     */
    public void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content view is set, so subclasses have to call
        // setContentView only after super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        com.umeng.a.b.a.a(true);
        com.umeng.a.b.a.c(this);
    }

    /**
     * 更多
     */
    public void onMoreClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, MoreActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.b.a.a(this);
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Finishing here does not return early: the lifecycle calls below still run for this
        // resume.
        if (MyApplication.getDataCache().isNeedExit()) {
            this.finish();
        }
        com.umeng.a.b.a.b(this);
        JPushInterface.onResume(this);
    }

}
