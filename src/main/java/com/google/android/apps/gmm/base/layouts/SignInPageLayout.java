/*
 * Builds the sign-in page for a ToggleViewModel as a node tree: a full-size frame holding a
 * progress bar and a relative layout whose children are a three-band background, a skip button and
 * a panel with title, subtitle and sign-in button. View-model values are read through a proxy
 * field created when first found null, and UE3 logging params are attached to the page and to both
 * buttons. The static placeholders and padding are built once and shared by every instance.
 */
package com.google.android.apps.gmm.base.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.login.model.ToggleViewModel;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleSpec;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.NodeIds;
import com.google.android.libraries.curvular.node.NodeProperty;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SignInPageLayout extends ViewModelBinder<ToggleViewModel> {
  /**
   * Passed to the skip button's image binding; being static, the same placeholder serves every
   * instance of this layout.
   */
  private static final Placeholder skipButtonPlaceholder = new Placeholder();
  /**
   * Passed to the sign-in button's image binding, shared across instances in the same way.
   */
  private static final Placeholder signInButtonPlaceholder = new Placeholder();
  // Dimensions are packed as (value << 8) | unit; fractional values use a fixed-point form.
  private static final OrientedDimen orientedPadding = new OrientedDimen(
      new DimensionValue(!com.google.common.o.a_2.a(100.0)
          ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601),
      new DimensionValue(!com.google.common.o.a_2.a(40.0)
          ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241),
      new DimensionValue(!com.google.common.o.a_2.a(100.0)
          ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601),
      new DimensionValue(!com.google.common.o.a_2.a(100.0)
          ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));

  /**
   * The title node is built first because it is used twice: as a child of the panel and, through
   * its id, as the anchor of the subtitle's placement rule.
   */
  @Override
  protected final PropertyNode getLayout() {
    NodeProperty[] titleProperties = new NodeProperty[6];
    Dimension[] titleMargin = new Dimension[2];
    // Creates the shared style config on first use so it can serve as the first term of the
    // title's top-margin sum; the skip button repeats this check.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    titleMargin[0] = AppStyleConfig.instance;
    // 5632.0 is 44 × 128, and the fallback 11265 is (44 << 8) | 1.
    titleMargin[1] = new DimensionValue(!com.google.common.o.a_2.a(44.0)
        ? (com.google.common.o.a_2.a(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11265);
    // The top margin is a SumFloatSpec over the style config and the 44 value, and the same array
    // is passed for both constructor arguments.
    titleProperties[0] = LayoutFactory.layoutMarginTop(new SumFloatSpec(titleMargin, titleMargin));
    // -1 is Android's MATCH_PARENT; the -2 used further down is WRAP_CONTENT.
    Integer matchParent = -1;
    titleProperties[1] = LayoutFactory.layoutWidth(matchParent);
    // Lazily creates the proxy through which view model properties are bound.
    if (viewModel == null) {
      Type type = getViewModelType();
      // Proxy creation needs a Class, so a parameterized view-model type is reduced to its raw
      // class, while a plain Class is used as is.
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[2] = LayoutFactory.text(viewModel.getTitleRes());
    // 4 is Android's View.TEXT_ALIGNMENT_CENTER, shared by the title and the subtitle.
    Integer centerAlignment = 4;
    titleProperties[3] = LayoutFactory.textAlignment(centerAlignment);
    titleProperties[4] = Typography.largeSheetTitleStyle();
    titleProperties[5] = Typography.grey1000Color();
    Node title = LayoutFactory.textViewBinder(titleProperties);
    NodeProperty[] rootProperties = new NodeProperty[5];
    rootProperties[0] = LayoutFactory.layoutWidth(matchParent);
    rootProperties[1] = LayoutFactory.layoutHeight(matchParent);
    aq veType = aq.adI;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams pageParams = paramsBuilder.build();
    // The check reports only when both server fields pass bf.a and clientLeafVe is null; building
    // continues either way, and the params are attached to the root below.
    if (bf.a(pageParams.serverEi) && bf.a(pageParams.serverVed) && pageParams.clientLeafVe == null) {
      Logs.reportError("Attempted to build invalid UE3 params.");
    }
    rootProperties[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, pageParams,
        NoOpBindingListener.noOpListener);
    // The progress bar's visibility is bound to getIcon(); 17 is Android's Gravity.CENTER.
    NodeProperty[] progressProperties = new NodeProperty[4];
    // Later guards like this one only create a proxy if viewModel is still null, so the proxy made
    // earlier is reused.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    progressProperties[0] = LayoutFactory.visibility(viewModel.getIcon());
    Integer wrapContent = -2;
    progressProperties[1] = LayoutFactory.layoutWidth(wrapContent);
    progressProperties[2] = LayoutFactory.layoutHeight(wrapContent);
    progressProperties[3] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    rootProperties[3] = LayoutFactory.progressBarBinder(progressProperties);
    // Four entries in child order: a height bound to getIcon(), then the background bands, the
    // skip button and the panel.
    NodeProperty[] contentProperties = new NodeProperty[4];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[0] = LayoutFactory.layoutHeight(viewModel.getIcon());
    // Orientation 1 is LinearLayout.VERTICAL, and each of the three bands has height 0 and weight
    // 1, so they split the height equally; for example, 900 px gives each band 300 px.
    NodeProperty[] backgroundProperties = new NodeProperty[6];
    Integer one = 1;
    backgroundProperties[0] = LayoutFactory.orientation(one);
    backgroundProperties[1] = LayoutFactory.layoutWidth(matchParent);
    backgroundProperties[2] = LayoutFactory.layoutHeight(matchParent);
    NodeProperty[] skyProperties = new NodeProperty[4];
    skyProperties[0] = LayoutFactory.layoutWidth(matchParent);
    Integer zero = 0;
    skyProperties[1] = LayoutFactory.layoutHeight(zero);
    Float fullWeight = 1.0F;
    skyProperties[2] = LayoutFactory.layoutWeight(fullWeight);
    skyProperties[3] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_oob_sky_blue));
    backgroundProperties[3] = LayoutFactory.viewBinder(skyProperties);
    backgroundProperties[4] = LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(zero), LayoutFactory.layoutWeight(fullWeight),
        LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.qu_illustbckg_yourplaces)));
    backgroundProperties[5] = LayoutFactory.viewBinder(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(zero), LayoutFactory.layoutWeight(fullWeight),
        LayoutFactory.backgroundColor(AndroidResource.color(R.color.login_background)));
    contentProperties[1] = LayoutFactory.linearLayoutBinder(backgroundProperties);
    NodeProperty[] skipButtonProperties = new NodeProperty[11];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    skipButtonProperties[0] = LayoutFactory.visibility(viewModel.getDrawable());
    skipButtonProperties[1] = LayoutFactory.imageBinding(skipButtonPlaceholder);
    Dimension[] skipButtonMargin = new Dimension[2];
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    skipButtonMargin[0] = AppStyleConfig.instance;
    // 512.0 is 4 × 128, and the fallback 1025 is (4 << 8) | 1; as with the title, this is summed
    // with the style config.
    skipButtonMargin[1] = new DimensionValue(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    skipButtonProperties[2] = LayoutFactory.layoutMarginTop(new SumFloatSpec(skipButtonMargin, skipButtonMargin));
    skipButtonProperties[3] = LayoutFactory.layoutWidth(wrapContent);
    skipButtonProperties[4] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.getAttributeId(21), null),
        new Rule(AttributeIds.getAttributeId(10), null));
    skipButtonProperties[5] = Typography.buttonStyle();
    skipButtonProperties[6] = LayoutFactory.text(R.string.SKIP_BUTTON);
    skipButtonProperties[7] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
    skipButtonProperties[8] = LayoutFactory.background(Typography.iconTintProperty());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The skip button gets a background from the icon tint and then a keep-padding background
    // bound to isSelected().
    skipButtonProperties[9] = LayoutFactory.backgroundKeepPadding(viewModel.isSelected());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The skip button carries the primary UE3 params and the sign-in button the secondary ones;
    // only the sign-in button gets a click handler.
    Ue3LoggingParams skipParams = viewModel.getUe3ParamsPrimary();
    skipButtonProperties[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, skipParams,
        NoOpBindingListener.noOpListener);
    contentProperties[2] = LayoutFactory.buttonBinder(skipButtonProperties);
    NodeProperty[] panelProperties = new NodeProperty[10];
    panelProperties[0] = LayoutFactory.gravity(one);
    panelProperties[1] = LayoutFactory.layoutWidth(matchParent);
    panelProperties[2] = LayoutFactory.relativeLayoutRules(new RuleSpec[]{new Rule(AttributeIds.getAttributeId(13), null)});
    // 65536.0 is 512 × 128 and 131073 is (512 << 8) | 1; for the height, 72704.0 is 568 × 128 and
    // 145409 is (568 << 8) | 1.
    panelProperties[3] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(512.0)
        ? (com.google.common.o.a_2.a(65536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 131073));
    panelProperties[4] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(568.0)
        ? (com.google.common.o.a_2.a(72704.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 145409));
    // Start and end padding both use 40: 5120.0 is 40 × 128 and 10241 is (40 << 8) | 1.
    panelProperties[5] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    panelProperties[6] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    panelProperties[7] = title;
    NodeProperty[] subtitleProperties = new NodeProperty[7];
    RuleSpec[] belowTitleRules = new RuleSpec[1];
    // Reuses the title's own id if it has one, otherwise generates one for it.
    Placeholder titleId = NodeIds.findId(title.children, title.childCount);
    if (titleId == null) {
      if (title.id == null) {
        title.id = title.newId();
      }
      titleId = title.id;
    }
    // The id found or created above anchors this rule, so the subtitle is placed relative to the
    // title node.
    belowTitleRules[0] = new Rule(AttributeIds.getAttributeId(3), titleId);
    subtitleProperties[0] = LayoutFactory.relativeLayoutRules(belowTitleRules);
    // 2816.0 is 22 × 128, and the fallback 5633 is (22 << 8) | 1.
    subtitleProperties[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(22.0)
        ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
    subtitleProperties[2] = LayoutFactory.layoutWidth(matchParent);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[3] = LayoutFactory.text(viewModel.getSubtitleRes());
    subtitleProperties[4] = LayoutFactory.textAlignment(centerAlignment);
    subtitleProperties[5] = Typography.body1Style();
    subtitleProperties[6] = Typography.grey1000Color();
    panelProperties[8] = LayoutFactory.textViewBinder(subtitleProperties);
    NodeProperty[] signInButtonProperties = new NodeProperty[10];
    signInButtonProperties[0] = LayoutFactory.imageBinding(signInButtonPlaceholder);
    // The bottom margin is the static padding built once at class load from the values 100, 40,
    // 100 and 100; for 100, 12800.0 is 100 × 128 and the fallback 25601 is (100 << 8) | 1.
    signInButtonProperties[1] = LayoutFactory.layoutMarginBottom(orientedPadding);
    signInButtonProperties[2] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.getAttributeId(12), null),
        new Rule(AttributeIds.getAttributeId(14), null));
    signInButtonProperties[3] = Typography.buttonStyle();
    signInButtonProperties[4] = LayoutFactory.text(R.string.SIGN_IN);
    // 15360.0 is 120 × 128, and the fallback 30721 is (120 << 8) | 1.
    signInButtonProperties[5] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(120.0)
        ? (com.google.common.o.a_2.a(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721));
    signInButtonProperties[6] = Typography.iconTintAttribute();
    signInButtonProperties[7] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The view model's click listener is bound here and nowhere else in the page.
    signInButtonProperties[8] = LayoutFactory.onClick(viewModel.getClickListener());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams signInParams = viewModel.getUe3ParamsSecondary();
    signInButtonProperties[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, signInParams,
        NoOpBindingListener.noOpListener);
    panelProperties[9] = LayoutFactory.buttonBinder(signInButtonProperties);
    // The nesting is finished inside out: the panel becomes the content layout's last child, and
    // the content layout follows the progress bar in the root frame's children.
    contentProperties[3] = LayoutFactory.relativeLayoutBinder(panelProperties);
    rootProperties[4] = LayoutFactory.relativeLayoutBinder(contentProperties);
    return LayoutFactory.frameLayoutBinder(rootProperties);
  }
}
