/*
 * Holds the clock, resources, subtitle formatter, tap listener and avatar provider as public final
 * fields set once in the constructor. These are the same five collaborators that
 * OutgoingShareItem's constructor takes, apart from the share and the enabled flag.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import android.content.res.Resources;

import com.google.android.apps.gmm.locationsharing.cache.AvatarProvider;
import com.google.android.apps.gmm.locationsharing.ui.text.TimeAgoFormatter;

/**
 * Dependencies to be able to render the outgoing share list.
 */
public final class OutgoingShareDependencies {
  public final com.google.android.libraries.d.a_2 clock;
  public final Resources resources;
  public final TimeAgoFormatter formatter;
  public final OutgoingShareListener listener;
  public final AvatarProvider avatarLoader;

  /**
   * No argument is checked, so a null is stored as given and only fails later where the field is
   * used.
   */
  public OutgoingShareDependencies(com.google.android.libraries.d.a_2 clock, Resources resources, TimeAgoFormatter formatter,
      OutgoingShareListener listener, AvatarProvider avatarLoader) {
    this.clock = clock;
    this.resources = resources;
    this.formatter = formatter;
    this.listener = listener;
    this.avatarLoader = avatarLoader;
  }
}
