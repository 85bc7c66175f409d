/*
 * Builds the declarative layout of a tutorial card about automatic updates of offline maps. The
 * card shows a wifi icon beside a title and a description, above a row of two text buttons, Learn
 * more and Got it. getLayout assembles the whole tree in one expression. It reads the description
 * and both click handlers through viewModel(), which creates one OfflineDownloadsView proxy on
 * first use and keeps it in viewModelProxy for every later call. Each button also gets a UE3
 * logging property from ue3Params, keyed to its own event code.
 */
package com.google.android.apps.gmm.offline.management;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.WrappedDrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ViewModelBinder for the offline auto-update tutorial.
 */
public class OfflineAutoUpdateTutorial
    extends ViewModelBinder<OfflineDownloadsView> {

  public OfflineAutoUpdateTutorial() {
  }

  /**
   * The outer frame turns off child clipping and pads the rest of the tree. The inner frame
   * carries the tooltip background and holds two parts: a horizontal row with the tinted wifi icon
   * and a vertical column of title and description, then a bottom button row. The two button text
   * views match in size, padding, style, caps and end ellipsizing. They differ only in text color,
   * label, event code and the handler passed to checkBoxBinder.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The up tooltip drawable is wrapped twice, first in a WrappedDrawableValue and then in a
    // LargeScreenDrawable, to form the inner frame's background. Each wrapper gets its inner
    // drawable both inside an Object array and as a separate argument.
    DrawableValue tooltip = AndroidResource.cachedDrawable(R.drawable.tooltip_up);
    WrappedDrawableValue wrappedTooltip =
        new WrappedDrawableValue(new Object[] { tooltip }, tooltip);
    // Each DimensionValue picks a ternary branch by whether the tested double is a whole number,
    // and every tested value here is whole, so the plain literal is used each time. The literal
    // equals the tested value times 256 plus 1, while the unused branch would shift 128 times the
    // value left by 8 and set the low bits to 0x11. For 36.0 that gives 9217 = 36*256+1, against
    // 4608 = 36*128. For -5.0 it gives -1279, and for 0.0 it gives 1, so the second padding
    // argument is 1 while the other three use Dimensions.mediumSize().
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.clipChildren(false),
        LayoutFactory.padding(
            Dimensions.mediumSize(),
            new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
            Dimensions.mediumSize(),
            Dimensions.mediumSize()),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.backgroundDrawable(
                new LargeScreenDrawable(new Object[] { wrappedTooltip }, wrappedTooltip)),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.orientation(Integer.valueOf(0)),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutGravity(Integer.valueOf(8388659)),
                LayoutFactory.padding((Object) Dimensions.mediumSize()),
                LayoutFactory.layoutMarginBottom(
                    new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 6145)),
                LayoutFactory.imageViewBinder(
                    LayoutFactory.layoutWidth(
                        (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                            ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 9217)),
                    LayoutFactory.layoutHeight(
                        (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                            ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 9217)),
                    LayoutFactory.layoutMarginEnd(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 2561)),
                    LayoutFactory.layoutMarginTop(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(-5.0)
                            ? (DoubleMath.roundToInt(-640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : -1279)),
                    LayoutFactory.src(
                        AndroidResource.tintedDrawableSrcIn(
                            new IconDrawable(
                                new Object[] {
                                    Integer.valueOf(R.raw.ic_wifi_googblue_48dp),
                                    DefaultOptions.ALPHA_MASK
                                },
                                R.raw.ic_wifi_googblue_48dp,
                                DefaultOptions.ALPHA_MASK),
                            AndroidResource.cachedColor(R.color.qu_google_blue_500)))),
                LayoutFactory.linearLayoutBinder(
                    LayoutFactory.orientation(Integer.valueOf(1)),
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.textViewBinder(
                        LayoutFactory.layoutHeight(-2),
                        LayoutFactory.layoutWidth(-1),
                        Typography.titleMediumStyle(),
                        Typography.black87Color(),
                        LayoutFactory.textSize(
                            new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 4609)),
                        LayoutFactory.text(Integer.valueOf(R.string.OFFLINE_AUTOUPDATE_TUTORIAL_TITLE))),
                    LayoutFactory.textViewBinder(
                        LayoutFactory.layoutHeight(-2),
                        LayoutFactory.layoutWidth(-1),
                        Typography.body1Style(),
                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700)),
                        LayoutFactory.textSize(
                            new DimensionValue(!DoubleMath.isMathematicalInteger(13.0)
                                ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 3329)),
                        LayoutFactory.datePickerBinder(viewModel().getDescription())))),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutGravity(Integer.valueOf(8388693)),
                LayoutFactory.gravity(Integer.valueOf(16)),
                LayoutFactory.orientation(0),
                LayoutFactory.textViewBinder(
                    LayoutFactory.minHeight(Dimensions.fabSize()),
                    LayoutFactory.layoutWidth(-2),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.padding((Object) Dimensions.mediumSize()),
                    LayoutFactory.background(Typography.hintTextProperty()),
                    Typography.buttonStyle(),
                    LayoutFactory.allCaps(true),
                    LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700)),
                    LayoutFactory.text(R.string.LEARN_MORE),
                    ue3Params(EventCode.OFFLINE_AUTOUPDATE_TUTORIAL_LEARN_MORE),
                    LayoutFactory.checkBoxBinder(viewModel().onLearnMoreClicked())),
                LayoutFactory.textViewBinder(
                    LayoutFactory.minHeight(Dimensions.fabSize()),
                    LayoutFactory.layoutWidth(-2),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.padding((Object) Dimensions.mediumSize()),
                    LayoutFactory.background(Typography.hintTextProperty()),
                    Typography.buttonStyle(),
                    LayoutFactory.allCaps(true),
                    LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                    LayoutFactory.textColor(
                        AndroidResource.cachedColor(R.color.qu_google_blue_500)),
                    LayoutFactory.text(R.string.TUTORIAL_GOT_IT),
                    ue3Params(EventCode.OFFLINE_AUTOUPDATE_TUTORIAL_GOT_IT),
                    LayoutFactory.checkBoxBinder(viewModel().onGotItClicked())))));
  }

  /** Lazily creates the view model proxy that layout properties are bound against. */
  private OfflineDownloadsView viewModel() {
    // The proxy is stored once and never cleared here, so each later call, including the several
    // made while getLayout builds its tree, returns that same object.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // ViewModelFactory.create is given a Class, so a parameterized view model type is reduced to
      // its raw class and any other type is cast to Class directly. A Type that is neither a
      // parameterized type nor a Class would fail that cast with a ClassCastException.
      viewModelProxy = (OfflineDownloadsView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModelProxy;
  }

  /** Builds the UE3 logging params property for the given event code. */
  private static Node ue3Params(EventCode eventCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // Only the client leaf VE is set on the builder; serverEi and serverVed keep whatever the
    // builder starts with.
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // The log fires only when all three parts hold: both bf.a tests on the server fields and a
    // null clientLeafVe. With the assignment above, a null clientLeafVe arises when a null
    // eventCode is passed in. No return or throw follows the log call here, so the code goes on to
    // build the property either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // The params are attached under ViewPropertyKey.UE3_PARAMS with the default binding mode.
    // getLayout places the returned node among each button's properties, next to its click
    // binding.
    return Evaluators.withProperty(ViewPropertyKey.UE3_PARAMS, params, BindingMode.DEFAULT);
  }
}
