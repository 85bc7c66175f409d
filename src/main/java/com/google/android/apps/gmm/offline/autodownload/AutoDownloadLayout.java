/*
 * Builds the view tree of the auto-download dialog as one horizontal row: an offline-pin icon, a
 * text column that takes the remaining width, and a close button that dismisses the dialog. The
 * column holds a fixed title, the view model's title string, a manage button bound to confirm and
 * a got-it button bound to dismissDialog. getLayout first builds three logging param sets, then
 * reads the view model through a proxy. ViewModelTypeResolverImpl maps this layout class to
 * AutoDownloadViewModel.
 */
package com.google.android.apps.gmm.offline.autodownload;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AutoDownloadLayout extends ViewModelBinder<AutoDownloadViewModel> {
  /**
   * Tags the fixed title view. The body text is placed against it with rule id 3, the value
   * RelativeLayout uses for BELOW.
   */
  private static final Placeholder titleStyle = new Placeholder();
  /**
   * Tags the body text view, and both buttons are placed against it with rule id 3. The manage and
   * got-it buttons also add rule ids 20 and 21, RelativeLayout's values for ALIGN_PARENT_START and
   * ALIGN_PARENT_END.
   */
  private static final Placeholder buttonStyle = new Placeholder();

  /**
   * Sizes use Android's -1 for MATCH_PARENT and -2 for WRAP_CONTENT, and orientation 0 makes the
   * row horizontal. The text column gets width 0 and weight 1 while the icon and close button keep
   * weight 0, so the column absorbs all spare width. The whole-dp results are written out: 16 dp
   * as (16 << 8) | 1 = 4097, 20 dp as 5121, 8 dp as 2049, 4 dp as 1025 and 0 dp as 1. The other
   * branch receives the same amounts times 128, e.g. 16 * 128 = 2048.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Params for the outer row, which binds them through UE3_PARAMS.
    ParamsBuilder2 dialogParamsBuilder = Ue3LoggingParams.builder();
    dialogParamsBuilder.clientLeafVe = aq.Iv;
    Ue3LoggingParams dialogParams = dialogParamsBuilder.build();
    // The check only logs, so params that fail it are still returned and bound to the view.
    if (bf.a(dialogParams.serverEi) && bf.a(dialogParams.serverVed) && dialogParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Creates the view-model proxy only when none exists yet, unwrapping a parameterized type to
    // its raw class. The getTitle, confirm and dismissDialog calls in the tree below are made on
    // this proxy.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (AutoDownloadViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Params for the manage button, whose gravity 8388627 is Gravity.START (8388611) plus
    // Gravity.CENTER_VERTICAL (16).
    ParamsBuilder2 manageParamsBuilder = Ue3LoggingParams.builder();
    manageParamsBuilder.clientLeafVe = aq.Ix;
    Ue3LoggingParams manageParams = manageParamsBuilder.build();
    if (bf.a(manageParams.serverEi) && bf.a(manageParams.serverVed) && manageParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Params for the got-it button. The close button in the row also binds dismissDialog but gets
    // no params of its own.
    ParamsBuilder2 gotItParamsBuilder = Ue3LoggingParams.builder();
    gotItParamsBuilder.clientLeafVe = aq.Iw;
    Ue3LoggingParams gotItParams = gotItParamsBuilder.build();
    if (bf.a(gotItParams.serverEi) && bf.a(gotItParams.serverVed) && gotItParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Whole dp amounts pack as (dp << 8) | 1; other amounts as (round(dp * 128) << 8) | 0x11.
    return LayoutFactory.linearLayoutBinder(
      LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000)),
      LayoutFactory.layoutWidth(Integer.valueOf(-1)),
      LayoutFactory.layoutHeight(Integer.valueOf(-2)),
      LayoutFactory.orientation(Integer.valueOf(0)),
      ValueBinding.bind(ViewPropertyKey.UE3_PARAMS, dialogParams, NoOpBindingListener.noOpListener),
      LayoutFactory.imageViewBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.layoutWeight(Float.valueOf(0.0f)),
        LayoutFactory.src(R.drawable.quantum_ic_offline_pin_googblue_24),
        LayoutFactory.paddingStart(new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(0.0)
            ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.paddingTop(new DimensionValue(!a_2.a(20.0)
            ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))),
      LayoutFactory.relativeLayoutBinder(
        LayoutFactory.layoutWidthDimension((Dimension) new DimensionValue(!a_2.a(0.0)
            ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
        LayoutFactory.paddingStart(Dimensions.defaultPaddings()),
        LayoutFactory.paddingTop(Dimensions.defaultPaddings()),
        LayoutFactory.paddingBottom(Dimensions.defaultPaddings()),
        LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(0.0)
            ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.textViewBinder(
          LayoutFactory.layoutWidth(Integer.valueOf(-2)),
          LayoutFactory.layoutHeight(Integer.valueOf(-2)),
          LayoutFactory.text(Integer.valueOf(R.string.OFFLINE_AUTODOWNLOAD_DIALOG_TITLE_FAST)),
          Typography.titleRegularStyle(),
          LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(8.0)
              ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
          LayoutFactory.imageBinding(titleStyle)),
        LayoutFactory.textViewBinder(
          LayoutFactory.layoutWidth(Integer.valueOf(-2)),
          LayoutFactory.layoutHeight(Integer.valueOf(-2)),
          Typography.body1Style(),
          LayoutFactory.imageBinding(buttonStyle),
          Typography.black54Color(),
          LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(16.0)
              ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
          LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.forRule(3), titleStyle)),
          LayoutFactory.textValue(viewModelProxy.getTitle())),
        LayoutFactory.buttonBinder(
          LayoutFactory.layoutWidth(Integer.valueOf(-2)),
          LayoutFactory.layoutHeight(Integer.valueOf(-2)),
          Typography.buttonStyle(),
          LayoutFactory.paddingStart(new DimensionValue(!a_2.a(0.0)
              ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
          LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(0.0)
              ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
          LayoutFactory.backgroundBinding(Typography.primaryTextProperty()),
          LayoutFactory.text(R.string.OFFLINE_AUTODOWNLOAD_DIALOG_MANAGE_BUTTON),
          LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500)),
          LayoutFactory.gravity(Integer.valueOf(8388627)),
          LayoutFactory.onClick(viewModelProxy.confirm()),
          ValueBinding.bind(ViewPropertyKey.UE3_PARAMS, manageParams, NoOpBindingListener.noOpListener),
          LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.forRule(3), buttonStyle), new Rule(AttributeIds.forRule(20), null))),
        LayoutFactory.buttonBinder(
          LayoutFactory.layoutWidth(Integer.valueOf(-2)),
          LayoutFactory.layoutHeight(Integer.valueOf(-2)),
          Typography.buttonStyle(),
          LayoutFactory.backgroundBinding(Typography.quantumFlatBlueButtonBackground()),
          LayoutFactory.text(R.string.TUTORIAL_GOT_IT),
          LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000)),
          LayoutFactory.onClick(viewModelProxy.dismissDialog()),
          ValueBinding.bind(ViewPropertyKey.UE3_PARAMS, gotItParams, NoOpBindingListener.noOpListener),
          LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.forRule(3), buttonStyle), new Rule(AttributeIds.forRule(21), null)))),
      LayoutFactory.imageButtonBinder(
        LayoutFactory.layoutWidthDimension((Dimension) Dimensions.fabSize()),
        LayoutFactory.layoutHeightDimension((Dimension) Dimensions.fabSize()),
        LayoutFactory.layoutWeight(Float.valueOf(0.0f)),
        LayoutFactory.contentDescription(Integer.valueOf(R.string.CLOSE_BUTTON)),
        LayoutFactory.backgroundColor(new ColorValue(0)),
        LayoutFactory.onClick(viewModelProxy.dismissDialog()),
        LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_close,
            AndroidResource.color(R.color.qu_grey_500))),
        LayoutFactory.padding((Object) new DimensionValue(!a_2.a(4.0)
            ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025))));
  }
}
