/*
 * ThreadFactory naming threads ak-background-1, -2 and so on; the atomic counter keeps names
 * unique under concurrent creation.
 */
package com.ak.threadpool.kernel;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class c implements ThreadFactory {
    private final AtomicInteger mCount = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ak-background-" + mCount.incrementAndGet());
    }
}
