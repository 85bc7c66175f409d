/*
 * Creates a ReactionsModel for a selected planning item, taking a manager, view factory, executor
 * and lazy account manager from its providers on each create call.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningEditor;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningEditorFactory;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.cg;

import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/** Factory for building reactions presenters. */
public class ReactionsModelFactory
    implements PlanningEditorFactory {

  private final Provider<PlanSharingManager> managerProvider;
  private final Provider<DefaultBase> viewFactoryProvider;
  private final Provider<cg> executorProvider;
  private final Provider<Lazy<AccountManager2>> loginProviderProvider;

  @Inject
  public ReactionsModelFactory(
      Provider<PlanSharingManager> managerProvider,
      Provider<DefaultBase> viewFactoryProvider,
      Provider<cg> executorProvider,
      Provider<Lazy<AccountManager2>> loginProviderProvider) {
    // Each provider is null-checked once here, and the values it supplies are checked again on
    // every create call.
    this.managerProvider = checkNotNullArgument(managerProvider, 1);
    this.viewFactoryProvider = checkNotNullArgument(viewFactoryProvider, 2);
    this.executorProvider = checkNotNullArgument(executorProvider, 3);
    this.loginProviderProvider = checkNotNullArgument(loginProviderProvider, 4);
  }

  /**
   * Returns the reference, or throws NullPointerException whose message ends with the 1-based
   * argument index.
   */
  private static <T> T checkNotNullArgument(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }

  @Override
  public PlanningEditor create(
      PlanningItem selectedItem, Runnable onChange) {
    // Indexes 1 to 4 refer to provided values and 5 and 6 to create's own arguments, so a null
    // onChange reports index 6. The returned model does not listen for updates until its onEdit is
    // called.
    return new ReactionsModel(
        checkNotNullArgument(managerProvider.get(), 1),
        checkNotNullArgument(viewFactoryProvider.get(), 2),
        checkNotNullArgument(executorProvider.get(), 3),
        checkNotNullArgument(loginProviderProvider.get(), 4),
        checkNotNullArgument(selectedItem, 5),
        checkNotNullArgument(onChange, 6));
  }
}
