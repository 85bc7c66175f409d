package com.google.android.apps.gmm.car.navigation.search.result;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchItemModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

/** Default implementation for {@link SearchItemModel} interface. */
public final class SearchItemImpl implements SearchItemModel {

  /** Icon associated with the item, if provided. */
  @Nullable
  private final DrawableValue icon;

  /** Item name that appears in the spinner list of values. */
  private final String title;

  /** The associated action for clicking this item. */
  private final Runnable action;

  /** Selection status of the item. */
  private final boolean selected;

  /** The associated VE for this item. */
  private final EventCode logEvent;

  /** Index used in the logging parameters. */
  private final int ueCode;

  /** Enable/disable the item. */
  private final boolean enabled;

  /**
   * Creates a model for a spinner widget item.
   *
   * @param icon associated with the item, if provided.
   * @param title of the item.
   * @param enabled Whether the item is enabled or not.
   * @param action action dispatched by clicking the item.
   * @param ueCode index used in the logging parameters.
   * @param selected whether the item is checked or not.
   * @param visual associated visual element.
   */
  public SearchItemImpl(@Nullable DrawableValue icon, String title, boolean enabled,
      Runnable action, int ueCode, boolean selected, EventCode visual) {
    this.icon = icon;
    this.title = title;
    this.enabled = enabled;
    this.action = action;
    this.ueCode = ueCode;
    this.selected = selected;
    this.logEvent = visual;
  }

  @Override
  public Boolean isSelected() {
    return selected;
  }

  @Override
  public Boolean hasIcon() {
    // False when the constructor got a null icon. Views should check this before calling getIcon.
    return icon != null;
  }

  @Override
  public DrawableValue getIcon() {
    // May return null when hasIcon is false.
    return icon;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public Boolean isEnabled() {
    return enabled;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // Runs the action synchronously on each call. The returned holder carries no state.
    action.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getUeParams() {
    // Builds fresh params on every call from the visual element and the index given at
    // construction.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = logEvent;
    builder.visualElementParams.setIndex(ueCode);
    Ue3LoggingParams params = builder.build();
    // Params with no primary id, no secondary id and no index params are only logged as an error.
    // They are still returned to the caller.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
