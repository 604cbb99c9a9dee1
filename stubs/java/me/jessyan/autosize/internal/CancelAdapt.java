package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize CancelAdapt: marks an activity or fragment that keeps the system's
 * own screen density instead of the adapted one.
 */
public interface CancelAdapt {
}
