/*
 * Collects the old, new and confirmed passwords, checks them locally, and when a network is
 * available hands this activity to PostController.updatePassword. The three text fields are
 * public, and only the activity, not the password values, is passed to the controller.
 */
package com.welsafen.sanskaar.view;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.controller.PostController;
import com.welsafen.sanskaar.util.Ucontrols;

public class ChangePasswordActivity extends CommonActivity implements Ucontrols, View.OnClickListener {

	public EditText _oldPassword;
	public EditText _newPassword;
	public EditText _confirmNewPass;
	private Button _btnUpdatePassword;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password_change);
		// initUI must run before initControls, since the listener is attached to the button that
		// initUI looks up.
		initUI();
		initControls();
		initData();
	}

	@Override
	public void initUI() {
		_oldPassword   = findViewById(R.id.oldPassword);

		_newPassword   = findViewById(R.id.newPassword);

		_confirmNewPass   = findViewById(R.id.confirmNewPassword);

		_btnUpdatePassword   = findViewById(R.id.btnUpdatePassword);

	}

	@Override
	public void initControls() {
		_btnUpdatePassword.setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means no options menu is shown for this screen.
		return false;
	}

	@Override
	public void onClick(View view) {

		if(_btnUpdatePassword ==view)
		{
			String validate = validation();
			if(validate.length()>0){
				Toast.makeText(ChangePasswordActivity.this, validate, Toast.LENGTH_SHORT).show();
			}else{
				internetCheck();
			}
		}

	}

	/**
	 * Returns the first failing message, or an empty string when all checks pass. Values are
	 * trimmed before comparing, so "abc " and "abc" count as matching; old and new may be the
	 * same.
	 */
	private String validation(){
		String msg = "";
		if(_oldPassword.getText().toString().trim().length()<=0){
			msg = "Please enter your old password.";
		}else if (_newPassword.getText().toString().trim().length()<=0) {
			msg = "Please enter your new password.";
		}else if (!_newPassword.getText().toString().trim().equals(_confirmNewPass.getText().toString().trim())){
			msg = "New Password and Confirm password is not matched.";
		}
		return msg;
	}



	private void internetCheck(){

		if (isNetworkAvailable(ChangePasswordActivity.this)) {
			PostController postController = new PostController(this);
			postController.updatePassword(ChangePasswordActivity.this);

		}else
		{
			Toast.makeText(ChangePasswordActivity.this, internetMsg, Toast.LENGTH_SHORT).show();
		}

	}
}
