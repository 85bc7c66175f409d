/*
 * Builds MapListToggleItem instances from four injected providers. The constructor rejects any
 * null provider, and create rejects a null value from any provider; both throw a
 * NullPointerException that names the argument's index. Only the SheetListener passed to create
 * may be null.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.DefaultBase;

/**
 * Provides {@link MapListToggleItem} objects, checking that every injected argument is non-null.
 */
public final class MapListToggleItemFactory {
  private final f.b.b_2<DefaultBase> contextProvider;
  private final f.b.b_2<BaseFragmentActivity> fragmentProvider;
  private final f.b.b_2<SheetController> bottomSheetProvider;
  private final f.b.b_2<ServerParameters> searchConfigProvider;

  @f.b.a_2
  public MapListToggleItemFactory(
      f.b.b_2<DefaultBase> contextProvider,
      f.b.b_2<BaseFragmentActivity> fragmentProvider,
      f.b.b_2<SheetController> bottomSheetProvider,
      f.b.b_2<ServerParameters> configProvider) {
    // Indexes 1 to 4 follow the MapListToggleItem constructor's parameter order so the message
    // points at the failing argument, and create reuses the same numbers.
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.fragmentProvider = checkNotNull(fragmentProvider, 2);
    this.bottomSheetProvider = checkNotNull(bottomSheetProvider, 3);
    this.searchConfigProvider = checkNotNull(configProvider, 4);
  }

  /**
   * Each call asks every provider again, so each new item gets the providers' current values.
   */
  public final MapListToggleItem create(@f.a.a_2 SheetListener sheetListener) {
    return new MapListToggleItem(
        checkNotNull(contextProvider.a(), 1),
        checkNotNull(fragmentProvider.a(), 2),
        checkNotNull(bottomSheetProvider.a(), 3),
        checkNotNull(searchConfigProvider.a(), 4),
        sheetListener);
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // The capacity of 93 is only a sizing hint; a longer message is still built in full.
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
