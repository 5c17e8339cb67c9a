/*
 * Sign-in screen. initViews prefills the email from the saved LOGIN_NAME setting and, when a
 * MEMBER_PWD setting exists, decrypts it with DesCipher using the key from DeviceInfo.getImsiKey
 * passed through normalizeKey. The login button goes to LoginClickListener, the forgot link to
 * ForgotPwdClickListener, and a help button, made visible only on re-login, to
 * LoginHelpClickListener. navigateNext simply closes this screen.
 */
package com.norvovex.pf.act.login;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.util.DeviceInfo;
import com.norvovex.pf.util.SharedSettings;
import com.norvovex.pf.util.StringUtils;
import com.norvovex.pf.crypto.DesCipher;

public class LoginActivity extends BaseActActivity
{

    EditText emailField;
    EditText passwordField;
    private Button loginButton;
    private Button forgotPwdButton;
    private Button tipButton;
    LoginActivity self;
    /**
     * Must be set before initViews runs, because initViews reads it to decide whether the help
     * button is shown; onCreate keeps that order.
     */
    private boolean fromRelogin;

    public LoginActivity()
    {
        fromRelogin = false;
    }

    private void initViews()
    {
        emailField = (EditText)findViewById(R.id.email);
        String loginName = SharedSettings.getSetting("LOGIN_NAME", "");
        passwordField = (EditText)findViewById(R.id.password);
        String savedPassword = SharedSettings.getSetting("MEMBER_PWD", "");
        // A blank stored value leaves the password field empty and skips decryption.
        if (StringUtils.isNotBlank(savedPassword))
        {
            String password = DesCipher.decrypt(savedPassword, DesCipher.normalizeKey(DeviceInfo.getImsiKey()));
            passwordField.setText(password);
        }
        emailField.setText(loginName);
        loginButton = (Button)findViewById(R.id.btn_login);
        tipButton = (Button)findViewById(R.id.btn_help_login);
        tipButton.setOnClickListener(new LoginHelpClickListener(this));
        if (fromRelogin)
            tipButton.setVisibility(View.VISIBLE);
        loginButton.setOnClickListener(new LoginClickListener(this));
        forgotPwdButton = (Button)findViewById(R.id.btn_forget_pwd);
        forgotPwdButton.setText(Html.fromHtml("<u>Forgot Password? </u>"));
        forgotPwdButton.setOnClickListener(new ForgotPwdClickListener(this));
    }

    @Override
    public void navigateNext()
    {
        finish();
    }

    public void onCreate(Bundle bundle)
    {
        self = this;
        super.onCreate(bundle);
        setContentView(R.layout.login);
        showTitle("Sign In");
        // Only the extra value "Y", in any letter case, marks a re-login; a missing extra gives
        // false because equalsIgnoreCase returns false for null.
        fromRelogin = "Y".equalsIgnoreCase(getIntent().getStringExtra("INTENT_COMMON_PARAMS"));
        initViews();
    }
}
