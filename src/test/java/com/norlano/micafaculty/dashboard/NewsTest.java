/*
 * Exercises WhatsNewActivity as a signed-in student against the local server. One test checks the
 * adapter holds a first page of ten items plus a loading row, then scrolls to that row and checks
 * that the next page arrives and a real item takes position 11. The other taps a row, checks that
 * it starts the Materials screen and a service carrying the news id, then runs ReadNewsService by
 * hand and waits until the server records the reader.
 */
package com.norlano.micafaculty.dashboard;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.view.activity.ReadNewsService;
import com.norlano.micafaculty.view.activity.WhatsNewActivity;
import com.norlano.micafaculty.view.adaptor.WhatsNewAdaptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.norlano.micafaculty.TestSupport.rows;
import static com.norlano.micafaculty.TestSupport.settle;
import static com.norlano.micafaculty.dashboard.Ui.signIn;
import static com.norlano.micafaculty.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The What's New list: paged loading, and opening an item, which marks it read. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * A new server for each test, since JUnit builds a fresh instance per test method.
     */
    private final StandInServer server = TestSupport.startServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        signIn(true);
        WhatsNewActivity activity = Robolectric.buildActivity(WhatsNewActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.rec_news);
        WhatsNewAdaptor adaptor = (WhatsNewAdaptor) list.getAdapter();
        // the first page of ten, newest first, and the loading row
        assertEquals(11, adaptor.getItemCount());
        assertEquals("Annual Photo Exhibition opens in the Gallery Hall", adaptor.getItem(0).getDescription());
        // View type 1 marks the loading footer at position 10, after items 0 to 9.
        assertEquals(1, adaptor.getItemViewType(10));

        // Reaching the footer triggers the request for the next page; settle() waits for it to
        // land.
        list.scrollToPosition(10);
        settle();

        // The count rises from 11 to 12 and position 11 is now a normal item (type 0), not a
        // footer.
        assertEquals(12, adaptor.getItemCount());
        assertEquals(0, adaptor.getItemViewType(11));
        assertEquals("Brand Quiz registrations open", adaptor.getItem(11).getDescription());
    }

    @Test
    public void openingAnItemShowsItsScreenAndMarksItRead() {
        signIn(true);
        WhatsNewActivity activity = Robolectric.buildActivity(WhatsNewActivity.class).setup().get();
        settle();
        List<View> rows = rows(activity.findViewById(R.id.rec_news));
        // The second row, index 1, is the study material item used below.
        assertEquals("New study material: Brand basics", text(rows.get(1), R.id.txt_title));

        rows.get(1).performClick();

        Intent screen = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.norlano.micafaculty.view.activity.Materials", screen.getComponent().getClassName());
        // KEY_FROM tells the Materials screen which kind of item opened it, here studymaterial.
        assertEquals("studymaterial", screen.getStringExtra("KEY_FROM"));
        // Opening the item also starts a service to mark it read, with the news id as a string
        // extra.
        Intent read = shadowOf(activity).getNextStartedService();
        assertEquals("2", read.getStringExtra("NEWSID"));
        // Robolectric does not run started services by itself, so the service is built from the
        // recorded intent and sent one start command (flags 0, start id 1).
        Robolectric.buildService(ReadNewsService.class, read).create().startCommand(0, 1);
        // The read is sent asynchronously, so the test polls until news row 2 lists exactly one
        // reader.
        TestSupport.waitFor(() -> server.state().byId("news", "2").getAsJsonArray("read_by").size() == 1);
        // That reader is recorded as user id 21.
        assertTrue(server.state().byId("news", "2").getAsJsonArray("read_by").get(0).getAsString().equals("21"));
    }
}
