package com.google.android.apps.gmm.shared.util.threading;

/** A thread that knows the ThreadType it serves, so that ThreadType.current can tell it. */
public interface ConfigurableThread {
  ThreadType getThreadConfig();
}
