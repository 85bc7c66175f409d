/*
 * Builds a two-child relative layout from a CardSectionViewModel: a blue, clickable title text box
 * and a grey footer description placed after it. getLayout reads the title, the footer-description
 * flag and text, the clickable flag, the click listener and the logging params from one lazily
 * created view model. It builds the title node first, because the description's rules need a
 * reference to it. It returns both children inside a row padded 32 on top and 16 at the bottom.
 */
package com.google.android.apps.gmm.base.layouts.sectionheader;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewReference;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.model.ViewModelFactory;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.ReferenceLookup;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Section header with a title at the start and an optional footer description after it, both
 * aligned to the bottom of the row.
 */
public class TextSectionHeaderViewBinder extends ViewModelBinder<CardSectionViewModel> {

  /**
   * Returns the row node. Tap handling and logging are attached to the title only, and the
   * description's visibility follows the model.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The view model is created on first use from the raw class of the resolved type and cast to
    // CardSectionViewModel. Later calls reuse the stored instance.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (CardSectionViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    CharSequence title = cachedViewModel.getTitle();
    // The same creation guard is repeated before each getter. Once the field is non-null it has no
    // effect.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (CardSectionViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The description's visibility comes from hasFooterDescription. The title has no visibility
    // toggle in this layout.
    Boolean hasDescription = cachedViewModel.hasFooterDescription();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (CardSectionViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    CharSequence footerDescription = cachedViewModel.getFooterDescription();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (CardSectionViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The clickable flag and the listener go only onto the title node, not the description or the
    // row.
    Boolean isClickable = cachedViewModel.isClickable();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (CardSectionViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The listener is requested with ViewModelFactory.placeholder() as its argument, and the
    // returned holder is set as the title's onClick.
    DefaultInstanceHolder clickListener =
        cachedViewModel.getClickListener(ViewModelFactory.placeholder());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (CardSectionViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The logging params are bound under UE3_PARAMS on the title node.
    Ue3LoggingParams params = cachedViewModel.getLoggingParams();
    // Indexes 0 to 9 are each assigned below, so the array has no null slot when passed to
    // LayoutFactory.layout.
    Property2[] attributeNode_f_0 = new Property2[10];
    attributeNode_f_0[0] = Typography.subheadStyle();
    attributeNode_f_0[1] =
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    // One layoutDirection value is shared by the title and the description, so both nodes always
    // get the same direction setting.
    Integer layoutDirection = 3;
    attributeNode_f_0[2] = LayoutFactory.layoutDirection(layoutDirection);
    // The title uses alignment 5 while the description below uses 6; both constants are passed to
    // textAlignment unchanged.
    attributeNode_f_0[3] = LayoutFactory.textAlignment(5);
    // The title is placed by two parent rules with no target, so its position does not depend on
    // any sibling.
    attributeNode_f_0[4] =
        LayoutFactory.relativeLayoutRules(
            new Rule(AttributeIds.of(20), null), new Rule(AttributeIds.of(12), null));
    attributeNode_f_0[5] =
        Evaluators.bind(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.noOpListener);
    attributeNode_f_0[6] = LayoutFactory.shadow(Typography.shadowProperty());
    attributeNode_f_0[7] = LayoutFactory.onClick(clickListener);
    attributeNode_f_0[8] = LayoutFactory.clickable(isClickable);
    attributeNode_f_0[9] = LayoutFactory.text(title);
    // Built before the description, whose rules need this node's reference.
    PropertyNode titleView =
        LayoutFactory.layout(
            R.layout.viewbinder_singlelinetextboxtextview_internal, attributeNode_f_0);

    // The description has seven properties. It carries no click listener, id or logging params.
    Property2[] layout_f_1 = new Property2[7];
    layout_f_1[0] = Typography.body1Style();
    layout_f_1[1] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    layout_f_1[2] = LayoutFactory.visibilityToggleVisible(hasDescription);
    layout_f_1[3] = LayoutFactory.layoutDirection(layoutDirection);
    layout_f_1[4] = LayoutFactory.textAlignment(6);
    // Three rules: two have no target and the third points at the title's reference.
    Rule[] relativeLayoutRulesNode_c_0 = new Rule[3];
    relativeLayoutRulesNode_c_0[0] = new Rule(AttributeIds.of(12), null);
    relativeLayoutRulesNode_c_0[1] = new Rule(AttributeIds.of(21), null);
    // The reference is found by key and scope, or else created once, stored on the title node and
    // reused.
    ViewReference titleReference =
        ReferenceLookup.find(titleView.referenceKey, titleView.referenceScope);
    if (titleReference == null) {
      if (titleView.reference == null) {
        titleView.reference = titleView.createReference();
      }
      titleReference = titleView.reference;
    }
    relativeLayoutRulesNode_c_0[2] = new Rule(AttributeIds.of(17), titleReference);
    layout_f_1[5] = LayoutFactory.relativeLayoutRules(relativeLayoutRulesNode_c_0);
    layout_f_1[6] = LayoutFactory.text(footerDescription);
    // The returned row pads 32 << 8 | 1 = 8193 on top and 16 << 8 | 1 = 4097 at the bottom. Its
    // start and end padding come from padding_main.
    PropertyNode descriptionView =
        LayoutFactory.layout(R.layout.viewbinder_singlelinetextboxtextview_internal, layout_f_1);

    // Whole values are packed as value << 8 | unit, others as 1/128 fixed point with flag 0x10.
    return LayoutFactory.relativeLayout(
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.paddingTop(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(32.0)
                    ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 8193)),
        LayoutFactory.paddingBottom(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4097)),
        LayoutFactory.paddingStart(AndroidResource.cachedDimen(R.dimen.padding_main)),
        LayoutFactory.paddingEnd(AndroidResource.cachedDimen(R.dimen.padding_main)),
        titleView,
        descriptionView);
  }
}
