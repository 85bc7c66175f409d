/*
 * Dagger factory whose create() and a() each return a new DeletionModule, never a cached one.
 */
package com.google.android.apps.gmm.photo.photodeletion;

import dagger.internal.Factory;

public final class DeletionModuleFactory implements Factory {
  public static DeletionModule create() {
    return new DeletionModule();
  }

  static {
    new DeletionModuleFactory();
  }

  @Override
  public final Object a() {
    return new DeletionModule();
  }
}
