/*
 * Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf), which no reachable
 * registry serves: it times one named trace and keeps its metrics; stopping twice keeps the first stop.
 */
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, Long> metrics = new HashMap<>();
    private long startMs;
    private long stopMs;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMs = System.currentTimeMillis();
    }

    public void stop() {
        if (startMs != 0 && stopMs == 0) {
            stopMs = System.currentTimeMillis();
        }
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }
}
