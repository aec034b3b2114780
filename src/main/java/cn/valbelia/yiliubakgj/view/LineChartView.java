/*
 * Draws a single polyline of integer values. onDraw finds the largest value, rounds the axis up to
 * whole rulerYSpace rows, maps each point to screen coordinates, optionally draws grid lines with
 * labels, and strokes the path. Layout setters only store values, while setData also redraws.
 * playAnim animates progress, which limits how much of the line the clip reveals.
 */
package cn.valbelia.yiliubakgj.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图：Y 轴按 rulerYSpace 分格，点与点横向间隔 stepSpace(dp)，可画表格线、贝塞尔曲线，playAnim 从左到右画出
 */
public class LineChartView extends View {
    private List<Data> mData = new ArrayList<>();
    private int rulerYSpace = 50;
    private int stepSpace = 25;
    private boolean showTable;
    private boolean bezierLine;
    /**
     * The fraction of the horizontal span that is shown. Starting at 1 means the full line shows
     * without playAnim.
     */
    private float progress = 1f;
    private float density;
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint tablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#FF6A3D"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        tablePaint.setColor(Color.parseColor("#DDDDDD"));
        tablePaint.setStrokeWidth(1);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * density);
    }

    public void setRulerYSpace(int rulerYSpace) {
        this.rulerYSpace = rulerYSpace;
    }

    public void setStepSpace(int stepSpace) {
        this.stepSpace = stepSpace;
    }

    public void setShowTable(boolean showTable) {
        this.showTable = showTable;
    }

    public void setBezierLine(boolean bezierLine) {
        this.bezierLine = bezierLine;
    }

    public void setData(List<Data> data) {
        this.mData = data;
        invalidate();
    }

    //从左到右画出折线
    public void playAnim() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards the division by rulerYSpace below and avoids drawing an empty path.
        if (mData == null || mData.isEmpty() || rulerYSpace <= 0) {
            return;
        }
        int max = 0;
        for (Data d : mData) {
            max = Math.max(max, d.value);
        }
        // Y 轴最大值取 rulerYSpace 的整数倍
        int rows = Math.max(1, (max + rulerYSpace - 1) / rulerYSpace);
        // The 30dp left margin leaves room for labels drawn at x 0. Points are spaced by a fixed
        // dp step and are not scaled to the view width, so long data runs past the right edge.
        float left = 30 * density;
        float top = 10 * density;
        float bottom = getHeight() - 10 * density;
        float rowHeight = (bottom - top) / rows;
        float step = stepSpace * density;

        if (showTable) {
            for (int i = 0; i <= rows; i++) {
                float y = bottom - i * rowHeight;
                canvas.drawLine(left, y, getWidth(), y, tablePaint);
                canvas.drawText(String.valueOf(i * rulerYSpace), 0, y, textPaint);
            }
        }

        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < mData.size(); i++) {
            float x = left + i * step;
            // Example: with rowHeight 60 px and rulerYSpace 50, a value of 120 gives 120 * 60 / 50
            // = 144 px above the bottom.
            float y = bottom - mData.get(i).value * rowHeight / rulerYSpace;
            if (i == 0) {
                path.moveTo(x, y);
            } else if (bezierLine) {
                float midX = (prevX + x) / 2;
                // The control points sit at the midpoint x, using the previous y and the current
                // y. This gives flat tangents at each data point.
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        canvas.save();
        // The clip's right edge is left + (last x - left) * progress + 1. With points from 30 to
        // 130 px at progress 0.5, it is 81 px.
        canvas.clipRect(0, 0, left + (prevX - left) * progress + 1, getHeight());
        canvas.drawPath(path, linePaint);
        canvas.restore();
    }

    /**
     * 一个数据点
     */
    public static class Data {
        int value;

        public Data(int value) {
            this.value = value;
        }
    }
}
