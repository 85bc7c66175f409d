/*
 * Builds the view tree for a notifications tutorial overlay bound to a PageViewModel. A full-size
 * clickable frame with a tinted background holds a gear image near the top-start corner and a
 * vertical column with the tutorial text and a "got it" button. Click handlers for the gear and
 * the button frame come from a view-model proxy, created from the binder's generic type when first
 * needed and then reused. Each of these two clickable parts gets its own UE3 logging params, built
 * with a fixed client leaf VE and bound under UE3_PARAMS. The column is added after the gear, so
 * it sits above it in the frame's drawing order.
 */
package com.google.android.apps.gmm.place.riddler.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.riddler.viewmodel.PageViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.templates.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class NotificationsTutorialLayout
  extends ViewModelBinder<PageViewModel>
{
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] rootNodes = new Node[6];
    Integer matchParent = -1;
    rootNodes[0] = LayoutFactory.layoutHeight(matchParent);
    rootNodes[1] = LayoutFactory.layoutWidth(matchParent);
    // The background is a fixed ARGB color int, not a color resource.
    rootNodes[2] = LayoutFactory.backgroundColor(Integer.valueOf(-432917966));
    Boolean enabled = true;
    // A clickable root consumes touches, so taps on empty parts of the overlay don't reach views
    // beneath it. The Boolean enabled is reused for every true clickable or visible flag.
    rootNodes[3] = LayoutFactory.clickable(enabled);
    Node[] gearNodes = new Node[10];
    Integer wrapContent = -2;
    gearNodes[0] = LayoutFactory.layoutHeight(wrapContent);
    gearNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    // Lazily create the view model proxy used for bindings.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PageViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Tapping the gear calls the view model's onSettingsClicked handler.
    gearNodes[2] = LayoutFactory.onClick(viewModelProxy.onSettingsClicked());
    gearNodes[3] = LayoutFactory.clickable(enabled);
    // Packed dimensions: whole values are encoded exactly, others as rounded fixed-point values with unit flags.
    gearNodes[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(-18.0)
        ? (DoubleMath.roundToInt(-2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -4607));
    // Margins of -18 on top and start pull the gear past the frame's top-start corner. -18.0 is
    // whole, so the literal -4607 (-18 × 256 + 1) is used.
    gearNodes[5] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(-18.0)
        ? (DoubleMath.roundToInt(-2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -4607));
    // 8388659 is 0x800033, Gravity.TOP | Gravity.START; the column below reuses it.
    Integer topStart = 8388659;
    gearNodes[6] = LayoutFactory.layoutGravity(topStart);
    // CENTER scale type draws the drawable at its own size, centered in the view.
    gearNodes[7] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    gearNodes[8] = LayoutFactory.src(AndroidResource.drawable(R.drawable.ic_gear_notification_onboard_y));
    aq gearVeType = aq.TT;
    // Only the client leaf VE is set on this builder; the button below gets a separate builder
    // with a different VE.
    ParamsBuilder2 gearParamsBuilder = Ue3LoggingParams.builder();
    gearParamsBuilder.clientLeafVe = gearVeType;
    Ue3LoggingParams gearParams = gearParamsBuilder.build();
    // This only logs a warning; the params are bound on the next step whether or not it fires.
    if (bf.a(gearParams.serverEi) && bf.a(gearParams.serverVed) && gearParams.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    gearNodes[9] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, gearParams,
        NoOpBindingListener.INSTANCE);
    rootNodes[4] = LayoutFactory.imageView(gearNodes);
    Node[] contentNodes = new Node[9];
    // 1 is vertical orientation, stacking the text above the button frame.
    contentNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    contentNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    contentNodes[2] = LayoutFactory.layoutWidth(matchParent);
    contentNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
        ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
    // The start margin 110.0 is whole, giving the literal 28161 (110 × 256 + 1).
    contentNodes[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(110.0)
        ? (DoubleMath.roundToInt(14080.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28161));
    contentNodes[5] = LayoutFactory.layoutGravity(topStart);
    contentNodes[6] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
    contentNodes[7] = LayoutFactory.textView(LayoutFactory.text(Integer.valueOf(R.string.RIDDLER_NOTIFICATIONS_TUTORIAL_TEXT)),
        Typography.subheadStyle(),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_white_alpha_87)));
    Node[] buttonFrameNodes = new Node[7];
    // The frame is at least the FAB size tall and only as wide as the button.
    buttonFrameNodes[0] = LayoutFactory.minHeight(Dimensions.fabSize());
    buttonFrameNodes[1] = LayoutFactory.clickable(enabled);
    // 15.0 is whole, so the literal 3841 (15 × 256 + 1) is the top margin.
    buttonFrameNodes[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
    buttonFrameNodes[3] = LayoutFactory.layoutWidth(wrapContent);
    // The gear step has already created the proxy, so this block is skipped at run time.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PageViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The frame, not the button, carries the onGotItClicked handler.
    buttonFrameNodes[4] = LayoutFactory.onClick(viewModelProxy.onGotItClicked());
    aq buttonVeType = aq.TS;
    ParamsBuilder2 buttonParamsBuilder = Ue3LoggingParams.builder();
    buttonParamsBuilder.clientLeafVe = buttonVeType;
    Ue3LoggingParams buttonParams = buttonParamsBuilder.build();
    if (bf.a(buttonParams.serverEi) && bf.a(buttonParams.serverVed) && buttonParams.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    buttonFrameNodes[5] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, buttonParams,
        NoOpBindingListener.INSTANCE);
    // The button is passed clickable false, while the frame around it holds the click handler and
    // logging params. Its top margin uses the literal 1537 (6 × 256 + 1), with flag 1 rather than
    // the 2 used for line spacing.
    buttonFrameNodes[6] = ButtonBuilder.createButton(Evaluators.string(Integer.valueOf(R.string.TUTORIAL_GOT_IT)), null,
        Boolean.TRUE,
        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        LayoutFactory.minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
        ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)),
        LayoutFactory.gravity(Integer.valueOf(17)), LayoutFactory.visible(enabled),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000)),
        LayoutFactory.clickable(Boolean.valueOf(false)), LayoutFactory.textStyle(Typography.buttonStyle()));
    contentNodes[8] = LayoutFactory.frameLayout(buttonFrameNodes);
    rootNodes[5] = LayoutFactory.linearLayout(contentNodes);
    return LayoutFactory.frameLayout(rootNodes);
  }
}
