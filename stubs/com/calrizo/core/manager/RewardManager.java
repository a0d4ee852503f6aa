// Plain stand-in for the ad SDK's reward timer (com.calrizo.core.manager), not the real SDK.
package com.calrizo.core.manager;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Browse time per reward key: runs between start and pause, is kept until clear, and reads 0 left
 * once completed.
 */
public class RewardManager {
    private static final RewardManager instance = new RewardManager();

    private final Map<String, Entry> entries = new HashMap<>();

    private static class Entry {
        long elapsed;
        long startedAt = -1;
        int totalSeconds;
        boolean completed;

        long elapsed() {
            return elapsed + (startedAt < 0 ? 0 : SystemClock.elapsedRealtime() - startedAt);
        }

        int remaining(int total) {
            return completed ? 0 : Math.max(0, total - (int) (elapsed() / 1000));
        }
    }

    public static RewardManager getInstance() {
        return instance;
    }

    private Entry entry(String key) {
        Entry entry = entries.get(key);
        if (entry == null) {
            entry = new Entry();
            entries.put(key, entry);
        }
        return entry;
    }

    public synchronized void prepare(String key, boolean completed) {
        Entry entry = entry(key);
        entry.completed = entry.completed || completed;
    }

    public synchronized void start(String key) {
        Entry entry = entry(key);
        if (entry.startedAt < 0) {
            entry.startedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void pause(String key) {
        Entry entry = entries.get(key);
        if (entry != null && entry.startedAt >= 0) {
            entry.elapsed = entry.elapsed();
            entry.startedAt = -1;
        }
    }

    public synchronized void clear(String key) {
        entries.remove(key);
    }

    public synchronized void markCompleted(String key) {
        Entry entry = entry(key);
        pause(key);
        entry.completed = true;
    }

    /**
     * Seconds left from the last countdown of this key, or defaultSeconds when none ran.
     */
    public synchronized int getStoredSeconds(String key, int defaultSeconds) {
        Entry entry = entries.get(key);
        if (entry == null || entry.totalSeconds == 0) {
            return entry != null && entry.completed ? 0 : defaultSeconds;
        }
        return entry.remaining(entry.totalSeconds);
    }

    public synchronized int getRemainingSeconds(String key, int totalSeconds) {
        Entry entry = entry(key);
        entry.totalSeconds = totalSeconds;
        return entry.remaining(totalSeconds);
    }
}
