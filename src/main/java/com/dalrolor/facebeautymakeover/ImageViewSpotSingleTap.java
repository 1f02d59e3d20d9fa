package com.dalrolor.facebeautymakeover;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * The editor's picture. In IMAGE mode it pans and zooms as its base class does; in DRAW mode a
 * single tap is reported in the bitmap's pixel coordinates, and the patches handed in through
 * updateStrokes are drawn over the picture, each centred on its point and as wide as its size.
 */
public class ImageViewSpotSingleTap extends ImageViewTouch {

    public enum DrawMode { IMAGE, DRAW }

    public interface OnTapListener {
        void onTap(float[] coords, float pressure);
    }

    private DrawMode drawMode = DrawMode.DRAW;
    private OnTapListener tapListener;
    private int brushSize;
    private boolean finished;
    private List<Point> points = new ArrayList<>();
    private List<Bitmap> bitmaps = new ArrayList<>();
    private List<Integer> sizes = new ArrayList<>();
    /** The bitmap setImageBitmap last got: the one commitDrawing draws into. */
    private Bitmap editedBitmap;
    /** Shown instead of the edited picture while non-null. */
    private Bitmap original;
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint patchPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private float downX, downY, touchX, touchY;
    private boolean touching;

    public ImageViewSpotSingleTap(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeWidth(2);
        brushPaint.setColor(Color.WHITE);
    }

    public void setDrawMode(DrawMode drawMode) {
        this.drawMode = drawMode;
    }

    public DrawMode getDrawMode() {
        return drawMode;
    }

    public void setOnTapListener(OnTapListener tapListener) {
        this.tapListener = tapListener;
    }

    public void setBrushSize(int brushSize) {
        this.brushSize = brushSize;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        editedBitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    /** Keeps the stroke lists and redraws; once finished is true no further tap is reported. */
    public void updateStrokes(boolean finished, List<Path> paths, List<Point> points, List<Bitmap> bitmaps,
            List<Integer> sizes) {
        this.finished = finished;
        this.points = points;
        this.bitmaps = bitmaps;
        this.sizes = sizes;
        invalidate();
    }

    /** While show is true, original is shown without patches, at the same zoom. */
    public void showOriginal(boolean show, Bitmap original) {
        this.original = show ? original : null;
        invalidate();
    }

    /** Draws the patches into the edited bitmap itself, as they are shown. */
    public void commitDrawing() {
        drawPatches(new Canvas(editedBitmap));
        invalidate();
    }

    private void drawPatches(Canvas canvas) {
        for (int i = 0; i < bitmaps.size(); i++) {
            float half = sizes.get(i) / 2f;
            Point point = points.get(i);
            canvas.drawBitmap(bitmaps.get(i), null,
                    new RectF(point.x - half, point.y - half, point.x + half, point.y + half), patchPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawMode == DrawMode.IMAGE) {
            return super.onTouchEvent(event);
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = touchX;
                downY = touchY;
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!finished && tapListener != null && Math.hypot(touchX - downX, touchY - downY) <= slop) {
                    float[] coords = {touchX, touchY};
                    Matrix inverse = new Matrix();
                    getImageViewMatrix().invert(inverse);
                    inverse.mapPoints(coords);
                    tapListener.onTap(coords, event.getPressure());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Matrix matrix = getImageViewMatrix();
        if (original != null) {
            canvas.drawBitmap(original, matrix, patchPaint);
            return;
        }
        super.onDraw(canvas);
        canvas.save();
        canvas.concat(matrix);
        drawPatches(canvas);
        canvas.restore();
        if (touching && drawMode == DrawMode.DRAW) {
            canvas.drawCircle(touchX, touchY, matrix.mapRadius(brushSize / 2f), brushPaint);
        }
    }
}
