/*
 * Shows the login screen as a fragment: it inflates the layout, looks up the fields and buttons,
 * and routes each button click. Login first checks the network through the host activity, then
 * validates the trimmed email and password, and hands the fields to LoginController. Register
 * opens RegisterActivity. Forgot-password shows a dialog whose Send button posts the entered email
 * through PostController.
 */
package com.welsafen.sanskaar.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.controller.LoginController;
import com.welsafen.sanskaar.controller.PostController;
import com.welsafen.sanskaar.util.UFControls;
import com.welsafen.sanskaar.view.CommonActivity;
import com.welsafen.sanskaar.view.RegisterActivity;

public class LoginFragment extends Fragment implements View.OnClickListener, UFControls {

    private EditText _email, _password;
    private TextView _login, _btnReg, _forgot;
    /**
     * Host activity, set in initUI. The cast requires the fragment to sit inside a CommonActivity,
     * and every network check, toast, dialog and controller here uses it.
     */
    private CommonActivity act;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initUI must run before initControls, because the listeners are attached to the views it
        // finds. initData has an empty body.
        initUI(view);
        initControls();
        initData();
    }

    /*************************
     * initializing the UI  of the class
     **********************/
    @Override
    public void initUI(View v) {
        act = (CommonActivity) getActivity();

        _email = v.findViewById(R.id.txtUserNameLogin);

        _password = v.findViewById(R.id.txtPasswordLogin);

        _login = v.findViewById(R.id.btn_LogIn);
        _btnReg = v.findViewById(R.id.btnRegView);
        _forgot = v.findViewById(R.id.btnforgetPassword);

    }

    /*************************
     * initializing the control  of the class
     **********************/
    @Override
    public void initControls() {
        _login.setOnClickListener(this);
        _btnReg.setOnClickListener(this);
        _forgot.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /*************************
     * event listener of the class
     **********************/
    @Override
    public void onClick(View v) {
        // The clicked view is compared by reference with the views found in initUI.
        if (v == _login) {
            checkInternetConnection();
        } else if (v == _btnReg) {
            Intent intent = new Intent(act, RegisterActivity.class);
            startActivity(intent);
        } else if (v == _forgot) {
            showForgotPasswordDialog();
        }
    }

    /*************************
     * methods of the class
     **********************/
    public String validationCheck() {
        // Returns an empty string when the input passes, otherwise the message for the first
        // failed check, in order: empty email, bad email, empty password. Both values are trimmed,
        // so a password of only spaces counts as empty. For example, email "abc" with any password
        // yields "Please enter valid Email Id".
        String email, password;
        email = _email.getText().toString().trim();
        password = _password.getText().toString().trim();

        if (email.length() <= 0) { return "Please enter Email Id";} else if (!isValidEmail(email)) { return "Please enter valid Email Id";}
        else if (password.length() <= 0) {return "Please enter Password";}
        return "";
    }

    public void loginMethod() {
        String validate;
        validate = validationCheck();
        // An empty result means the input is valid. The EditText views themselves, not their text,
        // are passed to LoginController.
        if (validate.length() <= 0) {
            new LoginController(act).checkUser(_email, _password);
        } else {
            Toast.makeText(act, validate, Toast.LENGTH_LONG).show();
        }
    }

    public void checkInternetConnection() {
        // Login runs only when the host reports a network. Otherwise a toast is shown and no
        // validation happens.
        if (act.isNetworkAvailable(act)) {
            loginMethod();
        } else {
            Toast.makeText(act, "Please check Internet Connnection.", Toast.LENGTH_LONG).show();
        }
    }


    private boolean isValidEmail(String email) {
        // Checks the text against the Android email pattern. The isEmpty test also covers null.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public void showForgotPasswordDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(act, R.style.MyAlertDialogStyle);
        // The inflated view holds the forgotEmail field that the Send button reads.
        final View dialogView = act.getLayoutInflater().inflate(R.layout.customdialog, null);
        dialogBuilder.setView(dialogView);
        final EditText edt = dialogView.findViewById(R.id.forgotEmail);
        dialogBuilder.setTitle("Sanskaar VTS");
        dialogBuilder.setMessage("Enter Email Address");
        dialogBuilder.setPositiveButton("Send", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                act.printLogE("Value", edt.getText().toString());

                // Only emptiness is checked here, not the email pattern used at login. The dialog
                // closes after Send either way, because builder buttons dismiss it.
                String sEmail = edt.getText().toString().trim();
                if (sEmail.isEmpty()) {
                    Toast.makeText(act, "Please enter email id", Toast.LENGTH_SHORT).show();
                } else {
                    if (act.isNetworkAvailable(act)) {
                        new PostController(act).forgotPassword(sEmail);
                    } else {
                        Toast.makeText(act, "Please check Internet Connnection.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Cancel has an empty handler, so pressing it only dismisses the dialog.
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });

        AlertDialog b = dialogBuilder.create();
        b.show();
    }


}
