/*
 * Drives the app's screens under Robolectric by following the intents that clicks start, not by
 * real navigation. Each test opens a screen with open, clicks a button with click, and checks the
 * recorded intent's target class and url extra. It then opens the next screen from that same
 * intent. loaded reads the WebView's last loaded URL from its shadow, so the page checks never
 * touch the network. openAdPage groups the checks expected of a page screen opened from a source:
 * it loads the intent's url and hands a request to its AdView.
 */
package raunak.news_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each path through the app, started the way a user starts it: from the launcher, through the
 * buttons of the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * These are the pages the Hindi and English screens are expected to load when opened without a
     * url extra. They are compared with exact equals, so any change to the query string breaks the
     * tests.
     */
    static final String HINDI = "https://news.google.co.in/news/?edchanged=1&ned=hi_in#0";
    static final String ENGLISH = "https://news.google.com/?edchanged=1&ned=in&authuser=0";

    /**
     * setup runs the whole create, start and resume sequence, so work done in onCreate, such as
     * loadUrl, has already happened when the activity is returned. The tests pass null to open a
     * source screen without a url extra.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view with the given id and returns the intent that the click started. */
    static Intent click(Activity screen, int id) {
        // getNextStartedActivity consumes the oldest recorded intent, so each click must be read
        // before the next one. It returns null when a click started nothing, and assertStarts then
        // fails with a NullPointerException.
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    static String loaded(Activity screen) {
        // This stays null until the WebView has loaded something; the empty-address check in the
        // browser test relies on that.
        return shadowOf((WebView) screen.findViewById(R.id.mwebview)).getLastLoadedUrl();
    }

    private static void assertStarts(Class<?> screen, Intent started) {
        // Only the class name is compared, so the intent's action, flags and extras are not
        // checked here.
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    private static void assertOpens(Class<?> screen, String url, Intent started) {
        assertStarts(screen, started);
        // A screen that sets no url extra yields null here, which fails against any expected url.
        assertEquals(url, started.getStringExtra("url"));
    }

    /** Opens an ad screen as the source intent asks, which loads that source and requests its banner. */
    private static Activity openAdPage(Class<? extends Activity> screen, Intent source) {
        Activity page = open(screen, source);
        // The page screen must load exactly the url it was handed, with nothing added or changed.
        assertEquals(source.getStringExtra("url"), loaded(page));
        // getRequest stays null until loadAd runs, so this shows that the screen asked for its
        // banner during setup.
        assertNotNull(((AdView) page.findViewById(R.id.adView)).getRequest());
        return page;
    }

    @Test
    public void launcherOpensHomeThatLeadsToHindiAndEnglish() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so this checks that first is
        // the screen the app starts on.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertStarts(first.class, launch);
        first home = open(first.class, launch);
        // Both buttons are clicked on the same home screen, and each intent is read straight away,
        // so the two clicks cannot be mixed up.
        assertStarts(FullscreenActivity.class, click(home, R.id.hindi));
        assertStarts(english.class, click(home, R.id.english));
    }

    @Test
    public void hindiSourceOpensItsPageWithAnAdAndLeadsBack() {
        // Opened with a null intent, the Hindi screen is expected to fall back to HINDI and to
        // turn on JavaScript.
        FullscreenActivity hindi = open(FullscreenActivity.class, null);
        assertEquals(HINDI, loaded(hindi));
        assertTrue(((WebView) hindi.findViewById(R.id.mwebview)).getSettings().getJavaScriptEnabled());
        Intent source = click(hindi, R.id.nbt);
        assertOpens(FullscreenActivity3.class, "https://m.navbharattimes.indiatimes.com", source);
        Activity page = openAdPage(FullscreenActivity3.class, source);
        // From a Hindi page, jagaran leads back to the Hindi screen, which should then load the
        // url it was given instead of HINDI.
        Intent back = click(page, R.id.jagaran);
        assertOpens(FullscreenActivity.class, "http://m.jagran.com/", back);
        assertEquals("http://m.jagran.com/", loaded(open(FullscreenActivity.class, back)));
    }

    @Test
    public void englishSourceOpensItsPageWithAnAd() {
        english english = open(english.class, null);
        assertEquals(ENGLISH, loaded(english));
        Intent source = click(english, R.id.toi);
        assertOpens(english2.class, "https://timesofindia.indiatimes.com", source);
        Activity page = openAdPage(english2.class, source);
        // dailyhunt on english2 goes to FullscreenActivity3, the same page screen that the Hindi
        // sources use.
        assertOpens(FullscreenActivity3.class, "https://m.dailyhunt.in/news/india/english",
                click(page, R.id.dailyhunt));
    }

    @Test
    public void imageButtonsStartTheScreensTheirListenersName() {
        // The page screens get a url extra, as they do when opened from a source; the source
        // screens open with none.
        Intent url = new Intent().putExtra("url", "https://example.com/");
        // Each row pairs a screen with the target expected for its ltl button: first for the
        // source screens, and the matching source screen for a page screen.
        Object[][] cases = {
            {open(FullscreenActivity.class, null), first.class},
            {open(FullscreenActivity3.class, url), FullscreenActivity.class},
            {open(english.class, null), first.class},
            {open(english2.class, url), english.class},
        };
        for (Object[] c : cases) {
            Activity screen = (Activity) c[0];
            assertStarts((Class<?>) c[1], click(screen, R.id.ltl));
            // On all four screens, home leads to first and forward leads to browser.
            assertStarts(first.class, click(screen, R.id.home));
            assertStarts(browser.class, click(screen, R.id.forward));
        }
    }

    @Test
    public void browserLoadsTypedAddressAndNothingWhenEmpty() {
        // The browser is opened from the intent that english's forward button starts, so the test
        // follows the real path in.
        browser browser = open(browser.class, click(open(english.class, null), R.id.forward));
        EditText address = browser.findViewById(R.id.address);
        // Pressing Go with an empty field loads nothing, so the last loaded URL stays null.
        click(browser, R.id.go);
        assertNull(loaded(browser));
        address.setText("https://example.org/a");
        click(browser, R.id.go);
        assertEquals("https://example.org/a", loaded(browser));
        address.setText("example.com");
        click(browser, R.id.go);
        assertEquals("http://example.com", loaded(browser));
    }
}
