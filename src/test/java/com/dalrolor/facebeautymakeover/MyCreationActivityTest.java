/*
 * Robolectric tests of the saved-pictures screen MyCreationActivity. creations makes the folder
 * under external storage that the screen reads. The tests either put pictures in it or leave it
 * empty, then build the activity and check the grid adapter's count, the cells and the no-pictures
 * view. The second test also checks that back broadcasts ACTION_CLOSE and finishes the activity.
 */
package com.dalrolor.facebeautymakeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Utils;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    /**
     * Creates the Utils.folderName folder with an album subfolder inside it (mkdirs makes both)
     * and returns the outer folder. The subfolder is never counted as a picture, as both tests'
     * counts show.
     */
    static File creations() {
        File folder = new File(Environment.getExternalStorageDirectory(), Utils.folderName);
        new File(folder, "album").mkdirs();
        return folder;
    }

    @Test
    public void eachSavedPictureBecomesACellShowingIt() throws Exception {
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            // Two 40 by 30 JPEG files at quality 90, so the folder holds two files and one
            // directory.
            try (FileOutputStream out = new FileOutputStream(new File(creations(), name))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.grv_mycreation);
        // Cells may fill after setup, so the wait covers both cells existing and the second one
        // having its drawable, for up to 10000 ms.
        AppListServer.idleUntil(() -> grid.getChildCount() == 2
                && ((ImageView) grid.getChildAt(1)).getDrawable() != null, 10000);

        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(((ImageView) grid.getChildAt(1)).getDrawable() != null);
        // With pictures present, the no-pictures image is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.img_mycreation).getVisibility());
    }

    @Test
    public void aFolderAloneShowsTheNoPicturesTextAndBackSendsClose() {
        creations();
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(0, ((GridView) activity.findViewById(R.id.grv_mycreation)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_mycreation).getVisibility());

        activity.onBackPressed();
        // The close broadcast is the first one sent, and the activity is finishing after it.
        assertEquals("ACTION_CLOSE", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(activity.isFinishing());
    }
}
