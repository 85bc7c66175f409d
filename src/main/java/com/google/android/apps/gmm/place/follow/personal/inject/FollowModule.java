/*
 * Empty injectable class with only a no-argument constructor; FollowViewModelImpl takes one as a
 * constructor argument.
 */
package com.google.android.apps.gmm.place.follow.personal.inject;

import javax.inject.Inject;

public final class FollowModule {

  @Inject
  public FollowModule() {}
}
