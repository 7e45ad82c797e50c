/*
 * Lazily created process-wide singleton that gives callers two ways to run work. Tasks for the
 * main pool are each wrapped in a new Thread whose run catches any Throwable, and PriorityRunnable
 * tasks go to a background pool that the constructor registers with the supplier under a fixed
 * name. forBackground looks that pool up by the same name. Exceptions from main-pool tasks go to
 * the CatchCallBack if one is set; otherwise their stack trace is printed.
 */
package com.ak.threadpool;

import com.ak.threadpool.kernel.CatchCallBack;
import com.ak.threadpool.kernel.ExecutorSupplier;
import com.ak.threadpool.kernel.PoolExecutorInfo;
import com.ak.threadpool.kernel.PriorityRunnable;
import com.ak.threadpool.kernel.c;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;

public class DefaultExecutorManager {

    private final String EXECUTOR_BACKGROUND = "executor_background_lib";

    private ExecutorSupplier mSupplier;
    private static volatile DefaultExecutorManager mInstance;
    private Builder mBuilder;
    private MainThreadFactory mMainThreadFactory;
    private CatchCallBack mCatchCallBack;

    private DefaultExecutorManager() {
        mSupplier = new com.ak.threadpool.kernel.a();
        mMainThreadFactory = new MainThreadFactory();
        initExecutor();
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the lock allows only one constructor call even when first use is
     * concurrent.
     */
    public static DefaultExecutorManager getInstance() {
        if (mInstance == null) {
            synchronized (DefaultExecutorManager.class) {
                if (mInstance == null) {
                    mInstance = new DefaultExecutorManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Background pool settings are no core threads, an unbounded maximum, a keep-alive of 60000,
     * and a SynchronousQueue that holds no tasks. Each submission is therefore handed straight to
     * a thread, and idle threads go away after the keep-alive.
     */
    private void initExecutor() {
        mBuilder = new Builder();
        try {
            PoolExecutorInfo info = new PoolExecutorInfo();
            info.setName(EXECUTOR_BACKGROUND);
            info.setCoreSize(0);
            info.setMaxSize(Integer.MAX_VALUE);
            info.setKeepAliveTime(60000);
            info.setFactory(new c());
            info.setWorkQueue(new SynchronousQueue<Runnable>());
            mSupplier.createExecutor(info);
        } catch (Throwable e) {
            // Failures while creating the background executor are ignored.
        }
    }

    /**
     * Wraps the task in a catching thread from MainThreadFactory and hands that Thread object, as
     * a Runnable, to the supplier's main pool through execute.
     */
    public void forMain(Runnable task) {
        mSupplier.forMainThreadPool().execute(mMainThreadFactory.newThread(task));
    }

    /**
     * Uses the same wrapping as forMain, but submits through the pool's a method instead of
     * execute.
     */
    public void forMainNow(Runnable task) {
        mSupplier.forMainThreadPool().a(mMainThreadFactory.newThread(task));
    }

    public void forBackground(PriorityRunnable task) {
        mSupplier.forNamedThreadPool(EXECUTOR_BACKGROUND).execute(task);
    }

    /**
     * The callback is read only when a main-pool task throws, so setting it later still covers
     * tasks that were submitted earlier.
     */
    public void setCatchCallBack(CatchCallBack callBack) {
        this.mCatchCallBack = callBack;
    }

    public CatchCallBack getCatchCallBack() {
        return mCatchCallBack;
    }

    public ExecutorSupplier getSupplier() {
        return mSupplier;
    }

    private final class Builder {
        private final int processorCount;

        private Builder() {
            processorCount = Runtime.getRuntime().availableProcessors();
        }
    }

    private final class MainThreadFactory implements ThreadFactory {
        @Override
        public final Thread newThread(final Runnable runnable) {
            return new Thread(runnable) {
                @Override
                public final void run() {
                    try {
                        // Thread.run calls the wrapped runnable, so any Throwable from the task
                        // ends up in this catch instead of reaching the thread's
                        // uncaught-exception handler.
                        super.run();
                    } catch (Throwable e) {
                        if (getCatchCallBack() != null) {
                            getCatchCallBack().onExceptionCatched(e);
                        } else {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }
    }
}
