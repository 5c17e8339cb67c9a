/*
 * Sign-up screen. initViews binds the email and password fields, attaches
 * PasswordVisibilityListener to the show-password checkbox and RegisterClickListener to the submit
 * button. validateInput copies both fields into username and password and checks them.
 * RegisterSuccessCallback later reads those same fields to save the login.
 */
package com.norvovex.pf.act.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.util.EmailValidator;

public class RegisterActivity extends BaseActActivity
{

    EditText usernameField;
    EditText passwordField;
    private Button submitButton;
    String password;
    String username;
    RegisterActivity self;
    private TextView tipView;
    private CheckBox showPasswordBox;

    public RegisterActivity()
    {
    }

    private void initViews()
    {
        tipView = (TextView)findViewById(R.id.reg_tip_view);
        usernameField = (EditText)findViewById(R.id.register_username);
        passwordField = (EditText)findViewById(R.id.register_password);
        showPasswordBox = (CheckBox)findViewById(R.id.register_show_password);
        showPasswordBox.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        submitButton = (Button)findViewById(R.id.btn_submit_register);
        submitButton.setOnClickListener(new RegisterClickListener(this));
    }

    /**
     * Returns false after the first failed check, so at most one alert shows and an invalid email
     * stops the check before the password is looked at.
     */
    final boolean validateInput()
    {
        username = usernameField.getText().toString();
        password = passwordField.getText().toString();
        if (!EmailValidator.isValid(username))
        {
            DialogHelper.showAlertById(this, R.string.error_info_email_format);
            return false;
        }
        // Five characters is the minimum: "abcd" fails with the short-password alert, while
        // "abcde" passes.
        if (password == null || password.length() < 5)
        {
            DialogHelper.showAlertById(this, R.string.error_info_pwd_short);
            return false;
        } else
        {
            return true;
        }
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.register);
        showTitle("Sign Up");
        self = this;
        initViews();
    }
}
