/*
 * Holds two injected values for building the distance tool view model, null-checking each at
 * construction. A missing argument fails at once, with its 1-based position in the message.
 */
package com.google.android.apps.gmm.distancetool.viewmodelimpl;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

public final class DistanceToolViewModelFactory {

  public final f.b.b_2<DistanceFormatter> formatterProvider;
  public final f.b.b_2<ExecutorProvider> executorProvider;

  @f.b.a_2
  public DistanceToolViewModelFactory(f.b.b_2<DistanceFormatter> formatterProvider, f.b.b_2<ExecutorProvider> executorProvider) {
    this.formatterProvider = checkNotNull(formatterProvider, 1);
    this.executorProvider = checkNotNull(executorProvider, 2);
  }
  /**
   * Returns the reference unchanged. A null executorProvider, for example, throws a
   * NullPointerException whose message ends "Argument index: 2". The 93 is only the builder's
   * starting capacity.
   */
  public static <T> T checkNotNull(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index)
              .toString());
    }
    return reference;
  }

}
