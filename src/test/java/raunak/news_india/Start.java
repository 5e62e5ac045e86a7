/*
 * Opens the launcher screen from the same launch intent that the package manager gives and prints
 * its title and every button's label to standard output. There are no assertions, so it passes
 * unless setup throws.
 */
package raunak.news_india;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in its host: opens the launcher screen and prints its buttons' labels. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs onCreate through onResume, so the layout is inflated before its views are
        // walked.
        first home = Robolectric.buildActivity(first.class, launch).setup().get();
        System.out.println("Opened " + home.getTitle());
        print(home.findViewById(android.R.id.content));
    }

    /**
     * Walks the tree depth first in child order. A Button prints its label and is not searched
     * further, any other ViewGroup is searched child by child, and plain views print nothing.
     */
    private static void print(View view) {
        if (view instanceof Button) {
            System.out.println("[" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
