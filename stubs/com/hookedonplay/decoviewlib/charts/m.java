/*
 * Keeps an arc's colour, range, line width and position; the interpolator is only stored here,
 * whereas the library animates series with it.
 */
package com.hookedonplay.decoviewlib.charts;

import android.view.animation.Interpolator;

/**
 * Stand-in for DecoView's SeriesItem (an arc: colour, range, line width, current position) and
 * its builder ({@code m.b}).
 */
public class m {
    public final int color;
    public final float min;
    public final float max;
    public final float lineWidth;
    public final Interpolator interpolator;
    public float position;

    m(b builder) {
        color = builder.color;
        min = builder.min;
        max = builder.max;
        position = builder.initial;
        lineWidth = builder.c_3;
        interpolator = builder.l;
    }

    public static class b {
        final int color;
        float min;
        float max = 100f;
        float initial;
        public float c_3 = 30f;
        public Interpolator l;

        public b(int color) {
            this.color = color;
        }

        public b b(float min, float max, float initial) {
            this.min = min;
            this.max = max;
            this.initial = initial;
            return this;
        }

        public m a() {
            return new m(this);
        }
    }
}
