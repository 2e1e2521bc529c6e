/*
 * Checks the input validators in Utils and the session values kept by SharedPreferenceManager,
 * without starting a server. The validator tests only pass strings in and check the boolean
 * result. The session test calls SharedPreferenceManager.init with the Robolectric application
 * before any read. It then writes values, reads them back, and clears them again.
 */
package com.norlano.micafaculty.core;

import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the sign-in and every request rest on: the validators and the stored session.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void validatorsRejectWhatTheAppSendsForMissingValues() {
        // The app sends "" + null, i.e. "null", for an empty field.
        assertFalse(Utils.isValidString(null));
        // The literal string "null" is rejected the same way a real null is.
        assertFalse(Utils.isValidString("null"));
        // A string of only blanks does not count as a value.
        assertFalse(Utils.isValidString("   "));
        assertTrue(Utils.isValidString("a"));

        assertTrue(Utils.isValidMail("faculty@mica.test"));
        // "null" also fails the e-mail check, so an empty e-mail field can never pass it.
        assertFalse(Utils.isValidMail("null"));
        assertFalse(Utils.isValidMail("faculty@"));

        assertTrue(Utils.isValidMobile("9876543210"));
        // Letters inside the number fail the mobile check.
        assertFalse(Utils.isValidMobile("98765abc10"));
        // Five digits are too few for a valid mobile number.
        assertFalse(Utils.isValidMobile("12345"));

        // An upper-case ".JPG" ending still counts as an image, while a ".pdf" does not.
        assertTrue(Utils.isImage("/sdcard/MICAFaculty/Images/mica_1.JPG"));
        assertFalse(Utils.isImage("/sdcard/Download/notes.pdf"));
    }

    @Test
    public void feedbackAnswersCountOnlyWhenComplete() {
        // The answer after the ",12:" marker must be non-empty: "12:4" passes and "12:" fails.
        assertTrue(Utils.isValidStringFeedback("12,12:4", ",12:"));
        assertFalse(Utils.isValidStringFeedback("12,12:", ",12:"));
        // Cascading yes/no: the follow-up text must be there; ": " stands for "no follow-up asked".
        assertTrue(Utils.isValidStringFeedback_Cascading("7,7:yes,7:late", ",7:"));
        assertTrue(Utils.isValidStringFeedback_Cascading("7,7:no,7: ", ",7:"));
        // A "yes" with no follow-up entry at all fails.
        assertFalse(Utils.isValidStringFeedback_Cascading("7,7:yes", ",7:"));
        // A follow-up marker with nothing after it also fails.
        assertFalse(Utils.isValidStringFeedback_Cascading("7,7:yes,7:", ",7:"));
    }

    @Test
    public void sessionKeepsLoginAndRoleUntilCleared() {
        // init must run before any read; a fresh application starts with no login and no role.
        SharedPreferenceManager.init(RuntimeEnvironment.getApplication());
        assertFalse(SharedPreferenceManager.isLogin());
        assertFalse(SharedPreferenceManager.isStudent());

        // Only the role value "Student" makes isStudent true, as the switch to "Faculty" below
        // shows.
        SharedPreferenceManager.write("role_name", "Student");
        SharedPreferenceManager.write("session_token", "abc");
        SharedPreferenceManager.write("FIREBASE_TOKEN", "tok");
        // The one-argument overload sets the login flag that the no-argument isLogin reads back.
        SharedPreferenceManager.isLogin(true);
        assertTrue(SharedPreferenceManager.isStudent());
        assertTrue(SharedPreferenceManager.isLogin());
        assertEquals("abc", SharedPreferenceManager.getSessionToken());
        // getDeviceToken reads the value stored under "FIREBASE_TOKEN".
        assertEquals("tok", Utils.getDeviceToken());

        SharedPreferenceManager.write("role_name", "Faculty");
        assertFalse(SharedPreferenceManager.isStudent());

        // ClearAll resets the login flag, and getSessionToken then returns the empty string.
        SharedPreferenceManager.ClearAll();
        assertFalse(SharedPreferenceManager.isLogin());
        assertEquals("", SharedPreferenceManager.getSessionToken());
        // the push token belongs to the device and outlives the sign-out
        assertEquals("tok", Utils.getDeviceToken());
    }
}
