package raunak.news_india;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen and launcher: one button for Hindi news and one for English news.
 */
public class first extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
    }
    /**
     * Opens FullscreenActivity for Hindi or english for English, on top of this screen.
     */
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.hindi:
                startActivity(new Intent(getApplicationContext(),FullscreenActivity.class));
                break;
            case R.id.english:
                startActivity(new Intent(getApplicationContext(),english.class));
                break;
        }
    }
}
