/*
 * Draws a circular progress indicator: a gray filled disc, a teal stroke arc whose sweep is
 * mProgress / mMaxProgress of a full turn, and the centered text "跳过" (skip). Everything is drawn
 * inside a square whose side is the smaller of the view's width and height, anchored at the
 * top-left corner. setProgress and setProgressNotInUiThread store the value and ask for a redraw.
 * setMaxProgress and the hint setters only store their values, which show up on the next redraw.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * @describe: 自定义进度条
 */
public class ColorArcProgressBar extends View {
    /**
     * 最大进度
     */
    public long mMaxProgress = 3;
    /**
     * 当前进度
     */
    public long mProgress = 0;

    public final RectF mRectF = new RectF();
    public final Paint mPaint = new Paint();
    public String mTxtHint1;
    public String mTxtHint2;

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long getMaxProgress() {
        return mMaxProgress;
    }

    public String getmTxtHint1() {
        return mTxtHint1;
    }

    public String getmTxtHint2() {
        return mTxtHint2;
    }

    /**
     * Received a callback from the system to draw a control
     *
     * @param canvas canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mstrokeWidth = 8;
        int xpoint = 80;//起点x坐标

        int width1 = this.getWidth();
        int height1 = this.getHeight();

        // The square uses the shorter side. For a 200x120 view, the side is 120 and the drawing
        // sits in the left 120 pixels.
        int height = Math.min(width1, height1);
        int width = height;

        mPaint.setAntiAlias(true);
        canvas.drawColor(Color.TRANSPARENT);
        mPaint.setStrokeWidth(mstrokeWidth);
        // The disc's bounds are left = top = 80/10 = 8 and right = bottom = (side - 8) * 10 / 10,
        // so a side of 120 gives the bounds (8, 8, 112, 112).
        mRectF.left = (float) xpoint / 10; // 左上角x
        mRectF.top = (float) xpoint / 10; // 左上角y
        mRectF.right = (float) ((width - mstrokeWidth) * 10) / 10; // 右下角x
        mRectF.bottom = (float) ((height - mstrokeWidth) * 10) / 10; // 右下角y

        // With the FILL style, a full 360-degree arc fills the whole oval even though useCenter is
        // false.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.rgb(89, 92, 76));
        canvas.drawArc(mRectF, -90, 360, false, mPaint);

        // Insetting by half the 8-pixel stroke keeps the stroke inside the view. For a side of
        // 120, the bounds become (4, 4, 116, 116).
        mRectF.left = mstrokeWidth / 2f; // 左上角x
        mRectF.top = mstrokeWidth / 2f; // 左上角y
        mRectF.right = width - mstrokeWidth / 2f; // 右下角x
        mRectF.bottom = height - mstrokeWidth / 2f; // 右下角y


        mPaint.setColor(Color.TRANSPARENT);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(mRectF, -90, 360, false, mPaint);

        mPaint.setColor(Color.parseColor("#00A6A5"));

        // Uses float division, so a max of 0 throws no exception. For example, progress 1 with max
        // 3 gives a 120-degree arc, drawn clockwise from -90 degrees, the 12 o'clock position.
        float sweepAngle = (float) mProgress / (float) mMaxProgress * 360;
        canvas.drawArc(mRectF, -90, sweepAngle, false, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(2);
        // Integer division, so a height of 120 gives a text size of 30. The x position is the
        // center minus half the measured text width, and the baseline sits half a text size below
        // the center.
        float tipsTextSize = height / 4;
        mPaint.setTextSize(tipsTextSize);

        canvas.drawText("跳过", (float) width / 2 - (int) mPaint.measureText("跳过", 0, "跳过".length()) / 2
                , (float) height / 2 + tipsTextSize / 2, mPaint);
    }

    /**
     * Takes an int and widens it into the long field. No redraw is requested here.
     */
    public void setMaxProgress(int maxProgress) {
        this.mMaxProgress = maxProgress;
    }

    public void setProgress(long progress) {
        this.mProgress = progress;
        invalidate();// onDraw
    }

    /**
     * Uses postInvalidate instead of invalidate so the call is valid from a non-UI thread.
     */
    public void setProgressNotInUiThread(int progress) {
        // 当前数值
        this.mProgress = progress;

        this.postInvalidate();// not in ui thread
    }

    public void setmTxtHint1(String mTxtHint1) {
        this.mTxtHint1 = mTxtHint1;
    }

    public void setmTxtHint2(String mTxtHint2) {
        this.mTxtHint2 = mTxtHint2;
    }

}
