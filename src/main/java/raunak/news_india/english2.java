/*
 * Shows a page in a WebView whose address comes from the "url" extra of the starting intent, with
 * a banner ad and a progress bar that follows page loading. onCreate wires the buttons through
 * init and requests the ad. It then restores the WebView history from a saved bundle or loads the
 * extra, and configures the settings and the chrome client. onSaveInstanceState stores that
 * history for recreation. Source buttons send English addresses on to FullscreenActivity3 through
 * the same extra, and Back steps through the page history before closing.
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

public class english2 extends AppCompatActivity {
    private WebView mwebView;
    public ImageButton ltl;
    ProgressBar progressBar;
    public ImageButton home,forward;
    private String url;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english2);
        // init uses findViewById, so it has to run after setContentView.
        init();
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no options is built and loaded into the banner that the layout
        // declares as adView.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);
        // The bar stays hidden until the progress callback reports a load below 100.
        progressBar.setVisibility(View.GONE);
        mwebView = findViewById(R.id.mwebview);
        // A saved bundle restores the WebView history in place of the load below. Settings and
        // clients are applied either way.
        if (savedInstanceState != null) {
            mwebView.restoreState(savedInstanceState);
        }
        final WebSettings webSettings= mwebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // No fallback address follows, so on a fresh start the page shown depends on the extra
        // alone.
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
        // A WebView holds one chrome client, so this replaces the plain one set earlier and is the
        // only one updating the progress bar.
        mwebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // For example, a report of 60 shows a hidden bar at 60, further reports only move
                // it, and a report of 100 hides it.
                if(progress < 100 && progressBar.getVisibility() == ProgressBar.GONE){
                    progressBar.setVisibility(ProgressBar.VISIBLE);
                }
                if(progress == 100) {
                    progressBar.setVisibility(ProgressBar.GONE);
                }
            }});
    }
    /**
     * Each listed id puts an English source address in the "url" extra and starts
     * FullscreenActivity3, which loads it on a fresh start. An id that matches no case starts
     * nothing.
     */
    public void onClick(View v){
        Intent intent=new Intent(getApplicationContext(),FullscreenActivity3.class);
        switch (v.getId()) {
            case R.id.news:
                intent.putExtra("url","https://news.google.com/?edchanged=1&ned=in&authuser=0");
                startActivity(intent);
                break;
            case R.id.dailyhunt:
                intent.putExtra("url","https://m.dailyhunt.in/news/india/english");
                startActivity(intent);
                break;
            case R.id.ucnews:
                intent.putExtra("url","https://www.ucnews.in");
                startActivity(intent);
                break;
            case R.id.gadgates:
                intent.putExtra("url","https://gadgets360.com/");
                startActivity(intent);
                break;
            case R.id.toi:
                intent.putExtra("url","https://timesofindia.indiatimes.com");
                startActivity(intent);
                break;
            case R.id.newsdog:
                intent.putExtra("url","http://newsdog.today");
                startActivity(intent);
                break;

        }
    }
    /**
     * ltl returns to english, home opens first and forward opens browser. None of them finishes
     * this activity.
     */
    public void init() {
        ltl = findViewById(R.id.ltl);
        ltl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(english2.this,english.class);
                startActivity(intent);
            }
        });
        home = findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(english2.this,first.class);
                startActivity(intent);
            }
        });
        forward= findViewById(R.id.forward);
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(english2.this,browser.class);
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
            // Only key-down is acted on, so one Back press moves back at most one page.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // With history, Back goes back inside the WebView, and without it the
                        // activity finishes. True is returned either way, so the key is consumed.
                        if (mwebView.canGoBack()) {
                            mwebView.goBack();
                        } else {
                            finish();
                        }
                        return true;
                }

            }
            // Other keys, and non-down actions, fall through to the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
