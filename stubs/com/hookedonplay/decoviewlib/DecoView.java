package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.m;
import com.hookedonplay.decoviewlib.events.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DecoView: a plain View that keeps its series, draws each as an arc of its
 * position, and runs each event on the main looper: its listener's start after the delay, the
 * move, and its end after the duration.
 */
public class DecoView extends View {
    public final List<m> series = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public int b(m item) {
        series.add(item);
        invalidate();
        return series.size() - 1;
    }

    public void a(a event) {
        handler.postDelayed(() -> {
            if (event.listener != null) event.listener.onEventStart(event);
            if (event.type == a.c.EVENT_MOVE && event.index >= 0 && event.index < series.size()) {
                series.get(event.index).position = event.position;
                invalidate();
            }
        }, event.delay);
        handler.postDelayed(() -> {
            if (event.listener != null) event.listener.onEventEnd(event);
        }, event.delay + event.duration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (m item : series) {
            paint.setColor(item.color);
            paint.setStrokeWidth(item.lineWidth);
            float inset = item.lineWidth / 2;
            bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawArc(bounds, 135, 270 * (item.position - item.min) / (item.max - item.min), false, paint);
        }
    }
}
