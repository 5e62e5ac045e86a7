/*
 * Shows an English news page in a WebView, with a progress bar that follows loading, and offers
 * buttons that open English sources in english2. onCreate wires the buttons through init and
 * restores the WebView history from the saved bundle when there is one. Otherwise it loads the
 * "url" extra followed by a fixed default address, and it applies the settings and the chrome
 * client on every start. onSaveInstanceState keeps the history for recreation, and Back walks back
 * through pages before closing the activity.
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

public class english extends AppCompatActivity {
    private WebView mwebView;
    public ImageButton ltl;
    ProgressBar progressBar;
    public ImageButton home,forward;
    private String url;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english);
        // init uses findViewById, so it must come after setContentView.
        init();
        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);
        // The bar starts hidden and appears only once the progress callback reports a load below
        // 100.
        progressBar.setVisibility(View.GONE);
        mwebView = findViewById(R.id.mwebview);
        // On recreation, the WebView history comes back from the bundle instead of the loads below.
        // The configuration below runs on every start.
        if (savedInstanceState != null) {
            mwebView.restoreState(savedInstanceState);
        }
        final WebSettings webSettings= mwebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // This is null when the starting intent has no "url" extra.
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
        // Unlike the extra load above, this runs on every fresh start whether or not an extra was
        // given, so the fixed address is the last one requested; after recreation neither load
        // runs.
        if (savedInstanceState == null) {
            mwebView.loadUrl("https://news.google.com/?edchanged=1&ned=in&authuser=0");
        }
        // Pages are loaded from the network instead of the HTTP cache.
        mwebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mwebView.getSettings().setAppCacheEnabled(true);
        mwebView.getSettings().setJavaScriptEnabled(true);
        // A WebView holds one chrome client, so this replaces the plain one set earlier and is the
        // one that drives the progress bar.
        mwebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // With progress running from 0 to 100, a report of 20 shows a hidden bar at 20,
                // later reports only move it, and a report of 100 hides it.
                if(progress < 100 && progressBar.getVisibility() == ProgressBar.GONE){
                    progressBar.setVisibility(ProgressBar.VISIBLE);
                }
                if(progress == 100) {
                    progressBar.setVisibility(ProgressBar.GONE);
                }
            }});
    }
    /**
     * Opens english2 with the English source's address in the "url" extra. A click from an unlisted
     * id starts nothing.
     */
    public void onClick(View v){
        // One intent is built before the switch, and only a matching case fills in the extra and
        // starts it.
        Intent intent=new Intent(getApplicationContext(),english2.class);
        switch (v.getId()) {
            case R.id.bgr:
                intent.putExtra("url","http://www.bgr.in/news");
                startActivity(intent);
                break;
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
     * ltl and home both open first, and forward opens browser. Each starts a new activity on top
     * of this one without finishing it.
     */
    public void init() {
        ltl = findViewById(R.id.ltl);
        ltl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(english.this,first.class);
                startActivity(intent);
            }
        });
        home = findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(english.this,first.class);
                startActivity(intent);
            }
        });
        forward= findViewById(R.id.forward);
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(english.this,browser.class);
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
            // Only key-down is handled, so a single Back press steps back one page at most.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // When there is history, Back goes to the previous page, and otherwise the
                        // activity closes. Returning true consumes the key in both cases.
                        if (mwebView.canGoBack()) {
                            mwebView.goBack();
                        } else {
                            finish();
                        }
                        return true;
                }

            }
            // Every other key, and every non-down action, gets the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
