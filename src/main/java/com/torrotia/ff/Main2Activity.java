/*
 * Loads the site held in Glva's name1 into a WebView over https, with JavaScript on and stored
 * cookies wiped first. Glva must therefore be set before this screen starts. Cookie handling goes
 * through the process-wide CookieManager: clearCookies turns acceptance off on newer systems, and
 * the back-key handler turns it on again whether it navigates back or closes the screen. name2 is
 * never read here.
 */
package com.torrotia.ff;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class Main2Activity extends AppCompatActivity {
    WebView myWebView ;
Glva glva;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        // The cast only succeeds if the application object is a Glva; otherwise onCreate throws
        // ClassCastException.
        glva = (Glva) getApplicationContext();



        myWebView = findViewById(R.id.wrw);
        myWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        myWebView.setWebViewClient(new WebViewClient());

        // Clearing before loadUrl means the first request to the site carries no cookie left from
        // an earlier visit.
        clearCookies(this);

        myWebView.loadUrl("https://" + glva.getName1());
    }





    /**
     * Static and reads only the context it is given, so callers other than onCreate can use it.
     */
    public static void clearCookies(Context context)
    {
        // LOLLIPOP_MR1 is API 22; at or above it, the asynchronous removal is used with no
        // completion callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Log.d("qwer", "Using clearCookies code for API >=" + Build.VERSION_CODES.LOLLIPOP_MR1);
            // Stored cookies are removed; accepting new ones is process-wide and stays off for
            // every WebView until the back key turns it on again.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().setAcceptCookie(false);
        }else{
            Log.d("qwe1", "Using clearCookies code for API <" + Build.VERSION_CODES.LOLLIPOP_MR1);
            // On older systems cookies are removed but acceptance is never switched off, so new
            // cookies are still stored there.
            CookieSyncManager cookieSyncMngr=CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager.getInstance().removeAllCookie();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back button pressed: re-enable cookies, and go back a page, or close the screen when there
        // is no history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (myWebView.canGoBack()) {

                myWebView.goBack();
                CookieManager.getInstance().setAcceptCookie(true);

            } else {

                // finish() does not end the activity at once, so turning cookies back on after it
                // still runs before the handler returns.
                finish();
                CookieManager.getInstance().setAcceptCookie(true);

            }
            // Returning true consumes the back key, so the default back handling never runs.
            return true;
        }
        // Any other key goes to the default handling
        return super.onKeyDown(keyCode, event);
    }
}
