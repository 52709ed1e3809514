/*
 * Takes a subject and feedback text, requires both to be non-blank, and when a network is
 * available sends the trimmed values through PostController.postFeedBack; the back image closes
 * the screen.
 */
package com.welsafen.sanskaar.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.controller.PostController;
import com.welsafen.sanskaar.util.Ucontrols;

public class FeedbackActivity extends CommonActivity implements Ucontrols, View.OnClickListener {

    private EditText subject,content;
    private Button submit;
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // initUI comes first because initControls attaches listeners to the views it finds.
        initUI();
        initControls();
        initData();
    }

    @Override
    public void initUI() {
        subject = findViewById(R.id.feedbackSubject);
        content = findViewById(R.id.feedbackContents);
        submit = findViewById(R.id.feedbackSubmit);
        back = findViewById(R.id.feedbackBack);
    }

    @Override
    public void initControls() {
        submit.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Checks run in order: validation, then connectivity, then the post, so a blank form shows
        // its message even when offline.
        if(v== submit){
            String validation = validation();
            if(validation.isEmpty()){
                if(isNetworkAvailable(FeedbackActivity.this)){
                    // Values are trimmed again here, matching what validation checked.
                    String sub = subject.getText().toString().trim();
                    String cont = content.getText().toString().trim();
                    // A new controller is made for each submit and given this activity.
                    PostController postController = new PostController(this);
                    postController.postFeedBack(sub,cont);
                }else {
                    Toast.makeText(FeedbackActivity.this, internetMsg, Toast.LENGTH_LONG).show();
                }
            }else {
                Toast.makeText(FeedbackActivity.this, validation, Toast.LENGTH_LONG).show();
            }

        }else if(v == back){
            // finish() closes this screen without sending anything.
            finish();
        }
    }
    /**
     * Returns only the first problem, subject before content, or an empty string; whitespace-only
     * input counts as empty.
     */
    private String validation(){
        String message = "";
        String sub = subject.getText().toString().trim();
        String cont = content.getText().toString().trim();
        if(sub.isEmpty()){
            message = "Please enter subject.";
        }else if(cont.isEmpty()){
            message = "Please enter feedback";
        }
        return message;
    }

}
