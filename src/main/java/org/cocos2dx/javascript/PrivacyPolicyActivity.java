/*
 * Shows the bundled privacy page with two buttons. btn_back accepts right away, while btn_exit
 * opens a dialog whose positive button also accepts and whose neutral button just finishes the
 * activity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.twgame.ld.m4399.R;

/**
 * First-run consent screen. Consent is stored only by storeConsentAndStart.
 */
public class PrivacyPolicyActivity extends Activity {

    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        WebView webView = findViewById(R.id.webview);
        Button btnExit = findViewById(R.id.btn_exit);
        // The accept button reuses the btn_back id from the layout, so the id and the role differ.
        Button btnAgree = findViewById(R.id.btn_back);
        webView.loadUrl("file:///android_asset/web/yinsi.htm");

        mActivity = this;

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("不同意无法进入游戏");
                builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        storeConsentAndStart();
                    }
                });
                builder.setNeutralButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only this activity is finished, and the consent flag is left unwritten.
                        mActivity.finish();
                    }
                });
                builder.create().show();
            }
        });

        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                storeConsentAndStart();
            }
        });

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void storeConsentAndStart() {
        // commit() writes synchronously and returns only after the write, so isagree is stored
        // before SplashActivity is started. finish() then removes this screen from the back stack.
        getSharedPreferences("agree", MODE_PRIVATE).edit().putBoolean("isagree", true).commit();
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
