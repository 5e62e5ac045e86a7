/*
 * Runs the same checks over all four WebView screens, each started by start with a placeholder url
 * extra and taken through setup. Each test works through the WebView's shadow. It calls the
 * WebChromeClient's progress callback directly, pushes fake history entries, or reads the last
 * loaded URL after recreation. Every screen goes through the same steps, and where a message is
 * given it is the screen's name, which shows which screen failed.
 */
package raunak.news_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** What the four WebView screens share: progress bar, back key and recreation. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Every test loops over this array, so a new WebView screen is only covered if it is added
     * here.
     */
    private static final Class<?>[] SCREENS =
            {FullscreenActivity.class, FullscreenActivity3.class, english.class, english2.class};

    /**
     * The cast is unchecked because SCREENS holds Class<?>. Every entry is an Activity subclass,
     * so the cast holds at run time.
     */
    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> start(Class<?> screen) {
        Intent intent = new Intent().putExtra("url", "https://example.com/");
        return Robolectric.buildActivity((Class<Activity>) screen, intent).setup();
    }

    private static WebView web(Activity screen) {
        return screen.findViewById(R.id.mwebview);
    }

    @Test
    public void progressBarShowsBelowHundredAndHidesAtHundred() {
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen).get();
            ProgressBar bar = activity.findViewById(R.id.progressBar);
            // Before any progress report arrives, the bar is hidden.
            assertEquals(View.GONE, bar.getVisibility());
            ShadowWebView web = shadowOf(web(activity));
            // The client is called directly with 40 and then with 100, one value on each side of
            // the rule. Below 100 the bar should show and take that progress; at 100 it should
            // hide.
            web.getWebChromeClient().onProgressChanged(web(activity), 40);
            assertEquals(View.VISIBLE, bar.getVisibility());
            assertEquals(40, bar.getProgress());
            web.getWebChromeClient().onProgressChanged(web(activity), 100);
            assertEquals(View.GONE, bar.getVisibility());
        }
    }

    @Test
    public void backStepsThroughHistoryThenCloses() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen).get();
            ShadowWebView web = shadowOf(web(activity));
            // After two pushed entries the WebView can go back once. The first back key should
            // step from /2 to /1 and keep the screen open. The second, with no history left,
            // should finish the screen.
            web.pushEntryToHistory("https://example.com/1");
            web.pushEntryToHistory("https://example.com/2");
            activity.dispatchKeyEvent(back);
            assertEquals("https://example.com/1", web(activity).getOriginalUrl());
            assertFalse(activity.isFinishing());
            activity.dispatchKeyEvent(back);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void recreatedScreenGetsItsPageBack() {
        for (Class<?> screen : SCREENS) {
            ActivityController<Activity> controller = start(screen);
            // The pushed entry, not the url extra, is the page the recreated screen is expected to
            // show, so the WebView's state must survive recreation.
            shadowOf(web(controller.get())).pushEntryToHistory("https://example.com/page");
            controller.recreate();
            WebView web = web(controller.get());
            assertEquals(screen.getSimpleName(), "https://example.com/page",
                    shadowOf(web).getLastLoadedUrl());
            // The new activity has a new WebView, so JavaScript, the WebViewClient and the
            // progress callback must all be set up again.
            assertTrue(web.getSettings().getJavaScriptEnabled());
            assertNotNull(shadowOf(web).getWebViewClient());
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
            assertEquals(View.VISIBLE, controller.get().findViewById(R.id.progressBar).getVisibility());
        }
    }
}
