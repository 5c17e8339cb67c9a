/*
 * Screen for requesting a password reset by email. ForgetPwdClickListener reads the email field on
 * submit, and ResetPwdCallback later fills messageView from messageTemplate with the number of
 * attempts left.
 */
package com.norvovex.pf.act.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.BaseActActivity;

public class ForgetPwdActivity extends BaseActActivity
{

    ForgetPwdActivity self;
    String password;
    EditText emailField;
    private Button submitButton;
    String email;
    String messageTemplate;
    TextView messageView;

    public ForgetPwdActivity()
    {
    }

    private void initViews()
    {
        emailField = (EditText)findViewById(R.id.forget_pwd_email);
        messageView = (TextView)findViewById(R.id.fail_message);
        // The message view's initial layout text is kept as a MessageFormat pattern before any
        // result replaces it.
        messageTemplate = messageView.getText().toString();
        submitButton = (Button)findViewById(R.id.btn_submit_forget_pwd);
        submitButton.setOnClickListener(new ForgetPwdClickListener(this));
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.forget_pwd);
        showTitle("Reset Password");
        self = this;
        initViews();
    }

}
