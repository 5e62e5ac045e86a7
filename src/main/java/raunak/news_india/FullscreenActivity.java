/*
 * Shows one web page in a WebView, with a progress bar that follows page loading. The page address
 * comes from the "url" extra of the starting intent, or from a fixed news address when that extra
 * is absent. onCreate wires the buttons through init, restores or loads the page, and then
 * configures the settings and the chrome client. onSaveInstanceState writes the WebView history
 * into the state bundle, and onCreate reads it back from there. Source buttons pass an address on
 * to FullscreenActivity3 through the same extra, and the Back key walks back through the page
 * history before closing the activity.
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

public class FullscreenActivity extends AppCompatActivity {
    private WebView mwebView;
    public ImageButton ltl;
    ProgressBar progressBar;
    public ImageButton home,forward;
    private String url;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        // init looks up its buttons with findViewById, so it must run after setContentView has
        // inflated the layout.
        init();
        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);
        // The bar starts hidden, and the progress callback set at the end of onCreate shows it
        // only while a load is under way.
        progressBar.setVisibility(View.GONE);
        mwebView = findViewById(R.id.mwebview);
        // With a saved bundle, the WebView's history is restored in place of the loads below. The
        // settings and clients are applied on every start.
        if (savedInstanceState != null) {
            mwebView.restoreState(savedInstanceState);
        }
        final WebSettings webSettings= mwebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // This is null when the starting intent carries no "url" extra; the fallback load further
        // down covers that case.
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
        // Only a fresh start without an extra reaches this load, so an address passed in by
        // another activity is not replaced by the default one.
        if (savedInstanceState == null && url == null) {
            mwebView.loadUrl("https://news.google.co.in/news/?edchanged=1&ned=hi_in#0");
        }
        // Pages are loaded from the network instead of the HTTP cache.
        mwebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mwebView.getSettings().setAppCacheEnabled(true);
        mwebView.getSettings().setJavaScriptEnabled(true);
        // A WebView holds one chrome client, so this replaces the plain one set earlier, and only
        // this one drives the progress bar.
        mwebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // Progress runs from 0 to 100. A report of 30 sets the bar to 30 and makes a
                // hidden bar visible, later reports only move it, and a report of 100 hides it
                // again.
                if(progress < 100 && progressBar.getVisibility() == ProgressBar.GONE){
                    progressBar.setVisibility(ProgressBar.VISIBLE);
                }
                if(progress == 100) {
                    progressBar.setVisibility(ProgressBar.GONE);
                }
            }});
    }
    /**
     * Called with the clicked source view. Each listed id puts that source's address in the "url"
     * extra and starts FullscreenActivity3, which loads the address on a fresh start. An id that
     * matches no case falls through the switch and starts nothing.
     */
    public void onClick(View v){
        Intent intent=new Intent(getApplicationContext(),FullscreenActivity3.class);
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
     * Wires the navigation buttons: ltl and home both open first, and forward opens browser. Each
     * starts a new activity without finishing this one.
     */
    public void init() {
        ltl = findViewById(R.id.ltl);
        ltl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(FullscreenActivity.this,first.class);
                startActivity(intent);
            }
        });
        home = findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(FullscreenActivity.this,first.class);
                startActivity(intent);
            }
        });
        forward= findViewById(R.id.forward);
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(FullscreenActivity.this,browser.class);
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
            // Only the key-down event of Back is handled, so each press steps back at most one
            // page.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // When there is history, Back goes to the previous page; when there is
                        // none, the activity closes. Either way true is returned, so the system
                        // does not also act on the key.
                        if (mwebView.canGoBack()) {
                            mwebView.goBack();
                        } else {
                            finish();
                        }
                        return true;
                }

            }
            // Other keys, and actions other than key-down, keep the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
