/*
 * Adapts a SearchBarModel to the ButtonViewModel contract, reading the item's fields on every call
 * rather than caching them, so the button reflects the item as it is when queried.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodel.ButtonViewModel;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.res.ResourceDrawable;
import com.google.android.libraries.curvular.res.ResourceDrawables;

import javax.annotation.Nullable;

/** Button view model of a suggest card, backed by a {@link SearchBarModel}. */
final class SuggestCardModel implements ButtonViewModel {
  private final SearchBarModel item;

  SuggestCardModel(SearchBarModel layers) {
    this.item = layers;
  }

  @Nullable
  @Override
  public ResourceDrawable getIcon() {
    Integer iconResId = this.item.iconResId;
    // A null iconResId yields no icon instead of a drawable.
    return iconResId != null ? ResourceDrawables.fromId(iconResId.intValue()) : null;
  }

  @Override
  public Boolean isSelected() {
    return false;
  }

  @Override
  public Boolean isEnabled() {
    return Boolean.valueOf(item.enabled);
  }

  @Override
  public ActionResult onClick() {
    // A click on a disabled card skips the listener but still returns ActionResult.DEFAULT.
    if (item.enabled) {
      item.listener.onAction();
    }
    return ActionResult.DEFAULT;
  }

  @Override
  public CharSequence getText() {
    // The text resource is resolved through the item's activity each time.
    return item.activity.getString(item.textResId);
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return item.loggingParams;
  }
}
