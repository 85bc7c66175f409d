/*
 * Injectable class with no fields and no behavior.
 */
package com.google.android.apps.gmm.ugc.hashtags.editor;

import javax.inject.Inject;

public final class HashtagFactoryModule {

  @Inject
  public HashtagFactoryModule() {
  }
}
