package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * A {@link TypedEvent} implementation that refreshes the cards of the fragment held by its
 * {@link FragmentRef}.
 */
public final class RefreshHandler<PatchType> extends TypedEvent<PatchType> {

  private final int handlerKind;

  /**
   * The peer becomes the payload that onEvent() casts to FragmentRef. Any other peer type fails
   * there with ClassCastException.
   */
  RefreshHandler(Class<?> type, PatchType peer, ThreadType thread) {
    super(type, peer, thread);
    handlerKind = 0;
  }

  @Override
  public final void onEvent(Object evt) {
    FragmentRef fragmentRef = (FragmentRef) payload;
    fragmentRef.fragment.refreshCards();
  }
}
