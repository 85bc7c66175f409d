/*
 * Stores three injected providers, for EventsUgcFactory, Binder2 and a lazy DefaultBase, and
 * throws at construction if any of them is null.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A factory for {@link EventPostController} objects.
 */
public final class EventPostControllerFactory {
  public final Provider<EventsUgcFactory> presenterProvider;
  public final Provider<Binder2> binderProvider;
  public final Provider<Lazy<DefaultBase>> viewFactoryProvider;

  @Inject
  public EventPostControllerFactory(
      Provider<EventsUgcFactory> presenterFactory,
      Provider<Binder2> binderProvider,
      Provider<Lazy<DefaultBase>> sceneProvider) {
    this.presenterProvider = checkNotNull(presenterFactory, 1);
    this.binderProvider = checkNotNull(binderProvider, 2);
    this.viewFactoryProvider = checkNotNull(sceneProvider, 3);
  }

  /**
   * Throws NullPointerException with the given 1-based argument index in its message; otherwise
   * returns the argument unchanged.
   */
  static <T> T checkNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
           + index);
    }
    return argument;
  }
}
