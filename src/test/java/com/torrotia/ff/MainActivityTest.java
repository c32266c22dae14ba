/*
 * Starts the app from the manifest's launcher entry and checks that the main screen shows its
 * input field and eight preset buttons, and that an ad request was made. Each button must store a
 * host in Glva and start Main2Activity. launch and click are shared helpers: Main2ActivityTest
 * chains them to open the browser screen, and Start uses launch to render the first screen.
 */
package com.torrotia.ff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest names as the launcher entry. */
    static Activity launch() throws Exception {
        // getLaunchIntentForPackage returns null when the manifest has no launcher entry, and the
        // next line then throws NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torrotia.ff");
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the views are laid out before findViewById is
        // used.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Clicks a button and returns the intent that it starts, after checking that it opens Main2Activity. */
    static Intent click(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // getNextStartedActivity also removes the intent from the queue, so each click checks only
        // its own start; if nothing started, the next line fails with NullPointerException.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void startsWithMainScreenAndAdRequest() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof MainActivity);
        assertTrue(activity.getApplication() instanceof Glva);
        int[] views = {R.id.editText2, R.id.imageButton, R.id.imageButton1, R.id.imageButton2, R.id.imageButton3,
                R.id.imageButton4, R.id.imageButton5, R.id.imageButton6, R.id.imageButton7, R.id.imageButton8};
        for (int id : views) {
            // isShown is true only when the view and all its parents are visible and attached.
            assertTrue(activity.findViewById(id).isShown());
        }
        // The AdView here only keeps what loadAd received, so a non-null request shows that the
        // activity called loadAd.
        assertNotNull(((AdView) activity.findViewById(R.id.adView11)).getAdRequest());
    }

    @Test
    public void typedSiteIsStoredAndOpened() throws Exception {
        Activity activity = launch();
        Glva glva = (Glva) activity.getApplication();
        ((EditText) activity.findViewById(R.id.editText2)).setText("example.org");
        click(activity, R.id.imageButton);
        assertEquals("example.org", glva.getName1());

        ((EditText) activity.findViewById(R.id.editText2)).setText("");
        click(activity, R.id.imageButton);
        assertEquals("", glva.getName1());
    }

    @Test
    public void presetSitesAreStoredAndOpened() throws Exception {
        Activity activity = launch();
        Glva glva = (Glva) activity.getApplication();
        int[] buttons = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4,
                R.id.imageButton5, R.id.imageButton6, R.id.imageButton7, R.id.imageButton8};
        String[] hosts = {"m.facebook.com", "www.instagram.com", "m.twitter.com", "0.freebasics.com",
                "www.reddit.com", "m.vk.com", "www.yahoo.com", "d.facebook.com"};
        // buttons and hosts are parallel by index; every preset stores the same colour, so name2
        // is checked against one value.
        for (int i = 0; i < buttons.length; i++) {
            click(activity, buttons[i]);
            assertEquals(hosts[i], glva.getName1());
            assertEquals("#3b5998", glva.getName2());
        }
    }
}
