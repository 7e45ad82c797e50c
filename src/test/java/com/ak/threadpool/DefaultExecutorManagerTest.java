/*
 * Robolectric tests of the three ways the DefaultExecutorManager instance runs a task, each
 * recording threads, thread names and throwables in one list. With the main looper paused, forMain
 * must only queue work until the looper idles. forMainNow must run at once on the main thread but
 * post when called from a pool thread.
 */
package com.ak.threadpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DefaultExecutorManagerTest {
    private final DefaultExecutorManager mManager = DefaultExecutorManager.getInstance();
    private final Thread mMain = Looper.getMainLooper().getThread();
    private final List<Object> mSeen = new ArrayList<>();

    @Test
    public void forMainPostsToMainThreadAndHandsThrowablesToCatchCallBack() {
        RuntimeException failure = new RuntimeException();
        // Throwables reach mSeen through the callback, so the expected list mixes a Thread and an
        // exception in posting order, and idle itself must not throw.
        mManager.setCatchCallBack(mSeen::add);
        mManager.forMain(() -> mSeen.add(Thread.currentThread()));
        mManager.forMain(() -> {
            throw failure;
        });
        assertTrue(mSeen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared before asserting, so the instance the tests share does not keep a callback into
        // this test's list.
        mManager.setCatchCallBack(null);
        assertEquals(Arrays.asList(mMain, failure), mSeen);
    }

    @Test
    public void forMainNowRunsAtOnceOnMainThread() {
        mManager.forMainNow(() -> mSeen.add(Thread.currentThread()));
        assertEquals(Arrays.asList(mMain), mSeen);
    }

    @Test
    public void forBackgroundRunsOnPoolThreadFromWhichForMainNowPosts() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        mManager.forBackground(() -> {
            mSeen.add(Thread.currentThread().getName());
            mManager.forMainNow(() -> mSeen.add(Thread.currentThread()));
            done.countDown();
        });
        // The latch proves the task reached countDown and makes the pool thread's add visible
        // here. The main-thread add it posted stays queued until idle, so the list holds only the
        // thread name at this point.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(1, mSeen.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((String) mSeen.get(0)).startsWith("ak-background-"));
        assertEquals(mMain, mSeen.get(1));
    }
}
