/*
 * Builds the declarative view tree for a card section: a frame holding a photo row and a footer
 * bar drawn over it. The photo row has a main column with weight 2 and a side column with weight
 * 1. getLayout reads CardSectionViewModel getters through the shared viewModel field. That field
 * is created from the binder's view model type the first time it is needed and reused after that.
 * The LayoutBinding placeholders with indices 0, 1 and 2 match the offsets that
 * populateLayoutListAdapter handles: the first action fills the main column, the next one or two
 * actions fill the side column, and the section's children fill the footer's trailing container.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardContentViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.nodes.Attribute;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Card layout with a large photo, up to two smaller photos beside it and a footer bar holding an
 * icon, a label and further child layouts.
 */
public class CardContentLayout3 extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    // The eight root slots are size, action-based visibility, click handling, focus, the photo row
    // and the footer. Every index is filled below; a slot left unset would stay null.
    Node[] nodes = new Node[8];
    Integer matchParent = -1;
    // The fixed height set after this width is 160. Because 160.0 is a whole number, the ternary
    // takes the constant 40961, which is 160 << 8 | 0x01. The computed branch, 160 × 128 = 20480
    // shifted and or-ed with 0x11, is reached only for fractional values.
    nodes[0] = LayoutFactory.layoutWidth(matchParent);
    // Dimensions are packed as (value << 8 | 0x01) for whole values, else (value * 128 << 8 | 0x11).
    nodes[1] = LayoutFactory.fixedLayoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(160.0)
        ? (DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961));
    // Lazily create the view model proxy the bindings are built against.
    if (viewModel == null) {
      // Without this creation, the cast and getter calls below would throw NullPointerException. A
      // parameterized type is reduced to its raw class because ViewModelFactory.create is given a
      // Class. Once the field is set here, each later null check in this method finds it already
      // created.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole card is gone when getActions is null or empty. This matches
    // populateLayoutListAdapter, which adds no photos for an empty list.
    nodes[2] = LayoutFactory.visibilityToggleGone(Evaluators.isNullOrEmpty(((CardSectionViewModel) viewModel)
        .getActions()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler is the section's action for ViewModelFactory.defaultKey(). Whether the
    // view is clickable is bound separately, to isExpandable.
    nodes[3] = LayoutFactory.clickAction(((CardSectionViewModel) viewModel)
        .getActionFor(ViewModelFactory.defaultKey()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[4] = LayoutFactory.clickable(((CardSectionViewModel) viewModel).isExpandable());
    nodes[5] = LayoutFactory.focusable(Boolean.valueOf(true));
    // The photo row fills the root frame and holds the main and side columns side by side.
    Node[] photoRowNodes = new Node[4];
    photoRowNodes[0] = LayoutFactory.layoutWidth(matchParent);
    photoRowNodes[1] = LayoutFactory.layoutHeight(matchParent);
    // Zero width with weight 2, against the side column's weight 1, splits the row's free width
    // 2:1. For example, a 302-wide row minus the side column's start margin of 2 leaves 300,
    // giving 200 and 100.
    Node[] mainPhotoNodes = new Node[5];
    Integer vertical = 1;
    mainPhotoNodes[0] = LayoutFactory.orientation(vertical);
    Integer zero = 0;
    mainPhotoNodes[1] = LayoutFactory.layoutWidth(zero);
    mainPhotoNodes[2] = LayoutFactory.layoutHeight(matchParent);
    mainPhotoNodes[3] = LayoutFactory.layoutWeight(Float.valueOf(2.0F));
    // populateLayoutListAdapter fills this placeholder at offset 0 with one PhotoThumbnailLayout
    // for the first action.
    mainPhotoNodes[4] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
    photoRowNodes[2] = LayoutFactory.linearLayoutBinder(mainPhotoNodes);
    Node[] sidePhotoNodes = new Node[7];
    sidePhotoNodes[0] = LayoutFactory.orientation(vertical);
    Integer two = 2;
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The side column's gone toggle compares the literal 2 with the size of the action list. The
    // column's thumbnails come from actions 1 and 2 at offset 1.
    sidePhotoNodes[1] = LayoutFactory.visibilityToggleGone(Evaluators.equalsValues(two,
        Evaluators.size(((CardSectionViewModel) viewModel).getActions())));
    sidePhotoNodes[2] = LayoutFactory.layoutWidth(zero);
    sidePhotoNodes[3] = LayoutFactory.layoutHeight(matchParent);
    Float weight = 1.0F;
    sidePhotoNodes[4] = LayoutFactory.layoutWeight(weight);
    // A start margin of 2, packed as 2 << 8 | 0x01 = 513, separates the side column from the main
    // photo.
    sidePhotoNodes[5] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    // populateLayoutListAdapter fills this placeholder at offset 1.
    sidePhotoNodes[6] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 1));
    photoRowNodes[3] = LayoutFactory.linearLayoutBinder(sidePhotoNodes);
    nodes[6] = LayoutFactory.linearLayoutBinder(photoRowNodes);
    Node[] footerNodes = new Node[6];
    // The footer is visible when any of isEnabled, isActionable or isSelectable is true. The three
    // results are gathered here and passed together to Evaluators.or.
    Boolean[] footerConditions = new Boolean[3];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerConditions[0] = ((CardSectionViewModel) viewModel).isEnabled();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerConditions[1] = ((CardSectionViewModel) viewModel).isActionable();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerConditions[2] = ((CardSectionViewModel) viewModel).isSelectable();
    footerNodes[0] = LayoutFactory.visibilityToggleVisible(Evaluators.or(footerConditions));
    footerNodes[1] = LayoutFactory.layoutWidth(matchParent);
    // The footer height is 40, packed as 40 << 8 | 0x01 = 10241. The footer is the last child of
    // the root frame, so it is drawn over the photo row and placed by its layout gravity.
    footerNodes[2] = LayoutFactory.fixedLayoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    footerNodes[3] = LayoutFactory.backgroundColorArgb(Integer.valueOf(-1879048192));
    footerNodes[4] = LayoutFactory.layoutGravity(Integer.valueOf(80));
    // This horizontal row (orientation 0) holds the icon, the label and the child container, inset
    // by the default paddings at both ends.
    Node[] footerRowNodes = new Node[9];
    footerRowNodes[0] = LayoutFactory.orientation(zero);
    footerRowNodes[1] = LayoutFactory.layoutWidth(matchParent);
    footerRowNodes[2] = LayoutFactory.layoutHeight(matchParent);
    footerRowNodes[3] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
    footerRowNodes[4] = LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings());
    footerRowNodes[5] = LayoutFactory.gravity(Integer.valueOf(16));
    Node[] iconNodes = new Node[6];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon shows only when isActionable is true. Its image comes from getHeaderView and is
    // fit-centered in a 16 by 16 box (4097 = 16 << 8 | 0x01), with an end margin of 10 (2561).
    iconNodes[0] = LayoutFactory.visibilityToggleVisible(((CardSectionViewModel) viewModel).isActionable());
    iconNodes[1] = LayoutFactory.fixedWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    iconNodes[2] = LayoutFactory.fixedLayoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    iconNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    iconNodes[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconNodes[5] = WebImageView.webImage(((CardSectionViewModel) viewModel).getHeaderView());
    footerRowNodes[6] = WebImageView.binder(iconNodes);
    Node[] labelNodes = new Node[9];
    labelNodes[0] = Typography.buttonStyle();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The label text is upper-cased when isHighlighted is true.
    labelNodes[1] = LayoutFactory.allCaps(((CardSectionViewModel) viewModel).isHighlighted());
    labelNodes[2] = LayoutFactory.letterSpacing(Float.valueOf(0.1F));
    Integer wrapContent = -2;
    labelNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    // Zero width with weight 1 lets the label take whatever width the icon and the trailing
    // container leave.
    labelNodes[4] = LayoutFactory.layoutWidth(zero);
    labelNodes[5] = LayoutFactory.layoutWeight(weight);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // When getTrailingIcon is null or empty, the grey-white resource color is used. Otherwise the
    // value of getTrailingIcon itself is passed to textColor.
    Boolean trailingIconMissing = Evaluators.isNullOrEmpty(((CardSectionViewModel) viewModel).getTrailingIcon());
    Attribute defaultTextColor = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelNodes[6] = Evaluators.selectExpression(trailingIconMissing, defaultTextColor,
        LayoutFactory.textColor(((CardSectionViewModel) viewModel).getTrailingIcon()));
    labelNodes[7] = LayoutFactory.textAlignment(5);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelNodes[8] = LayoutFactory.text(((CardSectionViewModel) viewModel).getDescription());
    // The label attributes are applied through a styled group built on the single-line text view
    // layout resource.
    footerRowNodes[7] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, labelNodes);
    // This wrap-content container gets its contents from populateLayoutListAdapter at offset 2.
    footerRowNodes[8] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 2)));
    footerNodes[5] = LayoutFactory.linearLayoutBinder(footerRowNodes);
    nodes[7] = LayoutFactory.frameLayoutBinder(footerNodes);
    return LayoutFactory.frameLayoutBinder(nodes);
  }

  @Override
  protected final void populateLayoutListAdapter(
      int offset, ViewModel viewModel, Context context, BindingContext2 bindingSpecs) {
    // The cast requires the bound view model to be a CardSectionViewModel; any other type throws
    // ClassCastException.
    CardSectionViewModel sectionViewModel = (CardSectionViewModel) viewModel;
    switch (offset) {
      case 0:
      case 1:
        // Offsets 0 and 1 share the action list. An empty list adds no specs, so both photo
        // columns stay empty.
        List<CardContentViewModel> actions = sectionViewModel.getActions();
        if (actions.isEmpty()) {
          break;
        }
        if (offset == 0) {
          PhotoThumbnailLayout thumbnailLayout = new PhotoThumbnailLayout();
          CardContentViewModel firstAction = actions.get(0);
          // A null first action is rejected with NullPointerException before any spec is built.
          if (firstAction == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          BindingSpec spec = LayoutFactory.bindingSpec(thumbnailLayout, firstAction);
          bindingSpecs.specs.add(spec);
        } else if (offset == 1) {
          // At most actions 1 and 2 go to the side column. With 5 actions, size is 3 and j runs 1
          // then 2. With 1 action, size is 1 and nothing is added.
          int size = Math.min(3, actions.size());
          for (int j = 1; j < size; j++) {
            // From the second side thumbnail on, a CardSpacerLayout bound to that same action is
            // added first, so the specs run thumbnail, spacer, thumbnail.
            if (j != 1) {
              CardSpacerLayout spacerLayout = new CardSpacerLayout();
              ViewModel spacerViewModel = actions.get(j);
              if (spacerViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
              }
              BindingSpec spec = LayoutFactory.bindingSpec(spacerLayout, spacerViewModel);
              bindingSpecs.specs.add(spec);
            }
            PhotoThumbnailLayout thumbnailLayout = new PhotoThumbnailLayout();
            CardContentViewModel action = actions.get(j);
            if (action == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec spec = LayoutFactory.bindingSpec(thumbnailLayout, action);
            bindingSpecs.specs.add(spec);
          }
        }
        break;
      case 2:
        // Offset 2 binds CardImageLayout to the section's children for the footer's trailing
        // container. Any other offset adds nothing.
        bindingSpecs.addLayout(new CardImageLayout(), sectionViewModel.getChildren());
        break;
    }
  }
}
