package com.ak.threadpool.kernel;

import java.util.concurrent.Executor;

/**
 * Hands out the executor of Android's main thread and the pools made by createExecutor, by name.
 */
public interface ExecutorSupplier {

    void createExecutor(PoolExecutorInfo info);

    MainThreadExecutor forMainThreadPool();

    Executor forNamedThreadPool(String name);

    /**
     * execute posts to the main looper; a runs the task at once when called on the main thread.
     */
    interface MainThreadExecutor extends Executor {
        void a(Runnable task);
    }
}
