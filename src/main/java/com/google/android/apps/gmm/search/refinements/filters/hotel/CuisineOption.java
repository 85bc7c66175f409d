/*
 * Presents one cuisine option as a selectable row for the owning CuisineFilter. A tap writes the
 * option at this row's index into the filter's live selection, and the row reports itself checked
 * when that selection sits at its index. The spoken text, image and logging params are all derived
 * from the filter state at the moment they are requested.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.RefinementOption;

import javax.annotation.Nullable;

/**
 * A view model for radio button that is read out on change.
 */
final class CuisineOption implements BadgeRow {

  private final CuisineFilter owner;
  private final RefinementOption option;
  private final int idx;

  CuisineOption(CuisineFilter owner, RefinementOption option, int idx) {
    this.owner = owner;
    this.option = option;
    this.idx = idx;
  }

  @Override
  public CharSequence getSubtitle() {
    return option.label;
  }

  @Override
  @Nullable
  public DrawableValue getIcon() {
    return null;
  }

  @Override
  public Boolean isEnabled() {
    return true;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // Only the live selection changes here; the filter's title and active state wait for
    // commitSelection. The option is read from the list by idx rather than from the stored option.
    owner.selection = owner.options.get(idx);
    CurvularViews.unbind(owner);
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public ImageModel getDetailsView() {
    // Compares by label, so the any row, and any option that shares its label, gets no image. An
    // option with an empty image URL uses the generic restaurant drawable as its placeholder.
    if (!option.label.equals(owner.anyOption.label)) {
      return new ImageModel(
          option.imageUrl, FifeImageMode.FULLY_QUALIFIED,
          option.imageUrl.isEmpty()
              ? AndroidResource.cachedDrawable(R.drawable.ic_restaurant_generic)
              : null, 0);
    }
    return null;
  }

  @Override
  public String getText() {
    // isVisible reports whether this row holds the current selection, and the description string
    // combines the label with the selected or not-selected wording.
    String selection =
        isVisible()
            ? owner.activity.getString(R.string.RESTRICTION_SELECTED)
            : owner.activity.getString(R.string.RESTRICTION_NOT_SELECTED);
    return owner.activity.getString(
        R.string.RESTRICTION_FILTER_OPTION_DESCRIPTION, option.label, selection);
  }

  @Override
  public Boolean isVisible() {
    // For example, with options [any, A, B] and selection B, indexOf gives 2, so only the row with
    // idx 2 reports itself selected.
    return owner.options.indexOf(owner.selection) == idx;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getAction3() {
    Ue3LoggingParams params;
    // The event code follows the filter's current selection, not this row, so even the any row
    // reports SELECT_OPTION while a real cuisine is selected.
    if (!owner.selection.equals(owner.anyOption)) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.SELECT_OPTION;
      params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.SELECT_ANY;
      params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
    }
    return params;
  }
}
