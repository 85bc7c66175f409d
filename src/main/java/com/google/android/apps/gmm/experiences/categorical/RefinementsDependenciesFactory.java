/*
 * Holds four providers whose types match, in order, the first four constructor parameters of
 * CategoricalViewModelImpl: DefaultBase, CategoricalDependencies, RefinementsController and
 * ErrorCardModel. Each provider is checked for null at construction, and a null one throws with
 * its one-based index.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.apps.gmm.search.refinements.RefinementsController;

/** Holds the providers of an AutoFactory. */
public final class RefinementsDependenciesFactory {

  public final f.b.b_2<DefaultBase> contextProvider;
  /**
   * Filled from the constructor's state argument.
   */
  public final f.b.b_2<CategoricalDependencies> stateProvider;
  public final f.b.b_2<RefinementsController> refinementsProvider;
  public final f.b.b_2<ErrorCardModel> errorProvider;

  @f.b.a_2
  public RefinementsDependenciesFactory(
      f.b.b_2<DefaultBase> contextProvider,
      f.b.b_2<CategoricalDependencies> state,
      f.b.b_2<RefinementsController> refinements,
      f.b.b_2<ErrorCardModel> errorCardModel) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.stateProvider = checkNotNull(state, 2);
    this.refinementsProvider = checkNotNull(refinements, 3);
    this.errorProvider = checkNotNull(errorCardModel, 4);
  }

  /**
   * Returns a non-null instance unchanged. For example, a null ErrorCardModel provider fails with
   * index 4.
   */
  static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. "
              + "Argument index: "
              + argumentIndex);
    }
    return instance;
  }
}
