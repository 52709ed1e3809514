/*
 * Login screen that validates email and password, then passes the two EditText views themselves to
 * LoginController.checkUser when a network is available. It also opens registration, offers a
 * forgot-password dialog that sends the entered address through PostController.forgotPassword, and
 * starts a force-update check whose callback shows CommonActivity's blocking update dialog.
 */
package com.welsafen.sanskaar.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.controller.LoginController;
import com.welsafen.sanskaar.controller.PostController;
import com.welsafen.sanskaar.model.User;
import com.welsafen.sanskaar.util.Constant;
import com.welsafen.sanskaar.util.ForceUpdateChecker;
import com.welsafen.sanskaar.util.Ucontrols;

public class LoginActivity extends CommonActivity implements Ucontrols, View.OnClickListener, ForceUpdateChecker.OnUpdateNeededListener {

    private EditText _email, _password;
    private TextView _login, _btnReg, _forgot;

    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initUI();
        initControls();
        initData();


    }

    @Override
    public void onClick(View v) {

        // Each clickable view maps to one action; taps on other views do nothing.
        if (v == _login)
            checkInternetConnection();
        else if (v == _btnReg)
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        else if (v == _forgot)

            showForgotPasswordDialog();

    }


    @Override
    public void initUI() {
        _email = findViewById(R.id.txtUserNameLogin);

        _password = findViewById(R.id.txtPasswordLogin);

        _login = findViewById(R.id.btn_LogIn);

        _btnReg = findViewById(R.id.btnRegView);
        _forgot = findViewById(R.id.btnforgetPassword);

        // The update check starts from initUI, so it runs once per onCreate; this activity
        // receives the result through onUpdateNeeded.
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();

    }

    @Override
    public void initControls() {
        _login.setOnClickListener(this);
        _btnReg.setOnClickListener(this);
        _forgot.setOnClickListener(this);
    }

    @Override
    public void initData() {
        user = new User();
    }


    /**
     * Returns the first error or an empty string: blank email, then bad email format, then blank
     * password, so a blank email with a blank password shows only the email message. Both values
     * are trimmed first.
     */
    public String validationCheck() {
        String emailId = _email.getText().toString().trim();
        String pass = _password.getText().toString().trim();
        String error = "";

        if (emailId.length() <= 0) {
            error = "Please enter Email Id";
        } else if (!isValidEmail(emailId)) {
            error = "Please enter valid Email Id";
        } else if (pass.length() <= 0) {
            error = "Please enter Password";
        }

        return error;
    }


    /**
     * Runs only after checkInternetConnection has found a network, so an offline user sees the
     * connection message before any field error.
     */
    public void loginMethod() {
        String errorString = validationCheck();
        if (errorString.length() <= 0) {
            LoginController loginController = new LoginController(this);
            // The EditText views are passed rather than their text, so the controller reads their
            // contents itself.
            loginController.checkUser(_email, _password);

        } else {
            Toast.makeText(LoginActivity.this, errorString, Toast.LENGTH_LONG).show();
        }

    }


    public void checkInternetConnection() {
        if (isNetworkAvailable(LoginActivity.this)) {
            loginMethod();
        } else {
            Toast.makeText(LoginActivity.this, internetMsg, Toast.LENGTH_LONG).show();
        }

    }


    public void showForgotPasswordDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LoginActivity.this, R.style.MyAlertDialogStyle);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.customdialog, null);
        alertDialogBuilder.setView(dialogView);
        // Looked up in dialogView, not the activity, because the field exists only in the inflated
        // dialog layout.
        final EditText emailField = dialogView.findViewById(R.id.forgotEmail);       //dialog id


        alertDialogBuilder.setTitle(Constant.SANSKAARGIS);
        alertDialogBuilder.setMessage("Enter Email Address");

        // Tapping Send closes the dialog whatever happens next; the address is checked only for
        // being blank, not for format as the login form does.
        alertDialogBuilder.setPositiveButton("Send", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                printLogE("Value", emailField.getText().toString());

                String email = emailField.getText().toString().trim();

                if (email.isEmpty()) {
                    Toast.makeText(LoginActivity.this, "Please enter email id", Toast.LENGTH_SHORT).show();
                } else {
                    if (isNetworkAvailable(LoginActivity.this)) {
                        PostController postController = new PostController(LoginActivity.this);
                        postController.forgotPassword(email);

                    } else {
                        Toast.makeText(LoginActivity.this, internetMsg, Toast.LENGTH_LONG).show();
                    }
                }


            }
        });
        // Empty handler: the button just closes the dialog.
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    @Override
    public void onUpdateNeeded(String updateUrl) {
        updateAvail();
    }
}
