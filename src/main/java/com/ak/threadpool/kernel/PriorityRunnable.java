/*
 * Marker type: a Runnable with no members of its own.
 */
package com.ak.threadpool.kernel;

public interface PriorityRunnable extends Runnable {
}
