/*
 * Empty class whose only member is a public no-argument constructor carrying the f.b.a_2
 * annotation.
 */
package com.google.android.apps.gmm.ugc.tasks;

public final class UgcTasksModule {
  @f.b.a_2
  public UgcTasksModule() {
  }
}
