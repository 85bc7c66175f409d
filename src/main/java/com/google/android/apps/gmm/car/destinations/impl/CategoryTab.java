/*
 * Models a personal category tab. Its two logging values, one for selected and one for unselected,
 * are picked once from the category's ordinal. Its select, long-select and focus events are all
 * forwarded to a CategoryTabActions. Title text, selection flag and position are public fields set
 * by the owner. Position starts at CarPlaceField.DEFAULT and is compared against a given value to
 * answer selection and the alpha-jump state.
 */
package com.google.android.apps.gmm.car.destinations.impl;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.destinations.api.CarPlaceField;
import com.google.android.apps.gmm.car.destinations.api.CategoryTabItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

/**
 * View model for a personal category tab.
 */
public class CategoryTab implements CategoryTabItem {
  private final Context context;
  private final CategoryTabActions actions;
  public CharSequence title;
  public boolean selected;
  public int position;
  private final aq unselectedEventCode;
  private final aq selectedEventCode;

  public CategoryTab(
      Context context, CategoryTabActions actions, PersonalCategory personalCategory) {
    this.actions = actions;
    this.context = context;
    // Ordinals 0 through 4 each map to one value; for example, ordinal 2 yields aq.dU here and
    // aq.dT below. Any other ordinal throws IllegalStateException, so a category past ordinal 4
    // fails construction.
    switch (personalCategory.ordinal()) {
      case 0:
        unselectedEventCode = aq.dE;
        break;
      case 1:
        unselectedEventCode = aq.ec;
        break;
      case 2:
        unselectedEventCode = aq.dU;
        break;
      case 3:
        unselectedEventCode = aq.dM;
        break;
      case 4:
        unselectedEventCode = aq.dw;
        break;
      default:
        throw new IllegalStateException(
            "Unexpected personal category type: " + personalCategory.name());
    }

    // Mirrors the mapping above in the same ordinal order, so both values always come from the
    // same category.
    switch (personalCategory.ordinal()) {
      case 0:
        selectedEventCode = aq.dD;
        break;
      case 1:
        selectedEventCode = aq.eb;
        break;
      case 2:
        selectedEventCode = aq.dT;
        break;
      case 3:
        selectedEventCode = aq.dL;
        break;
      case 4:
        selectedEventCode = aq.dv;
        break;
      default:
        throw new IllegalStateException(
            "Unexpected personal category type: " + personalCategory.name());
    }

    this.position = CarPlaceField.DEFAULT;
  }

  @Override
  public CharSequence getTitle() {
    return context.getString(R.string.CAR_ALPHA_JUMP_TITLE);
  }

  @Override
  public Ue3LoggingParams getSelectedParams() {
    // Params carry only the selected value, with no index; failures are logged and the params are
    // still returned.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = selectedEventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getUnselectedParams() {
    // Same as the selected params but with the unselected value chosen in the constructor.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = unselectedEventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public DefaultInstanceHolder onSelect() {
    actions.onSelect();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onLongSelect() {
    actions.onLongSelect();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onFocus() {
    actions.onFocus();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isAlphaJump() {
    // True only when the owner has set position to CarPlaceField.ALPHA_JUMP; the default position
    // gives false.
    return position == CarPlaceField.ALPHA_JUMP;
  }

  @Override
  public Boolean isPersonal() {
    return selected;
  }

  @Nullable
  @Override
  public CharSequence getContentDescription() {
    return title;
  }

  @Override
  public Boolean isSelected(int otherPosition) {
    // Example: with position set to 4, isSelected(4) is true and any other argument gives false.
    return position == otherPosition;
  }
}
