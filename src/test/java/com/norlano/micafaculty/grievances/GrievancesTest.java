/*
 * Tests the grievance screens under Robolectric: the signed-in user's own list and its empty
 * state, one grievance's details and attachment download, filing a grievance with a picked file,
 * and refusing one with no type. setUp and tearDown start and stop a server for each test. The Ui
 * helpers in this package handle sign-in, frame steps, the storage grant and the pickers. Results
 * are checked on screen and in the server's grievances table.
 */
package com.norlano.micafaculty.grievances;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.filePicker.FilePickerActivity;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.AddGrievances;
import com.norlano.micafaculty.view.activity.Grievances;
import com.norlano.micafaculty.view.activity.GrievancesDetails;
import com.norlano.micafaculty.viewmodel.GrievancesViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static com.norlano.micafaculty.TestSupport.rows;
import static com.norlano.micafaculty.grievances.Ui.screen;
import static com.norlano.micafaculty.grievances.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Grievances: the own list, one grievance with its attachment, filing one. Seed: the
 * student (user 21) has one resolved Hostel grievance; the faculty member has none.
 */
@RunWith(RobolectricTestRunner.class)
public class GrievancesTest {
    /**
     * Created in setUp and stopped in tearDown; tests read and change its rows through
     * server.state().
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listShowsOnlyTheUsersOwnGrievances() {
        Ui.signInStudent();
        Grievances mine = Robolectric.buildActivity(Grievances.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rec_grievances);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The row's texts in order: type, URN, status, date and description;
        // filingAGrievanceWithAFileAddsItToTheList relies on index 4 being the description.
        assertEquals(Arrays.asList("Hostel", "Urn No. : GRV20260001", "Status : Resolved", "02-12-2026",
                "The hostel Wi-Fi drops every evening."), texts(rows(list).get(0)));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.fab_grievance).getVisibility());

        // none of the faculty member's own: the empty state
        Ui.signInFaculty();
        Grievances none = Robolectric.buildActivity(Grievances.class).setup().get();
        TestSupport.waitFor(() -> none.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.rec_grievances).getVisibility());
    }

    @Test
    public void aGrievanceOpensWithItsReplyAndDownloadsItsAttachment() throws Exception {
        Ui.signInStudent();
        // The grievance is filed directly through the API with a PDF part, which gives the student
        // a second grievance with an attachment without driving the form.
        String reqObject = "{\"task\":\"saveGrievance\",\"taskData\":{\"user_id\":\"21\",\"session_token\":\""
                + SharedPreferenceManager.getSessionToken() + "\",\"grivence_type_id\":\"1\",\"description\":\"Marks missing\"}}";
        ApiUtils.getInstance().uploadAssignmentFile(RequestBody.create(MultipartBody.FORM, reqObject),
                MultipartBody.Part.createFormData("file", "marks.pdf",
                        RequestBody.create(MediaType.parse("application/pdf"), "scan of the sheet"))).execute();
        // A reply is written into the server's new row, id 2 after the seeded one, so the details
        // show a Reason.
        server.state().byId("grievances", "2").addProperty("comments", "Sent to the exam cell");

        Grievances mine = Robolectric.buildActivity(Grievances.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rec_grievances);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Position 0 opens the new Academics grievance, so the newer row is listed first.
        rows(list).get(0).performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(GrievancesDetails.class.getName(), open.getComponent().getClassName());

        GrievancesDetails details = Robolectric.buildActivity(GrievancesDetails.class, open).setup().get();
        // Frames are advanced so the details are drawn before screen collects their text.
        Ui.frame(20);
        assertTrue(screen(details).containsAll(Arrays.asList("Type : Academics", "Description : Marks missing",
                "Reason : Sent to the exam cell", "Status : Pending")));
        // Storage permission is granted before the click, because the download writes to external
        // storage.
        Ui.grantStorage();
        details.findViewById(R.id.tv_grievance_url).performClick();
        TestSupport.waitFor(() -> screen(details).contains("File Downloaded"));
        // Expected path: external storage, then the app name with its spaces removed, then
        // Documents, then the file name taken from the intent's file extra.
        File saved = new File(android.os.Environment.getExternalStorageDirectory(),
                details.getString(R.string.app_name).replace(" ", "") + "/Documents/" + new File(open.getStringExtra("file")).getName());
        // The saved bytes must match the uploaded part exactly.
        assertEquals("scan of the sheet", new String(Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void filingAGrievanceWithAFileAddsItToTheList() throws Exception {
        // The faculty user has no grievances, so the list starts empty and the new grievance
        // becomes its only row.
        Ui.signInFaculty();
        ActivityController<Grievances> controller = Robolectric.buildActivity(Grievances.class).setup();
        Grievances mine = controller.get();
        TestSupport.waitFor(() -> mine.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        mine.findViewById(R.id.fab_grievance).performClick();
        Intent add = shadowOf(mine).getNextStartedActivity();

        AddGrievances form = Robolectric.buildActivity(AddGrievances.class, add).setup().get();
        // ViewModelProviders.of returns the form's own model, so the test can wait for the
        // grievance types before opening the chooser.
        GrievancesViewModel model = ViewModelProviders.of(form).get(GrievancesViewModel.class);
        TestSupport.waitFor(() -> model.typelist.getValue() != null);
        // Tapping the type field opens a chooser, and Ui.pick selects Mess in it.
        form.findViewById(R.id.tv_add_typeof_grievances).performClick();
        Ui.pick("Mess");
        ((TextView) form.findViewById(R.id.ed_add_materials_desc)).setText("Dinner is served cold.");
        Ui.grantStorage();
        form.findViewById(R.id.tv_upload_file).performClick();
        // The upload button starts FilePickerActivity for a result, and that result is handed back
        // by hand with a picked file.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(FilePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Ui.pickedFile("menu photo.pdf", "cold food"));
        Ui.frame(20);
        assertEquals("menu photo.pdf", TestSupport.text(form.getWindow().getDecorView(), R.id.tv_file_name));
        form.findViewById(R.id.btnsave).performClick();

        // The new grievance comes after the seeded row, so it appears as id 2.
        TestSupport.waitFor(() -> server.state().byId("grievances", "2") != null);
        JsonObject filed = server.state().byId("grievances", "2");
        // The grievance is stored under the signed-in faculty user's id, 7, just as the student's
        // is 21.
        assertEquals("7", filed.get("user_id").getAsString());
        assertEquals("Mess", filed.get("type").getAsString());
        assertEquals("Pending", filed.get("status").getAsString());
        // Ui.served reads the stored file back, and its content must equal the picked file's.
        assertEquals("cold food", Ui.served(filed.get("file").getAsString()));
        Ui.waitUntilClosed(form);

        // Pausing and resuming the list activity triggers the reload checked next: the grid shows
        // again and holds the new row.
        controller.pause().resume();
        RecyclerView list = mine.findViewById(R.id.rec_grievances);
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        // Index 4 is the description, following the row order in the first test.
        assertEquals("Dinner is served cold.", texts(rows(list).get(0)).get(4));
    }

    @Test
    public void aGrievanceWithoutATypeIsNotSent() {
        Ui.signInStudent();
        AddGrievances form = Robolectric.buildActivity(AddGrievances.class).setup().get();
        Ui.frame(20);
        ((TextView) form.findViewById(R.id.ed_add_materials_desc)).setText("No type chosen");
        form.findViewById(R.id.btnsave).performClick();
        // Frames run long enough for any request to finish before the server table is checked.
        Ui.frame(600);

        // The error is set on the type field itself, so it is read with getError.
        assertEquals("please select grievance type",
                String.valueOf(((TextView) form.findViewById(R.id.tv_add_typeof_grievances)).getError()));
        // Only the seeded grievance remains, so nothing was sent.
        assertEquals(1, server.state().table("grievances").size());
        assertFalse(form.isFinishing());
    }
}
