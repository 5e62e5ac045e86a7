/*
 * Shows a page in a WebView whose address comes only from the "url" extra of the starting intent,
 * with a banner ad and a progress bar that follows page loading. onCreate wires the buttons
 * through init and requests the ad. It then either restores the WebView history from the saved
 * bundle or loads the extra, and configures the settings and the chrome client.
 * onSaveInstanceState stores that history for the next recreation. Source buttons send an address
 * back to FullscreenActivity through the same extra, and Back steps through the page history
 * before closing.
 */
package raunak.news_india;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FullscreenActivity3 extends AppCompatActivity {
    private WebView mwebView;
    public ImageButton ltl;
    ProgressBar progressBar;
    public ImageButton home,forward;
    private String url;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen3);
        // init looks up its buttons with findViewById, so it must follow setContentView.
        init();
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no options is built and handed to the banner defined in the
        // layout as adView.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);
        // The bar stays hidden until the progress callback reports a load below 100.
        progressBar.setVisibility(View.GONE);
        mwebView = findViewById(R.id.mwebview);
        // A saved bundle restores the WebView's history in place of the load below. The settings
        // and clients below apply on every start.
        if (savedInstanceState != null) {
            mwebView.restoreState(savedInstanceState);
        }
        final WebSettings webSettings= mwebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // There is no fallback address here, so the page shown on a fresh start depends entirely
        // on the extra set by the starting activity.
        String url= getIntent().getStringExtra("url");
        mwebView=findViewById(R.id.mwebview);
        mwebView.setWebViewClient(new WebViewClient());
        mwebView.getSettings().setJavaScriptEnabled(true);
        mwebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mwebView.setWebChromeClient(new WebChromeClient());
        webSettings.setJavaScriptEnabled(true);
        if (savedInstanceState == null) {
            mwebView.loadUrl(url);
        }
        mwebView.getSettings().setSupportZoom(true);
        mwebView.getSettings().setBuiltInZoomControls(false);
        mwebView.getSettings().setLoadWithOverviewMode(true);
        mwebView.getSettings().setUseWideViewPort(true);
        mwebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Pages are loaded from the network instead of the HTTP cache.
        mwebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mwebView.getSettings().setAppCacheEnabled(true);
        mwebView.getSettings().setJavaScriptEnabled(true);
        // A WebView holds one chrome client, so this replaces the plain one set earlier, and only
        // this one updates the progress bar.
        mwebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // For example, a report of 45 sets the bar to 45 and shows it if it was hidden,
                // intermediate reports only move it, and a report of 100 hides it.
                if(progress < 100 && progressBar.getVisibility() == ProgressBar.GONE){
                    progressBar.setVisibility(ProgressBar.VISIBLE);
                }
                if(progress == 100) {
                    progressBar.setVisibility(ProgressBar.GONE);
                }
            }});
    }
    /**
     * Each listed id stores that source's address under "url" and starts FullscreenActivity, which
     * reads the extra in its own onCreate. An id that matches no case falls through and starts
     * nothing.
     */
    public void onClick(View v){
        Intent intent=new Intent(getApplicationContext(),FullscreenActivity.class);
        switch (v.getId()) {
            case R.id.bgrr:
                intent.putExtra("url","http://www.bgr.in/hi/news");
                startActivity(intent);
                break;
            case R.id.news:
                intent.putExtra("url","https://news.google.co.in/news/?edchanged=1&ned=hi_in#0");
                startActivity(intent);
                break;
            case R.id.dailyhunt:
                intent.putExtra("url","https://m.dailyhunt.in/news/india/hindi");
                startActivity(intent);
                break;
            case R.id.ucnews:
                intent.putExtra("url","https://www.ucnews.in/hindi");
                startActivity(intent);
                break;
            case R.id.gadgates:
                intent.putExtra("url","https://hi.gadgets360.com/");
                startActivity(intent);
                break;
            case R.id.nbt:
                intent.putExtra("url","https://m.navbharattimes.indiatimes.com");
                startActivity(intent);
                break;
            case R.id.jagaran:
                intent.putExtra("url","http://m.jagran.com/");
                startActivity(intent);
                break;
            case R.id.newsdog:
                intent.putExtra("url","http://hindi.newsdogshare.com/");
                startActivity(intent);
                break;

        }
    }
    /**
     * ltl opens FullscreenActivity, home opens first and forward opens browser. None of them
     * finishes this activity, so each new screen is stacked on top of it.
     */
    public void init() {
        ltl = findViewById(R.id.ltl);
        ltl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(FullscreenActivity3.this,FullscreenActivity.class);
                startActivity(intent);
            }
        });
        home = findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(FullscreenActivity3.this,first.class);
                startActivity(intent);
            }
        });
        forward= findViewById(R.id.forward);
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(FullscreenActivity3.this,browser.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Saves the WebView's history in the bundle that onCreate restores it from on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mwebView.saveState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        {
            // Only the key-down event is acted on, so one press of Back moves back at most one
            // page.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // When there is page history, Back goes back within the WebView; when
                        // there is none, the activity finishes. True is returned in both cases, so
                        // the key is consumed.
                        if (mwebView.canGoBack()) {
                            mwebView.goBack();
                        } else {
                            finish();
                        }
                        return true;
                }

            }
            // Keys other than Back, and non-down actions, go to the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
