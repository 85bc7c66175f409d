/*
 * Both get() and provideEnvironment() build a fresh PhotoEditEnvironment on every call, so callers
 * never share an instance.
 */
package com.google.android.apps.gmm.photo.edit;

import dagger.internal.Factory;

public final class PhotoEditEnvironmentFactory implements Factory {
  static {
    new PhotoEditEnvironmentFactory();
  }

  @Override
  public final Object get() {
    return new PhotoEditEnvironment();
  }

  public static PhotoEditEnvironment provideEnvironment() {
    return new PhotoEditEnvironment();
  }
}
