/*
 * Shows the scrolling layout with its toolbar installed as the action bar, and holds no state.
 */
package com.torvivan.marathinonvegrecipes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class ScrollingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar makes it the bar that getSupportActionBar returns.
        setSupportActionBar(toolbar);

    }


}
