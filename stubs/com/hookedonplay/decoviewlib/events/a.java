package com.hookedonplay.decoviewlib.events;

/**
 * Stand-in for DecoView's DecoEvent: a show event or a move of one series to a position, after a
 * delay and over a duration, with its listener; built by {@code a.b}.
 */
public class a {
    public final c type;
    public final float position;
    public final int index;
    public final long delay;
    public final long duration;
    public final d listener;

    a(b builder) {
        type = builder.type;
        position = builder.position;
        index = builder.f;
        delay = builder.c_3;
        duration = builder.e;
        listener = builder.j;
    }

    public enum c {
        EVENT_SHOW,
        EVENT_MOVE
    }

    public interface d {
        void onEventStart(a event);

        void onEventEnd(a event);
    }

    public static class b {
        final c type;
        float position;
        public int f = -1;
        public long c_3;
        public long e = 1000;
        public d j;

        public b(c type, boolean show) {
            this.type = type;
        }

        public b(float position) {
            this.type = c.EVENT_MOVE;
            this.position = position;
        }

        public a a() {
            return new a(this);
        }
    }
}
