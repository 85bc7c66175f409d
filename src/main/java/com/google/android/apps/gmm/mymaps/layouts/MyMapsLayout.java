/*
 * Builds the relative-layout card for a MyMapsModel: an icon, a two-line title, an expandable
 * description and a URL line, positioned against one another by relative-layout rules. getLayout
 * builds the children in dependency order, because each rule needs the id of a node built before
 * it. The title refers to the icon, the description and URL refer to the title, and the URL also
 * refers to the description. Ids come from NodeIdResolver, or are created once and stored on the
 * node, so repeated lookups of one node fall back to the same stored id.
 */
package com.google.android.apps.gmm.mymaps.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.views.textview.MoreLabelExpandableTextView;
import com.google.android.apps.gmm.mymaps.viewmodel.MyMapsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdReference;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.NodeIdResolver;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MyMapsLayout extends ViewModelBinder<MyMapsModel> {

  @Override
  protected final PropertyNode getLayout() {
    // The icon's rules, margins and drawable are fixed, and none comes from the view model.
    PropertyNode iconNode = LayoutFactory.imageViewBinder(
        LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.of(20), null),
            new Rule(AttributeIds.of(10), null)),
        LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
        LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
        LayoutFactory.src(Integer.valueOf(R.drawable.ic_qu_mymaps_icon)));
    // Ten title slots, indexes 0 to 9, all filled below.
    Node[] titleProperties = new Node[10];
    Rule[] titleRules = new Rule[3];
    // A node's id is resolved first; otherwise it is created once and cached on the node.
    IdReference iconId = NodeIdResolver.resolve(iconNode.idKey, iconNode.idContext);
    // When the resolver gives no id, createId runs only if the node has none yet, and the stored
    // id is reused; iconNode must already exist for the title rule to refer to it.
    if (iconId == null) {
      if (iconNode.cachedId == null) {
        iconNode.cachedId = iconNode.createId();
      }
      iconId = iconNode.cachedId;
    }
    // Only this first rule names another node; the other two take no anchor, hence null.
    titleRules[0] = new Rule(AttributeIds.of(17), iconId);
    titleRules[1] = new Rule(AttributeIds.of(21), null);
    titleRules[2] = new Rule(AttributeIds.of(10), null);
    titleProperties[0] = LayoutFactory.relativeLayoutRules(titleRules);
    titleProperties[1] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
    titleProperties[2] = LayoutFactory.layoutMarginBottom(Dimensions.tinySize());
    // The title wraps to at most two lines and ends with an ellipsis past that.
    titleProperties[3] = LayoutFactory.maxLines(Integer.valueOf(2));
    titleProperties[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    titleProperties[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.QuSubhead2));
    titleProperties[6] = LayoutFactory.fontFamily(Typography.mediumTypeface);
    titleProperties[7] = Typography.black87Color();
    // disabled holds false and is shared: it makes the title non-focusable here and sets
    // SHOW_LABEL_ALWAYS on the description, so changing it changes both.
    Boolean disabled = false;
    titleProperties[8] = LayoutFactory.focusable(disabled);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (MyMapsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title text view shows getKey, not getTitle; getTitle feeds the description below.
    titleProperties[9] = LayoutFactory.text(cachedViewModel.getKey());
    PropertyNode titleNode = LayoutFactory.textViewBinder(titleProperties);
    Node[] descriptionProperties = new Node[13];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (MyMapsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The description is gone when getTitle is empty; that same string is later set as its
    // expandable full text.
    descriptionProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(cachedViewModel.getTitle()));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (MyMapsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // While isLoading is true, the description may grow to Integer.MAX_VALUE lines; otherwise it
    // is capped at three.
    descriptionProperties[1] = Evaluators.selectValue(cachedViewModel.isLoading(),
        LayoutFactory.maxLines(Integer.valueOf(Integer.MAX_VALUE)), LayoutFactory.maxLines(Integer.valueOf(3)));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (MyMapsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    descriptionProperties[2] = LayoutFactory.onClick(cachedViewModel.getOnClick());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (MyMapsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
    descriptionProperties[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        BindingMode.DEFAULT);
    Rule[] descriptionRules = new Rule[3];
    // The title's id is looked up three times, once for each description rule. After the first
    // fallback the stored cachedId is reused, so all three rules name the same node.
    IdReference titleStartId = NodeIdResolver.resolve(titleNode.idKey, titleNode.idContext);
    if (titleStartId == null) {
      if (titleNode.cachedId == null) {
        titleNode.cachedId = titleNode.createId();
      }
      titleStartId = titleNode.cachedId;
    }
    descriptionRules[0] = new Rule(AttributeIds.of(18), titleStartId);
    IdReference titleEndId = NodeIdResolver.resolve(titleNode.idKey, titleNode.idContext);
    if (titleEndId == null) {
      if (titleNode.cachedId == null) {
        titleNode.cachedId = titleNode.createId();
      }
      titleEndId = titleNode.cachedId;
    }
    descriptionRules[1] = new Rule(AttributeIds.of(19), titleEndId);
    IdReference titleBelowId = NodeIdResolver.resolve(titleNode.idKey, titleNode.idContext);
    if (titleBelowId == null) {
      if (titleNode.cachedId == null) {
        titleNode.cachedId = titleNode.createId();
      }
      titleBelowId = titleNode.cachedId;
    }
    // The third rule uses attribute 3 against the title; the URL's third rule below uses the same
    // attribute against the description instead.
    descriptionRules[2] = new Rule(AttributeIds.of(3), titleBelowId);
    descriptionProperties[4] = LayoutFactory.relativeLayoutRules(descriptionRules);
    // Whole dp values are packed as (dp << 8) | 1, others as (dp * 128) << 8 | 0x11.
    descriptionProperties[5] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // The end ellipsis applies once the line cap from index 1 is reached.
    descriptionProperties[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (MyMapsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The full text is bound through the EXPANDABLE_FULL_TEXT key rather than LayoutFactory.text,
    // and the subtitle through LABEL_TEXT; both go to the MoreLabelExpandableTextView built below.
    String fullText = cachedViewModel.getTitle();
    descriptionProperties[7] = Evaluators.createExpression(ViewPropertyKey.EXPANDABLE_FULL_TEXT, fullText,
        BindingMode.DEFAULT);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (MyMapsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<MoreLabelExpandableTextView> viewClass = MoreLabelExpandableTextView.class;
    CharSequence labelText = cachedViewModel.getSubtitle();
    descriptionProperties[8] = Evaluators.createExpression(ViewPropertyKey.LABEL_TEXT, labelText,
        BindingMode.DEFAULT);
    descriptionProperties[9] = Evaluators.createExpression(ViewPropertyKey.SHOW_LABEL_ALWAYS, disabled,
        BindingMode.DEFAULT);
    descriptionProperties[10] = LayoutFactory.autoLink(Integer.valueOf(1));
    descriptionProperties[11] = Typography.black87Color();
    // enabled holds true and is shared by the description's and the URL's focusable property.
    Boolean enabled = true;
    descriptionProperties[12] = LayoutFactory.focusable(enabled);
    // The description is a ViewTypeNode of MoreLabelExpandableTextView, built directly from its
    // class and its thirteen properties, indexes 0 to 12; the URL's third rule reads its id.
    ViewTypeNode descriptionNode = new ViewTypeNode(viewClass, descriptionProperties);
    Node[] urlProperties = new Node[5];
    Rule[] urlRules = new Rule[3];
    IdReference titleStartIdForUrl = NodeIdResolver.resolve(titleNode.idKey, titleNode.idContext);
    if (titleStartIdForUrl == null) {
      if (titleNode.cachedId == null) {
        titleNode.cachedId = titleNode.createId();
      }
      titleStartIdForUrl = titleNode.cachedId;
    }
    urlRules[0] = new Rule(AttributeIds.of(18), titleStartIdForUrl);
    IdReference titleEndIdForUrl = NodeIdResolver.resolve(titleNode.idKey, titleNode.idContext);
    if (titleEndIdForUrl == null) {
      if (titleNode.cachedId == null) {
        titleNode.cachedId = titleNode.createId();
      }
      titleEndIdForUrl = titleNode.cachedId;
    }
    urlRules[1] = new Rule(AttributeIds.of(19), titleEndIdForUrl);
    // The URL line is anchored to the description node, so it must be created after
    // descriptionNode; it resolves that node's id the same way.
    IdReference descriptionId = NodeIdResolver.resolve(descriptionNode.idKey, descriptionNode.idContext);
    if (descriptionId == null) {
      if (descriptionNode.cachedId == null) {
        descriptionNode.cachedId = descriptionNode.createId();
      }
      descriptionId = descriptionNode.cachedId;
    }
    urlRules[2] = new Rule(AttributeIds.of(3), descriptionId);
    urlProperties[0] = LayoutFactory.relativeLayoutRules(urlRules);
    // Both the description and the URL use a 4 dp bottom margin, packed as 1025 = (4 << 8) | 1.
    urlProperties[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (MyMapsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The URL text comes from getUrl and uses the black 54 color, unlike the other text views'
    // black 87.
    urlProperties[2] = LayoutFactory.text(cachedViewModel.getUrl());
    urlProperties[3] = LayoutFactory.focusable(enabled);
    urlProperties[4] = Typography.black54Color();
    PropertyNode urlNode = LayoutFactory.textViewBinder(urlProperties);
    Node[] rootProperties = new Node[5];
    // 20 dp is a whole number, so topPadding is 5121 = (20 << 8) | 1.
    DimensionValue topPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
    Dimension shadowHeight = BelowShadowLayout.shadowStyle;
    // The top padding is not a plain dimension. It is a DifferenceFloatSpec built from topPadding
    // and BelowShadowLayout.shadowStyle, passed both as an argument array and individually.
    rootProperties[0] = LayoutFactory.paddingTop(
        new DifferenceFloatSpec(new Object[]{topPadding, shadowHeight}, topPadding, shadowHeight));
    // Children are added in build order: icon, title, description, URL. The relative rules set
    // their positions.
    rootProperties[1] = iconNode;
    rootProperties[2] = titleNode;
    rootProperties[3] = descriptionNode;
    rootProperties[4] = urlNode;
    return LayoutFactory.relativeLayoutBinder(rootProperties);
  }
}
