// Stand-in for the ZzHorizontalProgressBar library (me.zhouzhuo.zzhorizontalprogressbar), not served
// here: a rounded horizontal bar drawing its track, the second level and the first level.
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ZzHorizontalProgressBar extends View {
    private int max = 100;
    private int progress;
    private int secondProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getSecondProgress() {
        return secondProgress;
    }

    public void setSecondProgress(int secondProgress) {
        this.secondProgress = secondProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        bar(canvas, max, Color.parseColor("#33FFFFFF"), r);
        // The longer level first, so the shorter one stays visible on top of it.
        int second = Color.parseColor("#FFFFB300");
        int first = Color.parseColor("#FF00C8FF");
        if (secondProgress > progress) {
            bar(canvas, secondProgress, second, r);
            bar(canvas, progress, first, r);
        } else {
            bar(canvas, progress, first, r);
            bar(canvas, secondProgress, second, r);
        }
    }

    // A rounded bar from the left, value out of max long.
    private void bar(Canvas canvas, int value, int color, float r) {
        if (max <= 0 || value <= 0) return;
        rect.set(0, 0, getWidth() * Math.min(value, max) / (float) max, getHeight());
        paint.setColor(color);
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
