/*
 * Routes each launch by one saved boolean: a missing flag reads as false, so a first start reaches
 * consent. Finishing keeps this screen off the back stack.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher. Opens the game once the user has agreed to the privacy policy, else the consent screen.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean agreed = getSharedPreferences("agree", MODE_PRIVATE).getBoolean("isagree", false);
        startActivity(new Intent(this, agreed ? AppActivity.class : PrivacyPolicyActivity.class));
        finish();
    }
}
