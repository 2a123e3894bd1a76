package com.jalravia.zpay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalravia.zpay.login.UserLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Starts the app as its host does: the stand-in server, then the launcher Activity, and prints
 * what the screen shows. Run: mvn -B test -Dtest=StartApp (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        // Set before the activity is built, so the launcher sees the server's URL when it starts.
        System.setProperty("zpay.mainservice", server.url());
        UserLogin login = Robolectric.buildActivity(UserLogin.class).setup().get();
        System.out.println("zpay started against " + server.url() + "; the screen shows:");
        print(login.getWindow().getDecorView());
        server.stop();
    }

    static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        // An EditText is also a TextView, so it is tested first; containers recurse only when the
        // view is not a non-empty text view.
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
