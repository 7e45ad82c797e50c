/*
 * Mutable settings for one pool, whose package-private fields a.createExecutor reads directly to
 * build a ThreadPoolExecutor. The setters do no checking, so unset values stay 0 or null, and the
 * ThreadPoolExecutor constructor rejects them with an exception when the pool is built (for
 * example, a max size of 0 or a null queue or factory).
 */
package com.ak.threadpool.kernel;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;

/**
 * Settings of a named pool, read by ExecutorSupplier.createExecutor. Keep-alive is in milliseconds.
 */
public class PoolExecutorInfo {
    /**
     * Key in the pool map, so it must not be null; reusing a name replaces the earlier entry.
     */
    String mName;
    int mCoreSize;
    int mMaxSize;
    long mKeepAliveTime;
    ThreadFactory mFactory;
    BlockingQueue<Runnable> mWorkQueue;

    public void setName(String name) {
        mName = name;
    }

    public void setCoreSize(int coreSize) {
        mCoreSize = coreSize;
    }

    public void setMaxSize(int maxSize) {
        mMaxSize = maxSize;
    }

    public void setKeepAliveTime(long keepAliveTime) {
        mKeepAliveTime = keepAliveTime;
    }

    public void setFactory(ThreadFactory factory) {
        mFactory = factory;
    }

    public void setWorkQueue(BlockingQueue<Runnable> workQueue) {
        mWorkQueue = workQueue;
    }
}
