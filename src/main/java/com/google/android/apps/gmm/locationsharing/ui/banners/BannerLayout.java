/*
 * Builds the declarative view tree for a banner bound to a BannerModel: a horizontal LinearLayout
 * holding, in order, an icon ImageView, a weighted message TextView, a progress bar and an action
 * TextView. getLayout fills one node array per child, reads the model's getters for icon, message,
 * dismissable flag, action label, logging params and click result, and wraps each array with a
 * LayoutFactory binder. The model field is filled lazily before its first read. The progress bar
 * is tinted through the shared ColorFilterFactory, which reads whiteColor.
 */
package com.google.android.apps.gmm.locationsharing.ui.banners;

import android.graphics.ColorFilter;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.core.GmmProgressBarBinding;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class BannerLayout
  extends ViewModelBinder<BannerModel>
{
  /**
   * Static, so every BannerLayout shares one provider; it is passed to GmmProgressBarBinding below
   * and resolves to a SRC_IN filter in whiteColor.
   */
  private static final ValueProvider<BannerModel, ColorFilter> colorFilterFactory = new ColorFilterFactory();
  /**
   * Public so ColorFilterFactory can resolve it against a Context when it builds the progress bar
   * tint.
   */
  public static final ColorValue2 whiteColor = AndroidResource.cachedColor(R.color.quantum_white_100);
  
  @Override
  protected final PropertyNode getLayout()
  {
    // Dimension values are passed in packed int form.
    Node[] nodes = new Node[11];
    // Orientation 0 is LinearLayout.HORIZONTAL and gravity 16 is Gravity.CENTER_VERTICAL; height
    // -2 is WRAP_CONTENT and width -1 is MATCH_PARENT, so the banner spans the width of its
    // parent.
    nodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
    nodes[1] = LayoutFactory.layoutGravity(Integer.valueOf(16));
    nodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodes[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.warning_banner_background));
    // Each packed dimension is chosen by a_2.a on the plain value: when it returns true the
    // literal is used; otherwise the scaled value is rounded half-even, masked to 24 bits, shifted
    // up 8 bits and tagged 0x11. Worked for 48: 6144 is 48 × 128, and the literal 12289 is 48 ×
    // 256 + 1. The same pattern repeats below with 16 (2048, 4097), 6 (768, 1537) and 32 (4096,
    // 8193).
    nodes[5] = LayoutFactory.minHeight(new DimensionValue(!a_2.a(48.0)
        ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    Dimension[] dimensions = new Dimension[2];
    // FullBleedCardStyle.instance is created on first use and reused by every later layout.
    if (FullBleedCardStyle.instance == null) {
      FullBleedCardStyle.instance = new FullBleedCardStyle(false);
    }
    dimensions[0] = FullBleedCardStyle.instance;
    dimensions[1] = new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    // Start padding is a SumFloatSpec built from the card-style dimension and the 16-based value.
    nodes[6] = LayoutFactory.paddingStart(new SumFloatSpec(dimensions, dimensions));
    // Icon child: a wrap-content ImageView centred vertically, padded top, bottom and end by the
    // 16-based value, drawn at 0.97 alpha.
    Node[] iconNodes = new Node[8];
    iconNodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    iconNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    iconNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(16));
    iconNodes[3] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    iconNodes[4] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    iconNodes[5] = LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    iconNodes[6] = LayoutFactory.alpha((Number)Float.valueOf(0.97F));
    // If no model is set yet, the type from getViewModelType becomes a class (the raw type when it
    // is parameterized) and is handed to ViewModelProxies.create. The same check precedes every
    // later read, so each read sees a non-null model whatever the order of the reads; after the
    // first creation the checks do nothing.
    if (viewModel == null) {
      Type viewModelType = getViewModelType();
      viewModel = (BannerModel)ViewModelProxies.create(viewModelType instanceof ParameterizedType
          ? (Class)((ParameterizedType)viewModelType).getRawType() : (Class)viewModelType);
    }
    iconNodes[7] = LayoutFactory.src(viewModel.getIcon());
    nodes[7] = LayoutFactory.imageViewBinder(iconNodes);
    // Message child: width 0 with weight 1 makes this TextView take the horizontal space left over
    // by the icon, progress bar and action; it is centred vertically.
    Node[] messageNodes = new Node[11];
    messageNodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    messageNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(0));
    messageNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(16));
    messageNodes[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    messageNodes[4] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(6.0)
        ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    messageNodes[5] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(6.0)
        ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    messageNodes[6] = LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    messageNodes[7] = Typography.body1Style();
    if (viewModel == null) {
      Type viewModelType = getViewModelType();
      viewModel = (BannerModel)ViewModelProxies.create(viewModelType instanceof ParameterizedType
          ? (Class)((ParameterizedType)viewModelType).getRawType() : (Class)viewModelType);
    }
    messageNodes[8] = LayoutFactory.text(viewModel.getMessage());
    messageNodes[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // Line spacing uses the same packing as the paddings but tag 0x12 in the computed form and low
    // byte 2 in the literal: 512 is 4 × 128 and 1026 is 4 × 256 + 2.
    messageNodes[10] = LayoutFactory.lineSpacingPadding(new DimensionValue(!a_2.a(4.0)
        ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), false);
    nodes[8] = LayoutFactory.textViewBinder(messageNodes);
    // Progress child: width and height share the 32-based value, so the bar is square, with a
    // 16-based end margin.
    Node[] progressNodes = new Node[6];
    progressNodes[0] = LayoutFactory.layoutWidth((Sizeable)new DimensionValue(!a_2.a(32.0)
        ? (a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    progressNodes[1] = LayoutFactory.layoutHeight((Sizeable)new DimensionValue(!a_2.a(32.0)
        ? (a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    progressNodes[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    if (viewModel == null) {
      Type viewModelType = getViewModelType();
      viewModel = (BannerModel)ViewModelProxies.create(viewModelType instanceof ParameterizedType
          ? (Class)((ParameterizedType)viewModelType).getRawType() : (Class)viewModelType);
    }
    // The progress bar's ConditionalNode is keyed on Evaluators.not of isDismissable;
    // KillSwitchBanner and OfflineBanner always return false from isDismissable.
    Boolean dismissable = viewModel.isDismissable();
    progressNodes[3] = new ConditionalNode(Evaluators.not(dismissable), true, new Node[0]);
    // Visibility 0 is View.VISIBLE and gravity 17 is Gravity.CENTER.
    progressNodes[4] = LayoutFactory.visibility(Integer.valueOf(0));
    progressNodes[5] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    // GmmProgressBarBinding receives colorFilterFactory, so the bar's tint comes from
    // ColorFilterFactory.resolve.
    nodes[9] = GmmProgressBarBinding.createBinding(colorFilterFactory, progressNodes);
    Node[] actionNodes = new Node[15];
    actionNodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    actionNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    if (viewModel == null) {
      Type viewModelType = getViewModelType();
      viewModel = (BannerModel)ViewModelProxies.create(viewModelType instanceof ParameterizedType
          ? (Class)((ParameterizedType)viewModelType).getRawType() : (Class)viewModelType);
    }
    // The action's ConditionalNode is keyed on either of two conditions: Evaluators.isEmpty3 holds
    // for the label, or the banner is dismissable. A LocationSettingsBanner built with dismissable
    // true meets the second condition whatever its label.
    Boolean labelEmpty = Evaluators.isEmpty3(viewModel.getActionLabel());
    if (viewModel == null) {
      Type viewModelType = getViewModelType();
      viewModel = (BannerModel)ViewModelProxies.create(viewModelType instanceof ParameterizedType
          ? (Class)((ParameterizedType)viewModelType).getRawType() : (Class)viewModelType);
    }
    Boolean hideAction = Evaluators.orPair(labelEmpty, viewModel.isDismissable());
    actionNodes[2] = new ConditionalNode(hideAction, true, new Node[0]);
    actionNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(16));
    // Text alignment 4 is View.TEXT_ALIGNMENT_CENTER; the 48-based min width keeps the view at
    // least that wide even for a short label.
    actionNodes[4] = LayoutFactory.textAlignment(4);
    actionNodes[5] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    actionNodes[6] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    actionNodes[7] = LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    actionNodes[8] = LayoutFactory.minWidth(new DimensionValue(!a_2.a(48.0)
        ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    actionNodes[9] = Typography.buttonStyle();
    actionNodes[10] = LayoutFactory.background(Typography.hintTextProperty());
    if (viewModel == null) {
      Type viewModelType = getViewModelType();
      viewModel = (BannerModel)ViewModelProxies.create(viewModelType instanceof ParameterizedType
          ? (Class)((ParameterizedType)viewModelType).getRawType() : (Class)viewModelType);
    }
    actionNodes[11] = LayoutFactory.text(viewModel.getActionLabel());
    actionNodes[12] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    if (viewModel == null) {
      Type viewModelType = getViewModelType();
      viewModel = (BannerModel)ViewModelProxies.create(viewModelType instanceof ParameterizedType
          ? (Class)((ParameterizedType)viewModelType).getRawType() : (Class)viewModelType);
    }
    // getLoggingParams is read once here; each banner in this package builds a fresh
    // Ue3LoggingParams on every call, and the expression attaches it to the UE3_PARAMS view
    // property with a no-op listener.
    Ue3LoggingParams loggingParams = viewModel.getLoggingParams();
    actionNodes[13] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    if (viewModel == null) {
      Type viewModelType = getViewModelType();
      viewModel = (BannerModel)ViewModelProxies.create(viewModelType instanceof ParameterizedType
          ? (Class)((ParameterizedType)viewModelType).getRawType() : (Class)viewModelType);
    }
    // performAction() is invoked on the model while this node is built, and its return value, not
    // the method, is what VisualElements.onClick receives.
    actionNodes[14] = VisualElements.onClick(viewModel.performAction());
    nodes[10] = LayoutFactory.textViewBinder(actionNodes);
    // The eleven nodes mix the row's own attributes (0 to 6) with its four children (7 to 10), and
    // the children keep array order.
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
