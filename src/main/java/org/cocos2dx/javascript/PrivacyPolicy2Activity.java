/*
 * Shows the privacy page bundled in the app assets in a WebView and keeps the screen on while it
 * is open. The back button starts AppActivity and finishes this screen.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.twgame.ld.m4399.R;

public class PrivacyPolicy2Activity extends Activity {

    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy2);

        WebView webView = findViewById(R.id.webview);
        Button button = findViewById(R.id.btn_back);
        webView.loadUrl("file:///android_asset/web/yinsi.htm");

        mActivity = this;

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() takes this screen off the back stack, so Back from the game does not
                // return to the policy page.
                startActivity(new Intent(mActivity, AppActivity.class));
                finish();
            }
        });

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
