package raunak.news_india;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

/**
 * Plain browser: the address typed in the field opens in the WebView when Go is pressed.
 */
public class browser extends AppCompatActivity {
    private WebView mwebView;
    private EditText address;
    /**
     * Suppresses the lint warning about JavaScript, which onCreate turns on for the WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        address = findViewById(R.id.address);
        mwebView = findViewById(R.id.mwebview);
        // A plain WebViewClient keeps followed links inside this WebView.
        mwebView.setWebViewClient(new WebViewClient());
        mwebView.getSettings().setJavaScriptEnabled(true);
    }
    /**
     * Go loads the typed address. One without a scheme gets http:// in front; an empty one loads
     * nothing.
     */
    public void onClick(View v){
        String url = address.getText().toString().trim();
        if (url.isEmpty()) {
            return;
        }
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        mwebView.loadUrl(url);
    }
}
