/*
 * Settings hold only the minimum fetch interval, and its builder accepts a negative interval,
 * which the library's builder rejects.
 */
package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its builder
 * ({@code l.b}).
 */
public class l {
    public final long a;

    l(long minimumFetchIntervalInSeconds) {
        a = minimumFetchIntervalInSeconds;
    }

    public static class b {
        long minimumFetchInterval = 43200L;

        public b b(long minimumFetchIntervalInSeconds) {
            minimumFetchInterval = minimumFetchIntervalInSeconds;
            return this;
        }

        public l a() {
            return new l(minimumFetchInterval);
        }
    }
}
