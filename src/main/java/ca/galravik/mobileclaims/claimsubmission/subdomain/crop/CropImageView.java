/*
 * Image view that draws a crop frame over an image scaled to fit and shades the area outside the
 * frame. The frame is kept in view coordinates. It is emptied whenever the image or the view size
 * changes, filled with the image's on-screen bounds on the next draw, and then moved by drags
 * through moveEdges, which keeps it inside those bounds. getCropRect maps it back through the
 * inverse image matrix to the image's pixels.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import ca.galravik.mobileclaims.R;

/**
 * Shows the image whole with a crop frame over it; dragging near an edge or corner moves that
 * edge, dragging inside moves the frame.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * Bit flags for the edges being dragged, combined with OR so a corner drag moves two edges.
     * ALL means the whole frame moves.
     */
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int ALL = LEFT | TOP | RIGHT | BOTTOM;

    private final RectF mCropRect = new RectF();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    /**
     * How close a touch must be to grab an edge: 24 dp, for example 72 px at density 3. It also
     * sets the minimum frame size.
     */
    private final float mTouchSlop;
    private int mDraggedEdges;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = 24 * density;
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
        mFramePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        mShadePaint.setColor(ContextCompat.getColor(context, R.color.first_time_user_overlay_background));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mCropRect.setEmpty();
    }

    /**
     * @return the frame in the image's own pixels
     */
    public Rect getCropRect() {
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        // Before the first draw the frame is still empty, so the whole image is used.
        RectF rect = new RectF(mCropRect.isEmpty() && getDrawable() != null ? getImageBounds() : mCropRect);
        // The image matrix maps into the content area, which starts after the padding. Padding is
        // removed first, mirroring getImageBounds, which adds it.
        rect.offset(-getPaddingLeft(), -getPaddingTop());
        inverse.mapRect(rect);
        Drawable drawable = getDrawable();
        Rect result = new Rect();
        rect.round(result);
        // Clips to the image. For example, a frame rounded to (-1, 10, 500, 300) on a 480x640
        // image becomes (0, 10, 480, 300). With no drawable, or no overlap, the result is empty.
        if (drawable == null || !result.intersect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())) {
            result.setEmpty();
        }
        return result;
    }

    /**
     * Requires a drawable; every caller checks for one first.
     */
    private RectF getImageBounds() {
        Drawable drawable = getDrawable();
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(bounds);
        bounds.offset(getPaddingLeft(), getPaddingTop());
        return bounds;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The old frame is in the old layout's coordinates. Emptying it makes onDraw rebuild it
        // from the new image bounds.
        mCropRect.setEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        if (mCropRect.isEmpty()) {
            mCropRect.set(getImageBounds());
        }
        // Four bands around the frame: full-width ones above and below it, then left and right
        // ones between its top and bottom, so no area is shaded twice.
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mShadePaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mShadePaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until onDraw has filled the frame there is nothing to drag, so touches are not consumed.
        if (getDrawable() == null || mCropRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each edge within the slop adds its flag. For example, touching near the top-left
                // corner gives LEFT | TOP, which is 3.
                mDraggedEdges = (Math.abs(x - mCropRect.left) < mTouchSlop ? LEFT : 0)
                        | (Math.abs(x - mCropRect.right) < mTouchSlop ? RIGHT : 0)
                        | (Math.abs(y - mCropRect.top) < mTouchSlop ? TOP : 0)
                        | (Math.abs(y - mCropRect.bottom) < mTouchSlop ? BOTTOM : 0);
                // Only a touch inside the frame and away from every edge moves the whole frame.
                if (mDraggedEdges == 0 && mCropRect.contains(x, y)) {
                    mDraggedEdges = ALL;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveEdges(x - mLastX, y - mLastY);
                invalidate();
                break;
            default:
                // Up, cancel and any other action end the drag.
                mDraggedEdges = 0;
                break;
        }
        // Stored for every action, so the first move's delta is measured from the down point.
        mLastX = x;
        mLastY = y;
        // Returning false on a down that grabbed nothing means this view gets no further events of
        // that gesture.
        return mDraggedEdges != 0;
    }

    /**
     * Keeps the frame inside the image and at least two touch slops wide and high.
     */
    private void moveEdges(float dx, float dy) {
        RectF bounds = getImageBounds();
        float min = 2 * mTouchSlop;
        if (mDraggedEdges == ALL) {
            // Clamps the offset so the frame stays inside the bounds. For example, with the left
            // edge 10 px inside the image and dx = -25, dx becomes -10.
            dx = Math.max(bounds.left - mCropRect.left, Math.min(dx, bounds.right - mCropRect.right));
            dy = Math.max(bounds.top - mCropRect.top, Math.min(dy, bounds.bottom - mCropRect.bottom));
            mCropRect.offset(dx, dy);
            return;
        }
        if ((mDraggedEdges & LEFT) != 0) {
            // The edge follows the drag but stays at least min away from the opposite edge and
            // inside the image. For example, with right at 300 and min at 144, dragging left to
            // 200 gives 156.
            mCropRect.left = Math.max(bounds.left, Math.min(mCropRect.left + dx, mCropRect.right - min));
        }
        if ((mDraggedEdges & RIGHT) != 0) {
            mCropRect.right = Math.min(bounds.right, Math.max(mCropRect.right + dx, mCropRect.left + min));
        }
        if ((mDraggedEdges & TOP) != 0) {
            mCropRect.top = Math.max(bounds.top, Math.min(mCropRect.top + dy, mCropRect.bottom - min));
        }
        if ((mDraggedEdges & BOTTOM) != 0) {
            mCropRect.bottom = Math.min(bounds.bottom, Math.max(mCropRect.bottom + dy, mCropRect.top + min));
        }
    }
}
