/*
 * Builds DirectionalityHintViewModel objects, pairing the hint passed to create with a value the
 * injected provider returns on that same call. Null arguments raise NullPointerException, and the
 * message names the argument index.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

public final class DirectionalityHintFactory {

  private final f.b.b_2<android.support.v4.app.s> fragmentProvider;

  @f.b.a_2
  public DirectionalityHintFactory(
      f.b.b_2<android.support.v4.app.s> fragmentProvider) {
    this.fragmentProvider = checkArgumentNotNull(fragmentProvider, 1);
  }

  public final DirectionalityHintViewModel create(
      com.google.android.apps.gmm.reportmapissue.model.DirectionalityHint hintType) {
    // The provider is queried anew on each create call. Index 2 reports a null value from it
    // rather than a null argument.
    return new DirectionalityHintViewModel(
        checkArgumentNotNull(hintType, 1),
        checkArgumentNotNull(fragmentProvider.a(), 2));
  }

  private static <T> T checkArgumentNotNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(i).toString());
    }
    return t;
  }
}
