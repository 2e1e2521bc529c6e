/*
 * Robolectric tests for the lost-and-found list screen and the form that posts an item, run
 * against a local server as the student. The list test first adds extra rows to the server's
 * lost_found table, then opens the screen. It reaches each tab's RecyclerView by finding the
 * pager's fragment of that class and polls adapter counts until pages arrive. The form tests pick
 * a photo through the form's dialog and the gallery intent result, fill the text fields through
 * fill, tap save, and check the server's table. Picasso's provider is set up in pickPhoto, before
 * the first photo is shown.
 */
package com.norlano.micafaculty.grievances;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.view.activity.AddLostAndFound;
import com.norlano.micafaculty.view.activity.Lost_And_FoundActivity;
import com.norlano.micafaculty.view.fragment.LostItemFragment;
import com.norlano.micafaculty.view.fragment.MessageFragment;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import static com.norlano.micafaculty.TestSupport.rows;
import static com.norlano.micafaculty.grievances.Ui.screen;
import static com.norlano.micafaculty.TestSupport.text;
import static com.norlano.micafaculty.grievances.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lost &amp; found: the paged lost and found tabs, posting an item with its photo. Seed:
 * one lost item (a black umbrella, by Asha Rao) and one found item (a student ID card).
 */
@RunWith(RobolectricTestRunner.class)
public class LostAndFoundTest {
    /**
     * Started in setUp and stopped in tearDown; tests add rows to and read rows from its state.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // Each test starts signed in as the student.
        Ui.signInStudent();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bothTabsListTheirItemsPageByPage() {
        // Eleven copies, ids 3 to 13, are added next to the seeded lost item, giving twelve lost
        // items and one found item.
        for (int i = 3; i <= 13; i++) {
            // deepCopy keeps the id and name changes off the seeded item itself.
            JsonObject item = server.state().byId("lost_found", "1").deepCopy();
            item.addProperty("id", "" + i);
            item.addProperty("object_name", "Notebook " + i);
            server.state().table("lost_found").add(item);
        }
        // KEY_FROM "found_item" makes the screen open on the found tab, page 1 of the pager.
        Lost_And_FoundActivity screen = Robolectric.buildActivity(Lost_And_FoundActivity.class,
                new Intent().putExtra("KEY_FROM", "found_item")).setup().get();
        // Both tabs' lists use the same view id, so each is found through its fragment's class.
        RecyclerView found = list(screen, MessageFragment.class);
        RecyclerView lost = list(screen, LostItemFragment.class);
        // With only the first page of ten loaded, the lost tab's adapter reports 11.
        TestSupport.waitFor(() -> found.getAdapter().getItemCount() == 1 && lost.getAdapter().getItemCount() == 11);
        assertEquals(1, ((android.support.v4.view.ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        // The first five visible texts of the found row: title, description, date and time,
        // contact person and number.
        assertEquals(Arrays.asList("Student ID card", "Found near the library entrance.", "11-12-2026 at 04:15 PM",
                "Contact Person: Rohan Mehta", "9123456780"), texts(rows(found).get(0)).subList(0, 5));

        // newest first, ten to a page; reaching the end fetches page 2
        assertEquals("Notebook 13", text(rows(lost).get(0), R.id.txt_title));
        // Each round reads the rows again and runs the looper 250 ms, until page 2 has arrived and
        // all twelve lost items are counted.
        TestSupport.waitFor(() -> {
            rows(lost);
            Ui.frame(250);
            return lost.getAdapter().getItemCount() == 12;
        });
        // Index 11 is the last row, the seeded umbrella, which sorts after all eleven newer
        // copies.
        View umbrella = rows(lost).get(11);
        assertEquals("Black umbrella", text(umbrella, R.id.txt_title));
        // Tapping the contact number starts a dial intent with a tel: URI rather than placing a
        // call.
        umbrella.findViewById(R.id.txt_contactnumber).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876543210", dial.getDataString());
    }

    @Test
    public void postingAFoundItemStoresItWithItsPhotoAndClearsTheForm() throws Exception {
        // material_type 0 opens the form in Lost mode.
        AddLostAndFound form = Robolectric.buildActivity(AddLostAndFound.class,
                new Intent().putExtra("material_type", 0)).setup().get();
        // switched from Lost to Found
        ((View) form.findViewById(R.id.tv_course_outline).getParent()).performClick();
        // The helper hands back an 8 by 8 JPEG, so the picked photo is known by its width.
        File photo = pickPhoto(form);
        // Picasso shows the picked photo on the form (its dispatcher hands decoded photos on in batches)
        ImageView preview = form.findViewById(R.id.img_user_edit);
        // Each round runs the looper 50 ms so Picasso's batched delivery reaches the main thread;
        // a width of 8 means the preview is the picked photo.
        TestSupport.waitFor(() -> {
            Ui.frame(50);
            return preview.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth() == 8;
        });
        fill(form, "Brown wallet", "9988776655", "Near the canteen, no cards inside.");
        form.findViewById(R.id.btnsave).performClick();

        // The new item gets id "3", after the two seeded items.
        TestSupport.waitFor(() -> server.state().byId("lost_found", "3") != null);
        JsonObject item = server.state().byId("lost_found", "3");
        // "found" shows that the switch made before picking the photo was kept.
        assertEquals("found", item.get("type").getAsString());
        assertEquals("Brown wallet", item.get("object_name").getAsString());
        assertEquals("9988776655", item.get("contact_number").getAsString());
        // The contact person is never typed; it comes from the signed-in student.
        assertEquals("Rohan Mehta", item.get("contact_person").getAsString());
        // The stored image URL is fetched back and compared with the photo file's bytes read as a
        // string.
        assertEquals(new String(Files.readAllBytes(photo.toPath())), Ui.served(item.get("image").getAsString()));
        // After a successful post the form shows a message and clears its fields, so the object
        // field reads empty.
        TestSupport.waitFor(() -> screen(form).contains("Your post has been added"));
        assertEquals("", text(form.getWindow().getDecorView(), R.id.ed_Object));
    }

    @Test
    public void aLostItemWithoutAPhoneNumberIsNotPosted() throws Exception {
        AddLostAndFound form = Robolectric.buildActivity(AddLostAndFound.class,
                new Intent().putExtra("material_type", 0)).setup().get();
        pickPhoto(form);
        // The phone number is left empty; every other field and the photo are set.
        fill(form, "Calculator", "", "Casio, left in CR-204.");
        form.findViewById(R.id.btnsave).performClick();
        // Nothing should reach the server, so instead of waiting for a row the looper is run 500
        // ms for the validation message.
        Ui.frame(500);

        assertTrue(screen(form).contains("Please enter valid Contact Number."));
        // The table still holds only the two seeded items.
        assertEquals(2, server.state().table("lost_found").size());
    }

    /** Taps the photo, chooses the gallery and hands back a picture file. */
    private static File pickPhoto(AddLostAndFound form) throws Exception {
        // on a device the picasso AAR's merged manifest starts this provider, which gives
        // Picasso.get() its context; Robolectric starts no providers by itself
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Camera and storage permissions are granted before the photo is tapped.
        Ui.grantStorage();
        // Tapping the photo opens a dialog whose gallery entry starts a GET_CONTENT request for a
        // result.
        form.findViewById(R.id.img_user_edit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_gallery).performClick();
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A fresh temp directory per call keeps the file name free of clashes.
        File photo = new File(Files.createTempDirectory("gallery").toFile(), "wallet.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 bitmap compressed to JPEG at quality 90; the width of 8 is what the
            // preview check looks for.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The file's URI is returned as the intent's data, as a gallery would return it.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Ui.frame(20);
        return photo;
    }

    /**
     * Fills the three text fields in the order object, phone, description; an empty string leaves
     * that field blank.
     */
    private static void fill(AddLostAndFound form, String object, String phone, String description) {
        ((TextView) form.findViewById(R.id.ed_Object)).setText(object);
        ((TextView) form.findViewById(R.id.ed_contactno)).setText(phone);
        ((TextView) form.findViewById(R.id.ed_lost_item_desc)).setText(description);
    }

    /**
     * Matches the fragment's class exactly, so a subclass would not be found; throws
     * AssertionError when the tab has no fragment yet.
     */
    private static RecyclerView list(Lost_And_FoundActivity screen, Class<? extends Fragment> tab) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == tab) {
                return fragment.getView().findViewById(R.id.rec_messages);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }
}
