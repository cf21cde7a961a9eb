/*
 * Entry activity that starts SplashScreen with its own intent extras only when it is the root of
 * its task, and finishes itself in every case.
 */
package com.raldanor.enforcement.activities;

import android.content.Intent;
import android.os.Bundle;

public class ApplicationStart extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTaskRoot()) {
            Intent intent = new Intent(this, SplashScreen.class);
            intent.putExtras(getIntent());
            startActivity(intent);
        }
        finish();
    }
}
