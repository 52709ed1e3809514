/*
 * Shows and edits the parent's profile. onCreate finds the views, attaches one click handler to
 * the four buttons and asks GetController for the user's details. The Edit/Done button switches
 * between a read-only record and an editable form, and Done sends the form through PostController.
 * A picked image is shown at once and kept as Base64 in base64String for the upload. Requests go
 * out only when isNetworkAvailable reports a connection; otherwise a toast is shown.
 */
package com.welsafen.sanskaar.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.controller.GetController;
import com.welsafen.sanskaar.controller.PostController;
import com.welsafen.sanskaar.model.User;
import com.welsafen.sanskaar.util.CircularImageView;
import com.welsafen.sanskaar.util.Ucontrols;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The parent's profile: the record is shown after loading and saving; Edit switches to the form,
 * whose Done saves it. The fields are public, because GetController fills them.
 */
public class ProfileActivity extends CommonActivity implements Ucontrols, View.OnClickListener {

    /**
     * Request code matched in onActivityResult to recognise the image chooser's answer.
     */
    private static final int PICK_IMAGE = 1;

    public EditText fname, lname, email, phone, address;
    public CircularImageView profileImage;
    /**
     * The chosen picture as Base64; empty until one is chosen, and an empty upload keeps the old
     * picture.
     */
    public String base64String = "";

    /**
     * Read-only copies of the form fields, plus the button whose label and action switch between
     * Edit and Done.
     */
    private TextView fnameD, lnameD, emailD, phoneD, addressD, editDone;
    private LinearLayout displayRecord, editRecord;
    private View back, imageBtn, takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Order matters: views are found before listeners are attached to them, and the details
        // request comes last because it fills those views.
        initUI();
        initControls();
        initData();
    }

    @Override
    public void initUI() {
        fname = findViewById(R.id.profileFirstname);
        lname = findViewById(R.id.profileLastname);
        email = findViewById(R.id.profileEmail);
        phone = findViewById(R.id.profilePhone);
        address = findViewById(R.id.profileAddress);
        fnameD = findViewById(R.id.profileFirstnameD);
        lnameD = findViewById(R.id.profileLastnameD);
        emailD = findViewById(R.id.profileEmailD);
        phoneD = findViewById(R.id.profilePhoneD);
        addressD = findViewById(R.id.profileAddressD);
        displayRecord = findViewById(R.id.profileDisplayRecord);
        editRecord = findViewById(R.id.profileEditRecord);
        editDone = findViewById(R.id.profileEditDone);
        profileImage = findViewById(R.id.profileImage);
        imageBtn = findViewById(R.id.profileImageBtn);
        takePhoto = findViewById(R.id.profileTakePhoto);
        back = findViewById(R.id.profileBack);
    }

    @Override
    public void initControls() {
        editDone.setOnClickListener(this);
        imageBtn.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (isNetworkAvailable(ProfileActivity.this)) {
            new GetController(this).getUserDetails(getUserObjectFromMemory(), this);
        } else {
            Toast.makeText(ProfileActivity.this, internetMsg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, since one listener serves all four buttons.
        if (v == back) {
            finish();
        } else if (v == editDone) {
            // The visible panel decides the action: while the form shows, the tap saves; otherwise
            // it opens the form.
            if (editRecord.getVisibility() == View.VISIBLE) {
                saveDetails();
            } else {
                changeVisibility(false);
            }
        } else if (v == imageBtn || v == takePhoto) {
            // Both buttons open the same content chooser, filtered to any image type.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE);
        }
    }

    /**
     * Sends the stored user with the edited fields; PostController uploads the picture after them.
     */
    private void saveDetails() {
        if (isNetworkAvailable(ProfileActivity.this)) {
            // Edits the stored user object in place with the form's trimmed values; a field
            // cleared in the form is sent as an empty string.
            User user = getUserObjectFromMemory();
            user.setFname(fname.getText().toString().trim());
            user.setLname(lname.getText().toString().trim());
            user.setEmail(email.getText().toString().trim());
            user.setPhone(phone.getText().toString().trim());
            user.setAddress(address.getText().toString().trim());
            new PostController(this).postUserDetails(user, this);
        } else {
            Toast.makeText(ProfileActivity.this, internetMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * True shows the record, copied from the form; false shows the form.
     */
    public void changeVisibility(boolean showRecord) {
        // Form values are copied across only when the record is shown, so the record reflects the
        // form at the moment of switching.
        if (showRecord) {
            fnameD.setText(fname.getText());
            lnameD.setText(lname.getText());
            emailD.setText(email.getText());
            phoneD.setText(phone.getText());
            addressD.setText(address.getText());
        }
        displayRecord.setVisibility(showRecord ? View.VISIBLE : View.GONE);
        editRecord.setVisibility(showRecord ? View.GONE : View.VISIBLE);
        // The label names the next action: Edit while the record is visible, Done while the form
        // is.
        editDone.setText(showRecord ? "Edit" : "Done");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or an answer without a content URI, is ignored and leaves the old
        // picture and Base64 text.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads the stream in 8 KB pieces until read returns -1, so a picture of any size
                // is copied whole.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                byte[] picture = out.toByteArray();
                profileImage.setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));
                // NO_WRAP keeps the text on one line; every 3 bytes become 4 characters, so 6,000
                // bytes become 8,000 characters.
                base64String = Base64.encodeToString(picture, Base64.NO_WRAP);
            } catch (IOException e) {
                // A failure while opening or reading the stream leaves the shown picture and
                // base64String as they were.
                e.printStackTrace();
            }
        }
    }
}
