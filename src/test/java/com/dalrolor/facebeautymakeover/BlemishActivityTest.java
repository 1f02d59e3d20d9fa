/*
 * Robolectric tests that drive BlemishActivity through its views. Each test generates a 300 x 200
 * PNG with dark spots and opens it through the intent extra "1". Taps are placed by mapping
 * picture pixels through the view's image matrix, and results are read from
 * AppGlobals.editedBitmap after Done or from a render of the view. Auto works off the main thread,
 * so the tests run the looper with AppListServer.idleUntil until the shown bitmap changes. The
 * last test follows the result into Edit and decodes the JPEG that Save writes.
 */
package com.dalrolor.facebeautymakeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import it.sephiroth.android.library.imagezoom.graphics.FastBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppGlobals;
import unnamed.Utils;

@RunWith(RobolectricTestRunner.class)
public class BlemishActivityTest {
    /**
     * Red levels of skin and of spots. A spot counts as patched when its red rises well above
     * DARK, usually by more than 100.
     */
    static final int LIGHT = 230;
    static final int DARK = 40;
    /** Spots of the test picture, 300 x 200, each a dark disc of radius 4 on light skin. */
    static final int[][] SPOTS = {{40, 60}, {100, 60}, {160, 60}, {220, 60}, {270, 150}};
    /** Dark discs on two corners too. */
    static final int[][] CORNERS = {{0, 0}, {299, 199}};

    /**
     * Set by open, so each test gets its own activity and view.
     */
    BlemishActivity activity;
    ImageViewSpotSingleTap faceView;

    /** Writes a light picture with dark spots (and noise of the given amplitude) as a PNG file. */
    static File picture(int noise) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // The fixed seed makes the noisy picture the same on every run.
        Random random = new Random(1);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 300; x++) {
                // For example, noise 20 gives nextInt(41) in 0..40, minus 20, so v ranges from 210
                // to 250; noise 0 leaves every pixel at LIGHT.
                int v = LIGHT + (noise > 0 ? random.nextInt(2 * noise + 1) - noise : 0);
                // && binds tighter than ||, so only the top-left and bottom-right 20-pixel regions
                // test the corner discs, and every other pixel tests SPOTS.
                for (int[] spot : x < 20 && y < 20 || x > 280 && y > 180 ? CORNERS : SPOTS) {
                    // A squared distance of at most 16 is a disc of radius 4, and it overrides the
                    // noise.
                    if ((x - spot[0]) * (x - spot[0]) + (y - spot[1]) * (y - spot[1]) <= 16) {
                        v = DARK;
                    }
                }
                // Only red is read back. Green and blue trail it, and blue is clamped at 0, so
                // DARK gives rgb(40, 10, 0) and LIGHT gives rgb(230, 200, 190).
                bitmap.setPixel(x, y, Color.rgb(v, v - 30, v - 40 < 0 ? 0 : v - 40));
            }
        }
        File file = File.createTempFile("face", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    void open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlemishActivity.class);
        if (file != null) {
            intent.putExtra("1", file.getPath());
        }
        // setup runs the create, start and resume steps. The idle then runs posted main-looper
        // work, such as fitting the picture, before the test reads the view.
        activity = Robolectric.buildActivity(BlemishActivity.class, intent).setup().get();
        faceView = activity.findViewById(R.id.faceDetection);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Dispatching through dispatchTouchEvent lets both touch listeners and onTouchEvent see the
     * event. Down time and event time are both now.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Where the view shows the picture's pixel (x, y). */
    float[] onView(float x, float y) {
        // The +0.5 aims at the pixel's centre. This matrix maps bitmap to view coordinates, which
        // is the reverse of what the view does on a tap, so the tap maps back into this pixel.
        float[] point = {x + 0.5f, y + 0.5f};
        faceView.getImageViewMatrix().mapPoints(point);
        return point;
    }

    void tapPicture(float x, float y) {
        float[] point = onView(x, y);
        // DOWN and UP at the same point move zero distance, which is within touch slop, so in DRAW
        // mode this counts as one tap.
        touch(faceView, MotionEvent.ACTION_DOWN, point[0], point[1]);
        touch(faceView, MotionEvent.ACTION_UP, point[0], point[1]);
    }

    Bitmap render() {
        Bitmap screen = Bitmap.createBitmap(faceView.getWidth(), faceView.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the whole view, patches and any brush outline included, into an offscreen bitmap
        // of its size.
        faceView.draw(new Canvas(screen));
        return screen;
    }

    /** Holds a touch on the picture's pixel (x, y), gives the radius of the white brush outline drawn around it, and lifts. */
    float outlineRadius(int x, int y) {
        float[] point = onView(x, y);
        touch(faceView, MotionEvent.ACTION_DOWN, point[0], point[1]);
        // Rendering while the finger is down is what makes onDraw add the white brush circle. The
        // following UP also counts as a tap, so this call patches the spot as well.
        Bitmap screen = render();
        touch(faceView, MotionEvent.ACTION_UP, point[0], point[1]);
        // Scans right from the touch point for the first near-white pixel. Skin at rgb(230, 200,
        // 190) stays under 245, so only the outline qualifies. A radius of 10 view pixels returns
        // about 10, and 0 means none was found within 39.
        for (int dx = 1; dx < 40; dx++) {
            int pixel = screen.getPixel((int) point[0] + dx, (int) point[1]);
            if (Color.red(pixel) > 245 && Color.green(pixel) > 245 && Color.blue(pixel) > 245) {
                return dx;
            }
        }
        return 0;
    }

    Bitmap shownBitmap() {
        // The base class holds a FastBitmapDrawable. Its bitmap is compared by identity to tell
        // when Auto has swapped in a new picture.
        return ((FastBitmapDrawable) faceView.getDrawable()).getBitmap();
    }

    static int red(Bitmap bitmap, int x, int y) {
        return Color.red(bitmap.getPixel(x, y));
    }


    Bitmap done() {
        click(R.id.blemishDone);
        return AppGlobals.editedBitmap;
    }

    @Test
    public void openShowsThePictureFitToTheScreen() throws Exception {
        open(picture(0));
        // The shown bitmap keeps its full 300-pixel width, and its on-screen rect spans the view's
        // width to within 1 pixel.
        assertEquals(300, shownBitmap().getWidth());
        assertEquals(faceView.getWidth(), faceView.getBitmapRect().width(), 1f);
    }

    @Test
    public void anUnreadablePathOrNoExtraIsNotSupported() throws Exception {
        open(new File("/nonexistent/face.png"));
        // The expected text has a trailing space.
        assertEquals("Image not supported ", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        open(null);
        assertTrue(activity.isFinishing());
    }

    /**
     * Sums the absolute red differences between horizontal neighbours over rows 100 to 189 and
     * columns 10 to 289. This window avoids both corner discs and stays near 0 on a noise-free
     * picture, while noise 20 raises it sharply.
     */
    static double noise(Bitmap bitmap) {
        double sum = 0;
        for (int y = 100; y < 190; y++) {
            for (int x = 10; x < 290; x++) {
                sum += Math.abs(red(bitmap, x, y) - red(bitmap, x - 1, y));
            }
        }
        return sum;
    }

    @Test
    public void autoDenoisesThePictureOnceBehindTheLoadingDialog() throws Exception {
        open(picture(20));
        Bitmap original = shownBitmap();
        click(R.id.txtAuto);
        // Auto shows the loading dialog at once. The wait then ends as soon as the shown bitmap is
        // a new object, or after 30 seconds.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppListServer.idleUntil(() -> shownBitmap() != original, 30000);

        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        Bitmap denoised = shownBitmap();
        assertTrue(noise(denoised) < noise(original) / 2);

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(R.id.txtAuto);
        AppListServer.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 30000);
        // A second Auto still opens and closes the dialog but leaves the same bitmap object shown,
        // so denoising is applied once.
        assertSame(denoised, shownBitmap());
    }

    @Test
    public void manualTapsSmoothSpotsAtEachSwatchesSize() throws Exception {
        open(picture(0));
        click(R.id.txtManual);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.zoomLayout).getVisibility());
        float scale = faceView.getScale();
        // Before any swatch is chosen, the brush outline has a radius of 10 picture pixels, scaled
        // to the view.
        assertEquals(10 * scale, outlineRadius(SPOTS[0][0], SPOTS[0][1]), 1.5f);
        int[] swatches = {R.id.sizeLayou1, R.id.sizeLayou2, R.id.sizeLayou3, R.id.sizeLayou4};
        int[] circles = {R.id.sizeView1, R.id.sizeView2, R.id.sizeView3, R.id.sizeView4};
        int active = activity.getResources().getColor(R.color.drawable_active);
        int inactive = activity.getResources().getColor(R.color.seperator);
        for (int i = 0; i < 4; i++) {
            click(swatches[i]);
            for (int j = 0; j < 4; j++) {
                // Only the chosen swatch's CircleView paint takes the active colour; the other
                // three show the separator colour.
                assertEquals(i == j ? active : inactive, ((CircleView) activity.findViewById(circles[j])).paint.getColor());
            }
            assertEquals((10 + 5 * i) / 2f * scale, outlineRadius(SPOTS[i + 1][0], SPOTS[i + 1][1]), 1.5f);
        }
        Bitmap edited = done();

        for (int[] spot : SPOTS) {
            assertTrue(red(edited, spot[0], spot[1]) > DARK + 100);
        }
    }

    @Test
    public void undoAfterATapOutsideThePictureRemovesTheNewestPatch() throws Exception {
        open(picture(0));
        click(R.id.txtManual);
        // View point (160, 5) is meant to fall outside the fitted picture. The test checks that
        // Undo still removes only the newest patch, on SPOTS[1], and keeps SPOTS[0].
        touch(faceView, MotionEvent.ACTION_DOWN, 160, 5);
        touch(faceView, MotionEvent.ACTION_UP, 160, 5);
        tapPicture(SPOTS[0][0], SPOTS[0][1]);
        tapPicture(SPOTS[1][0], SPOTS[1][1]);
        click(R.id.undoLayout);
        Bitmap edited = done();

        assertTrue(red(edited, SPOTS[0][0], SPOTS[0][1]) > DARK + 100);
        assertEquals(DARK, red(edited, SPOTS[1][0], SPOTS[1][1]));
    }

    @Test
    public void tapsAtThePicturesEdgesPatchTheCorners() throws Exception {
        open(picture(0));
        click(R.id.txtManual);
        for (int[] corner : CORNERS) {
            tapPicture(corner[0], corner[1]);
        }
        Bitmap edited = done();

        for (int[] corner : CORNERS) {
            // The patches at the edges hang partly off the bitmap, so the check is looser: red
            // above 90 rather than above 140.
            assertTrue(red(edited, corner[0], corner[1]) > DARK + 50);
        }
    }

    @Test
    public void zoomSwitchesBetweenPanningAndDrawing() throws Exception {
        open(picture(0));
        click(R.id.txtManual);
        ImageView zoom = activity.findViewById(R.id.zoomView);
        int active = activity.getResources().getColor(R.color.drawable_active);
        int inactive = activity.getResources().getColor(R.color.drawable_deactive);

        click(R.id.zoomView);
        assertEquals(ImageViewSpotSingleTap.DrawMode.IMAGE, faceView.getDrawMode());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.sizeLayout).getVisibility());
        assertEquals(new PorterDuffColorFilter(active, PorterDuff.Mode.MULTIPLY), zoom.getBackground().getColorFilter());
        tapPicture(SPOTS[0][0], SPOTS[0][1]);

        click(R.id.zoomView);
        assertEquals(ImageViewSpotSingleTap.DrawMode.DRAW, faceView.getDrawMode());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sizeLayout).getVisibility());
        assertEquals(new PorterDuffColorFilter(inactive, PorterDuff.Mode.MULTIPLY), zoom.getBackground().getColorFilter());
        assertEquals(DARK, red(done(), SPOTS[0][0], SPOTS[0][1]));
    }

    @Test
    public void aTapUnderZoomAndPanLandsOnThePixelShownThere() throws Exception {
        open(picture(0));
        click(R.id.txtManual);
        click(R.id.zoomView);
        // Zooms to 3x with a duration of 0, so the change is applied without animation.
        faceView.zoomTo(3f, 0);
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Eleven events, 20 ms apart, drag from (300, 400) by 30 left and 15 up per step,
            // ending at (0, 250) on the UP.
            MotionEvent drag = MotionEvent.obtain(start, start + 20 * i, action, 300 - 30 * i, 400 - 15 * i, 0);
            faceView.dispatchTouchEvent(drag);
            drag.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        float[] spot = onView(SPOTS[4][0], SPOTS[4][1]);
        // Spot 4 must still be on screen at more than 2x, so the tap below only works if the
        // inverse matrix accounts for both zoom and pan.
        assertTrue(spot[0] > 0 && spot[0] < faceView.getWidth() && spot[1] > 0 && spot[1] < faceView.getHeight());
        assertTrue(faceView.getScale() > 2f);
        click(R.id.zoomView);

        tapPicture(SPOTS[4][0], SPOTS[4][1]);
        Bitmap edited = done();
        assertTrue(red(edited, SPOTS[4][0], SPOTS[4][1]) > DARK + 100);
        // The neighbouring spot 3 stays dark, so the patch landed on spot 4 and nowhere else.
        assertEquals(DARK, red(edited, SPOTS[3][0], SPOTS[3][1]));
    }

    @Test
    public void beforeAfterShowsTheOriginalWhileHeld() throws Exception {
        open(picture(0));
        click(R.id.txtManual);
        tapPicture(SPOTS[0][0], SPOTS[0][1]);
        float[] spot = onView(SPOTS[0][0], SPOTS[0][1]);
        View beforeAfter = activity.findViewById(R.id.beforeAfterLayout);

        // While beforeAfterLayout is pressed, the view shows the original and the spot renders
        // dark. After release, the patched spot shows again.
        touch(beforeAfter, MotionEvent.ACTION_DOWN, 5, 5);
        assertTrue(Color.red(render().getPixel((int) spot[0], (int) spot[1])) < DARK + 20);
        touch(beforeAfter, MotionEvent.ACTION_UP, 5, 5);
        assertTrue(Color.red(render().getPixel((int) spot[0], (int) spot[1])) > DARK + 100);
    }

    @Test
    public void autoManualDoneAndSaveWriteTheEditedPictureToMyCreations() throws Exception {
        open(picture(20));
        Bitmap original = shownBitmap();
        click(R.id.txtAuto);
        AppListServer.idleUntil(() -> shownBitmap() != original, 30000);
        click(R.id.txtManual);
        tapPicture(SPOTS[2][0], SPOTS[2][1]);
        Bitmap edited = done();
        assertTrue(noise(edited) < noise(original) / 2);
        assertTrue(red(edited, SPOTS[2][0], SPOTS[2][1]) > DARK + 100);

        // Done starts Edit, and Edit shows the same bitmap object that Done stored in AppGlobals.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Edit.class.getName(), next.getComponent().getClassName());
        Edit edit = Robolectric.buildActivity(Edit.class, next).setup().get();
        assertSame(edited, ((android.graphics.drawable.BitmapDrawable) ((ImageView) edit.findViewById(R.id.editImage)).getDrawable()).getBitmap());
        edit.findViewById(R.id.btnSave).performClick();

        File[] saved = new File(Environment.getExternalStorageDirectory(), Utils.folderName).listFiles();
        // One Save is expected to leave exactly one file in the creations folder.
        assertEquals(1, saved.length);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved"));
        Bitmap file = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(300, file.getWidth());
        // JPEG at quality 95 is lossy, so red at the patched spot may differ by up to 12.
        assertEquals(red(edited, SPOTS[2][0], SPOTS[2][1]), red(file, SPOTS[2][0], SPOTS[2][1]), 12);
        long difference = 0;
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 300; x++) {
                difference += Math.abs(red(edited, x, y) - red(file, x, y));
            }
        }
        // The limit is 3 x 300 x 200, which allows an average red difference below 3 per pixel
        // across the whole picture.
        assertTrue(difference < 3 * 300 * 200);
    }
}
