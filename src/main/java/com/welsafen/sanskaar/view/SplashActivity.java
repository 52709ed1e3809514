/*
 * Shows the logo, then, with a network, waits 2 s and opens MainActivity if the stored response
 * flag is true or LoginActivity otherwise. MainActivity sets that flag to true after a successful
 * login check and to false when the login is rejected. Without a network a non-cancelable dialog
 * offers Abort, which closes this screen, and Retry, which checks again and shows a fresh dialog
 * on another failure.
 */
package com.welsafen.sanskaar.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.fragment.LoginFragment;
import com.welsafen.sanskaar.util.Ucontrols;

public class SplashActivity extends CommonActivity implements Ucontrols {

    private ImageView _logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        initUI();
        initControls();
        initData();
    }

    @Override
    public void initUI() {
        _logo = findViewById(R.id.appLogo);
    }

    @Override
    public void initControls() {

    }

    @Override
    public void initData() {

        if (isNetworkAvailable(SplashActivity.this)) {
            callCustomThread();
        } else {
            internetNotAvailable();
        }
    }

    private void internetNotAvailable() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setTitle("Q4GIS Sanskaar");
        builder.setMessage("No Internet Available")
                .setCancelable(false)
                .setPositiveButton("Abort", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNegativeButton("Retry", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Each failed retry builds and shows a new dialog, since the button press
                        // has already dismissed the old one.
                        if (isNetworkAvailable(SplashActivity.this)) {
                            callCustomThread();
                        } else {
                            internetNotAvailable();
                        }
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }

    public void callCustomThread() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent intent;
                // The flag defaults to false, so a first launch with no saved setting goes to
                // LoginActivity.
                boolean login = getSetting("response", false);

                if (login) {
                    intent = new Intent(SplashActivity.this, MainActivity.class);
                } else {
                    intent = new Intent(SplashActivity.this, LoginActivity.class);
                }

                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);

                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, 2000);
    }


    /**
     * Hides the logo and shows LoginFragment in splashContainer.
     */
    public void showLoginFragment(){
        _logo.setVisibility(View.GONE);
        showFragment(R.id.splashContainer, new LoginFragment(), true);
    }
}
