/*
 * Registers a parent and child for a pickup and a drop route. onCreate finds the views, attaches
 * the button and gender listeners, then requests the route names through GetController.
 * handleResponsePR turns a reply holding pickup_route and drop_route arrays into two prompt-first
 * lists that back the spinners. Pressing the button runs validation, which returns the first
 * failed rule as a message or an empty string. Only when it is empty and a network is present is a
 * Register built from the trimmed fields and the chosen route names and sent through
 * PostController.
 */
package com.welsafen.sanskaar.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.adapter.RouteAdapter;
import com.welsafen.sanskaar.controller.GetController;
import com.welsafen.sanskaar.controller.PostController;
import com.welsafen.sanskaar.model.Register;
import com.welsafen.sanskaar.util.Ucontrols;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends CommonActivity implements Ucontrols, View.OnClickListener {
    private EditText parentName, parentEmail, parentChildSch,
            parentContactNum, parentChildName, parentChildClass,
            parentAddress, routePickUp, routeDrop;
    private RadioGroup parentGender;
    /**
     * Starts as Male to match the button initData checks; the gender listener keeps it in step
     * with the radio group.
     */
    private String gender = "Male";
    private Button btnReg;

    //Spinner
    private Spinner spinPickUp, spinDrop;

    /**
     * Each list backs its spinner position for position, with the prompt at index 0, so a spinner
     * position indexes straight into it.
     */
    private ArrayList<String> routePR = new ArrayList<>();
    private ArrayList<String> routeDR = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // initUI must run first, because the later steps use the views it finds.
        initUI();
        initControls();
        initData();
    }

    @Override
    public void initUI() {
        parentName = findViewById(R.id.regParentName);
        parentEmail = findViewById(R.id.regParentEmail);
        parentContactNum = findViewById(R.id.regParentMobile);

        parentChildName = findViewById(R.id.regParentChildName);
        parentChildClass = findViewById(R.id.regParentChildClass);
        parentChildSch = findViewById(R.id.regParentChildSch);
        parentAddress = findViewById(R.id.regParentAddress);
        parentGender = findViewById(R.id.regParentGender);

        routePickUp = findViewById(R.id.regParentPickUpRoute);
        routeDrop = findViewById(R.id.regParentDropRoute);

        btnReg = findViewById(R.id.btn_createAccount);

        spinPickUp = findViewById(R.id.spinPickUp);
        spinDrop = findViewById(R.id.spinDrop);
    }

    @Override
    public void initControls() {
        btnReg.setOnClickListener(this);

        parentGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any other checked id, including -1 when the group is cleared, leaves gender as
                // it was.
                switch (i) {
                    case R.id.regParentGenderMale:
                        gender = "Male";
                        break;
                    case R.id.regParentGenderFemale:
                        gender = "Female";

                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Checking Male fires the listener, which sets gender to Male again.
        parentGender.check(R.id.regParentGenderMale);
        getPickUp();
    }

    @Override
    public void onClick(View view) {
        if (view == btnReg) {
            String msg = validation();
            // An empty message means every rule passed.
            if (msg.trim().length() > 0) {

                Toast.makeText(RegisterActivity.this, msg, Toast.LENGTH_LONG).show();

            } else {
                checkInternetConnection();
            }
        }
    }

    /**
     * Rules are checked in form order and only the first failure is reported, e.g. an empty name
     * together with a bad email gives just the name message. The route spinners are checked before
     * the address.
     */
    private String validation(){
        if (parentName.getText().toString().trim().length() <= 0) {
            return "Please Enter Parent Name";
        } else if (parentEmail.getText().toString().trim().length() <= 0) {
            return "Please Enter Parent Email-Id";
        } else if (!isValidEmail(parentEmail.getText().toString().trim())) {
            return "Please Enter Valid Parent Email-Id";
        } else if (parentContactNum.getText().toString().trim().length() <= 0) {
            return "Please Enter Parent Contact Number";
        } else if (parentChildName.getText().toString().trim().length() <= 0) {
            return "Please Enter Child Name";
        } else if (parentChildClass.getText().toString().trim().length() <= 0) {
            return "Plase Enter Child Class";
        } else if (parentChildSch.getText().toString().trim().length() <= 0) {
            return "Please Enter Child Scholar No.";
        } else if (spinPickUp.getSelectedItemPosition()<=0) {
            // Position 0 is the prompt entry, and -1 means the routes never loaded; either way the
            // prompt is the error message.
            return "Select pickup route";
        } else if (spinDrop.getSelectedItemPosition()<=0) {
            return "Select drop route";

        } else if (parentAddress.getText().toString().trim().length() <= 0) {
            return "Please Enter Address";
        }
        return "";
    }

    private void nowCreateAccount() {
        String pName = parentName.getText().toString().trim();
        String pEmail = parentEmail.getText().toString().trim();
        String pContact = parentContactNum.getText().toString().trim();
        String cName = parentChildName.getText().toString().trim();
        String cClass = parentChildClass.getText().toString().trim();
        String cSchNo = parentChildSch.getText().toString().trim();
        String pAdd = parentAddress.getText().toString().trim();

        //pickUp route
        String childPickUp = routePR.get(spinPickUp.getSelectedItemPosition());
        //drop route
        String childDropRoute = routeDR.get(spinDrop.getSelectedItemPosition());

        printLogE("Name", pName);
        printLogE("Gender", gender);
        printLogE("Email", pEmail);
        printLogE("Contact", pContact);
        printLogE("Child Name", cName);
        printLogE("Child Class", cClass);
        printLogE("Child Sch", cSchNo);
        printLogE("Child PRO", childPickUp);
        printLogE("Child DRO", childDropRoute);
        printLogE("Address", pAdd);

        Register r = new Register();
        r.setParentName(pName);
        r.setParentGender(gender);
        r.setParentEmail(pEmail);
        r.setParentMobile(pContact);
        r.setChildName(cName);
        r.setChildClass(cClass);
        r.setChildSchNo(cSchNo);
        r.setPickUp(childPickUp);
        r.setDrop(childDropRoute);
        r.setCompleteAddress(pAdd);

        new PostController(RegisterActivity.this).registerUser(r);
    }

    public void checkInternetConnection() {
        if (isNetworkAvailable(RegisterActivity.this)) {
            nowCreateAccount();
        } else {
            Toast.makeText(RegisterActivity.this, internetMsg, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Without a network the spinners stay empty, so validation stops any submit at the pickup
     * route rule.
     */
    public void getPickUp() {
        if (isNetworkAvailable(RegisterActivity.this)) {
            new GetController(RegisterActivity.this).getPickUpRoute(RegisterActivity.this);
        } else {
            Toast.makeText(RegisterActivity.this, internetMsg, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Clearing both lists first makes a repeated reply replace the routes rather than append to
     * them. Example: pickup_route ["A","B"] gives ["Select pickup route","A","B"], so choosing B
     * is position 2. A missing array key throws JSONException to the caller after the clear.
     */
    public void handleResponsePR(JSONObject jData) throws JSONException {

        routePR.clear();
        routeDR.clear();
        JSONArray jPickUp = jData.getJSONArray("pickup_route");


        routePR.add("Select pickup route");
        for (int i = 0; i < jPickUp.length(); i++) {
            String pRoute = jPickUp.getString(i);
            routePR.add(pRoute);
        }

        JSONArray jDrop = jData.getJSONArray("drop_route");

        routeDR.add("Select drop route");
        for (int j = 0; j < jDrop.length(); j++) {
            String dRoute = jDrop.getString(j);
            routeDR.add(dRoute);
        }

        // New adapters are set on each call so the spinners show the rebuilt lists.
        RouteAdapter adapter = new RouteAdapter(RegisterActivity.this, routePR);
        spinPickUp.setAdapter(adapter);

        RouteAdapter adapter2 = new RouteAdapter(RegisterActivity.this, routeDR);
        spinDrop.setAdapter(adapter2);

    }
}
