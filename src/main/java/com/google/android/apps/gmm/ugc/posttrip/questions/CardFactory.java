/*
 * Holds the nine injected providers a question card needs, so that CardPresenter.showCard can take
 * one value from each when it builds a QuestionCardViewModel. The constructor rejects a null
 * provider. checkNotNull is shared with showCard, which applies it to each provided value and to
 * its own three extra arguments.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.ugc.posttrip.PostTripCache;
import com.google.android.apps.gmm.ugc.posttrip.PostTripController;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripContextHolder;
import com.google.android.libraries.curvular.az;

import java.util.concurrent.Executor;

/** Holds the providers needed to create question cards. */
public final class CardFactory {
  public final f.b.b_2<PostTripContextHolder> tripProvider;
  public final f.b.b_2<dagger.b_2<OverlayController>> dialogProvider;
  public final f.b.b_2<Executor> executorProvider;
  public final f.b.b_2<az> contextProvider;
  public final f.b.b_2<PostTripController> listenerProvider;
  public final f.b.b_2<CardViewFactory> viewFactoryProvider;
  public final f.b.b_2<QuestionCardFactory> mapProvider;
  public final f.b.b_2<StreetViewEntry> streetViewProvider;
  public final f.b.b_2<PostTripCache> photoProvider;

  @f.b.a_2
  public CardFactory(
      f.b.b_2<PostTripContextHolder> tripProvider,
      f.b.b_2<dagger.b_2<OverlayController>> dialogProvider,
      f.b.b_2<Executor> executorProvider,
      f.b.b_2<az> contextProvider,
      f.b.b_2<PostTripController> listenerProvider,
      f.b.b_2<CardViewFactory> viewFactoryProvider,
      f.b.b_2<QuestionCardFactory> mapProvider,
      f.b.b_2<StreetViewEntry> streetViewProvider,
      f.b.b_2<PostTripCache> photoProvider) {
    // Indices 1 to 9 follow the parameter order; showCard reuses the same numbers for the values
    // from these providers and continues with 10 to 12.
    this.tripProvider = checkNotNull(tripProvider, 1);
    this.dialogProvider = checkNotNull(dialogProvider, 2);
    this.executorProvider = checkNotNull(executorProvider, 3);
    this.contextProvider = checkNotNull(contextProvider, 4);
    this.listenerProvider = checkNotNull(listenerProvider, 5);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 6);
    this.mapProvider = checkNotNull(mapProvider, 7);
    this.streetViewProvider = checkNotNull(streetViewProvider, 8);
    this.photoProvider = checkNotNull(photoProvider, 9);
  }

  /**
   * Returns the reference unchanged so the check can wrap an assignment or an argument; a null
   * throws NullPointerException whose message ends with the given index, for example 7 for the map
   * provider.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
