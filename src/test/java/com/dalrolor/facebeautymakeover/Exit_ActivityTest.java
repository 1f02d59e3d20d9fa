/*
 * Robolectric tests for Exit_Activity's app grid and its Yes, No and More buttons. Before each
 * test, a local AppListServer is started, which points Utils.appListUrl at it, and the static
 * MainActivity12.gridAppList is emptied. When that list is filled before launch the grid shows it,
 * and otherwise it shows the Gson list saved in default preferences under APP_GRID_PREF_KEY. Link
 * checks read the data URI of the next activity the Exit screen started.
 */
package com.dalrolor.facebeautymakeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppItem;
import unnamed.Utils;

@RunWith(RobolectricTestRunner.class)
public class Exit_ActivityTest {
    private HttpServer server;
    private Exit_Activity activity;
    private GridView grid;

    @Before
    public void startServer() throws Exception {
        server = AppListServer.start();
        // The list is static, so it would otherwise carry entries from one test into the next.
        MainActivity12.gridAppList.clear();
    }

    @After
    public void stopServer() {
        // stop(0) shuts the server down without waiting for open exchanges.
        server.stop(0);
    }

    static ArrayList<AppItem> apps(String... names) {
        ArrayList<AppItem> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            AppItem app = new AppItem();
            app.setName(names[i]);
            app.setLink("market://details?id=" + names[i]);
            app.setAccountLink("market://search?q=pub:" + names[i]);
            app.setIcon(Utils.appListUrl.replace("applist.json", "icon" + (i + 1) + ".png"));
            list.add(app);
        }
        return list;
    }

    private void launch() {
        activity = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        grid = activity.findViewById(R.id.list_exit);
        // Idling lets the grid lay out its cells, so getChildAt finds them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the grid's cell at position and returns the name it showed and the link that opened. */
    private String[] tapCell(int position) {
        // getChildAt is indexed by visible child, which matches the adapter position only while
        // the first cell is the first one shown.
        View cell = grid.getChildAt(position);
        String name = ((TextView) cell.findViewById(R.id.appname)).getText().toString();
        grid.performItemClick(cell, position, position);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // A null link means the tap started no activity.
        return new String[]{name, opened == null ? null : opened.getDataString()};
    }

    @Test
    public void theGridShowsTheFetchedListAndACellOpensItsEntry() throws Exception {
        MainActivity12.gridAppList.addAll(apps("One", "Two", "Three"));
        launch();
        assertEquals(3, grid.getAdapter().getCount());
        ImageView icon = grid.getChildAt(2).findViewById(R.id.appicon);
        // Icons load asynchronously from the test server, so the test waits up to 10 seconds for
        // the third cell's drawable.
        AppListServer.idleUntil(() -> icon.getDrawable() != null, 10000);
        assertTrue(icon.getDrawable() != null);

        String[] tapped = tapCell(2);
        assertEquals("market://details?id=" + tapped[0], tapped[1]);
    }

    @Test
    public void theGridFallsBackToTheSavedListWhoseCellsAndMoreOpenTheirEntries() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(MainActivity12.APP_GRID_PREF_KEY, new Gson().toJson(apps("Saved", "Kept"))).commit();
        launch();
        assertEquals(2, grid.getAdapter().getCount());

        String[] tapped = tapCell(1);
        assertEquals("Kept", tapped[0]);
        assertEquals("market://details?id=Kept", tapped[1]);

        activity.findViewById(R.id.btnMore).performClick();
        // More opens the account link of the first entry, here "Saved".
        assertEquals("market://search?q=pub:Saved", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreOpensTheMakersPageAndBothLinksSaySoOffline() {
        MainActivity12.gridAppList.addAll(apps("One", "Two"));
        launch();
        activity.findViewById(R.id.btnMore).performClick();
        assertEquals(MainActivity12.gridAppList.get(0).getAccountLink(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        // With no active network, Utils.isOnline returns false, so More only shows a toast and a
        // cell tap starts no activity.
        shadowOf((ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        activity.findViewById(R.id.btnMore).performClick();
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
        assertNull(tapCell(0)[1]);
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void yesClosesTheAppAndSendsClose() {
        launch();
        activity.findViewById(R.id.btnyes).performClick();
        assertTrue(activity.isFinishing());
        // Yes must both finish the screen and send a broadcast whose action is "ACTION_CLOSE".
        assertEquals("ACTION_CLOSE", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void noReturnsHomeAndBackStaysPut() {
        launch();
        // Back is expected to leave the screen open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btnno).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity12.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP must be set on the intent that goes back to MainActivity12.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }
}
