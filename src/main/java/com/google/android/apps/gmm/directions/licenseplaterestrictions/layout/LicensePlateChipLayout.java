/*
 * Builds the bound view for the plate chip row: a horizontal row with a day spinner inside a
 * backgrounded container at the start, followed by a frame that shows the plate number and holds a
 * close-icon chip that deselects the plate. getLayout reads DaySpinnerModel through one lazily
 * created proxy, and it tags the spinner and the deselect frame with UE3 logging params from
 * ue3Params. The container background is not a fixed value in the tree. It is bound to
 * iconFactory, which calls createChipIcon each time it resolves, so the night-mode check happens
 * at resolve time.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.NightMode;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.DaySpinnerModel;
import com.google.android.apps.gmm.gsashared.common.helpers.UniformCornerDrawable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LicensePlateChipLayout extends ViewModelBinder<DaySpinnerModel> {

  /**
   * Supplies the background of the spinner container, see {@link #createChipIcon()}.
   */
  private static final ValueProvider<DaySpinnerModel, DrawableValue> iconFactory =
      PlateChipIconFactory.instance;

  @Override
  protected final PropertyNode getLayout() {
    // Orientation 0 is horizontal and 1 is vertical, and -1/-2 are MATCH_PARENT/WRAP_CONTENT, so
    // the row spans its parent's width while the spinner container only wraps its content. Each
    // dimension literal has two branches. For the 10 dp margin the fallback is 2561, which is 10
    // shifted left eight bits plus one, and the other branch packs 1280, which is 10 × 128. The
    // chip's 8 dp paddings follow the same pattern (2049 or 1024), and its zero stroke gives 1 or
    // 0.
    return LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(0), LayoutFactory
        .layoutHeight(-2), LayoutFactory.layoutWidth(-1), LayoutFactory
        .linearLayoutBinder(LayoutFactory.orientation(1),
            LayoutFactory.layoutWidth(-2), LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(10.0)
                ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
            LayoutFactory.backgroundBinding(LicensePlateChipLayout.iconFactory), LayoutFactory
                .spinnerBinder(LayoutFactory.layoutWidth(-2), LayoutFactory.layoutHeight(-1),
                    LayoutFactory.backgroundDrawable(getViewModel().dayOptions()), LayoutFactory
                        .paddingStart(0), LayoutFactory.paddingEnd(0),
                    LayoutFactory.backgroundDrawable(getViewModel().onDaySelected()),
                    LayoutFactory.selection(getViewModel().selectedDay()),
                    ue3Params(EventCode.RODIZIO_DAY_SPINNER)),
            ViewBindings.belowShadow()), LayoutFactory.frameLayoutBinder(LayoutFactory
            .layoutWidth((Sizeable) Dimensions.fabSize()), LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize()),
            LayoutFactory.text(getViewModel().plateNumber()), LayoutFactory.clickable(true), LayoutFactory
                .buttonDrawable(getViewModel().onDeselectPlate()),
            ue3Params(EventCode.RODIZIO_DESELECT_PLATE),
            ChipComponentFactory.createChip(AndroidResource
                .tintedDrawable(R.drawable.ic_qu_appbar_close,
                    new DayNightColor(AndroidResource
                        .color(R.color.qu_grey_600), AndroidResource.color(R.color
                        .qu_grey_white_1000))), new DayNightColor(AndroidResource.color(R
                .color.qu_grey_white_1000), AndroidResource.color(R.color.qu_grey_800)),
                null, true, false, LayoutFactory.contentDescription(Integer.valueOf(R.string
                    .RODIZIO_PLATE_DESELECT_PLATE_CONTENT_DESCRIPTION)), ChipComponentFactory.startPadding(new
                    DimensionValue(!a_2.a(8.0)
                        ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)), ChipComponentFactory
                    .endPadding(new DimensionValue(!a_2.a(8.0)
                        ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)), ChipComponentFactory.strokeWidth(new DimensionValue(
                    !a_2.a(0.0)
                        ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)), LayoutFactory.layoutWidth(-2), LayoutFactory.layoutHeight(-2)))
    );
  }

  // Creates the view model proxy on first use.
  private DaySpinnerModel getViewModel() {
    // The proxy is cached in viewModel, so every getViewModel() call made while getLayout builds
    // the tree reaches the same instance.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A generic view model type arrives as a ParameterizedType, which is not a Class, so its raw
      // type is used to create the proxy.
      viewModel = (DaySpinnerModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModel;
  }

  /**
   * Returns a node that attaches UE3 logging params to the view it is placed in, and those params
   * carry only the given client leaf VE.
   */
  private static Node ue3Params(EventCode veType) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // The warning needs clientLeafVe to be null, and it was just set to veType, so it can only
    // fire when null is passed and both bf.a checks on the unset server fields hold.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    return Evaluators.withProperty(ViewPropertyKey.UE3_PARAMS, params,
        NoOpBindingListener.noOpListener);
  }

  /**
   * Chooses the spinner container background. In night mode it is a UniformCornerDrawable built
   * from a grey 300/800 background, a grey 600/white lightShadowColor, a 1 dp offset and a 4 dp
   * radius. Otherwise it is only the plain grey 300/800 DayNightColor.
   */
  static final DrawableValue createChipIcon() {
    if (NightMode.isNightMode()) {
      DayNightColor background = new DayNightColor(AndroidResource
          .color(R.color.qu_grey_300), AndroidResource.color(R.color
          .qu_grey_800));
      final DayNightColor lightShadowColor = new DayNightColor(AndroidResource
          .color(R.color.qu_grey_600), AndroidResource.color(R.color
          .qu_grey_white_1000));
      // 1 dp gives 257 (1 shifted left eight bits plus one), or 128 on the other branch; the 4 dp
      // radius below gives 1025 or 512.
      final DimensionValue horizontalOffset = new DimensionValue(!a_2.a(1.0)
          ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
      final DimensionValue shadowRadius = new DimensionValue(!a_2.a(4.0)
          ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
      ViewModelFactory.intercept(background);
      ViewModelFactory.intercept(lightShadowColor);
      ViewModelFactory.intercept(horizontalOffset);
      ViewModelFactory.intercept(shadowRadius);
      ViewModelFactory.intercept(background);
      ViewModelFactory.intercept(lightShadowColor);
      ViewModelFactory.intercept(horizontalOffset);
      ViewModelFactory.intercept(shadowRadius);
      // The drawable receives the four values both as an array and as separate arguments, in the
      // order background, radius, offset, shadow colour.
      return new UniformCornerDrawable(new Object[]{background, lightShadowColor, horizontalOffset,
          shadowRadius}, background, shadowRadius, horizontalOffset, lightShadowColor);
    } else {
      // This is the same colour pair as the night background, but with no offset, radius or shadow
      // colour.
      return new DayNightColor(AndroidResource
          .color(R.color.qu_grey_300), AndroidResource.color(R.color
          .qu_grey_800));
    }
  }
}
