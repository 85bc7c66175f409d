/*
 * Builds a relative-layout header tree with four children: a web image, a description line, a
 * squeezed title label and a clickable link text box. Each child is placed by rules against the
 * parent or against a sibling. getLayout first reads every value it needs from one lazily created
 * CardSectionViewModel. It then builds the link text box and the image before the description,
 * because the description's rules need references to both. The description is built before the
 * title, whose rules refer to it. Once a node's reference has been created, it is stored on that
 * node and reused by any later lookup that finds nothing.
 */
package com.google.android.apps.gmm.base.layouts.sectionheader;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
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
import com.google.android.libraries.curvular.drawable.DimenResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.model.ViewModelFactory;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.ReferenceLookup;
import com.google.android.libraries.curvular.nodes.RulesProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Section header row with an optional image and a line of text at the top, a squeezed title
 * label below it, and a link text box aligned to the bottom end.
 */
public class LinkedSectionHeaderViewBinder extends ViewModelBinder<CardSectionViewModel> {

  /**
   * Reads eight values from the cached view model and turns them into property nodes, packed
   * dimensions and relative-layout rules. It then wraps the four children in one relative layout
   * whose start and end padding come from padding_main.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The view model is created on first use. The type from resolveViewModelType is reduced to its
    // raw class when it is parameterized, passed to ViewModelFactory.create and cast to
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
    // Every getter below is preceded by the same creation block, so no getter runs on a null field
    // even if the reads are reordered. Once the field is non-null, these blocks do nothing.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (CardSectionViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // hasFooterImage does two jobs: it toggles the image's visibility and it chooses between the
    // description's two rule sets further down.
    Boolean hasFooterImage = cachedViewModel.hasFooterImage();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (CardSectionViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    ImageModel footerImage = cachedViewModel.getFooterImage();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (CardSectionViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // hasDescription only toggles the description's visibility. The description text comes from
    // getDescription, while getFooterDescription feeds the link text box, not the description.
    Boolean hasDescription = cachedViewModel.hasDescription();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (CardSectionViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    CharSequence description = cachedViewModel.getDescription();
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
    // The clickable flag and the click listener are applied only to the link text box, so only
    // that child reacts to taps, not the whole row.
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
    // The listener is requested with ViewModelFactory.placeholder() as its argument. The returned
    // holder is passed directly to onClick of the link text box.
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
    // The logging params are bound under UE3_PARAMS on the link text box. Its paddings pack as 16
    // << 8 | 1 = 4097 at the bottom and 18 << 8 | 1 = 4609 at the start. Both literals are whole
    // numbers, so the fixed-point branch (16 * 128 = 2048, shifted, or'd with 0x11) is not taken.
    Ue3LoggingParams params = cachedViewModel.getLoggingParams();
    // Whole values are packed as value << 8 | unit, others as 1/128 fixed point with flag 0x10.
    PropertyNode footerTextBox =
        LayoutFactory.layout(
            R.layout.viewbinder_singlelinetextboxtextview_internal,
            new Property2[] {
              LayoutFactory.paddingBottom(
                  new DimensionValue(
                      !DoubleMath.isMathematicalInteger(16.0)
                          ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                              | 0x11
                          : 4097)),
              LayoutFactory.paddingStart(
                  new DimensionValue(
                      !DoubleMath.isMathematicalInteger(18.0)
                          ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                              | 0x11
                          : 4609)),
              Typography.buttonStyle(),
              LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
              LayoutFactory.relativeLayoutRules(
                  new Rule(AttributeIds.of(21), null), new Rule(AttributeIds.of(12), null)),
              Evaluators.bind(
                  ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.noOpListener),
              LayoutFactory.id(Integer.valueOf(R.id.link_textbox)),
              LayoutFactory.shadow(Typography.shadowProperty()),
              LayoutFactory.onClick(clickListener),
              LayoutFactory.clickable(isClickable),
              LayoutFactory.text(footerDescription)
            });
    // The image node takes its model from getFooterImage and is visible only while hasFooterImage
    // is true. Its end padding packs as 6 << 8 | 1 = 1537. It is built before the description so
    // the description's rules can refer to it.
    PropertyNode footerImageView =
        WebImageView.create(
            footerImage,
            LayoutFactory.visibilityToggleVisible(hasFooterImage),
            LayoutFactory.paddingEnd(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(6.0)
                        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 1537)),
            LayoutFactory.relativeLayoutRules(
                new Rule(AttributeIds.of(20), null), new Rule(AttributeIds.of(10), null)));
    // Slots 0 to 8 are each assigned below before the array goes to LayoutFactory.layout, so no
    // slot is left null.
    Property2[] descriptionProperties = new Property2[9];
    descriptionProperties[0] = LayoutFactory.visibilityToggleVisible(hasDescription);
    // Rules for the case with a footer image. The first points at the image node's reference, the
    // second has no target, and the third points at the link text box's reference.
    Rule[] besideImageRules = new Rule[3];
    // A reference is first looked up by the node's key and scope. If none is found, the node's own
    // reference is created once, stored on the node and returned, so every later fallback for the
    // same node yields that same object.
    ViewReference imageReference =
        ReferenceLookup.find(footerImageView.referenceKey, footerImageView.referenceScope);
    if (imageReference == null) {
      if (footerImageView.reference == null) {
        footerImageView.reference = footerImageView.createReference();
      }
      imageReference = footerImageView.reference;
    }
    besideImageRules[0] = new Rule(AttributeIds.of(17), imageReference);
    besideImageRules[1] = new Rule(AttributeIds.of(10), null);
    // The link text box is looked up here and twice more below. Each lookup follows the same
    // find-then-create path, so the box never receives a second newly created reference.
    ViewReference linkReference =
        ReferenceLookup.find(footerTextBox.referenceKey, footerTextBox.referenceScope);
    if (linkReference == null) {
      if (footerTextBox.reference == null) {
        footerTextBox.reference = footerTextBox.createReference();
      }
      linkReference = footerTextBox.reference;
    }
    besideImageRules[2] = new Rule(AttributeIds.of(16), linkReference);
    RulesProperty besideImageLayoutRules = LayoutFactory.relativeLayoutRules(besideImageRules);
    // Rules for the case without a footer image. They match the image case except the first rule,
    // which has no target instead of pointing at the image. The description therefore keeps the
    // same rule tying it to the link text box either way.
    Rule[] noImageRules = new Rule[3];
    noImageRules[0] = new Rule(AttributeIds.of(20), null);
    noImageRules[1] = new Rule(AttributeIds.of(10), null);
    ViewReference linkReferenceNoImage =
        ReferenceLookup.find(footerTextBox.referenceKey, footerTextBox.referenceScope);
    if (linkReferenceNoImage == null) {
      if (footerTextBox.reference == null) {
        footerTextBox.reference = footerTextBox.createReference();
      }
      linkReferenceNoImage = footerTextBox.reference;
    }
    noImageRules[2] = new Rule(AttributeIds.of(16), linkReferenceNoImage);
    // Both rule sets are built eagerly and Evaluators.ifElse picks one by hasFooterImage. With
    // true the image-relative set applies; with false the target-free set does.
    descriptionProperties[1] =
        Evaluators.ifElse(
            hasFooterImage, besideImageLayoutRules, LayoutFactory.relativeLayoutRules(noImageRules));
    // The top padding packs as 2 << 8 | 1 = 513.
    descriptionProperties[2] =
        LayoutFactory.paddingTop(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 513));
    // The bottom padding packs as 10 << 8 | 1 = 2561.
    descriptionProperties[3] =
        LayoutFactory.paddingBottom(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 2561));
    descriptionProperties[4] = Typography.largeSheetTitleStyle();
    // The text size uses unit byte 2 rather than the 1 used by the paddings: 14 << 8 | 2 = 3586.
    descriptionProperties[5] =
        LayoutFactory.textSize(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(14.0)
                    ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 3586));
    descriptionProperties[6] =
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    // This one true value serves as the focusable setting for both the description and the title.
    Boolean isFocusable = true;
    descriptionProperties[7] = LayoutFactory.focusable(isFocusable);
    descriptionProperties[8] = LayoutFactory.text(description);
    // The description node must exist before the title's rules are built, because the title is
    // positioned through a reference to it.
    PropertyNode descriptionView =
        LayoutFactory.layout(
            R.layout.viewbinder_singlelinetextboxtextview_internal, descriptionProperties);
    // Slots 0 to 9 are all filled below. Like the description, the title uses largeSheetTitleStyle
    // and the same grey colour, and it adds an id, a minimum text size, a layout direction and a
    // text alignment.
    Property2[] titleProperties = new Property2[10];
    titleProperties[0] =
        LayoutFactory.paddingBottom(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(15.0)
                    ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3841));
    titleProperties[1] = Typography.largeSheetTitleStyle();
    // The small text-size dimension is bound under MIN_TEXT_SIZE for the squeezed label. No text
    // size or maximum is set here beyond what the style carries.
    DimenResource minTextSize = AndroidResource.cachedDimen(R.dimen.text_size_small);
    titleProperties[2] =
        Evaluators.bind(
            ViewPropertyKey.MIN_TEXT_SIZE, minTextSize, NoOpBindingListener.noOpListener);
    titleProperties[3] =
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    titleProperties[4] = LayoutFactory.focusable(isFocusable);
    titleProperties[5] = LayoutFactory.layoutDirection(Integer.valueOf(3));
    titleProperties[6] = LayoutFactory.textAlignment(5);
    titleProperties[7] = LayoutFactory.id(Integer.valueOf(R.id.title));
    // Four title rules: the first points at the description's reference, the last at the link text
    // box's reference, and the middle two have no target.
    Rule[] titleRules = new Rule[4];
    ViewReference descriptionReference =
        ReferenceLookup.find(descriptionView.referenceKey, descriptionView.referenceScope);
    if (descriptionReference == null) {
      if (descriptionView.reference == null) {
        descriptionView.reference = descriptionView.createReference();
      }
      descriptionReference = descriptionView.reference;
    }
    titleRules[0] = new Rule(AttributeIds.of(3), descriptionReference);
    titleRules[1] = new Rule(AttributeIds.of(12), null);
    titleRules[2] = new Rule(AttributeIds.of(20), null);
    ViewReference linkReferenceForTitle =
        ReferenceLookup.find(footerTextBox.referenceKey, footerTextBox.referenceScope);
    if (linkReferenceForTitle == null) {
      if (footerTextBox.reference == null) {
        footerTextBox.reference = footerTextBox.createReference();
      }
      linkReferenceForTitle = footerTextBox.reference;
    }
    titleRules[3] = new Rule(AttributeIds.of(16), linkReferenceForTitle);
    titleProperties[8] = LayoutFactory.relativeLayoutRules(titleRules);
    titleProperties[9] = LayoutFactory.text(title);
    // The title goes through SqueezedLabelView.create, unlike the other text nodes, which use the
    // single-line text box layout.
    PropertyNode titleView = SqueezedLabelView.create(titleProperties);
    // The top padding packs as 15 << 8 | 1 = 3841. Children are passed in the order image,
    // description, title, link text box, and each child's position comes from its own
    // relative-layout rules.
    return LayoutFactory.relativeLayout(
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.paddingTop(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(15.0)
                    ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3841)),
        LayoutFactory.paddingStart(AndroidResource.cachedDimen(R.dimen.padding_main)),
        LayoutFactory.paddingEnd(AndroidResource.cachedDimen(R.dimen.padding_main)),
        footerImageView,
        descriptionView,
        titleView,
        footerTextBox);
  }
}
