/*
 * Single callback that is handed a Throwable thrown by a posted task.
 */
package com.ak.threadpool.kernel;

public interface CatchCallBack {
    void onExceptionCatched(Throwable e);
}
