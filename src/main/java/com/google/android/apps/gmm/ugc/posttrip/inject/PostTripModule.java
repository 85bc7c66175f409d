/*
 * Stateless class whose only member is a public no-argument constructor.
 */
package com.google.android.apps.gmm.ugc.posttrip.inject;

public final class PostTripModule {

  @f.b.a_2
  public PostTripModule() {}
}
