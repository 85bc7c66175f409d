/*
 * Builds AddressSuggestionHandler objects. The constructor stores three providers. Each create
 * call pairs the caller's session and optional bounds with values read from those providers at
 * that moment. Every non-nullable argument and provider result passes through checkArgNotNull,
 * which puts the argument's index in the failure message.
 */
package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.maps.geo.SegmentInfo;

/**
 * Creates {@link AddressSuggestionHandler} instances with their injected dependencies.
 */
public final class AddressHandlerFactory {

  private final f.b.b_2<com.google.android.libraries.d.a_2> clockProvider;
  private final f.b.b_2<EventBus> taskRunnerProvider;
  private final f.b.b_2<SuggestManager> suggestServiceProvider;

  @f.b.a_2
  public AddressHandlerFactory(
      f.b.b_2<com.google.android.libraries.d.a_2> clockProvider,
      f.b.b_2<EventBus> taskRunnerProvider,
      f.b.b_2<SuggestManager> suggestServiceProvider) {
    this.clockProvider = checkArgNotNull(clockProvider, 1);
    this.taskRunnerProvider = checkArgNotNull(taskRunnerProvider, 2);
    this.suggestServiceProvider = checkArgNotNull(suggestServiceProvider, 3);
  }

  public final AddressSuggestionHandler create(SegmentInfo session,
      @f.a.a_2 LatLngBounds2 location) {
    // Indices follow the handler constructor's parameter order, so a null suggest-service result
    // reports index 5. Location is index 2 and is marked nullable, so it skips the check and a
    // null bounds value is passed through as is.
    return new AddressSuggestionHandler(
        checkArgNotNull(session, 1),
        location,
        checkArgNotNull(clockProvider.a(), 3),
        checkArgNotNull(taskRunnerProvider.a(), 4),
        checkArgNotNull(suggestServiceProvider.a(), 5));
  }

  private static <T> T checkArgNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index)
          .toString());
    } else {
      return argument;
    }
  }
}
