/*
 * Checks with Robolectric that each home screen entry goes to the right place: web entries start
 * WebviewActivity or Webview2Activity with the expected page address, the call entry starts the
 * dialer, and with no connection the web entries show a dialog instead. Each test gets a fresh
 * HomeActivity taken through create, start and resume. Tests change the network through that
 * activity's shadow connectivity manager before clicking. The helpers click a view by id and read
 * the next started activity that the shadow activity recorded.
 */
package in.talmeria.classnote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
    /**
     * Taken from this activity's own system service, so setActiveNetworkInfo changes what its
     * connectivity manager reports on later clicks.
     */
    private final ShadowConnectivityManager network = shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE));

    /**
     * Builds the started activity from the same intent, so its onCreate loads the "uri" extra. The
     * WebView is child 0 of the content frame because WebviewActivity passes it straight to
     * setContentView.
     */
    private String open(int id, Class<? extends WebviewActivity> expected) {
        home.findViewById(id).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ViewGroup content = Robolectric.buildActivity(expected, intent).setup().get().findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    private void assertOfflineDialog(int id) {
        home.findViewById(id).performClick();
        // A null here shows the click started nothing while offline.
        assertNull(shadowOf(home).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet Connection", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog stays open after a back press, so it cannot be cancelled that way; only the
        // negative button closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The button's dismiss is handled through a message on the main looper, so the looper is
        // idled before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        // Uses whichever activity the manifest marks as launcher, so the cast fails unless that
        // activity is a HomeActivity.
        Intent launch = home.getPackageManager().getLaunchIntentForPackage(home.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        HomeActivity started = (HomeActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals("ClassNote", started.getSupportActionBar().getTitle());
        // isShown is true only when the view and all its ancestors are visible and attached.
        for (int id : new int[] {R.id.my_adView, R.id.llaktuerp, R.id.llrangingcall, R.id.llckn, R.id.btn_result, R.id.btn_admit, R.id.btn_syllbus}) {
            assertTrue(started.findViewById(id).isShown());
        }
    }

    @Test
    public void portalEntriesOpenWebview() {
        assertEquals("https://erp.aktu.ac.in/Login.aspx", open(R.id.llaktuerp, WebviewActivity.class));
        assertEquals("https://erp.aktu.ac.in/webpages/Public/Students/CKN/ckn.aspx", open(R.id.llckn, WebviewActivity.class));
    }

    @Test
    public void resultAdmitAndSyllabusOpenWebview2() {
        assertEquals("https://erp.aktu.ac.in/WebPages/OneView/OneView.aspx", open(R.id.btn_result, Webview2Activity.class));
        assertEquals("https://164.100.181.56/WebPages/Public/Examination/PrintAdmitCard.aspx", open(R.id.btn_admit, Webview2Activity.class));
        assertEquals("https://aktu.ac.in/syllabus.html", open(R.id.btn_syllbus, Webview2Activity.class));
    }

    @Test
    public void rangingCallOpensDialerEvenOffline() {
        // With no active network, the dial intent must still be started.
        network.setActiveNetworkInfo(null);
        home.findViewById(R.id.llrangingcall).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:05222336805", intent.getDataString());
    }

    @Test
    public void offlineWebEntriesShowDialogInstead() {
        network.setActiveNetworkInfo(null);
        // assertOfflineDialog closes each dialog, so the next id's click is checked against a
        // fresh dialog.
        for (int id : new int[] {R.id.llaktuerp, R.id.llckn, R.id.btn_result, R.id.btn_admit, R.id.btn_syllbus}) {
            assertOfflineDialog(id);
        }
        // A network that is there but not connected counts as offline too.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertOfflineDialog(R.id.llaktuerp);
    }
}
