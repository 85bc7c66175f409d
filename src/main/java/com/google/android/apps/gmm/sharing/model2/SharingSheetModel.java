/*
 * Assembles the share sheet from a share target list, a ShareGridModel, and either a shortlist
 * button or a header. The first constructor may build the button and always leaves the header
 * null. The second constructor takes the header and leaves the button null. Shortlist updates are
 * forwarded to whichever of the two is present. getMaxWidth combines screen height, the header
 * margin, a row height chosen by useGridHeight and a margin chosen by whether a header exists into
 * one pixel value.
 */
package com.google.android.apps.gmm.sharing.model2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.sharing.model.ShareHeader;
import com.google.android.apps.gmm.sharing.model.ShareSheetModel;
import com.google.android.apps.gmm.sharing.model.ShareTargetList;
import com.google.android.apps.gmm.sharing.model.ShortlistButton;
import com.google.android.apps.gmm.sharing.layout.ShareHeaderLayout;
import com.google.android.apps.gmm.sharing.layout.SharingActionLayout;
import com.google.android.apps.gmm.sharing.model.ShareLayoutFlags;
import com.google.android.apps.gmm.sharing.ranking.ShareTargetCallback;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.MaxFloatSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.ScreenHeightDimension;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.common.base.Optional;
import com.google.common.o.a_2;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Implementation of the sharing sheet model.
 *
 */
public final class SharingSheetModel implements ShareSheetModel {

  /**
   * Runs on every getDismissAction call; the first constructor also hands it to the shortlist
   * button.
   */
  private final Runnable dismissAction;
  private final BaseFragmentActivity fragment;
  /**
   * Chooses between the grid-based row height and the target count in getMaxWidth.
   */
  private final boolean useGridHeight;

  private final ShareTargetList sheetModel;
  private final ShareGridModel gridModel;

  /**
   * Null unless the first constructor finds a valid feature id and a place whose shortlist is not
   * disabled.
   */
  @Nullable
  private final ShortlistButton primaryModel;

  /**
   * Set only by the second constructor; in that case it also decides the margin used in
   * getMaxWidth.
   */
  @Nullable
  private final ShareHeader sharingPartner;

  public SharingSheetModel(
      ServerParameters clientParametersProvider,
      PopupBarHost popupOpener,
      EventLogger eventLogger,
      ShortlistButtonFactory primaryModelFactory,
      BaseFragmentActivity fragment,
      DefaultBase context,
      Intent intent,
      ShareTargetCallback[] installedTargetCache,
      Ue3LoggingParams params,
      Place place,
      Runnable dismissAction,
      boolean useGridHeight) {
    this.dismissAction = dismissAction;
    this.fragment = fragment;
    this.useGridHeight = useGridHeight;
    this.sheetModel =
            new ShareTargetListImpl(
                    fragment,
                clientParametersProvider,
                    popupOpener,
                eventLogger,
                    intent,
                    null,
                    installedTargetCache,
                    null,
                    params);
    this.gridModel = new ShareGridModel(fragment, context);
    // The button is built only when the feature id is valid and the shortlist is enabled. Each of
    // its seven arguments is null-checked with indexes 1 to 7, so a provider returning null throws
    // a NullPointerException that names its index.
    this.primaryModel =
        FeatureId.isValid(place.getFeatureId())
            ? !place.shortlistDisabled
            ? new ShortlistButtonImpl(
                ShortlistButtonFactory.checkNotNull(primaryModelFactory.firstArgProvider.get(), 1),
                ShortlistButtonFactory.checkNotNull(primaryModelFactory.secondArgProvider.get(), 2),
                ShortlistButtonFactory.checkNotNull(primaryModelFactory.thirdArgProvider.get(), 3),
                ShortlistButtonFactory.checkNotNull(primaryModelFactory.fourthArgProvider.get(), 4),
                ShortlistButtonFactory.checkNotNull(primaryModelFactory.fifthArgProvider.get(), 5),
                ShortlistButtonFactory.checkNotNull(place, 6),
                ShortlistButtonFactory.checkNotNull(dismissAction, 7))
            : null
            : null;
    this.sharingPartner = null;
  }

  public SharingSheetModel(
      ServerParameters clientParametersProvider,
      PopupBarHost popupOpener,
      EventLogger eventLogger,
      ShareHeader sharingPartner,
      BaseFragmentActivity fragment,
      DefaultBase context,
      Intent intent,
      Ue3LoggingParams params,
      Runnable dismissAction,
      boolean useGridHeight) {
    this.dismissAction = dismissAction;
    this.fragment = fragment;
    this.useGridHeight = useGridHeight;
    // Unlike the first constructor, this passes an empty target callback array plus an extra
    // argument of 64.
    this.sheetModel =
            new ShareTargetListImpl(
                    fragment,
                clientParametersProvider,
                    popupOpener,
                eventLogger,
                    intent,
                    null,
                    new ShareTargetCallback[0],
                    null,
                    params,
                    64);
    this.gridModel = new ShareGridModel(fragment, context);
    this.sharingPartner = sharingPartner;
    this.primaryModel = null;
  }

  @Override
  @Nullable
  public ShortlistButton getShortlistButton() {
    return this.primaryModel;
  }

  @Override
  @Nullable
  public ShareHeader getHeader() {
    return sharingPartner;
  }

  @Override
  public ShareTargetList getTargetList() {
    return sheetModel;
  }

  @Override
  public ShareLayoutFlags getLayoutFlags() {
    return gridModel;
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {
  }

  @Override
  public void onShortlistUpdated(PlanningList plan) {
    // Both null checks are needed because each constructor leaves one of these fields null.
    if (primaryModel != null) {
      primaryModel.setShortlistData(plan);
    }
    if (sharingPartner != null) {
      sharingPartner.onShortlistUpdated(plan);
    }
  }

  @Override
  public void onShortlistFutureReady(Optional state) {
    // An absent value is forwarded as PlanningList.EMPTY.
    onShortlistUpdated((PlanningList) state.or(PlanningList.EMPTY));
  }

  @Override
  public ActionResult getDismissAction() {
    // Runs the dismiss action on each call, not only once.
    dismissAction.run();
    return ActionResult.INSTANCE;
  }

  @Override
  public Integer getMaxWidth() {
    int rows;
    if (useGridHeight) {
      int gridHeight = gridModel.getNumRows();
      ShareGridModel grid = gridModel;
      // verticalPadding and rowPadding read the same resource, so appsHeight is four paddings plus
      // one row height. For example, 16 px padding and a 96 px row give 160.
      int verticalPadding = grid.fragment.getResources()
          .getDimensionPixelSize(R.dimen.sendkit_ui_default_vertical_padding);
      Resources resources = grid.fragment.getResources();
      int rowPadding = resources.getDimensionPixelSize(R.dimen.sendkit_ui_default_vertical_padding);
      int appsHeight = verticalPadding + verticalPadding
          + (resources.getDimensionPixelSize(R.dimen.sendkit_ui_shareable_apps_grid_row_height)
          + (rowPadding + rowPadding));
      // 192dp encoded as a TypedValue complex dimension.
      DimensionValue panelHeight = new DimensionValue(!a_2.a(192.0)
          ? (a_2.a(24576.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 49153);
      Context context = grid.fragment;
      // Converts the encoded panel height to pixels using the display metrics; at density 2.0,
      // 192dp gives 384 px.
      int panelHeightPx = TypedValue.complexToDimensionPixelSize(panelHeight.complexData,
          context.getResources().getDisplayMetrics());
      // Caps the grid height. For example, a gridHeight of 900 against 384 + 160 = 544 gives 544.
      rows = Math.min(gridHeight, panelHeightPx + appsHeight);
    } else {
      // Without the grid, the target count itself is used as the row height.
      rows = sheetModel.getTargetCount();
    }
    ScreenHeightDimension displayHeight = new ScreenHeightDimension();
    Dimension[] appHeightParts = new Dimension[2];
    appHeightParts[0] = ShareHeaderLayout.headerMargin;
    double rowsPx = rows;
    // Encodes the height as a TypedValue complex dimension in px.
    appHeightParts[1] = new DimensionValue(!a_2.a(rowsPx)
        ? (a_2.a(rowsPx * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10
        : ((int) rowsPx & 0xffffff) << 8);
    // The header margin plus the rows value, which is then taken away from the screen height to
    // give filling.
    SumFloatSpec appHeight = new SumFloatSpec(appHeightParts, appHeightParts);
    DifferenceFloatSpec filling = new DifferenceFloatSpec(
        new Object[] {displayHeight, appHeight},
        displayHeight, appHeight);
    DimensionValue maxWidth;
    // Without a header the start margin is subtracted; with one, a fixed dimension is subtracted
    // instead.
    if (sharingPartner == null) {
      maxWidth = SharingActionLayout.startMargin;
    } else {
      maxWidth = new DimensionValue(!a_2.a(196.0)
          ? (a_2.a(25088.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 50177);
    }
    DifferenceFloatSpec restricted = new DifferenceFloatSpec(new Object[] {filling, maxWidth},
        filling, maxWidth);
    Float half = Float.valueOf(0.5f);
    // Halves what is left. For example, 1400 px of filling minus a 100 px margin gives 1300, then
    // 650.
    ScaledFloatSpec available = new ScaledFloatSpec(
        new Object[]{restricted, half},
        restricted, half);
    DimensionValue zero = new DimensionValue(!a_2.a(0.0)
        ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 0);
    // Taking the maximum with zero keeps the result from going negative when the content is taller
    // than the screen.
    return new MaxFloatSpec(
        new Object[] {available, zero},
        available, zero)
        .getPixelSize(fragment);
  }

}
