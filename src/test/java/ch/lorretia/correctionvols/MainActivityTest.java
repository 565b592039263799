/*
 * Launches MainActivity under Robolectric with a faked WebView package and checks that the
 * bridge's WebView loaded the local address.
 */
package ch.lorretia.correctionvols;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsTheWebApp() {
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120";
        // Must run before setupActivity, which creates and starts the activity during that call.
        ShadowWebView.setCurrentWebViewPackage(webView);
        assertEquals("http://localhost", Robolectric.setupActivity(MainActivity.class).getBridge().getWebView().getUrl());
    }
}
