/*
 * Runs the start screens against a fresh server for each test: the splash screen, e-mail login,
 * mobile login, password reset, OTP sign-in and the terms page. Each test builds an activity with
 * Robolectric, types into its fields and clicks its button. It then polls with TestSupport.waitFor
 * until a next activity, a snackbar, a dialog or a server record appears. CoreScreens.next reads
 * the recorded next Intent without removing it, so it can be polled repeatedly. The OTP tests read
 * the sent code from the log tag "PhoneAuthProvider", so ShadowLog is cleared first and the newest
 * entry is used.
 */
package com.norlano.micafaculty.core;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.view.activity.Dashboard;
import com.norlano.micafaculty.view.activity.LoginActivity;
import com.norlano.micafaculty.view.activity.LoginWithMobile;
import com.norlano.micafaculty.view.activity.OtpActivity;
import com.norlano.micafaculty.view.activity.SplashActivity;
import com.norlano.micafaculty.view.activity.TermsAndConditionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static com.norlano.micafaculty.core.CoreScreens.next;
import static com.norlano.micafaculty.core.CoreScreens.snackbars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, sign-in (e-mail, mobile, OTP), password reset and the terms page, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own server, which stop ends.
     */
    private final StandInServer server = TestSupport.startServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void launcherLeadsToTheLoginScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen moves on only after its server check, so the test polls for the next
        // activity.
        TestSupport.waitFor(() -> next(splash) != null);
        assertEquals(LoginActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());

        // Builds the login screen from the Intent the splash screen recorded, the same way the app
        // would open it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.edt_email).getVisibility());
        // The e-mail field is shown by default, and the link offers the switch to mobile login.
        assertEquals("Login using your Mobile Number instead",
                ((TextView) login.findViewById(R.id.txt_mobilenumber)).getText().toString());
    }

    @Test
    public void launcherStopsAtAForcedUpdate() {
        // Raising minimum_version_code to 2 in the server data makes the update check fail. A
        // dialog is shown and no next screen is started.
        server.state().root().getAsJsonObject("app_version").addProperty("minimum_version_code", 2);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(next(splash));
    }

    @Test
    public void loginWithGoodCredentialsOpensDashboard() {
        LoginActivity login = login(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        TestSupport.waitFor(() -> next(login) != null);
        assertEquals(Dashboard.class.getName(), next(login));
        assertTrue(SharedPreferenceManager.isLogin());
        // The faculty account is user 7, and its id is saved at login.
        assertEquals("7", SharedPreferenceManager.read("user_id", ""));
        assertFalse(SharedPreferenceManager.isStudent());
        // The default "0" separates a missing value from the "1" that the login reply stored.
        assertEquals("1", SharedPreferenceManager.read("create_material", "0"));
    }

    @Test
    public void loginWithWrongPasswordShowsTheServerMessage() {
        LoginActivity login = login(TestSupport.STUDENT, "wrong");
        // The server's message is shown word for word in a snackbar, and no screen follows.
        TestSupport.waitFor(() -> snackbars(login).contains("Invalid email or password"));
        assertNull(next(login));
        assertFalse(SharedPreferenceManager.isLogin());
    }

    @Test
    public void loginWithAnEmptyFieldSaysWhichOne() {
        LoginActivity login = login("", TestSupport.FACULTY_PASSWORD);
        // No waitFor is needed: the empty-field message appears once the helper has idled the
        // looper, before any reply could arrive.
        assertTrue(snackbars(login).contains(login.getString(R.string.error_email)));

        LoginActivity noPassword = login(TestSupport.FACULTY, "");
        assertTrue(snackbars(noPassword).contains(noPassword.getString(R.string.error_password)));
        assertNull(next(noPassword));
    }

    @Test
    public void mobileLoginOpensDashboard() {
        // The "KEY" value "2" opens this screen in mobile-login mode; "1" below opens it in reset
        // mode.
        LoginWithMobile screen = Robolectric.buildActivity(LoginWithMobile.class,
                new Intent().putExtra("KEY", "2")).setup().get();
        // The country picker starts on India, +91.
        assertEquals("IN +91", ((TextView) screen.findViewById(R.id.tv_country_picker)).getText().toString());
        type(screen.findViewById(R.id.edt_mobile), "9123456780");
        type(screen.findViewById(R.id.edt_pass), TestSupport.STUDENT_PASSWORD);
        screen.findViewById(R.id.button).performClick();
        TestSupport.waitFor(() -> next(screen) != null);
        assertEquals(Dashboard.class.getName(), next(screen));
        assertTrue(SharedPreferenceManager.isStudent());
        // The student account is user 21, and the isStudent check above shows its role was saved.
        assertEquals("21", SharedPreferenceManager.read("user_id", ""));
    }

    @Test
    public void passwordResetIsRecordedForAKnownEmail() {
        // the login screen fetches the device's push token once, when it opens
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The push token is fetched asynchronously when the login screen opens, so the test waits
        // until it has been stored.
        TestSupport.waitFor(() -> !SharedPreferenceManager.read("FIREBASE_TOKEN", "").isEmpty());
        String token = SharedPreferenceManager.read("FIREBASE_TOKEN", "");
        LoginWithMobile screen = Robolectric.buildActivity(LoginWithMobile.class,
                new Intent().putExtra("KEY", "1")).setup().get();
        // In reset mode the password field's parent layout is hidden, leaving only the e-mail
        // field.
        assertEquals(View.GONE, ((View) screen.findViewById(R.id.edt_pass).getParent()).getVisibility());
        type(screen.findViewById(R.id.edt_email), TestSupport.STUDENT);
        screen.findViewById(R.id.button).performClick();
        // Polls the server's password_resets table until the request has been recorded.
        TestSupport.waitFor(() -> server.state().table("password_resets").size() == 1);
        TestSupport.waitFor(() -> snackbars(screen).stream().anyMatch(s -> s.contains("reset your password")));
        // The recorded reset belongs to user 21, the student whose e-mail was typed.
        assertEquals("21", server.state().table("password_resets").get(0).getAsJsonObject().get("user_id").getAsString());

        // back on the login screen, signing in still sends the device's push token
        type(login.findViewById(R.id.edt_email), TestSupport.STUDENT);
        type(login.findViewById(R.id.edt_pass), TestSupport.STUDENT_PASSWORD);
        login.findViewById(R.id.button).performClick();
        TestSupport.waitFor(() -> next(login) != null);
        // The token saved on the server for user 21 is the same one fetched when the login screen
        // first opened.
        assertEquals(token, server.state().byId("users", "21").get("device_token").getAsString());
    }

    @Test
    public void otpWithTheRightCodeSignsIn() {
        OtpActivity otp = openOtp();
        enterCode(otp, sentCode());
        TestSupport.waitFor(() -> next(otp) != null);
        assertEquals(Dashboard.class.getName(), next(otp));
        assertEquals("7", SharedPreferenceManager.read("user_id", ""));
        assertTrue(SharedPreferenceManager.isLogin());
    }

    @Test
    public void otpWithAWrongCodeOffersAResendThatSignsIn() {
        OtpActivity otp = openOtp();
        String code = sentCode();
        // Picks a code that cannot equal the one sent: "111111" if the sent code happens to be
        // "000000", and "000000" otherwise.
        enterCode(otp, code.equals("000000") ? "111111" : "000000");
        TestSupport.waitFor(() -> snackbars(otp).contains("Invalid code entered..."));
        // After a wrong code, the timer view shows the resend label instead of a countdown.
        assertEquals(otp.getString(R.string.txt_resend_OTP), ((TextView) otp.findViewById(R.id.tv_timer)).getText().toString());
        assertNull(next(otp));
        assertFalse(SharedPreferenceManager.isLogin());

        // the offered resend sends a new code, which signs in
        int sent = ShadowLog.getLogsForTag("PhoneAuthProvider").size();
        otp.findViewById(R.id.tv_timer).performClick();
        // Runs the work the click posted to the main thread, so the new code is logged before it
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals(sent + 1, ShadowLog.getLogsForTag("PhoneAuthProvider").size());
        // sentCode reads the newest log entry, so this is the code from the resend.
        enterCode(otp, sentCode());
        TestSupport.waitFor(() -> next(otp) != null);
        assertEquals(Dashboard.class.getName(), next(otp));
    }

    @Test
    public void termsLinkShowsTheServersTerms() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The terms link starts its screen straight away, so next is checked without waiting.
        login.findViewById(R.id.txtTandC).performClick();
        assertEquals(TermsAndConditionActivity.class.getName(), next(login));
        TermsAndConditionActivity terms = Robolectric.buildActivity(TermsAndConditionActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        WebView web = terms.findViewById(R.id.web_view);
        // The terms arrive from the server and are loaded as HTML through loadDataWithBaseURL, so
        // the test polls the WebView's last load.
        TestSupport.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>Terms and Conditions</h3>"));
    }

    /**
     * Fills both fields, submits, and idles the main looper so that checks done on the device show
     * before returning. Any server reply may still be pending, which is why callers poll.
     */
    private LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.findViewById(R.id.edt_email), email);
        type(login.findViewById(R.id.edt_pass), password);
        login.findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
        return login;
    }

    /** Opened as LoginWithMobile's "mobileNumberCheck" branch opens it. */
    private OtpActivity openOtp() {
        // Clears the log, so only sends made by this test are found.
        ShadowLog.clear();
        // "KEY" carries the country code and "KEY_FROM" the number; the screen shows them joined
        // by a space.
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class,
                new Intent().putExtra("KEY", "+91").putExtra("KEY_FROM", "9876543210")).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("+91 9876543210", ((TextView) otp.findViewById(R.id.tv_mobile_number)).getText().toString());
        return otp;
    }

    /** The one-time code the phone sign-in stand-in logged for +919876543210. */
    private static String sentCode() {
        // Takes the newest "PhoneAuthProvider" entry, checks that it names the full number, and
        // uses its last six characters as the code.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PhoneAuthProvider");
        String message = logs.get(logs.size() - 1).msg;
        assertTrue(message.contains("+919876543210"));
        return message.substring(message.length() - 6);
    }

    private static void enterCode(OtpActivity otp, String code) {
        // The code is typed one digit per box, into all six boxes in order, before submitting.
        int[] boxes = {R.id.ed1, R.id.ed2, R.id.ed3, R.id.ed4, R.id.ed5, R.id.ed6};
        for (int i = 0; i < 6; i++) {
            type(otp.findViewById(boxes[i]), code.substring(i, i + 1));
        }
        otp.findViewById(R.id.btn_submit).performClick();
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }
}
