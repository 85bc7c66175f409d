/*
 * Creates ImageCard instances from injected providers. The constructor checks that each of the
 * five providers is non-null, and create pulls a fresh value from four of them and passes those to
 * the four-argument ImageCard constructor.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.cg;

public final class ImageCardFactory {
  private final f.b.b_2<FollowAreaPickerEntryPointFactory> primaryProvider;
  public final f.b.b_2<DefaultBase> environmentProvider;
  public final f.b.b_2<cg> executorProvider;
  public final f.b.b_2<MapController> mapProvider;
  public final f.b.b_2<FollowAreaPickerEntryPointFactory> secondaryProvider;

  @f.b.a_2
  public ImageCardFactory(f.b.b_2<FollowAreaPickerEntryPointFactory> followAreaPickerEntryPointFactoryProvider, f.b.b_2<DefaultBase> defaultBaseProvider, f.b.b_2<cg> executorService2Provider, f.b.b_2<MapController> mapControllerProvider, f.b.b_2<FollowAreaPickerEntryPointFactory> followAreaPickerEntryPointFactoryProvider2) {
    this.primaryProvider = requireNonNull(followAreaPickerEntryPointFactoryProvider, 1);
    this.environmentProvider = requireNonNull(defaultBaseProvider, 2);
    this.executorProvider = requireNonNull(executorService2Provider, 3);
    this.mapProvider = requireNonNull(mapControllerProvider, 4);
    this.secondaryProvider = requireNonNull(followAreaPickerEntryPointFactoryProvider2, 5);
  }

  /**
   * Each provider value is checked as it is fetched, using indices 1 to 4 in argument order. A new
   * ImageCard is built on every call, so each caller holds its own instance.
   */
  final ImageCard create() {
    return new ImageCard(requireNonNull(this.primaryProvider.a(), 1), requireNonNull(this.environmentProvider.a(), 2), requireNonNull(this.executorProvider.a(), 3), requireNonNull(this.mapProvider.a(), 4));
  }

  /**
   * The same null check the constructor uses: it returns the value, or throws with the index in
   * the message.
   */
  static <T> T requireNonNull(T param, int i) {
    if (param == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
    return param;
  }
}
