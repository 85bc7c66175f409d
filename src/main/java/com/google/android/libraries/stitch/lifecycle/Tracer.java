package com.google.android.libraries.stitch.lifecycle;

import android.os.Trace;

/** Marks the binding phases of a lifecycle host in the system trace. */
public final class Tracer {
  private Tracer() {}

  public static void beginSection() {
    Trace.beginSection("Binding");
  }

  public static void beginDispatchSection() {
    Trace.beginSection("Dispatch");
  }

  public static void beginAttachSection() {
    Trace.beginSection("Attach");
  }

  public static void endNestedSection() {
    Trace.endSection();
  }

  public static void endSection() {
    Trace.endSection();
  }
}
