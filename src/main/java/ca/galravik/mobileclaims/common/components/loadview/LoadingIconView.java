/*
 * Draws three filled circles, colored from the health, dental and drug claim-type color resources
 * and spaced 120 degrees apart on a ring around the view's center; subclasses choose the ring and
 * circle radii through dimension resources.
 */
package ca.galravik.mobileclaims.common.components.loadview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.FrameLayout;

import ca.galravik.mobileclaims.R;

public abstract class LoadingIconView extends FrameLayout{

    /**
     * The paints are created once in init, during construction, and reused on every draw.
     */
    private Paint mHealthPaint;
    private Paint mDrugPaint;
    private Paint mDentalPaint;

    public LoadingIconView(Context context) {
        super(context);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Dimensions are resolved on each draw; the layout radius sets how far each circle's
        // center sits from the canvas center.
        float x = canvas.getWidth() / 2.0f;
        float y = canvas.getHeight() / 2.0f;

        float layoutRadius = getResources().getDimensionPixelSize(getLayoutRadiusDimenRes());
        float circleRadius = getResources().getDimensionPixelSize(getCircleRadiusDimenRes());

        // Angles grow clockwise because screen y points down: with center (100,100) and radius 30,
        // 0° gives (130,100) and 120° gives about (85,126), below and to the left.
        canvas.drawCircle(getAnglePointX(x, layoutRadius, 0), getAnglePointY(y, layoutRadius, 0), circleRadius, mHealthPaint);
        canvas.drawCircle(getAnglePointX(x, layoutRadius, 120), getAnglePointY(y, layoutRadius, 120), circleRadius, mDentalPaint);
        canvas.drawCircle(getAnglePointX(x, layoutRadius, 240), getAnglePointY(y, layoutRadius, 240), circleRadius, mDrugPaint);
    }

    private void init() {
        mHealthPaint = new Paint();
        mHealthPaint.setColor(getResources().getColor(R.color.claim_type_health));
        mHealthPaint.setStyle(Paint.Style.FILL);

        mDrugPaint = new Paint();
        mDrugPaint.setColor(getResources().getColor(R.color.claim_type_drug));
        mDrugPaint.setStyle(Paint.Style.FILL);

        mDentalPaint = new Paint();
        mDentalPaint.setColor(getResources().getColor(R.color.claim_type_dental));
        mDentalPaint.setStyle(Paint.Style.FILL);
    }

    // We place the x point correctly in a circle based on the center, the degree and the radius.
    private float getAnglePointX(float x, float radius, float degree) {
        return x + (radius * ((float)Math.cos(Math.toRadians(degree))));
    }

    // We place the y point correctly in a circle based on the center, the degree and the radius.
    private float getAnglePointY(float y, float radius, float degree) {
        return y + (radius * (float)Math.sin(Math.toRadians(degree)));
    }

    public abstract int getLayoutRadiusDimenRes();

    public abstract int getCircleRadiusDimenRes();
}
