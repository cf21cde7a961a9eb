/*
 * Takes officer2 from Settings to the change-password screen and tries three saves: a mismatched
 * confirmation, a wrong current password, then a valid change. Closing the success dialog ends the
 * process and returns to Login, where the old password must be refused and the new one accepted.
 */
package com.raldanor.enforcement;

import static com.raldanor.enforcement.LoginJobTest.backOffice;
import static com.raldanor.enforcement.LoginJobTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.raldanor.enforcement.activities.ChangePasswordActivity;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.Login;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J14: the officer changes the password from the settings; the server takes the new one. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class ChangePasswordJobTest {

    @Before
    public void setUp() throws Exception {
        // Both helpers come from LoginJobTest; tearDown removes whatever security manager is
        // installed by then.
        LoginJobTest.newProcess();
        LoginJobTest.stopExits();
    }

    @After
    public void tearDown() throws Exception {
        System.setSecurityManager(null);
        // Writes officer2's stored password value back in the back-office database, so later runs
        // can still log in with pass5678 after this test changed it.
        backOffice("UPDATE USER_ACCOUNT SET USR_PASSWORD = 'ed47f3fb72843cfee695e8f8153b3eda' WHERE USR_NAME = 'officer2'");
    }

    @Test
    public void newPasswordReplacesTheOldOneOnTheServer() throws Exception {
        Host host = new Host("password");
        Officer.loggedIn(host, "officer2", "pass5678");
        tap(host.top(), "Settings");
        host.settle();
        tap(host.top(), "Change Password");
        ChangePasswordActivity screen = host.await(ChangePasswordActivity.class, 20_000);
        assertEquals("officer2", ((TextView) screen.findViewById(R.id.txtUser)).getText().toString());

        save(screen, "pass5678", "newpass99", "newpass98");
        host.settle();
        // A mismatch is caught on the screen itself, as an error on the confirm field.
        assertEquals("The passwords do not match.", String.valueOf(((EditText) screen.findViewById(R.id.txtConfirmPassword)).getError()));

        save(screen, "pass1234", "newpass99", "newpass99");
        String refused = "The current password is not correct";
        // The refusal comes from the server, so the toast is polled up to 200 times at 50 ms,
        // about ten seconds, settling the host each round.
        for (int i = 0; i < 200 && !refused.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            host.settle();
        }
        assertEquals(refused, ShadowToast.getTextOfLatestToast());

        save(screen, "pass5678", "newpass99", "newpass99");
        Dialog changed = LoginJobTest.awaitDialog(host, "The password was changed.");
        // processEnds wraps the OK tap, which ends the process, so the test goes on with the fresh
        // Login screen.
        LoginJobTest.processEnds(host, () -> {
            tap(changed, "OK");
            return null;
        });
        Login login = host.await(Login.class, 30_000);

        LoginJobTest.logIn(login, "officer2", "pass5678");
        // The error dialog is dismissed so the second login can be entered on the same screen.
        LoginJobTest.awaitDialog(host, "The username or password is incorrect. Please try again.").dismiss();
        LoginJobTest.logIn(login, "officer2", "newpass99");
        host.await(Dashboard.class, 30_000);
    }

    /**
     * Fills all three fields and presses Save; each caller settles or waits for the outcome
     * itself.
     */
    private static void save(ChangePasswordActivity screen, String current, String changed, String confirmed) {
        ((EditText) screen.findViewById(R.id.txtCurrentPassword)).setText(current);
        ((EditText) screen.findViewById(R.id.txtNewPassword)).setText(changed);
        ((EditText) screen.findViewById(R.id.txtConfirmPassword)).setText(confirmed);
        screen.findViewById(R.id.btnSave).performClick();
    }
}
