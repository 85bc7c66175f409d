/*
 * Builds the license plate restriction card. At the top is a header with a title, plus a tappable
 * body and learn-more link beside a plate image. Below it sits the plate chip row from
 * LicensePlateChipLayout, bound to the model's plateChip, and below that a save row. All reads go
 * through one lazily created RodizioRestrictionsModel proxy, and the card and each clickable area
 * get UE3 logging params from ue3Params. The save section is built first into contentLayout but
 * attached as the card's last child, so it sits at the bottom.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.RodizioRestrictionsModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LicensePlateRestrictionsScreen extends ViewModelBinder<RodizioRestrictionsModel> {
    // Packed dimension: whole dp values use the plain form, others are rounded in 1/128 steps.
    private static final DimensionValue padding =
        new DimensionValue(!a_2.a(88.0)
            ? (a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529);

  @Override
  protected final PropertyNode getLayout() {
    // Stacks a horizontal divider over a tappable save row on a grey 50 background. The row
    // centres its children vertically (gravity 16), is at least FAB-height tall, and has 14 dp top
    // and bottom padding (3585 or 1792 in packed form). It routes taps to onSaveClicked with
    // RODIZIO_SAVE logging. Its label is a Button made non-clickable and non-focusable, with a
    // transparent background and zero minimum size, so it reads as plain text and taps reach the
    // row; textAlignment 5 is view start.
    PropertyNode contentLayout = LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.orientation(1),
        LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_50)),
        DividerViews.horizontalDivider(),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWeight(1f),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.orientation(0),
            LayoutFactory.gravity(16),
            LayoutFactory.minHeight(Dimensions.fabSize()),
            LayoutFactory.paddingTop(new DimensionValue(!a_2.a(14.0)
                ? (a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
            LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(14.0)
                ? (a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
            LayoutFactory.paddingStart(Dimensions.mediumSize()),
            LayoutFactory.paddingEnd(Dimensions.mediumSize()),
            ue3Params(EventCode.RODIZIO_SAVE),
            LayoutFactory.buttonDrawable(getViewModel().onSaveClicked()),
            LayoutFactory.background(Typography.primaryTextProperty()),
            LayoutFactory.imageViewBinder(
                LayoutFactory.layoutSize((Sizeable) new DimensionValue(!a_2.a(18.0)
                    ? (a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_send_black_24,
                    AndroidResource.color(R.color.qu_grey_600)))
            ),
            LayoutFactory.buttonBinder(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.padding(0),
                LayoutFactory.paddingStart(new DimensionValue(!a_2.a(22.0)
                    ? (a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633)),
                LayoutFactory.backgroundDrawable((DrawableValue) new ColorValue(
                    0)),
                LayoutFactory.minHeight(new DimensionValue(!a_2.a(0.0)
                    ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.minWidth(new DimensionValue(!a_2.a(0.0)
                    ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.focusable(false),
                LayoutFactory.clickable(false),
                LayoutFactory.allCaps(false),
                Typography.singleLineEllipsisStyle(),
                LayoutFactory.textAlignment(5),
                Typography.body2Style(),
                Typography.black54Color(),
                LayoutFactory.text(Evaluators.resolveString(R.string.SAVE))
            )
        )
    );
    // Wraps everything in a card tagged RODIZIO_CARD. The header row gives its text column width 0
    // with weight 1, so the column takes whatever width the 88 dp image leaves. Text alignment is
    // 5 (view start) where RTL is supported and 1 (gravity) otherwise. The body and the learn-more
    // link share one clickable column, so a tap on either calls onLearnMoreClicked. The image has
    // a 25 dp start margin (6401 or 3200) and FIT_CENTER keeps it within its width. A new
    // LicensePlateChipLayout is bound to plateChip() with large start and medium vertical padding.
    return CardLayouts.addCards(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        ue3Params(EventCode.RODIZIO_CARD),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.orientation(1),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.orientation(0),
                LayoutFactory.paddingTop(Dimensions.largeSize()),
                LayoutFactory.paddingStart(Dimensions.largeSize()),
                LayoutFactory.paddingEnd(Dimensions.largeSize()),
                LayoutFactory.linearLayoutBinder(
                    LayoutFactory.layoutWidth(0),
                    LayoutFactory.layoutWeight(1f),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.orientation(1),
                    LayoutFactory.textViewBinder(
                        Typography.body2Style(),
                        LayoutFactory.textAlignment(DeviceFlags.supportsRtl ? 5 : 1),
                        LayoutFactory.text(R.string
                            .RODIZIO_LICENSE_RESTRICTION_PROMO_TITLE)
                    ),
                    LayoutFactory.linearLayoutBinder(
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutHeight(-2),
                        LayoutFactory.orientation(1),
                        LayoutFactory.clickable(true),
                        LayoutFactory.buttonDrawable(getViewModel().onLearnMoreClicked()),
                        ue3Params(EventCode.RODIZIO_LEARN_MORE),
                        LayoutFactory.textViewBinder(
                            Typography.body1Style(),
                            LayoutFactory.textAlignment(
                                DeviceFlags.supportsRtl ? 5 : 1),
                            Typography.black54Color(),
                            LayoutFactory.text(
                                R.string.RODIZIO_LICENSE_RESTRICTION_PROMO_BODY)
                        ),
                        LayoutFactory.textViewBinder(
                            Typography.body1Style(),
                            LayoutFactory.textAlignment(
                                DeviceFlags.supportsRtl ? 5 : 1),
                            LayoutFactory.textColor(AndroidResource
                                .color(R.color.qu_google_blue_700)),
                            LayoutFactory.text(R.string.LEARN_MORE))
                    )
                ),
                LayoutFactory.imageViewBinder(
                    LayoutFactory.layoutWidth((Sizeable) padding),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(25.0)
                        ? (a_2.a(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401)),
                    LayoutFactory.src(new IconDrawable(
                        new Object[]{R.raw.license_plate_brazil, DefaultOptions.DEFAULT},
                        R.raw.license_plate_brazil, DefaultOptions.DEFAULT)),
                    LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER)
                )
            ),
            LayoutFactory.bindingWithSource(
                new LicensePlateChipLayout(),
                getViewModel().plateChip(),
                LayoutFactory.paddingStart(Dimensions.largeSize()),
                LayoutFactory.paddingTop(Dimensions.mediumSize()),
                LayoutFactory.paddingBottom(Dimensions.mediumSize())),
            contentLayout
        )
    );
  }

  // Creates the view model proxy on first use.
  private RodizioRestrictionsModel getViewModel() {
    // Cached in viewModel so all reads in getLayout share one proxy; a ParameterizedType is
    // reduced to its raw class because create takes a Class.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RodizioRestrictionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModel;
  }

  /**
   * Attaches params carrying only the client leaf VE; here they mark the card, the save row and
   * the learn-more column.
   */
  private static Node ue3Params(EventCode veType) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // Only reachable with a null veType, since clientLeafVe was just set to it.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    return Evaluators.withProperty(ViewPropertyKey.UE3_PARAMS, params,
        NoOpBindingListener.noOpListener);
  }
}
