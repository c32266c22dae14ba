/*
 * Drives Main2Activity through the real launch and button click, so Glva holds m.facebook.com as
 * it would in use. One test checks what onCreate leaves behind; the other checks both branches of
 * the back key. Because CookieManager state is process-wide, the back test resets acceptance
 * between presses to see each branch's own effect.
 */
package com.torrotia.ff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /** Opens the browser screen the way MainActivity's m.facebook.com button does. */
    private static Main2Activity openFacebook() throws Exception {
        // The click on imageButton1 is what stores the host in Glva; the returned intent only
        // makes the build look like a real start.
        return Robolectric.buildActivity(Main2Activity.class,
                MainActivityTest.click(MainActivityTest.launch(), R.id.imageButton1)).setup().get();
    }

    private static boolean pressBack(Main2Activity activity) {
        // ACTION_DOWN matches the action check in onKeyDown, so the back branch is taken rather
        // than the default handling.
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadsHostOverHttpsWithJavaScriptAndNoCookies() throws Exception {
        // A cookie is stored before the screen opens, so its absence afterwards shows that
        // clearCookies ran during onCreate.
        CookieManager.getInstance().setCookie("https://m.facebook.com", "session=1");
        WebView webView = openFacebook().findViewById(R.id.wrw);
        assertEquals("https://m.facebook.com", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(webView.getWebViewClient());
        assertFalse(CookieManager.getInstance().acceptCookie());
        assertNull(CookieManager.getInstance().getCookie("https://m.facebook.com"));
    }

    @Test
    public void backKeyGoesBackAPageThenClosesTheScreen() throws Exception {
        Main2Activity activity = openFacebook();
        WebView webView = activity.findViewById(R.id.wrw);
        // Robolectric's WebView keeps no history of its own: record the two pages as they would load.
        shadowOf(webView).pushEntryToHistory("https://m.facebook.com");
        shadowOf(webView).pushEntryToHistory("https://m.facebook.com/home");

        // With two history entries canGoBack is true, so this press goes back one page instead of
        // closing the screen.
        assertTrue(pressBack(activity));
        assertEquals("https://m.facebook.com", webView.getUrl());
        assertFalse(activity.isFinishing());
        assertTrue(CookieManager.getInstance().acceptCookie());

        // Turning acceptance off again proves that the finish branch, not the earlier press, sets
        // it to true.
        CookieManager.getInstance().setAcceptCookie(false);
        assertTrue(pressBack(activity));
        assertTrue(activity.isFinishing());
        assertTrue(CookieManager.getInstance().acceptCookie());
    }
}
