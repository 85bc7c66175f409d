package com.google.android.apps.gmm.ugc.phototaken.api;

import java.util.List;

/**
 * A provider of all PhotoTakenSubscriber.
 */
public abstract class SubscribersProvider {
  /**
   * ImmutableSubscribersProvider never returns null here.
   */
  public abstract List<PhotoTakenSubscriber> getSubscribers();
}
