/*
 * One Robolectric test launches the policy activity through PianoActivityTest.launch and checks
 * that its WebView loads a bundled asset page. It also checks that the progress bar hides only
 * after the page finishes, and that back finishes the activity.
 */
package evlalia.bmd.perfectpainokeyaboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {
    @Test
    public void showsTheBundledPolicyWithProgressUntilLoadedAndBackCloses() throws Exception {
        EVLALIA_PolicyActivity activity = PianoActivityTest.launch(EVLALIA_PolicyActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.wv_policy);
        View progressBar = activity.findViewById(R.id.progress_bar);

        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/riva tech privacy.html", url);
        // Strips the asset URL prefix so the same file can be opened directly from the assets.
        try (InputStream page = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Privacy Policy</h1>"));
        }
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // The page-finished callback is called by hand, because the shadow WebView does not load
        // pages.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, progressBar.getVisibility());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
