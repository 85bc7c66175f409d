/*
 * Builds the layers FAB button and the popup that holds the layer menu. The first getColor call
 * creates a LayerMenuModelImpl, inflates one of two menu layouts and wraps it in a focusable
 * PopupWindow; every call then measures the content and shows it next to the anchor view.
 * reposition repeats that placement for a window that already exists, and is called by
 * LayersPopupListenerImpl and PopupLayoutListener after they dismiss it. The icon and button style
 * come from server parameters and ModExperiments.
 */
package com.google.android.apps.gmm.layers;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.ButtonStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;
import com.google.au.proto.ou;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import dagger.Lazy;

import java.math.RoundingMode;

/**
 * Layers button that shows a popup with the layer controls, anchored to the given view.
 */
public final class LayersPopup extends FabButtonBase implements LayerMenuItem {
  public final Activity activity;
  private final dh viewBinder;
  private final View anchorView;
  private final Lazy<LayersController> layerMenuProvider;
  private final Lazy<MapLoadController> myMapsProvider;
  private final az binder;
  private final boolean showSatelliteOption;
  @f.a.a_2
  public PopupWindow popupWindow;
  @f.a.a_2
  public LayerMenuModel layerMenu;

  public LayersPopup(
      Activity activity, dh viewBinder, Lazy<LayersController> layerMenuProvider,
      Lazy<MapLoadController> myMapsProvider, az binder,
      ModExperiments modules, ServerParameters netConfig, View anchorView) {
    // Grid mode selects both the grid button style here and the grid icon variants in createIcon.
    super(TintStyle.NO_TINT_ON_WHITE, createIcon(netConfig, modules),
        activity.getString(R.string.LAYERS_BUTTON_CONTENT_DESCRIPTION), createUe3Params(), true, 0,
        modules.gridModeEnabled ? ButtonStyle.GRID : ButtonStyle.STANDARD);
    this.activity = activity;
    this.viewBinder = viewBinder;
    this.anchorView = anchorView;
    this.layerMenuProvider = layerMenuProvider;
    this.myMapsProvider = myMapsProvider;
    this.binder = binder;
    // Chooses the menu layout in getColor: LayerPickerView when set, LayerPickerPresenter
    // otherwise.
    this.showSatelliteOption =
        netConfig.getMapLayersParameters().c;
  }

  /** Creates the button icons based on server and client modules configuration */
  private static ag createIcon(ServerParameters netConfig, ModExperiments modules) {
    // A result of 0 falls back to ou.a; any value other than 3 then gets the layers icon.
    int imageSource = ou.a(netConfig.getMapLayersParameters().d);
    if (imageSource == 0) {
      imageSource = ou.a;
    }
    boolean useGridStyle = modules.gridModeEnabled;
    switch (imageSource) {
      default:
        return useGridStyle
            ? b_2.a(R.drawable.quantum_gm_ic_layers_black_24,
                b_2.a(R.color.google_grey800))
            : b_2.c(R.drawable.quantum_ic_layers_grey600_24);

      // Both branches build the same tune icon with an alpha-mask option and differ only in tint
      // colour.
      case 3:
        if (!useGridStyle) {
          int iconResId = R.raw.ic_tune;
          v iconColor = b_2.a(R.color.qu_grey_700);
          DefaultOptions options = DefaultOptions.ALPHA_MASK;
          return b_2
              .b(new IconDrawable(new Object[] {iconResId, options}, iconResId,
                  options), iconColor);
        } else {
          int iconResId = R.raw.ic_tune;
          v iconColor = b_2.a(R.color.google_grey800);
          DefaultOptions options = DefaultOptions.ALPHA_MASK;
          return b_2
              .b(new IconDrawable(new Object[] {iconResId, options}, iconResId,
                  options), iconColor);
        }
    }
  }

  /** Creates the Ue3LoggingParams */
  private static Ue3LoggingParams createUe3Params() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.vV;
    Ue3LoggingParams s = builder.build();
    // The check only logs; the params are returned either way.
    if (bf.a(s.serverEi) &&
        bf.a(s.serverVed) &&
        s.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return s;
  }

  @Override
  public dk getColor() {
    // Builds the model, layout and window on first use, or again if either was cleared; after this
    // block both are non-null.
    if (popupWindow == null || layerMenu == null) {
      LayersPopupListener listener = new LayersPopupListenerImpl(this);
      layerMenu = new LayerMenuModelImpl(layerMenuProvider, myMapsProvider, binder,
          listener);
      bs layout = showSatelliteOption
          ? new LayerPickerView()
          : new LayerPickerPresenter();
      dg holder = viewBinder.d.a(layout);
      if (holder != null) {
        viewBinder.c.a(null, holder.a.g, true);
      }
      if (holder == null) {
        cy viewTree = viewBinder.b.a(layout, null, true, true, null);
        holder = new dg<>(viewTree);
        viewTree.a(holder);
      }
      // The model is bound before the PopupWindow takes the root view; the window wraps its
      // content and is focusable.
      holder.a(layerMenu);
      popupWindow = new PopupWindow(holder.a.g, LayoutParams.WRAP_CONTENT,
          LayoutParams.WRAP_CONTENT, true);
      Drawable background = new ColorDrawable(android.graphics.Color.TRANSPARENT);
      popupWindow.setBackgroundDrawable(background);
    }
    Point screenSize = new Point();
    activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
    // Measured before showing so that getMeasuredWidth below is filled in for the x offset.
    popupWindow.getContentView().measure(screenSize.x, screenSize.y);
    // 20dp as a complex dimension.
    a_2 marginX = new a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 5121);
    // Converts the margin to pixels for the current display metrics.
    int xOffset = TypedValue.complexToDimensionPixelSize(marginX.a,
        activity.getResources().getDisplayMetrics());
    // 4dp as a complex dimension.
    a_2 marginY = new a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 1025);
    int yOffset = TypedValue.complexToDimensionPixelSize(marginY.a,
        activity.getResources().getDisplayMetrics());
    // In left-to-right layouts this puts the popup's right edge xOffset minus yOffset pixels
    // inside the anchor's right edge: anchor 168, xOffset 50, yOffset 10 and content 600 give
    // -472, so the popup spans -472 to 128 relative to the anchor's left.
    int popupWindowXOffset = anchorView.getWidth() - xOffset
        - popupWindow.getContentView().getMeasuredWidth() + yOffset;
    boolean isRtl =
        (activity.getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;
    if (isRtl) {
      // Right-to-left uses its own formula: with the same numbers, 50 - 168 - 10 = -128.
      popupWindowXOffset = xOffset - anchorView.getWidth() - yOffset;
    }
    // The negative y offset lifts the popup by the anchor's height plus yOffset, so before any
    // clamping by the window its top sits yOffset above the anchor's top rather than below the
    // anchor.
    popupWindow.showAsDropDown(anchorView, popupWindowXOffset,
        -anchorView.getHeight() - yOffset);
    // ed.a receives the button first, then the menu model.
    ed.a(this);
    if (layerMenu != null) {
      ed.a(layerMenu);
    }
    return dk.a;
  }

  /**
   * Needs popupWindow from an earlier getColor, as it is used without a null check. Callers
   * dismiss the window first, since showAsDropDown does nothing on a window that is already
   * showing.
   */
  public void reposition() {
    Point screenSize = new Point();
    activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
    popupWindow.getContentView().measure(screenSize.x, screenSize.y);
    // 20dp as a complex dimension.
    a_2 marginX = new a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 5121);
    int xOffset = TypedValue.complexToDimensionPixelSize(marginX.a,
        activity.getResources().getDisplayMetrics());
    // 4dp as a complex dimension.
    a_2 marginY = new a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 1025);
    int yOffset = TypedValue.complexToDimensionPixelSize(marginY.a,
        activity.getResources().getDisplayMetrics());
    int popupWindowXOffset = anchorView.getWidth() - xOffset
        - popupWindow.getContentView().getMeasuredWidth() + yOffset;
    boolean isRtl =
        (activity.getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;
    if (isRtl) {
      popupWindowXOffset = xOffset - anchorView.getWidth() - yOffset;
    }
    popupWindow.showAsDropDown(anchorView, popupWindowXOffset,
        -anchorView.getHeight() - yOffset);
    ed.a(this);
    if (layerMenu != null) {
      ed.a(layerMenu);
    }
  }

  @Override
  public Boolean isAvailable() {
    // True exactly when the configuration's layout direction is right-to-left.
    return (activity.getResources().getConfiguration().screenLayout
           & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;
  }

  @Override
  public aw getVisualSpec() {
    // Same margin value that getColor converts into xOffset.
    return new a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 5121);
  }
}
