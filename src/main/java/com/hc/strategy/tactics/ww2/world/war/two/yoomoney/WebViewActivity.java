/*
 * Shows a confirmation URL in a full-screen WebView with JavaScript enabled. OpenWebView stores
 * the URL in a static field and then starts this activity, and onCreate reads that field, so the
 * URL must be set before the activity is created. The activity finishes as soon as any activity
 * result comes back to it.
 */
package com.hc.strategy.tactics.ww2.world.war.two.yoomoney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class WebViewActivity extends Activity {
    /**
     * A single shared slot: a later OpenWebView call replaces the URL before an earlier activity
     * has read it.
     */
    public static String confirmURL;
    public static void OpenWebView(Activity activity, String confirmURL)
    {
        WebViewActivity.confirmURL = confirmURL;
        Intent intent = new Intent(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);

        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(lparams);
        layout.addView(webView);
        setContentView(layout);

        webView.loadUrl(confirmURL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }
}
