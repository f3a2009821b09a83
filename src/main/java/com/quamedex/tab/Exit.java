/*
 * Shows the exit layout and reacts to its two views: yes ends this activity together with those
 * below it in the task, no ends only this screen.
 */
package com.quamedex.tab;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

// Asks whether to leave: Yes closes the app, No closes the question.
public class Exit extends AppCompatActivity implements View.OnClickListener {
    private View yes, no;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The views are compared by identity with the fields set in onCreate, so clicks from any
        // other view do nothing.
        if (v == yes) {
            finishAffinity();
        }
        if (v == no) {
            finish();
        }
    }
}
