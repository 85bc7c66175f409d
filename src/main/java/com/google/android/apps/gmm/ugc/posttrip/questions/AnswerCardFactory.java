/*
 * Holds two providers, one for the layout dependency and one yielding the MapCamera handle, which
 * QuestionViewModel.getChildren reads when it builds each AnswerOptionCard; a null provider throws
 * a NullPointerException whose message carries its 1-based argument index.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.libraries.curvular.az;

/**
 * Holds the providers used to create answer option cards.
 */
public final class AnswerCardFactory {

  public final f.b.b_2<az> viewProvider;
  public final f.b.b_2<dagger.b_2<MapCamera>> mapProvider;

  @f.b.a_2
  public AnswerCardFactory(f.b.b_2<az> viewProvider,
      f.b.b_2<dagger.b_2<MapCamera>> mapProvider) {
    this.viewProvider = checkNotNull(viewProvider, 1);
    this.mapProvider = checkNotNull(mapProvider, 2);
  }

  static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return arg;
  }
}
