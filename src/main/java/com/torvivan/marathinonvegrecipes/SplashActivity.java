/*
 * Shows a splash layout, then a background thread waits about two seconds, closes this screen and
 * opens MainActivity.
 */
package com.torvivan.marathinonvegrecipes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends Activity {
    private Thread mSplashThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);

        // Inside the anonymous Thread, this refers to the thread, so the activity is kept here for
        // building the intent.
        final SplashActivity splashScreen = this;

        mSplashThread =  new Thread() {
            @Override
            public void run() {
                // An interrupt ends the wait early, and the code carries on as if the time had
                // passed.
                try {
                    // wait needs the lock of the object it is called on, here the thread itself;
                    // without this block it throws IllegalMonitorStateException.
                    synchronized(this){
                        wait(2000);
                    }
                }
                catch(InterruptedException ex){
                }

                // Pressing back during the wait finishes this screen, and then the main screen
                // doesn't open.
                if (isFinishing()) {
                    return;
                }
                // Finishing before starting the next screen keeps the splash off the back stack,
                // so pressing back from the main screen does not return here.
                finish();

                // Run next activity
                Intent intent = new Intent(splashScreen, MainActivity.class);
                startActivity(intent);
            }
        };

        mSplashThread.start();
    }


}
