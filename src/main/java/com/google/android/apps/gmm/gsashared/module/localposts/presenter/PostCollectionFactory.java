/*
 * Holds the three providers that post collections depend on. Each one is checked for null in the
 * constructor, so a missing binding fails at construction and names the argument's position, not
 * later when the provider is first used.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import com.google.android.apps.gmm.gsashared.module.localposts.impl.LocalPostsRepository;
import com.google.android.libraries.curvular.az;

/**
 * Holds the providers for the dependencies of post collections.
 */
public final class PostCollectionFactory {
  public final f.b.b_2<az> renderEnvProvider;
  public final f.b.b_2<LocalPostCardItemFactory> itemFactoryProvider;
  public final f.b.b_2<LocalPostsRepository> repositoryProvider;

  @f.b.a_2
  public PostCollectionFactory(
      f.b.b_2<az> renderEnvProvider,
      f.b.b_2<LocalPostCardItemFactory> itemFactoryProvider,
      f.b.b_2<LocalPostsRepository> repositoryProvider) {
    this.renderEnvProvider = checkNonNull(renderEnvProvider, 1);
    this.itemFactoryProvider = checkNonNull(itemFactoryProvider, 2);
    this.repositoryProvider = checkNonNull(repositoryProvider, 3);
  }

  /**
   * Returns the value unchanged, or throws NullPointerException with the one-based argument index;
   * for example, a null itemFactoryProvider reports index 2.
   */
  public static <T> T checkNonNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return instance;
  }
}
