/*
 * Holds eight injected providers for the article card's collaborators, checking each for null once
 * at construction through requireNonNull. The fields are public and final, so other code reads the
 * providers directly from them.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.libraries.curvular.DefaultBase;

public final class ArticleCardFactory {
  public final f.b.b_2<DefaultBase> environmentProvider;
  public final f.b.b_2<ArticleViewModel> viewModelProvider;
  public final f.b.b_2<ArticleSection> sectionProvider;
  public final f.b.b_2<ArticleHeader> headerProvider;
  public final f.b.b_2<LocalStreamFactory> stateProvider;
  public final f.b.b_2<LineRenderer> actionProvider;
  public final f.b.b_2<ArticleItem> itemProvider;
  public final f.b.b_2<PlaceSaveManager> paramsProvider;

  @f.b.a_2
  public ArticleCardFactory(f.b.b_2<DefaultBase> defaultBaseProvider, f.b.b_2<ArticleViewModel> locationServiceProvider, f.b.b_2<ArticleSection> providerServiceProvider, f.b.b_2<ArticleHeader> featureFactoryProvider, f.b.b_2<LocalStreamFactory> cardStateProvider, f.b.b_2<LineRenderer> cardHeaderRendererProvider, f.b.b_2<ArticleItem> imageLoaderProvider, f.b.b_2<PlaceSaveManager> imageStateBuilderProvider) {
    // Indices 1 to 8 follow the parameter order, so a failure message points at the constructor
    // argument that was null. The field names differ from the parameter names, so match them by
    // position.
    this.environmentProvider = requireNonNull(defaultBaseProvider, 1);
    this.viewModelProvider = requireNonNull(locationServiceProvider, 2);
    this.sectionProvider = requireNonNull(providerServiceProvider, 3);
    this.headerProvider = requireNonNull(featureFactoryProvider, 4);
    this.stateProvider = requireNonNull(cardStateProvider, 5);
    this.actionProvider = requireNonNull(cardHeaderRendererProvider, 6);
    this.itemProvider = requireNonNull(imageLoaderProvider, 7);
    this.paramsProvider = requireNonNull(imageStateBuilderProvider, 8);
  }

  /**
   * Returns its argument unchanged when it is non-null. For null it throws NullPointerException
   * whose message ends with the index, e.g. index 4 gives "...Argument index: 4". The 93 is only
   * the builder's starting capacity.
   */
  static <T> T requireNonNull(T param, int i) {
    if (param == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
    return param;
  }
}
