/*
 * Holds two injected providers and rejects any null one at construction with a
 * NullPointerException that reports its 1-based argument position. The providers are exposed as
 * public fields.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.libraries.curvular.DefaultBase;

/** Factory holding the providers it was given, each checked for null. */
public final class ReviewTaskFactory {
  public final f.b.b_2<DefaultBase> contextProvider;
  public final f.b.b_2<EventsNetworkParams> reviewDataProvider;

  @f.b.a_2
  public ReviewTaskFactory(
      f.b.b_2<DefaultBase> contextProvider,
      f.b.b_2<EventsNetworkParams> reviewDataProvider) {
    // Indexes follow parameter order, so a null reviewDataProvider reports index 2.
    this.contextProvider = checkArgNotNull(contextProvider, 1);
    this.reviewDataProvider = checkArgNotNull(reviewDataProvider, 2);
  }

  /**
   * Returns the argument unchanged so the check and the assignment fit in one expression.
   */
  static <T> T checkArgNotNull(T arg, int argIndex) {
    if (arg == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argIndex)
              .toString());
    }
    return arg;
  }
}
