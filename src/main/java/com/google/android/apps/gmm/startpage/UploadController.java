/*
 * Holds no state or behavior and gives the injector a constructible type.
 */
package com.google.android.apps.gmm.startpage;

public final class UploadController {
  @f.b.a_2
  public UploadController() {}
}
