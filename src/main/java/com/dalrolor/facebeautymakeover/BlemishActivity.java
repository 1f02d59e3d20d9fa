/*
 * Removes blemishes from a photo read from the file path in the intent extra "1". It offers two
 * modes: an automatic OpenCV colour denoise of the whole image, or a manual mode where each tap
 * softens one small spot. onCreate decodes the photo into a mutable bitmap and a four-channel Mat
 * (imageMat), and both the tap handler and the auto task change that Mat in place. Each accepted
 * tap blurs a small region, turns it into a round patch bitmap and appends matching entries to
 * four parallel history lists, which faceView draws; undo pops one entry from each. The done
 * button commits the drawing, copies processedBitmap into AppGlobals.editedBitmap and opens Edit.
 */
package com.dalrolor.facebeautymakeover;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.photo.Photo;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import unnamed.AppGlobals;
import unnamed.LoadingDialog;
import unnamed.StartupHelper;

public class BlemishActivity extends Activity implements View.OnClickListener,
		View.OnTouchListener, ImageViewSpotSingleTap.OnTapListener {
	private LinearLayout undoLayout;
	private int defaultLimit = 300;
	/**
	 * Set when an auto run finishes; every later auto run returns processedBitmap at once instead
	 * of denoising again.
	 */
	private boolean autoApplied = false;
	/**
	 * True for one second after an auto click; auto clicks in that window start no new task.
	 */
	private boolean autoRunning = false;
	/**
	 * Sent to faceView with every stroke update; it becomes true only when the done button is
	 * pressed.
	 */
	private boolean finished = false;
	/**
	 * Gates onTap so taps paint only after manual mode or the zoom toggle set it; the auto button
	 * clears it.
	 */
	private boolean drawEnabled = false;
	private LinearLayout beforeAfterLayout;
	private CircleView sizeCircle1;
	private CircleView sizeCircle2;
	private CircleView sizeCircle3;
	private CircleView sizeCircle4;
	private RelativeLayout zoomLayout;
	private PorterDuff.Mode filterMode;
	private int deactiveColor;
	private int activeColor;
	private Drawable zoomDrawable;
	private LinearLayout autoLayout;
	Context context;
	private LinearLayout manualLayout;
	private LinearLayout teethLayout;
	private ImageView zoomImage;
	private LinearLayout blemishDoneLayout;
	private RelativeLayout mainLayout;
	private RelativeLayout filterLayout;
    Bitmap originalBitmap = null;
	/**
	 * Working RGBA copy of the photo. The denoiser and every tap blur write into it in place, so a
	 * tap on a spot already treated blurs the earlier result again.
	 */
	Mat imageMat;
	HorizontalListView effectList;
	/**
	 * bitmapHistory, sizeHistory, pointHistory and pathHistory are parallel: index i in each
	 * belongs to the same accepted tap, so they must always be added to and removed from together.
	 */
	private ArrayList<Bitmap> bitmapHistory = new ArrayList<>();
	/**
	 * Starts at 0 until the manual or size buttons choose 10, 15, 20 or 25; each tap uses it as
	 * the box-blur kernel size.
	 */
	private int brushSize = 0;
	private ArrayList<Integer> sizeHistory = new ArrayList<Integer>();
    private ArrayList<Point> pointHistory = new ArrayList<>();
    private Point lastPoint;
	/**
	 * Counts zoom-icon clicks; its parity picks the branch in the zoom case, and while it is 0 the
	 * manual button resets the brush to 20.
	 */
	int zoomClickCount = 0;
    private ArrayList<Path> pathHistory = new ArrayList<>();
    private Path brushPath;
    /**
     * Given to faceView after an auto run; nothing in this class assigns it, so it holds 0.
     */
    private int savedBrushSize = 0;
    private LinearLayout sizeLayout;
    private LinearLayout sizeLayout1;
    private LinearLayout sizeLayout2;
    private LinearLayout sizeLayout3;
    private LinearLayout sizeLayout4;
    /**
     * Starts as the same object as originalBitmap and is replaced by the denoised bitmap after an
     * auto run; the done button copies it into AppGlobals.editedBitmap.
     */
    private Bitmap processedBitmap = null;
    private Bitmap patchBitmap = null;
    /**
     * Masks a bitmap to a circle. It paints an opaque white disc, then draws the input with SRC_IN
     * so only pixels under the disc keep their colour and the corners stay transparent. With
     * integer halving, a 9x9 patch gets a disc centred at (4.7, 4.7) with radius 4.1.
     */
    private Bitmap createCircularBitmap(Bitmap inputBitmap){
		Bitmap roundBitmap = Bitmap.createBitmap(inputBitmap.getWidth(),
				inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(roundBitmap);

		final int color = 0xffffffff;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, inputBitmap.getWidth(), inputBitmap.getHeight());

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawCircle(inputBitmap.getWidth() / 2 + 0.7f, inputBitmap.getHeight() / 2+0.7f,
				inputBitmap.getWidth() / 2+0.1f, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10);
        paint.setFilterBitmap(false);
		canvas.drawBitmap(inputBitmap, rect, rect, paint);

		return roundBitmap;
	}
	/**
	 * Gives the fourth size circle the active colour and the other three the separator colour,
	 * then redraws all four; highlightSize1 to highlightSize3 do the same for their own circle.
	 */
	private void highlightSize4() {
		sizeCircle1.paint.setColor(getResources().getColor(R.color.seperator));
		sizeCircle2.paint.setColor(getResources().getColor(R.color.seperator));
		sizeCircle3.paint.setColor(getResources().getColor(R.color.seperator));
		sizeCircle4.paint.setColor(getResources().getColor(
                R.color.drawable_active));
		refreshSizeViews();
	}
	ImageViewSpotSingleTap faceView;
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private void applyDrawMode(ImageViewSpotSingleTap.DrawMode drawMode) {
        faceView.setDrawMode(drawMode);
    }
    private void refreshSizeViews() {
		sizeCircle1.invalidate();
		sizeCircle2.invalidate();
		sizeCircle3.invalidate();
		sizeCircle4.invalidate();
	}

	/**
	 * Runs the whole-image denoise off the UI thread. A loading dialog is shown from onPreExecute
	 * until showResult dismisses it. The task shares imageMat, processedBitmap and the four
	 * history lists with the activity.
	 */
	class AutoBlemishTask extends AsyncTask<Void, Void, Bitmap> {
		AlertDialog progressDialog = new LoadingDialog(context,R.style.Custom);

		private AutoBlemishTask() {
		}

        @Override
		protected Bitmap doInBackground(Void... params) {
			return processImage(params);
		}
		@Override
		protected void onPostExecute(Bitmap result) {
			showResult(result);
		}
		/**
		 * Denoises imageMat in place with filter strengths 5 and 5 and window sizes 21 and 21,
		 * then converts it to a new ARGB bitmap. Later manual taps therefore blur the denoised
		 * pixels.
		 */
		private Bitmap processImage(Void... params) {
			if (autoApplied) {

				return processedBitmap;
			}
            // Clearing here drops every manual patch, so undo cannot step back past an auto run.
            clearHistory();
            Photo.fastNlMeansDenoisingColored(imageMat,imageMat,5f,5f,21,21);
            processedBitmap = Bitmap.createBitmap(imageMat.cols(), imageMat.rows(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(imageMat, processedBitmap);
            return processedBitmap;
		}
		private void clearHistory() {
			pathHistory.clear();
			pointHistory.clear();
			bitmapHistory.clear();
			sizeHistory.clear();
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.show();
		}
		/**
		 * Called from onPostExecute on the UI thread. It shows the processedBitmap field, which is
		 * the same object as result on both return paths of processImage.
		 */
		protected void showResult(Bitmap result) {
			super.onPostExecute(result);
			progressDialog.dismiss();
			autoApplied = true;
			faceView.setImageBitmap(processedBitmap);
			faceView.setBrushSize(savedBrushSize);
		}
	}
	private void highlightSize3() {
		sizeCircle1.paint.setColor(getResources().getColor(R.color.seperator));
		sizeCircle2.paint.setColor(getResources().getColor(R.color.seperator));
		sizeCircle3.paint.setColor(getResources().getColor(
                R.color.drawable_active));
		sizeCircle4.paint.setColor(getResources().getColor(R.color.seperator));
		refreshSizeViews();
	}
    private void highlightSize2() {
		sizeCircle1.paint.setColor(getResources().getColor(R.color.seperator));
		sizeCircle2.paint.setColor(getResources().getColor(
                R.color.drawable_active));
		sizeCircle3.paint.setColor(getResources().getColor(R.color.seperator));
		sizeCircle4.paint.setColor(getResources().getColor(R.color.seperator));
		refreshSizeViews();
	}
    private void highlightSize1() {
		sizeCircle1.paint.setColor(getResources().getColor(
                R.color.drawable_active));
		sizeCircle2.paint.setColor(getResources().getColor(R.color.seperator));
		sizeCircle3.paint.setColor(getResources().getColor(R.color.seperator));
		sizeCircle4.paint.setColor(getResources().getColor(R.color.seperator));
		refreshSizeViews();
	}
    static {
        System.loadLibrary(Core.NATIVE_LIBRARY_NAME);
    }
	/**
	 * With an empty history this does nothing. It does not restore imageMat, so pixels blurred by
	 * the removed tap stay blurred for later taps and auto runs.
	 */
	private void undoLastStroke() {
		if (pathHistory.size() > 0) {
            pathHistory.remove(pathHistory.size() - 1);
            pointHistory.remove(pointHistory.size() - 1);
            bitmapHistory.remove(bitmapHistory.size() - 1);
            sizeHistory.remove(sizeHistory.size() - 1);
            faceView.updateStrokes(finished, pathHistory, pointHistory, bitmapHistory, sizeHistory);
		}
	}
	@Override
	public void onTap(float[] coords, float pressure) {
		if (drawEnabled){
			paintBlemishAt(coords, pressure);
		}
	}
    /**
     * The tap coordinates are treated as image pixels and checked against the imageMat size.
     * Example: a tap at (100, 50) on a 640x480 image gives rect (96, 46) with size 8x8. With
     * brushSize 20 that region is box-blurred and Gaussian-blurred, copied to an 8x8 bitmap,
     * masked round and recorded.
     */
    private void paintBlemishAt(float[] coords, float pressure) {

        Mat tempMat;
        int imageWidth = imageMat.cols();
        int imageHeight = imageMat.rows();

        org.opencv.core.Rect rect = new org.opencv.core.Rect();

        int x = (int) coords[0];
        int y = (int) coords[1];

        brushPath = new Path();
        brushPath.reset();

        lastPoint = new Point();
        lastPoint.x = x;
        lastPoint.y = y;

        // Out-of-image taps return before any point, path, patch or size is recorded.
        if (x < 0 || y < 0 || x > imageWidth || y > imageHeight) {
            return;
        }
        pointHistory.add(lastPoint);

        // region of up to 4 pixels around the tap, clamped to the image
        rect.x = x > 4 ? x - 4 : 0;
        rect.y = y > 4 ? y - 4 : 0;

        // Near the right edge the width stops at the image border. At x = 638 on width 640, rect.x
        // is 634 and the width is 640 - 634 = 6; at x = 2, rect.x is 0 and the width is 6.
        if (x + 4 < imageWidth) {
            rect.width = x + 4 - rect.x;
        } else {
            rect.width = imageWidth - rect.x;
        }

        if (y + 4 < imageHeight) {
            rect.height = y + 4 - rect.y;
        } else {
            rect.height = imageHeight - rect.y;
        }

        brushPath.moveTo(x, y);

        pathHistory.add(brushPath);

        // submat shares pixel memory with imageMat, so both blurs below change the working image
        // itself, not just the patch.
        tempMat = imageMat.submat(rect);

        Imgproc.blur(tempMat, tempMat, new Size(brushSize, brushSize));
        // Passing a kernel size of 0 makes OpenCV derive the kernel from the sigmas: 10
        // horizontally and 15 vertically.
        Imgproc.GaussianBlur(tempMat, tempMat, new Size(0, 0), 10, 15);

        patchBitmap = Bitmap.createBitmap(tempMat.cols(), tempMat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(tempMat, patchBitmap);

        // Releases only the submat header; imageMat keeps its data.
        tempMat.release();

        patchBitmap = Bitmap.createScaledBitmap(patchBitmap, patchBitmap.getWidth(), patchBitmap.getHeight(), false);

        patchBitmap = createCircularBitmap(patchBitmap);

        // The point, path, size and patch for an accepted tap are appended together, and
        // undoLastStroke removes them together.
        sizeHistory.add(brushSize);
        bitmapHistory.add(patchBitmap);

        // send all lists to live drawing view for drawing
        faceView.updateStrokes(finished, pathHistory, pointHistory, bitmapHistory, sizeHistory);

    }
	@Override
	public void onBackPressed() {
		finish();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.undoLayout:

				undoLastStroke();

			break;
		// The four size buttons map to kernel sizes 10, 15, 20 and 25 and highlight their own
		// circle.
		case R.id.sizeLayou1: {
			highlightSize1();

			brushSize = 10;
            faceView.setBrushSize(brushSize);

			break;
		}
		case R.id.sizeLayou2:
			highlightSize2();

			brushSize = 15;
            faceView.setBrushSize(brushSize);
			break;
		case R.id.sizeLayou3:
			highlightSize3();

			brushSize = 20;
            faceView.setBrushSize(brushSize);
			break;
		case R.id.sizeLayou4:
			highlightSize4();
			brushSize = 25;
            faceView.setBrushSize(brushSize);
			break;
		// The first, third and later odd clicks take the else branch, which gives the active tint
		// and hides the size row; even clicks show the size row. Each branch flips faceView
		// between IMAGE and DRAW based on its current mode, and both leave taps enabled.
		case R.id.zoomView:
			zoomClickCount++;
			if (zoomClickCount % 2 == 0) {
				zoomDrawable.setColorFilter(deactiveColor, filterMode);
				zoomImage.setBackgroundDrawable(zoomDrawable);
				sizeLayout.setVisibility(View.VISIBLE);
                applyDrawMode(faceView
                        .getDrawMode() == ImageViewSpotSingleTap.DrawMode.IMAGE ? ImageViewSpotSingleTap.DrawMode.DRAW:ImageViewSpotSingleTap.DrawMode.IMAGE);
                this.drawEnabled = true;
				break;
			} else {
				zoomDrawable.setColorFilter(activeColor, filterMode);
				zoomImage.setBackgroundDrawable(zoomDrawable);
				sizeLayout.setVisibility(View.INVISIBLE);
                applyDrawMode(faceView
                        .getDrawMode() == ImageViewSpotSingleTap.DrawMode.DRAW ? ImageViewSpotSingleTap.DrawMode.IMAGE:ImageViewSpotSingleTap.DrawMode.DRAW);
                this.drawEnabled = true;
				break;
			}
		// Hides the zoom and filter rows and disables taps. autoRunning blocks repeat clicks for
		// one second, and after the first success autoApplied makes the task skip the denoise
		// anyway.
		case R.id.txtAuto:
			zoomDrawable.setColorFilter(deactiveColor, filterMode);
			zoomImage.setBackgroundDrawable(zoomDrawable);
			zoomLayout.setVisibility(View.INVISIBLE);
			filterLayout.setVisibility(View.GONE);
            this.drawEnabled = false;
			if (autoRunning == false) {
				autoRunning = true;

				v.postDelayed(new Runnable() {
					@Override
					public void run() {
						autoRunning = false;
					}
				}, 1000);
				// Runs on the thread pool executor so the task does not wait behind other
				// AsyncTasks on the serial executor.
				new BlemishActivity.AutoBlemishTask().executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR, new Void[1]);

			}
			break;
		case R.id.txtManual:
			filterLayout.setVisibility(View.GONE);
			// The brush is reset to 20 and the zoom icon tinted inactive only before any zoom
			// click; after that the current brush size is kept.
			if (zoomClickCount == 0) {
				zoomDrawable.setColorFilter(deactiveColor, filterMode);
				zoomImage.setBackgroundDrawable(zoomDrawable);

                brushSize = 20;
			}
            faceView.setBrushSize(brushSize);
			zoomLayout.setVisibility(View.VISIBLE);
            this.drawEnabled = true;
			break;
		// Marks the strokes as final and lets faceView commit them before processedBitmap is
		// copied, so the copy is taken after the commit. Any exception from the copy is ignored
		// and Edit still starts. FLAG_ACTIVITY_CLEAR_TOP brings an existing Edit forward and
		// closes the activities above it.
		case R.id.blemishDone:

            finished = true;

            faceView.updateStrokes(finished, pathHistory, pointHistory, bitmapHistory, sizeHistory);
            faceView.commitDrawing();
			try {

                AppGlobals.editedBitmap = Bitmap.createBitmap(processedBitmap);

			} catch (Exception e) {
			}

			Intent intent = new Intent(BlemishActivity.this, Edit.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

			break;
		default:
			break;
		}

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.blemish_activity);
		context = this;
		AppGlobals.loadBanner((Activity) context,findViewById(R.id.adView));

		StartupHelper.init(context);

        try {
            // Decoded mutable, so that commitDrawing can draw the patches into it.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            // If the path is missing or the stream cannot be read or decoded, the catch shows a
            // toast and finishes the activity.
            FileInputStream input = new FileInputStream(

                            new File(getIntent().getStringExtra(
                                    "1")));
            originalBitmap = BitmapFactory
                    .decodeStream(input, null, options);
            input.close();

            // Utils.bitmapToMat needs a Mat with the bitmap's rows and columns; CV_8UC4 holds the
            // ARGB_8888 pixels as RGBA.
            imageMat= new Mat(originalBitmap.getHeight(),
                    originalBitmap.getWidth(),
                    CvType.CV_8UC4);
            Utils.bitmapToMat(originalBitmap,imageMat);

            processedBitmap = originalBitmap;

        }
        catch (Exception e){

            Toast.makeText(getApplicationContext(), "Image not supported ", Toast.LENGTH_SHORT).show();
            this.finish();

        }




		zoomDrawable = getResources().getDrawable(R.drawable.zoom);
		activeColor = getResources().getColor(R.color.drawable_active);
		deactiveColor = getResources().getColor(R.color.drawable_deactive);
		filterMode = PorterDuff.Mode.MULTIPLY;

		this.sizeCircle1 = findViewById(R.id.sizeView1);
		this.sizeCircle2 = findViewById(R.id.sizeView2);
		this.sizeCircle3 = findViewById(R.id.sizeView3);
		this.sizeCircle4 = findViewById(R.id.sizeView4);
		sizeCircle1.paint.setColor(getResources()
				.getColor(R.color.seperator));
		sizeCircle2.paint.setColor(getResources()
				.getColor(R.color.seperator));
		sizeCircle3.paint.setColor(getResources()
				.getColor(R.color.seperator));
		sizeCircle4.paint.setColor(getResources()
				.getColor(R.color.seperator));

		mainLayout = findViewById(R.id.layout);

        faceView = findViewById(R.id.faceDetection);

        // faceView is sized to the full display in pixels, which replaces the size given in the
        // layout.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int devHeight = metrics.heightPixels;
        int devWidth = metrics.widthPixels;

        android.view.ViewGroup.LayoutParams params = faceView.getLayoutParams();
        params.width = devWidth;
        params.height = devHeight;
        faceView.setLayoutParams(params);

        // brushSize is still 0 here; the manual or size buttons set a real size later.
        faceView.setBrushSize(brushSize);
        faceView.setOnTapListener(this);
        faceView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        faceView.setImageBitmap(processedBitmap);

		filterLayout = findViewById(R.id.filter);

		effectList = findViewById(R.id.effect);

		zoomLayout = findViewById(R.id.zoomLayout);
		sizeLayout = findViewById(R.id.sizeLayout);

		this.sizeLayout1 = findViewById(R.id.sizeLayou1);
		this.sizeLayout2 = findViewById(R.id.sizeLayou2);
		this.sizeLayout3 = findViewById(R.id.sizeLayou3);
		this.sizeLayout4 = findViewById(R.id.sizeLayou4);
		this.undoLayout = findViewById(R.id.undoLayout);
		beforeAfterLayout = findViewById(R.id.beforeAfterLayout);
		// The before/after control uses a touch listener, not a click listener, so the original
		// shows only while it is held.
		beforeAfterLayout.setOnTouchListener(this);
		blemishDoneLayout = findViewById(R.id.blemishDone);
		blemishDoneLayout.setOnClickListener(this);
		undoLayout.setOnClickListener(this);
		sizeLayout1.setOnClickListener(this);
		sizeLayout2.setOnClickListener(this);
		sizeLayout3.setOnClickListener(this);
		sizeLayout4.setOnClickListener(this);
		autoLayout = findViewById(R.id.txtAuto);
		autoLayout.setOnClickListener(this);
		manualLayout = findViewById(R.id.txtManual);
		teethLayout = findViewById(R.id.txtTeeth);

		manualLayout.setOnClickListener(this);
		zoomImage = findViewById(R.id.zoomView);
		zoomImage.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {

		if (AppGlobals.bannerView != null)
			AppGlobals.bannerView.destroy();
		super.onDestroy();
	}

	/**
	 * Pressing or moving on the before/after control shows originalBitmap, and lifting restores
	 * the edited view; other actions, such as cancel, leave the view as it is. Returning true
	 * consumes the gesture so its later events keep arriving here.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
            faceView.showOriginal(true, originalBitmap);
			break;
		case MotionEvent.ACTION_UP:
            faceView.showOriginal(false, originalBitmap);
			break;
		case MotionEvent.ACTION_MOVE:
            faceView.showOriginal(true, originalBitmap);
			break;
		default:
			break;
		}
		return true;
	}
}
