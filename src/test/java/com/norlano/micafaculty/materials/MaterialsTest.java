/*
 * Robolectric tests for course materials: the tabbed Materials list, the add screen and the edit
 * screen, each run against a local server, with each test signing in as student or faculty itself.
 * list finds a tab's fragment by the tag the pager adapter gives it and waits for an exact row
 * count. It then measures and lays out the RecyclerView at a fixed size, so getChildAt returns
 * rows that can be clicked. fillAddForm fills the add form through its bottom-sheet selectors and
 * date dialogs. startPicker switches a form to file mode and captures the FilePickerActivity
 * intent, whose result is then handed back with receiveResult. FakeMedia supplies the rows the
 * picker scans for files.
 */
package com.norlano.micafaculty.materials;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.eventbuses.Events;
import com.norlano.micafaculty.utility.eventbuses.GlobalBus;
import com.norlano.micafaculty.utility.filePicker.FilePickerActivity;
import com.norlano.micafaculty.view.activity.AddMaterials;
import com.norlano.micafaculty.view.activity.EditMaterialActivity;
import com.norlano.micafaculty.view.activity.LoginActivity;
import com.norlano.micafaculty.view.activity.Materials;
import com.norlano.micafaculty.view.adaptor.MaterialsFragmetPagerAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static com.norlano.micafaculty.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MaterialsTest {
    private final StandInServer server = TestSupport.startServer();

    @After
    public void stop() {
        server.stop();
    }

    // ---- the Materials screen and its tabs

    @Test
    public void opensCourseOutlineTabWithAddButtonForFaculty() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        // KEY_FROM "courseoutline" opens the pager on tab 1.
        Materials activity = open(new Intent().putExtra("KEY_FROM", "courseoutline"));
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.viewpager);
        assertTrue(pager.getAdapter() instanceof MaterialsFragmetPagerAdapter);
        assertEquals(1, pager.getCurrentItem());
        // Tab 0 is the study-material tab; tab 1 holds course outlines.
        assertEquals("Study Material", pager.getAdapter().getPageTitle(0).toString());
        // The add button is shown to faculty only.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_add_assignment).getVisibility());

        activity.findViewById(R.id.fab_add_assignment).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddMaterials.class.getName(), add.getComponent().getClassName());
        // The add screen is told the open tab's type, 1 here; the default of -1 would show a
        // missing extra.
        assertEquals(1, add.getIntExtra("material_type", -1));
    }

    @Test
    public void studentListsOnlyTheMaterialsOfTheirGroupWithoutEditControls() {
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        Materials activity = open(new Intent());
        // Students get no add button.
        assertEquals(View.GONE, activity.findViewById(R.id.fab_add_assignment).getVisibility());
        // The student's group sees one study material, where faculty sees two.
        RecyclerView study = list(activity, 0, 1);
        View row = study.getChildAt(0);
        assertEquals("Brand basics", text(row, R.id.tv_materials_title));
        assertEquals("Subject: Brand Management", text(row, R.id.tv_materials_subject));
        assertEquals("Student group : PGDM 2026 - Section A", text(row, R.id.tv_materials_student_group));
        // Students get no edit control on a row.
        assertEquals(View.GONE, row.findViewById(R.id.img_edit).getVisibility());
        assertEquals("Consumer Behaviour outline", text(list(activity, 1, 1).getChildAt(0), R.id.tv_materials_title));
    }

    @Test
    public void bothTabsReloadOnResumeAfterAnAddOrEdit() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        ActivityController<Materials> controller = Robolectric.buildActivity(Materials.class, new Intent()).setup();
        // Faculty starts with two study materials and one course outline.
        list(controller.get(), 0, 2);
        list(controller.get(), 1, 1);
        // Material 2 is changed on the server from an outline to a study material, so after a
        // reload the counts become 3 and 0.
        server.state().byId("materials", "2").addProperty("material_type", "StudyMaterial");
        // The flag is set as an add or edit screen would set it before the list resumes.
        Constants.isReloadRequire.set(true);
        // Both tabs load again on resume while the flag is set.
        controller.pause().resume();
        list(controller.get(), 0, 3);
        list(controller.get(), 1, 0);
        frame();
        // After one more frame the flag is cleared, so the next resume does not reload.
        assertFalse(Constants.isReloadRequire.get());
    }

    @Test
    public void rowTapOpensTheMaterialLink() {
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        Materials activity = open(new Intent());
        list(activity, 1, 1).getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // A row tap opens the material's URL with ACTION_VIEW.
        assertEquals("https://www.mica.test/outlines/cb202", view.getDataString());
    }

    @Test
    public void linkWithoutHttpIsOpenedWithHttpPrefix() {
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        Materials activity = open(new Intent());
        list(activity, 0, 1).getChildAt(0).performClick();
        assertEquals("http://www.mica.test/notes/brand-basics", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void deleteAfterConfirmRemovesTheRowAndTheMaterial() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        Materials activity = open(new Intent());
        RecyclerView study = list(activity, 0, 2);
        study.getChildAt(0).findViewById(R.id.img_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The delete is confirmed through the dialog's negative button.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The row is removed from the adapter and material 1 from the server.
        TestSupport.waitFor(() -> study.getAdapter().getItemCount() == 1);
        assertNull(server.state().byId("materials", "1"));
        assertShown(activity, "Material deleted successfully");
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        // The stored session token is overwritten, so the screen's first request is made with a
        // token the server rejects.
        SharedPreferenceManager.write("session_token", "expired");
        Materials activity = Robolectric.buildActivity(Materials.class, new Intent()).setup().get();
        // The screen finishes itself and starts LoginActivity.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // read returns "" as its default, so this holds whether the stored user id was removed or
        // blanked.
        assertEquals("", SharedPreferenceManager.read("user_id", ""));
    }

    // ---- adding a material

    @Test
    public void addWithLinkSavesTheMaterialAndCloses() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        // Type 0 is stored as "StudyMaterial".
        AddMaterials activity = fillAddForm(0);
        this.<EditText>find(activity, R.id.ed_add_materials_url).setText("https://www.mica.test/new");
        save(activity);
        JsonObject saved = waitForMaterial("New notes");
        assertEquals("StudyMaterial", saved.get("material_type").getAsString());
        assertEquals("https://www.mica.test/new", saved.get("material_url").getAsString());
        // The picker's month is zero-based, so month 10 given to updateDate is stored as month 11
        // in this dd-MM-yyyy string.
        assertEquals("01-11-2026", saved.get("start_date").getAsString());
        assertShown(activity, "Material added successfully");
        // The add screen closes with a delay after saving, so the looper is run a full second
        // before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addWithMissingFieldShowsTheFirstMissingOneAndSendsNothing() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        AddMaterials activity = fillAddForm(0);
        // Clearing the title after fillAddForm leaves it as the only missing field.
        this.<EditText>find(activity, R.id.ed_add_materials_title).setText("");
        save(activity);
        assertShown(activity, "Please enter valid Title.");
        // Still the three seeded materials: nothing was sent.
        assertEquals(3, server.state().table("materials").size());
    }

    @Test
    public void addWithPickedFileUploadsItAndServesItBack() throws Exception {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        // Two files: a PDF with an upper-case extension and a file with no extension.
        File dir = Files.createTempDirectory("docs").toFile();
        File pdf = new File(dir, "Unit 1 Notes.PDF");
        Files.write(pdf.toPath(), "pdf bytes".getBytes(StandardCharsets.UTF_8));
        File noExtension = new File(dir, "mypdf");
        Files.write(noExtension.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        // Columns follow FakeMedia's order: _id, _data, mime_type, _size, date_added, title. The
        // third row points at a file that is never written.
        FakeMedia.rows = new Object[][]{
                {1, pdf.getPath(), "application/pdf", "9", 2, "Unit 1 Notes"},
                {2, noExtension.getPath(), "", "1", 1, "mypdf"},
                {3, new File(dir, "gone.pdf").getPath(), "application/pdf", "5", 0, "gone"}};
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        // Registered under the media store's authority, so the picker's queries reach FakeMedia.
        Robolectric.buildContentProvider(FakeMedia.class).create(info);

        // Type 1 is stored as "CourseOutline".
        AddMaterials activity = fillAddForm(1);
        ShadowActivity.IntentForResult pick = startPicker(activity);

        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick.intent).setup().get();
        RecyclerView files = picker.findViewById(R.id.recyclerview);
        TestSupport.waitFor(() -> files.getAdapter() != null);
        // Of the three media rows only one is listed.
        assertEquals(1, files.getAdapter().getItemCount());
        // The list is laid out first so its first row exists to be clicked.
        layout(files).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The picker's result carries a "DATA" extra of JSON whose Path is the chosen PDF's path.
        assertEquals(pdf.getPath(), new JSONObject(result.getStringExtra("DATA")).getString("Path"));

        // The picker's result is handed back to the add screen, which shows the file's title.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        assertEquals("Unit 1 Notes", this.<TextView>find(activity, R.id.tv_uri).getText().toString());
        save(activity);
        JsonObject saved = waitForMaterial("New notes");
        assertEquals("CourseOutline", saved.get("material_type").getAsString());
        // The stored URL serves the uploaded file's bytes back.
        assertEquals("pdf bytes", fetch(saved.get("material_url").getAsString()));
    }

    @Test
    public void pushedNoticeIsShownOnTheAddScreen() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        AddMaterials activity = Robolectric.buildActivity(AddMaterials.class,
                new Intent().putExtra("material_type", 0)).setup().get();
        StatusMessageModel notice = new StatusMessageModel();
        notice.setMessage("Class moved to room 4");
        // A StatusMessageModel wrapped in Events.AllEvents is posted on the global bus; the add
        // screen shows its message.
        GlobalBus.getBus().post(new Events.AllEvents<>(notice));
        assertShown(activity, "Class moved to room 4");
    }

    // ---- editing a material

    @Test
    public void editFromTheRowKeepsTheLinkAndSavesTheChanges() {
        EditMaterialActivity activity = openEdit();
        // The edit form shows the link as stored, without the scheme that is added when it is
        // opened.
        assertEquals("www.mica.test/notes/brand-basics", this.<EditText>find(activity, R.id.ed_add_materials_url).getText().toString());
        this.<EditText>find(activity, R.id.ed_add_materials_title).setText("Brand basics, revised");
        save(activity);
        TestSupport.waitFor(() -> server.state().byId("materials", "1").get("title").getAsString().endsWith("revised"));
        JsonObject saved = server.state().byId("materials", "1");
        // An edit that only changes the title keeps the link and the student group.
        assertEquals("www.mica.test/notes/brand-basics", saved.get("material_url").getAsString());
        assertEquals("1", saved.get("studentgroup_id").getAsString());
        // Each round runs the looper 100 ms until the edit screen has finished itself.
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.isFinishing();
        });
    }

    @Test
    public void editWithPickedFileReplacesTheLinkWithTheUpload() throws Exception {
        File pdf = File.createTempFile("outline", ".pdf");
        Files.write(pdf.toPath(), "new outline".getBytes(StandardCharsets.UTF_8));
        EditMaterialActivity activity = openEdit();
        // The DATA JSON is built by hand in the form the picker returns, so no picker activity is
        // run here.
        JSONObject picked = new JSONObject().put("Path", pdf.getPath()).put("MimeType", "application/pdf").put("Title", "outline");
        shadowOf(activity).receiveResult(startPicker(activity).intent, Activity.RESULT_OK,
                new Intent().putExtra("DATA", picked.toString()));
        save(activity);
        // An uploaded file's URL contains "/files/", unlike the link it replaces.
        TestSupport.waitFor(() -> server.state().byId("materials", "1").get("material_url").getAsString().contains("/files/"));
        assertEquals("new outline", fetch(server.state().byId("materials", "1").get("material_url").getAsString()));
    }

    // ---- helpers

    /** Stands in for the device's media store: the rows the picker scans. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates reads the rows a test sets; empty by
         * default.
         */
        static Object[][] rows = new Object[0][];

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every row is copied into a fresh cursor on each query, ignoring the selection and
            // sort order.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "_size", "date_added", "title"});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Materials open(Intent intent) {
        return Robolectric.buildActivity(Materials.class, intent).setup().get();
    }

    /** The RecyclerView of tab 0 or 1, once it holds that many rows, laid out. */
    private static RecyclerView list(Materials activity, int tab, int rows) {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives the
        // fragment at each position.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
        RecyclerView list = fragment.getView().findViewById(R.id.rec_course_fragment);
        // The count must equal rows exactly, so a stray extra or missing material fails by timing
        // out here.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == rows);
        return layout(list);
    }

    private static RecyclerView layout(RecyclerView list) {
        // Measured and laid out at a fixed 1080 by 1920 size; without a layout pass the list has
        // no child views and getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(Activity activity, int id) {
        // Unchecked cast: a wrong T fails with ClassCastException where the result is used.
        return (T) activity.findViewById(id);
    }

    /** The faculty member's edit screen for material 1, started from its row's edit icon. */
    private EditMaterialActivity openEdit() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        Materials materials = open(new Intent());
        // Faculty's first study-material row is material 1, checked by its title.
        View row = list(materials, 0, 2).getChildAt(0);
        assertEquals("Brand basics", text(row, R.id.tv_materials_title));
        row.findViewById(R.id.img_edit).performClick();
        Intent edit = shadowOf(materials).getNextStartedActivity();
        assertEquals(EditMaterialActivity.class.getName(), edit.getComponent().getClassName());
        return Robolectric.buildActivity(EditMaterialActivity.class, edit).setup().get();
    }

    /** Switches the form to File and taps Upload File, with storage permission granted. */
    private ShadowActivity.IntentForResult startPicker(Activity activity) {
        // The link and file choices sit in the view just before the URL field; its child 1 is the
        // one that switches the form to file mode.
        ViewGroup form = (ViewGroup) find(activity, R.id.ed_add_materials_url).getParent();
        ((ViewGroup) form.getChildAt(form.indexOfChild(find(activity, R.id.ed_add_materials_url)) - 1)).getChildAt(1).performClick();
        // Storage permissions are granted before Upload File is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        find(activity, R.id.tv_add_materials_upload_file).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is started for a result; the returned record carries the intent that
        // receiveResult needs.
        assertEquals(FilePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        return pick;
    }

    /** The add screen with every field but the link or file filled in through its pickers. */
    private AddMaterials fillAddForm(int type) {
        AddMaterials activity = Robolectric.buildActivity(AddMaterials.class,
                new Intent().putExtra("material_type", type)).setup().get();
        // The selectors are filled in order: term, subject, student group.
        pickFirst(activity, R.id.tv_add_materials_terms, "Term II");
        pickFirst(activity, R.id.tv_add_materials_subject, "Brand Management");
        pickFirst(activity, R.id.tv_add_materials_student_group, "PGDM 2026 - Section A");
        this.<EditText>find(activity, R.id.ed_add_materials_title).setText("New notes");
        this.<EditText>find(activity, R.id.ed_add_materials_desc).setText("Read before class");
        // Start and end dates are the 1st and the 15th of the same month.
        pickDate(activity, R.id.tv_add_materials_start_date, 1);
        pickDate(activity, R.id.tv_add_materials_end_date, 15);
        return activity;
    }

    /** Opens the selector and taps the entry with that title. */
    private void pickFirst(Activity activity, int selector, String title) {
        TextView view = find(activity, selector);
        // The options load after the screen opens, so each round runs a frame, opens the sheet and
        // looks for the title; if it is not there the sheet is dismissed and the round repeats.
        TestSupport.waitFor(() -> {
            frame();
            view.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            RecyclerView items = sheet.findViewById(R.id.rec_bottomSheet);
            // The sheet's list is laid out so its rows exist as children.
            layout(items);
            for (int i = 0; i < items.getChildCount(); i++) {
                View clickable = clickable(items.getChildAt(i), title);
                if (clickable != null) {
                    clickable.performClick();
                    return true;
                }
            }
            sheet.dismiss();
            return false;
        });
        // A frame lets data binding write the choice into the selector before its text is checked.
        frame();
        assertEquals(title, view.getText().toString());
    }

    /** Runs the main looper past the next frame, where data binding applies its changes. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The clickable view of a row that shows that text, or null. */
    private static View clickable(View row, String title) {
        // Returns null when nothing under the row shows the title. For a row with no listener
        // whose inner layout has one and holds the title, it returns that layout.
        if (!shows(row, title)) {
            return null;
        }
        if (row.hasOnClickListeners()) {
            return row;
        }
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                View found = clickable(((ViewGroup) row).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        // When no view on the path has a listener, the deepest view showing the title is returned.
        return row;
    }

    private static void pickDate(Activity activity, int selector, int day) {
        activity.findViewById(selector).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 10 is zero-based, so the date falls in the eleventh month.
        dialog.updateDate(2026, 10, day);
        // The positive button applies the date to the selector; the frame after it lets binding
        // show it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frame();
    }

    /**
     * The save button is the first child of the bottom bar.
     */
    private static void save(Activity activity) {
        ((ViewGroup) activity.findViewById(R.id.lin_bottom_materials)).getChildAt(0).performClick();
    }

    private JsonObject waitForMaterial(String title) {
        // The server's state is searched by title, as the saved material's id is not known in
        // advance.
        TestSupport.waitFor(() -> server.state().find("materials", "title", title) != null);
        return server.state().find("materials", "title", title);
    }

    /** Waits until a view of the activity's window shows that text (a snackbar, for one). */
    private static void assertShown(Activity activity, String text) {
        // Searches the whole window, so text shown outside the activity's content view is found
        // too.
        TestSupport.waitFor(() -> shows(activity.getWindow().getDecorView(), text));
    }

    /**
     * contains matches any part of a view's text, not only the whole text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole response as UTF-8, the charset the test files were written in.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
