/*
 * Robolectric tests of the home screen MainActivity12. Each test builds the activity against a
 * local app-list server, which is started before and stopped after every test. It waits for the
 * fetched list to fill the slots, then drives clicks, activity results and back presses and checks
 * the intents started, the toasts shown and the saved lists. Connectivity is cut through the
 * shadow ConnectivityManager. Picked or captured pictures come from GalleryProvider, registered
 * under whichever authority a test needs. launchAndLoad clears the intents the launch started, so
 * each later getNextStartedActivity sees only what the test's own action started.
 */
package com.dalrolor.facebeautymakeover;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.Utils;

@RunWith(RobolectricTestRunner.class)
public class MainActivity12Test {
    /**
     * One server per test: opened in startServer and stopped in stopServer with no delay.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = AppListServer.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private MainActivity12 launchAndLoad() throws Exception {
        MainActivity12 activity = Robolectric.buildActivity(MainActivity12.class).setup().get();
        ImageView slot = activity.findViewById(R.id.serivce_3);
        // A drawable in the third slot is taken as the sign that the list has loaded; the wait is
        // capped at 10000 ms.
        AppListServer.idleUntil(() -> slot.getDrawable() != null, 10000);
        // Drops whatever the launch itself started, so the next started intent in a test comes
        // from that test's own click.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static void goOffline() {
        // With no active network set, the activity's connectivity checks report offline for the
        // rest of the test.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void launchAsksForPermissionsAndFillsTheSlotsFromTheFetchedList() throws Exception {
        MainActivity12 activity = launchAndLoad();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The three permissions go out in one request, in exactly this order.
        assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, request.requestedPermissions);
        assertTrue(activity.dataLoaded);
        // Nine entries arrive, and both the full list and the grid list are also saved to
        // preferences under their own keys; they are read back through loadAppList.
        assertEquals(9, MainActivity12.appList.size());
        assertEquals("Chess Clock", MainActivity12.gridAppList.get(0).getName());
        assertEquals(9, MainActivity12.loadAppList(activity, MainActivity12.APP_LIST_PREF_KEY).size());
        assertEquals("Rain Radio", MainActivity12.loadAppList(activity, MainActivity12.APP_GRID_PREF_KEY).get(1).getName());
        int[] slots = {R.id.serivce_1, R.id.serivce_2, R.id.serivce_3};
        int[] texts = {R.id.txtS_1, R.id.txtS_2, R.id.txtS_3};
        // The slots show these names, while gridAppList starts with Chess Clock, so the slots are
        // not filled from the head of gridAppList.
        String[] names = {"Bird Songs", "Loop Drums", "Plant Care"};
        for (int i = 0; i < 3; i++) {
            ImageView slot = activity.findViewById(slots[i]);
            assertEquals(View.VISIBLE, slot.getVisibility());
            assertTrue(slot.getDrawable() != null);
            assertEquals(names[i], ((TextView) activity.findViewById(texts[i])).getText().toString());
        }
    }

    @Test
    public void grantedPermissionsAreNotAskedForAgain() {
        // Granting on the application before the activity is built means the check at launch finds
        // nothing missing, so no request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        MainActivity12 activity = Robolectric.buildActivity(MainActivity12.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void aServerThatDoesNotAnswerLeavesTheSlotsHidden() throws Exception {
        // Binding port 0 takes a free port, and the try block releases it at once, so the list URL
        // points at a local port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            Utils.appListUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/applist.json";
        }
        MainActivity12 activity = Robolectric.buildActivity(MainActivity12.class).setup().get();
        // The condition never holds, so this runs the looper for the full 1500 ms, giving the
        // failed fetch time to finish.
        AppListServer.idleUntil(() -> false, 1500);

        assertFalse(activity.dataLoaded);
        assertTrue(MainActivity12.appList.isEmpty());
        // The slots start invisible and stay so when no list arrives.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.serivce_1).getVisibility());
    }

    @Test
    public void anEntryMissingAKeyStopsTheParseThere() throws Exception {
        MainActivity12 activity = launchAndLoad();
        JSONObject full = new JSONObject().put("app_name", "A").put("app_link", "l").put("app_icon", "i")
                .put("account_link", "a");
        // The middle entry keeps app_icon as JSON null and loses app_name, because put with a null
        // value removes the key; the third entry is complete again.
        JSONObject json = new JSONObject().put("data", new org.json.JSONArray()
                .put(full).put(new JSONObject(full.toString()).put("app_icon", JSONObject.NULL).put("app_name", null))
                .put(full));
        // The task is built on the activity, and onPreExecute runs before parseAppData, in the
        // task's usual order.
        MainActivity12.AppLoadTask task = activity.new AppLoadTask(Utils.appListUrl, activity);
        task.onPreExecute();
        task.parseAppData(json);

        // The launch left 9 entries, so a count of 1 means the list was rebuilt from this JSON and
        // the parse stopped at the middle entry; the complete third entry was never added, and the
        // saved list matches.
        assertEquals(1, MainActivity12.appList.size());
        assertEquals(1, MainActivity12.loadAppList(activity, MainActivity12.APP_LIST_PREF_KEY).size());
    }

    @Test
    public void aSlotTapOpensItsAppLinkAndSaysSoWhenOffline() throws Exception {
        MainActivity12 activity = launchAndLoad();
        activity.findViewById(R.id.serivce_2).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The second slot's entry opens the market page for app8 as an ACTION_VIEW intent.
        assertEquals("market://details?id=org.example.app8", opened.getDataString());

        goOffline();
        activity.findViewById(R.id.serivce_1).performClick();
        // Offline, a slot tap starts nothing and only shows the toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A gallery's provider: every image it is asked for lies at /sdcard/picked.jpg, but "none"
     * gives no cursor, "empty" no row and "cloud" no path column. As the media
     * provider, its scan turns a capture's file Uri into content://media/capture.
     */
    public static class GalleryProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The last path segment picks the case; any other name, such as 7, gets one row with
            // the path.
            String name = uri.getLastPathSegment();
            if (name.equals("none")) {
                return null;
            }
            // For cloud only a title column exists, so a lookup of the path column finds none;
            // otherwise the cursor has exactly the columns asked for.
            MatrixCursor cursor = new MatrixCursor(name.equals("cloud") ? new String[]{"title"} : projection);
            if (!name.equals("empty")) {
                // The one value fills a one-column projection; MatrixCursor.addRow throws when the
                // row length differs from the column count.
                cursor.addRow(new Object[]{"/sdcard/picked.jpg"});
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Method, arg and extras are ignored: every call answers with the same capture Uri
            // under EXTRA_STREAM.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/capture"));
            return out;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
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

    private static void assertEditorOpenedOn(Activity activity, String path) {
        // Takes the next started intent, so each call consumes one. The editor receives the
        // picture path in the string extra named 1, and a null expected path matches an absent or
        // null extra.
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(BlemishActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(path, editor.getStringExtra("1"));
    }

    @Test
    public void startPicksAPictureAndOpensTheEditorOnItsPath() throws Exception {
        // Registers the provider under the gallery authority, so the picked content Uri resolves
        // through its query.
        Robolectric.setupContentProvider(GalleryProvider.class, "gallery");
        MainActivity12 activity = launchAndLoad();
        activity.findViewById(R.id.img_start).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick goes out with request code 1, the same code the next test passes to
        // onActivityResult directly.
        assertEquals(1, pick.requestCode);

        // receiveResult sends the result back to onActivityResult for the request that started
        // this intent; image 7 takes the query's default case, one row with the path.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery/images/7")));
        assertEditorOpenedOn(activity, "/sdcard/picked.jpg");
    }

    @Test
    public void aPickWithNoCursorRowOrPathColumnOpensTheEditorWithNoPath() throws Exception {
        Robolectric.setupContentProvider(GalleryProvider.class, "gallery");
        MainActivity12 activity = launchAndLoad();
        // Calling onActivityResult directly skips the pick; each of the three cases must still
        // open the editor, with no path.
        for (String picked : new String[]{"none", "empty", "cloud"}) {
            activity.onActivityResult(1, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://gallery/images/" + picked)));
            assertEditorOpenedOn(activity, null);
        }
    }

    @Test
    public void cameraCapturesIntoTheTempFileAndOpensTheEditorOnIt() throws Exception {
        // Registered under media, and the expected EXTRA_OUTPUT below is the Uri that its call
        // method returns.
        Robolectric.setupContentProvider(GalleryProvider.class, "media");
        MainActivity12 activity = launchAndLoad();
        activity.findViewById(R.id.img_camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The capture uses request code 0, apart from the pick's 1.
        assertEquals(0, capture.requestCode);
        assertEquals(Uri.parse("content://media/capture"), capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // The camera returns no data intent, and the editor opens on the activity's temp file
        // instead.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEditorOpenedOn(activity, activity.tempPhotoFile.getPath());
    }

    @Test
    public void myCreationsRateAndBackOpenTheirScreens() throws Exception {
        MainActivity12 activity = launchAndLoad();
        activity.findViewById(R.id.img_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.img_rate).performClick();
        assertEquals("market://details?id=com.dalrolor.facebeautymakeover",
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onBackPressed();
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(Exit_Activity.class.getName(), exit.getComponent().getClassName());
        // Back starts the exit screen instead of finishing, so the activity stays alive.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateSaysSoWithNoMarketAppOrNoNetwork() throws Exception {
        MainActivity12 activity = launchAndLoad();
        // With checkActivities on, an intent that no registered activity can handle fails to
        // start, here the market Uri, which produces the market-app toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.img_rate).performClick();
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());

        goOffline();
        activity.findViewById(R.id.img_rate).performClick();
        // Offline, the network toast replaces it, so connectivity is checked before the market
        // intent is tried.
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
