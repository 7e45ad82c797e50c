/*
 * Implements ExecutorSupplier with one Handler on the main looper and a concurrent map from name
 * to ThreadPoolExecutor. createExecutor must run for a name before forNamedThreadPool asks for it,
 * which otherwise returns null. The main-thread executor always posts through the handler, and its
 * a method skips the post when the caller is already on the main looper.
 */
package com.ak.threadpool.kernel;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class a implements ExecutorSupplier {
    private final Map<String, ThreadPoolExecutor> mPools = new ConcurrentHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private final MainThreadExecutor mMainExecutor = new MainThreadExecutor() {
        @Override
        public void execute(Runnable task) {
            mMainHandler.post(task);
        }

        @Override
        public void a(Runnable task) {
            // Comparing loopers tells whether the caller is on the main thread; a thread with no
            // looper gets null and so posts.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                execute(task);
            }
        }
    };

    @Override
    public void createExecutor(PoolExecutorInfo info) {
        mPools.put(info.mName, new ThreadPoolExecutor(info.mCoreSize, info.mMaxSize, info.mKeepAliveTime,
                TimeUnit.MILLISECONDS, info.mWorkQueue, info.mFactory));
    }

    @Override
    public MainThreadExecutor forMainThreadPool() {
        return mMainExecutor;
    }

    @Override
    public Executor forNamedThreadPool(String name) {
        return mPools.get(name);
    }
}
