/*
 * Checks that OpenWebView starts WebViewActivity, which shows the given URL in a
 * JavaScript-enabled WebView and finishes once it gets an activity result.
 */
package com.hc.strategy.tactics.ww2.world.war.two.yoomoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.hc.strategy.tactics.ww2.world.war.two.UnityHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Rule
    public final UnityHost unity = new UnityHost();

    @Test
    public void loadsTheUrlWithJavaScriptAndClosesOnAResult() {
        WebViewActivity.OpenWebView(unity.activity(), "https://pay.example/confirm/42");
        WebViewActivity page = unity.start(WebViewActivity.class);

        ViewGroup content = page.findViewById(android.R.id.content);
        // The WebView is the first child of the first child of the content root, so a change to
        // that layout breaks this path.
        WebView webView = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://pay.example/confirm/42", shadowOf(webView).getLastLoadedUrl());
        assertFalse(page.isFinishing());

        // Request code 7 with RESULT_CANCELED and no data is expected to still close the page.
        shadowOf(page).callOnActivityResult(7, Activity.RESULT_CANCELED, null);
        assertTrue(page.isFinishing());
    }
}
