/*
 * Shows a privacy page bundled in the app's assets in a full-screen WebView, with a progress bar
 * visible until the page finishes loading. onCreate configures the WebView settings and layer
 * type, then calls init. init loads the file and installs a WebViewClient whose onPageFinished
 * hides the bar.
 */
package evlalia.bmd.perfectpainokeyaboard;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class EVLALIA_PolicyActivity extends AppCompatActivity {

    WebView wv_policy;
    ProgressBar progress_bar;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evlalia_activity_policy);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mContext = this;
        wv_policy = findViewById(R.id.wv_policy);
        progress_bar = findViewById(R.id.progress_bar);

        WebSettings settings = wv_policy.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Caching is off and DOM storage is on. The page is laid out in a single column at
        // overview width and can be zoomed by gesture, without on-screen zoom controls.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        wv_policy.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wv_policy.setScrollbarFadingEnabled(true);

        // Uses a hardware layer on API 19 and later, and a software layer below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            wv_policy.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        else
        {
            wv_policy.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // init runs after the settings above, so the load uses them.
        init();
    }

    public void init()
    {
        // The asset path contains spaces and must match the file name in the assets folder
        // exactly.
        wv_policy.loadUrl("file:///android_asset/riva tech privacy.html");
        wv_policy.requestFocus();
        progress_bar.setVisibility(View.VISIBLE);

        wv_policy.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {

                try {
                    // Runs on each finished page load; once the bar is GONE, hiding it again
                    // changes nothing.
                    progress_bar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
