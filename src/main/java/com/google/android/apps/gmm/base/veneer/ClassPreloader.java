/*
 * Loads each class in a set again by its canonical name with Class.forName and is meant to run as
 * a Runnable on an executor; a ClassNotFoundException is reported to CrashReporter and the loop
 * goes on to the next entry.
 */
package com.google.android.apps.gmm.base.veneer;

import com.google.errors.handling.support.internal.reporting.CrashReporter;

import java.util.Iterator;
import java.util.Set;

/**
 * Loads the given classes by name on the executor's thread.
 */
final class ClassPreloader implements Runnable {

  private final Set classes;

  @Override
  public void run() {
    Iterator it = classes.iterator();
    while (it.hasNext()) {
      try {
        Class.forName(((Class<?>) it.next()).getCanonicalName());
      } catch (ClassNotFoundException ex) {
        CrashReporter.instance.report(ex);
      }
    }
  }

  ClassPreloader(Set classes) {
    this.classes = classes;
  }
}
