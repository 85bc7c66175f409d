/*
 * Builds the declarative layout for a contribution header. The result is a vertical, horizontally
 * centered LinearLayout whose children, from top to bottom, are a FrameLayout holding a
 * center-cropped web image with a beta badge over it, a title TextView, a subtitle TextView and a
 * button. getLayout fills nested Node arrays from the innermost views outward and wraps the root
 * array in linearLayoutBinder. Per-item values (image, badge text, title and subtitle colors,
 * button label and click handler) come from getters on one lazily created ContributionHeaderModel
 * proxy, while margins, sizes, fonts and base colors are fixed. The root and the button each carry
 * their own UE3 logging params with distinct event codes.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.base2.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingOptions;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for ContributionHeaderModel; only getLayout is overridden, so building the node tree is
 * its whole job here.
 */
public class ContributionHeaderBinder extends ViewModelBinder<ContributionHeaderModel> {
  /**
   * Final, so subclasses cannot alter the tree; it is built in one pass from fixed values plus
   * getters read off the cached model proxy.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Eleven slots: indexes 0–6 are root attributes and 7–10 are the four children in display
    // order, so adding an entry needs a larger array or the write throws
    // ArrayIndexOutOfBoundsException.
    Node[] rootNodes = new Node[11];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout sizes; both are reused for the
    // header frame and the image below.
    Integer matchParent = -1;
    rootNodes[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    rootNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // The same 1 serves twice: as orientation it is LinearLayout.VERTICAL, and as gravity it is
    // Gravity.CENTER_HORIZONTAL, which centers every child across the width.
    Integer one = 1;
    rootNodes[2] = LayoutFactory.orientation(one);
    rootNodes[3] = LayoutFactory.gravity(one);
    rootNodes[4] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    EventCode headerEventCode = EventCode.CONTRIBUTION_HEADER;
    // The root gets logging params tagged CONTRIBUTION_HEADER, kept separate from the button's
    // CONTRIBUTION_HEADER_BUTTON params so the two views are told apart.
    ParamsBuilder2 headerParamsBuilder = Ue3LoggingParams.builder();
    headerParamsBuilder.clientLeafVe = headerEventCode;
    Ue3LoggingParams headerParams = headerParamsBuilder.build();
    if (bf.a(headerParams.serverEi) && bf.a(headerParams.serverVed) && headerParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    rootNodes[5] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, headerParams,
        BindingOptions.DEFAULT);
    Boolean trueValue = true;
    // Makes the whole header a single focus target.
    rootNodes[6] = LayoutFactory.focusable(trueValue);
    Node[] headerNodes = new Node[5];
    headerNodes[0] = LayoutFactory.layoutWidth(matchParent);
    headerNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // 51 is Gravity.TOP | Gravity.LEFT (0x30 | 0x03).
    headerNodes[2] = LayoutFactory.gravity(Integer.valueOf(51));
    Node[] imageNodes = new Node[4];
    // The image spans the full width at a fixed height; CENTER_CROP scales it to cover that box,
    // keeping its aspect ratio and trimming the overflow.
    imageNodes[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    imageNodes[1] = LayoutFactory.layoutWidth(matchParent);
    // Each dimension in this method has this form: the a_2.a(double) test selects either a value
    // shifted left 8 bits with a low byte ORed in, or a literal. Text sizes use low byte 0x12
    // where heights, widths, margins and padding use 0x11, so a copied pattern must keep the
    // matching low byte.
    imageNodes[2] = LayoutFactory.height((Sizeable) new DimensionValue(!a_2.a(135.0)
        ? (a_2.a(0x4380, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34561));
    // Lazily creates the view model proxy whose getters are bound to the layout.
    if (cachedViewModel == null) {
      // A parameterized model type is reduced to its raw Class, because ViewModelFactory.create is
      // given a Class here.
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The picture comes from getImage, so it follows the bound model rather than a fixed resource.
    imageNodes[3] = WebImageView.image(cachedViewModel.getImage());
    headerNodes[3] = WebImageView.webImageView(imageNodes);
    Node[] badgeNodes = new Node[6];
    // Repeats the earlier guard. Once the first block has run, cachedViewModel is set and this and
    // every later copy skip creation, so all getters in this method are read from one proxy.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    badgeNodes[0] = LayoutFactory.text(cachedViewModel.getText());
    badgeNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    badgeNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    badgeNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(10.0)
        ? (a_2.a(0x500, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    badgeNodes[4] = LayoutFactory.layoutMarginLeft(new DimensionValue(!a_2.a(10.0)
        ? (a_2.a(0x500, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    // A fixed beta illustration; as the later FrameLayout child it is drawn over the image, inset
    // by the top and left margins.
    badgeNodes[5] = LayoutFactory.src(R.drawable.ic_beta_illustration);
    headerNodes[4] = LayoutFactory.imageViewBinder(badgeNodes);
    rootNodes[7] = LayoutFactory.frameLayoutBinder(headerNodes);
    Node[] titleNodes = new Node[8];
    // 4 is View.TEXT_ALIGNMENT_CENTER, shared by the title and the subtitle.
    Integer textAlignmentCenter = 4;
    titleNodes[0] = LayoutFactory.textAlignment(textAlignmentCenter);
    titleNodes[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(40.0)
        ? (a_2.a(0x1400, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    titleNodes[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(34.0)
        ? (a_2.a(0x1100, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8705));
    titleNodes[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(34.0)
        ? (a_2.a(0x1100, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8705));
    titleNodes[4] = LayoutFactory.fontFamily(Typography.regularTypeface);
    titleNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_800));
    titleNodes[6] = LayoutFactory.textSize(new DimensionValue(!a_2.a(24.0)
        ? (a_2.a(0xc00, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 6146));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Besides the fixed qu_grey_800 textColor at index 5, the title binds getTitleColor, so each
    // model can supply its own color.
    titleNodes[7] = LayoutFactory.boundTextColor(cachedViewModel.getTitleColor());
    rootNodes[8] = LayoutFactory.textViewBinder(titleNodes);
    Node[] subtitleNodes = new Node[9];
    subtitleNodes[0] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(15.0)
        ? (a_2.a(0x780, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
    subtitleNodes[1] = LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(34.0)
        ? (a_2.a(0x1100, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8705));
    subtitleNodes[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(34.0)
        ? (a_2.a(0x1100, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8705));
    subtitleNodes[3] = LayoutFactory.textAlignment(textAlignmentCenter);
    subtitleNodes[4] = LayoutFactory.fontFamily(Typography.regularTypeface);
    // The subtitle's base color comes from Typography.black54Color, and getSubtitleColor is bound
    // at index 8.
    subtitleNodes[5] = Typography.black54Color();
    subtitleNodes[6] = LayoutFactory.textSize(new DimensionValue(!a_2.a(14.0)
        ? (a_2.a(0x700, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    // 1.1 adds 10% to the subtitle's line height.
    subtitleNodes[7] = LayoutFactory.lineSpacingMultiplier(Float.valueOf(1.1f));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleNodes[8] = LayoutFactory.boundTextColor(cachedViewModel.getSubtitleColor());
    rootNodes[9] = LayoutFactory.textViewBinder(subtitleNodes);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The button label is the model's title resource, resolved to text here, and the click
    // listener is fetched next. Both go to ButtonBuilder.button as arguments rather than as nodes.
    CharSequence buttonText = Evaluators.resolveString(cachedViewModel.getTitleResId());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ClickHandler clickHandler = cachedViewModel.getClickListener();
    Boolean buttonFlag = Boolean.TRUE;
    // Twelve nodes: margins, white all-caps text, the blue flat background, padding, height,
    // center gravity, max width and, last, the logging params.
    Node[] buttonNodes = new Node[12];
    buttonNodes[0] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(25.0)
        ? (a_2.a(0xc80, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
    buttonNodes[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(40.0)
        ? (a_2.a(0x1400, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    buttonNodes[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    buttonNodes[3] = LayoutFactory.textSize(new DimensionValue(!a_2.a(14.0)
        ? (a_2.a(0x700, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    buttonNodes[4] = LayoutFactory.allCaps(trueValue);
    buttonNodes[5] = LayoutFactory.backgroundDrawable(Typography.quantumFlatBlueButtonBackground());
    buttonNodes[6] = LayoutFactory.paddingStart(new DimensionValue(!a_2.a(25.0)
        ? (a_2.a(0xc80, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
    buttonNodes[7] = LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(25.0)
        ? (a_2.a(0xc80, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
    buttonNodes[8] = LayoutFactory.height((Sizeable) new DimensionValue(!a_2.a(50.0)
        ? (a_2.a(0x1900, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
    // 17 is Gravity.CENTER, centering the label inside the button.
    buttonNodes[9] = LayoutFactory.gravity(Integer.valueOf(17));
    buttonNodes[10] = LayoutFactory.maxWidth(new DimensionValue(!a_2.a(260.0)
        ? (a_2.a(0x8200, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 66561));
    // These params are built the same way as the root's, but with the button's own event code.
    EventCode buttonEventCode = EventCode.CONTRIBUTION_HEADER_BUTTON;
    ParamsBuilder2 buttonParamsBuilder = Ue3LoggingParams.builder();
    buttonParamsBuilder.clientLeafVe = buttonEventCode;
    Ue3LoggingParams buttonParams = buttonParamsBuilder.build();
    if (bf.a(buttonParams.serverEi) && bf.a(buttonParams.serverVed) && buttonParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    buttonNodes[11] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, buttonParams,
        BindingOptions.DEFAULT);
    // Label, click handler, flag and the twelve nodes become the button, the fourth child of the
    // root.
    rootNodes[10] = ButtonBuilder.button(buttonText, clickHandler, buttonFlag, buttonNodes);
    // Root attributes and children form the vertical LinearLayout returned as the layout.
    return LayoutFactory.linearLayoutBinder(rootNodes);
  }
}
