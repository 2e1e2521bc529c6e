/*
 * Checks the signed-in user's own profile screen, MyProfile. JUnit creates a new instance for
 * every test, so the field initializer starts a fresh server each time, and @After stops it. The
 * photo test waits for getProfile to fill the views, then writes a small JPEG into the cache and
 * hands it to the screen as an activity result. It then polls the screen's ProfileViewModel until
 * the image becomes a server file URL, and checks that the same URL was stored locally and on the
 * server. The second test shows that an expired token sends the user back to login.
 */
package com.norlano.micafaculty.core;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.model.ProfileData;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.view.activity.LoginActivity;
import com.norlano.micafaculty.view.activity.MyProfile;
import com.norlano.micafaculty.viewmodel.ProfileViewModel;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static com.norlano.micafaculty.core.CoreScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The own profile: shown from getProfile, photo changed through editProfile, and an ended session.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Runs once per test method, because JUnit builds a new instance of the test class for each
     * test.
     */
    private final StandInServer server = TestSupport.startServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void profileShowsAndAPickedPhotoBecomesTheServersImage() throws Exception {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        MyProfile profile = Robolectric.buildActivity(MyProfile.class).setup().get();
        TextView name = profile.findViewById(R.id.tv_user_name);
        // The profile arrives asynchronously, so the test polls the name field instead of reading
        // it at once.
        TestSupport.waitFor(() -> "Asha Rao".contentEquals(name.getText()));
        TextView id = profile.findViewById(R.id.tv_user_qualifications);
        assertEquals(View.VISIBLE, id.getVisibility());
        // For faculty the id is shown in parentheses with the "Faculty Id" label.
        assertEquals("(Faculty Id : F07)", id.getText().toString());
        assertEquals("PhD Marketing", ((TextView) profile.findViewById(R.id.tv_qualification)).getText().toString());
        // The batch row is hidden for a faculty profile.
        assertEquals(View.GONE, profile.findViewById(R.id.lin_batch).getVisibility());

        // The file name contains a space; the server's URL ends with "my_photo.jpg", so the space
        // becomes an underscore on upload.
        File photo = new File(profile.getCacheDir(), "my photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8×8 ARGB bitmap compressed to JPEG at quality 90 gives a real image file that can
            // be decoded.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // On a device Picasso's own manifest provider gives Picasso.get() its context; Robolectric
        // starts no providers by itself.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.norlano.micafaculty.com.squareup.picasso");
        // Delivers request code 1 with RESULT_OK and the file's Uri as data, which is the result
        // path the screen handles for a picked photo.
        shadowOf(profile).callOnActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // ViewModelProviders.of(profile) returns the ViewModel tied to this activity, which is the
        // one the screen itself updates.
        ProfileViewModel viewModel = ViewModelProviders.of(profile).get(ProfileViewModel.class);
        String files = server.baseUrl() + "files/";
        TestSupport.waitFor(() -> {
            ProfileData data = viewModel.data.get().getData();
            // The image only starts with the server's files/ prefix once the upload has finished
            // and the reply has been stored.
            return data.getImage().startsWith(files);
        });
        String image = viewModel.data.get().getData().getImage();
        assertTrue(image.endsWith("my_photo.jpg"));
        // The new URL is also written to preferences under "image" and to the server's row for
        // user 7.
        assertEquals(image, SharedPreferenceManager.read("image", ""));
        assertEquals(image, server.state().byId("users", "7").get("image").getAsString());
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        // Replaces the stored token with one the server rejects, so the first profile request
        // fails.
        SharedPreferenceManager.write("session_token", "expired");
        MyProfile profile = Robolectric.buildActivity(MyProfile.class).setup().get();
        // Navigation happens after the failed response, so the test polls until a next activity
        // has been recorded.
        TestSupport.waitFor(() -> next(profile) != null);
        assertEquals(LoginActivity.class.getName(), next(profile));
        assertTrue(profile.isFinishing());
        assertFalse(SharedPreferenceManager.isLogin());
    }
}
