/*
 * Holds five injected sources whose types match the first five HeaderController constructor
 * parameters: context, binding context, event bus, view model factory and binder. Construction
 * fails fast, because each source goes through checkNotNull with its 1-based position. A null
 * event bus source therefore throws a NullPointerException whose message ends in "Argument index:
 * 3".
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.localstream.model.LocalStreamControllerFactory;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;

/**
 * Injection factory for the local stream header controller.
 */
public final class HeaderControllerFactory {
  public final f.b.b_2<DefaultBase> contextProvider;
  public final f.b.b_2<ViewBinder> bindingProvider;
  public final f.b.b_2<EventBus> eventBusProvider;
  public final f.b.b_2<LocalStreamControllerFactory> factoryProvider;
  public final f.b.b_2<Binder2> dialogProvider;

  @f.b.a_2
  public HeaderControllerFactory(
      f.b.b_2<DefaultBase> contextProvider,
      f.b.b_2<ViewBinder> bindingProvider,
      f.b.b_2<EventBus> eventBusProvider,
      f.b.b_2<LocalStreamControllerFactory> factoryProvider,
      f.b.b_2<Binder2> dialogProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.bindingProvider = checkNotNull(bindingProvider, 2);
    this.eventBusProvider = checkNotNull(eventBusProvider, 3);
    this.factoryProvider = checkNotNull(factoryProvider, 4);
    this.dialogProvider = checkNotNull(dialogProvider, 5);
  }

  /**
   * Returns the argument unchanged so it can be used inline in an assignment; the index only
   * labels the message.
   */
  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index).toString());
    }
    return instance;
  }
}
