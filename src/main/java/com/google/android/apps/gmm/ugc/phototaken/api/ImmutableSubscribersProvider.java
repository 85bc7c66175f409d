/*
 * Holds a subscriber list, with equality and hashing based on the list's contents.
 */
package com.google.android.apps.gmm.ugc.phototaken.api;

import java.util.List;

/** Immutable implementation of {@link SubscribersProvider}. */
public final class ImmutableSubscribersProvider extends SubscribersProvider {
  private final List<PhotoTakenSubscriber> subscribers;

  public ImmutableSubscribersProvider(List<PhotoTakenSubscriber> subscribers) {
    if (subscribers == null) {
      throw new NullPointerException("Null subscribers");
    }
    // Keeps the given list reference, so later changes made through that list show through
    // getSubscribers.
    this.subscribers = subscribers;
  }

  @Override
  public List<PhotoTakenSubscriber> getSubscribers() {
    return subscribers;
  }

  @Override
  public String toString() {
    return "PhotoTakenSubscribersProvider{"
        + "subscribers=" + subscribers
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any SubscribersProvider, not only this class, whose getSubscribers returns an equal
    // list.
    if (o instanceof SubscribersProvider) {
      SubscribersProvider that = (SubscribersProvider) o;
      return this.subscribers.equals(that.getSubscribers());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return subscribers.hashCode() ^ 1000003;
  }
}
