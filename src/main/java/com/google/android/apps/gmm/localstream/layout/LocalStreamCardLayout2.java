/*
 * Builds the declarative node tree for a stream card that is bound to a LocalStreamPanel view
 * model. The root is a frame with three children in order: a subtitle block, a vertical content
 * column, and a loading overlay. Every visibility and text rule is an expression read from one
 * lazily created view model instance, kept in the inherited _cachedViewModel field, and each read
 * is preceded by the same null guard. The content column fades out when the subtitle is missing or
 * the panel is loading, and the overlay reacts the opposite way to the loading flag. Sizes are
 * packed DimensionValue codes, built as the static block's comment describes.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.localstream.library.ui.CardViewClippedFrameLayout;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.localstream.model.LocalStreamPanel;
import com.google.android.apps.gmm.localstream.model.SupportLinkViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewAnimationBuilder;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocalStreamCardLayout2 extends ViewModelBinder<LocalStreamPanel> {
   /**
    * Set to Dimensions.fabSize() in the static block, and passed by getLayout as the content
    * column's bottom padding.
    */
   private static final Dimension defaultTheme;
   /**
    * Holds 10 dp in the packed DimensionValue form, computed in the static block by the same
    * two-branch rule used for every literal size below.
    */
   public static final Dimension defaultPadding;

   /**
    * Delegates with defaultTheme as the bottom padding. Because buildLayout is final and
    * package-visible, code in this package can build the same tree with a different bottom
    * padding.
    */
   @Override
   protected PropertyNode getLayout() {
      return this.buildLayout(defaultTheme);
   }

   /**
    * Builds the tree bottom-up: each child's Node array is filled and wrapped in its binder, then
    * placed in its parent's array. Slot order is the order in which attributes and children reach
    * the binder. Each array is sized to exactly the slots filled, so adding a node means growing
    * the array; otherwise the new index throws ArrayIndexOutOfBoundsException, and a slot that is
    * left unfilled stays null.
    */
   final PropertyNode buildLayout(Dimension bottomPadding) {
      Node[] rootNodes = new Node[6];
      // -1 and -2 are Android's ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT values, and
      // are reused for every width and height below.
      Integer matchParent = -1;
      rootNodes[0] = LayoutFactory.layoutWidth(matchParent);
      Integer wrapContent = -2;
      rootNodes[1] = LayoutFactory.layoutHeight(wrapContent);
      // Lazy creation: resolveViewModelType gives the bound type, and a ParameterizedType is
      // reduced to its raw class so that ViewModelFactory receives a Class. This guard repeats
      // before each later read, so every getter below is called on whatever instance is stored in
      // this field.
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      // The UE3 params are read once, at build time, and attached as a UE3_PARAMS property with a
      // no-op listener.
      Ue3LoggingParams ue3Params = this._cachedViewModel.getUe3Params();
      rootNodes[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
      SubtitleTextLayout subtitleLayout = new SubtitleTextLayout();
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      // Root slot 3 binds a SubtitleTextLayout to getSubtitle(), and passes the inner card padding
      // as its default attribute.
      rootNodes[3] = LayoutFactory.bindingWithSourceAndDefault(subtitleLayout, this._cachedViewModel.getSubtitle(),
            LayoutFactory.padding((Object) StreamCardUtils.getInnerPaddingDimension()));
      Node[] contentNodes = new Node[14];
      contentNodes[0] = LayoutFactory.layoutWidth(matchParent);
      contentNodes[1] = LayoutFactory.layoutHeight(wrapContent);
      // The caller's bottomPadding is applied here; through getLayout it is Dimensions.fabSize().
      contentNodes[2] = LayoutFactory.paddingBottom(bottomPadding);
      // 1 is LinearLayout.VERTICAL, so the header, title row, support link, area picker, chip and
      // badge rows stack top to bottom in slots 7 to 13.
      Integer vertical = 1;
      contentNodes[3] = LayoutFactory.orientation(vertical);
      // If a_2.a(8.0D) is true, the code is 2049 = 8 << 8 | 0x01 (2048 + 1). Otherwise
      // a_2.a(1024.0D, HALF_EVEN) is masked to 24 bits, shifted left by 8 and tagged 0x11, where
      // 1024 = 8 × 128. The same 8-dp expression recurs for the top margin, the title's bottom
      // margin and the badge text's end margin.
      contentNodes[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(8.0D)
            ? (a_2.a(1024.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      contentNodes[5] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(8.0D)
            ? (a_2.a(1024.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      // This is true when getSubtitle() is null.
      Boolean subtitleMissing = Evaluators.not(Evaluators.isNotNull(this._cachedViewModel.getSubtitle()));
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      // The column is hidden when the subtitle is missing or the panel is loading. For example, a
      // subtitle that is present with isLoading false gives false, so the show animation is
      // selected.
      Boolean hideContent = Evaluators.orPair(subtitleMissing, this._cachedViewModel.isLoading());
      ViewAnimationBuilder hideAnimation = LayoutFactory.newBuilder();
      // The chained assignment stores 0.0F both in the animation's alpha and in transparent, which
      // the loading overlay's hide animation reuses later.
      Float transparent = hideAnimation.alpha = 0.0F;
      hideAnimation.skipAnimation = true;
      // 4 is View.INVISIBLE, so the column keeps its layout space while hidden. skipAnimation
      // applies the hidden state without a fade.
      hideAnimation.endVisibility = 4;
      Property2 hideContentAnimation = Evaluators.createExpression(ViewAttribute.ANIMATE, hideAnimation, NoOpBindingListener.noOpListener);
      ViewAnimationBuilder showAnimation = LayoutFactory.newBuilder();
      Float one = 1.0F;
      showAnimation.alpha = one;
      Integer zero = 0;
      // 0 is View.VISIBLE. The show animation pairs this start visibility with a target alpha of
      // 1.
      showAnimation.startVisibility = zero;
      // selectExpression picks the hide or show animation from hideContent, so the column's state
      // follows both the subtitle and the loading flag.
      contentNodes[6] = Evaluators.selectExpression(hideContent, hideContentAnimation,
            Evaluators.createExpression(ViewAttribute.ANIMATE, showAnimation, NoOpBindingListener.noOpListener));
      // Header row: a text column beside an image, with inner padding at the start and 16-dp
      // insets at the top and bottom. No orientation is set, so LinearLayout's default horizontal
      // orientation applies.
      Node[] headerNodes = new Node[9];
      headerNodes[0] = LayoutFactory.layoutWidth(matchParent);
      headerNodes[1] = LayoutFactory.layoutHeight(wrapContent);
      headerNodes[2] = LayoutFactory.textAndVisibility(StreamCardUtils.getInnerPaddingDimension());
      headerNodes[3] = LayoutFactory.paddingStart(StreamCardUtils.getInnerPaddingDimension());
      headerNodes[4] = LayoutFactory.paddingTop(ModSpacing.createInset16());
      headerNodes[5] = LayoutFactory.paddingBottom(ModSpacing.createInset16());
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      Boolean hasDescription = Evaluators.isNotNull(this._cachedViewModel.getDescription());
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      // The header's visibility depends on whether a description or an image is present. A card
      // with only a title gives false on both counts.
      headerNodes[6] = LayoutFactory.visibilityToggleGone(Evaluators.anyOf(hasDescription,
            Evaluators.isNotNull(this._cachedViewModel.getImage())));
      Node[] textColumnNodes = new Node[6];
      textColumnNodes[0] = LayoutFactory.layoutHeight(wrapContent);
      // Width 0 with weight 1 lets the text column take the row width left after the image and its
      // start margin.
      textColumnNodes[1] = LayoutFactory.layoutWidth(zero);
      textColumnNodes[2] = LayoutFactory.layoutWeight(one);
      textColumnNodes[3] = LayoutFactory.orientation(vertical);
      Node[] titleNodes = new Node[7];
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      titleNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isNotNull(this._cachedViewModel.getTitle()));
      titleNodes[1] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
      titleNodes[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(8.0D)
            ? (a_2.a(1024.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      titleNodes[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
      // The title is limited to two lines.
      titleNodes[4] = LayoutFactory.maxLines(Integer.valueOf(2));
      // 5 is View.TEXT_ALIGNMENT_VIEW_START, so text starts on the left in left-to-right layouts
      // and on the right in right-to-left layouts.
      Integer viewStart = 5;
      titleNodes[5] = LayoutFactory.textAlignment(viewStart);
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      titleNodes[6] = LayoutFactory.allCaps(this._cachedViewModel.getTitle());
      textColumnNodes[4] = LayoutFactory.textViewBinder(titleNodes);
      Node[] descriptionNodes = new Node[6];
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      // The description's visibility follows its own null check, and it spans the column's full
      // width.
      descriptionNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isNotNull(this._cachedViewModel.getDescription()));
      descriptionNodes[1] = LayoutFactory.layoutWidth(matchParent);
      descriptionNodes[2] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
      descriptionNodes[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
      descriptionNodes[4] = LayoutFactory.textAlignment(viewStart);
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      descriptionNodes[5] = LayoutFactory.allCaps(this._cachedViewModel.getDescription());
      textColumnNodes[5] = LayoutFactory.textViewBinder(descriptionNodes);
      headerNodes[7] = LayoutFactory.linearLayoutBinder(textColumnNodes);
      Node[] imageNodes = new Node[5];
      DimensionValue imageSize;
      // This is an 80-dp square: either 20481 = 80 << 8 | 0x01 (20480 + 1), or the 0x11 path with
      // 10240 = 80 × 128.
      if (!a_2.a(80.0D)) {
         imageSize = new DimensionValue((a_2.a(10240.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11);
      } else {
         imageSize = new DimensionValue(20481);
      }

      imageNodes[0] = LayoutFactory.layoutSize((Sizeable) imageSize);
      DimensionValue imageMargin;
      // This is a 12-dp start margin: either 3073 = 12 << 8 | 0x01 (3072 + 1), or the 0x11 path
      // with 1536 = 12 × 128.
      if (!a_2.a(12.0D)) {
         imageMargin = new DimensionValue((a_2.a(1536.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11);
      } else {
         imageMargin = new DimensionValue(3073);
      }

      imageNodes[1] = LayoutFactory.layoutMarginStart(imageMargin);
      // FIT_CENTER keeps the image's aspect ratio inside the 80-dp box.
      imageNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      imageNodes[3] = LayoutFactory.clipChildren(this._cachedViewModel.getImage());
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      Boolean hasImage = Evaluators.isNotNull(this._cachedViewModel.getImage());
      Node[] noImageNodes = new Node[0];
      imageNodes[4] = new ConditionalNode(hasImage, true, noImageNodes);
      headerNodes[8] = LayoutFactory.imageViewBinder(imageNodes);
      contentNodes[7] = LayoutFactory.linearLayoutBinder(headerNodes);
      // Alternative title row: 0 is LinearLayout.HORIZONTAL, and the row places a single-line
      // title beside a support link.
      Node[] titleRowNodes = new Node[6];
      titleRowNodes[0] = LayoutFactory.orientation(zero);
      titleRowNodes[1] = LayoutFactory.layoutWidth(matchParent);
      titleRowNodes[2] = LayoutFactory.layoutHeight(wrapContent);
      Boolean[] titleRowConditions = new Boolean[3];
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      titleRowConditions[0] = Evaluators.isNotNull(this._cachedViewModel.getTitle());
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      titleRowConditions[1] = Evaluators.not(Evaluators.isNotNull(this._cachedViewModel.getImage()));
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      titleRowConditions[2] = Evaluators.not(Evaluators.isNotNull(this._cachedViewModel.getDescription()));
      // Evaluators.or combines three inputs: the title is present, the image is absent, and the
      // description is absent. A title with no image or description makes all three true, while
      // the header's input is false. With an image and a description but no title, all three are
      // false, while the header's input is true.
      titleRowNodes[3] = LayoutFactory.visibilityToggleGone(Evaluators.or(titleRowConditions));
      Node[] singleLineTitleNodes = new Node[11];
      // Width 0 with weight 1 lets the single-line title fill the row beside the support link.
      singleLineTitleNodes[0] = LayoutFactory.layoutWidth(zero);
      singleLineTitleNodes[1] = LayoutFactory.layoutHeight(wrapContent);
      singleLineTitleNodes[2] = LayoutFactory.layoutWeight(one);
      singleLineTitleNodes[3] = LayoutFactory.textAndVisibility(StreamCardUtils.getInnerPaddingDimension());
      singleLineTitleNodes[4] = LayoutFactory.paddingStart(StreamCardUtils.getInnerPaddingDimension());
      singleLineTitleNodes[5] = LayoutFactory.paddingTop(ModSpacing.createInset16());
      singleLineTitleNodes[6] = LayoutFactory.paddingBottom(ModSpacing.createInset16());
      singleLineTitleNodes[7] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
      singleLineTitleNodes[8] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
      singleLineTitleNodes[9] = LayoutFactory.textAlignment(viewStart);
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      singleLineTitleNodes[10] = LayoutFactory.allCaps(this._cachedViewModel.getTitle());
      // The title nodes are applied through the
      // R.layout.viewbinder_singlelinetextboxtextview_internal layout.
      titleRowNodes[4] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, singleLineTitleNodes);
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      // The support link model is read once as a value and passed to createSupportLink, together
      // with a visibility node based on whether it is non-null.
      SupportLinkViewModel supportLink = this._cachedViewModel.getSupportLink();
      Node[] supportLinkNodes = new Node[1];
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      supportLinkNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isNotNull(this._cachedViewModel.getSupportLink()));
      titleRowNodes[5] = SupportLinkLayout.createSupportLink(supportLink, supportLinkNodes);
      contentNodes[8] = LayoutFactory.linearLayoutBinder(titleRowNodes);
      SupportLinkLayout supportLinkLayout = new SupportLinkLayout();
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      // Slot 9 binds its own SupportLinkLayout instance to the same getSupportLink() source, and
      // uses Dimensions.defaultPaddings() as the default bottom padding.
      contentNodes[9] = LayoutFactory.bindingWithSourceAndDefault(supportLinkLayout, this._cachedViewModel.getSupportLink(),
            LayoutFactory.paddingBottom(Dimensions.defaultPaddings()));
      AreaPickerItemLayout areaPickerItemLayout = new AreaPickerItemLayout();
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      // The area picker gets the same inner start and end margins as the chip and badge rows below
      // it, so their edges line up.
      contentNodes[10] = LayoutFactory.bindingWithSourceAndDefault(areaPickerItemLayout, this._cachedViewModel.getAreaPickerItem(),
            LayoutFactory.layoutMarginStart(StreamCardUtils.getInnerPaddingDimension()),
            LayoutFactory.layoutMarginEnd(StreamCardUtils.getInnerPaddingDimension()));
      TruncatingChipBinder chipBinder = new TruncatingChipBinder();
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      // The primary chip is wrapped to its content height and inset by the inner padding on both
      // sides.
      contentNodes[11] = LayoutFactory.bindingWithSourceAndDefault(
         chipBinder,
         this._cachedViewModel.getChip(),
         LayoutFactory.layoutHeight(wrapContent),
         LayoutFactory.layoutMarginStart(StreamCardUtils.getInnerPaddingDimension()),
         LayoutFactory.layoutMarginEnd(StreamCardUtils.getInnerPaddingDimension())
      );
      // Badge row: a weighted frame holding the badge chip, followed by a support link.
      Node[] badgeRowNodes = new Node[5];
      badgeRowNodes[0] = LayoutFactory.layoutMarginStart(StreamCardUtils.getInnerPaddingDimension());
      badgeRowNodes[1] = LayoutFactory.layoutMarginEnd(StreamCardUtils.getInnerPaddingDimension());
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      Boolean hasBadge = Evaluators.isNotNull(this._cachedViewModel.getBadge());
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      // The row's visibility depends on whether a badge is present or the secondary chip is
      // absent.
      badgeRowNodes[2] = LayoutFactory.visibilityToggleGone(Evaluators.orPair(hasBadge,
            Evaluators.not(Evaluators.isNotNull(this._cachedViewModel.getSecondaryChip()))));
      Node[] badgeFrameNodes = new Node[3];
      // Width 0 with weight 1 lets the badge frame take the width left beside the link.
      badgeFrameNodes[0] = LayoutFactory.layoutWidth(zero);
      badgeFrameNodes[1] = LayoutFactory.layoutWeight(one);
      ChipViewBinder chipViewBinder = new ChipViewBinder();
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      badgeFrameNodes[2] = LayoutFactory.bindingWithSourceAndDefault(chipViewBinder, this._cachedViewModel.getBadge());
      badgeRowNodes[3] = LayoutFactory.frameLayoutBinder(badgeFrameNodes);
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      SupportLinkViewModel badgeRowSupportLink = this._cachedViewModel.getSupportLink();
      Node[] badgeRowSupportLinkNodes = new Node[1];
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      Boolean hasImageForLink = Evaluators.isNotNull(this._cachedViewModel.getImage());
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      // This copy of the link is toggled when either an image or a support link is present.
      badgeRowSupportLinkNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.orPair(hasImageForLink,
            Evaluators.isNotNull(this._cachedViewModel.getSupportLink())));
      badgeRowNodes[4] = SupportLinkLayout.createSupportLink(badgeRowSupportLink, badgeRowSupportLinkNodes);
      contentNodes[12] = LayoutFactory.linearLayoutBinder(badgeRowNodes);
      // Badge pair row: badge text and the secondary chip side by side. The ConditionalNode's
      // condition is that a badge or a secondary chip is present.
      Node[] badgePairNodes = new Node[6];
      badgePairNodes[0] = LayoutFactory.layoutMarginStart(StreamCardUtils.getInnerPaddingDimension());
      badgePairNodes[1] = LayoutFactory.layoutMarginEnd(StreamCardUtils.getInnerPaddingDimension());
      badgePairNodes[2] = LayoutFactory.layoutHeight(wrapContent);
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      Boolean hasBadgeForPair = Evaluators.isNotNull(this._cachedViewModel.getBadge());
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      Boolean showBadgePair = Evaluators.orPair(hasBadgeForPair, Evaluators.isNotNull(this._cachedViewModel.getSecondaryChip()));
      Node[] badgePairConditionalNodes = new Node[0];
      badgePairNodes[3] = new ConditionalNode(showBadgePair, true, badgePairConditionalNodes);
      TruncatingTextBinder truncatingTextBinder = new TruncatingTextBinder();
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      LocalStreamBadge badge = this._cachedViewModel.getBadge();
      Node[] badgeTextNodes = new Node[5];
      badgeTextNodes[0] = LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(8.0D)
            ? (a_2.a(1024.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      badgeTextNodes[1] = LayoutFactory.layoutHeight(matchParent);
      // 48 is Gravity.TOP, and it is used for both halves of the pair.
      Integer top = 48;
      badgeTextNodes[2] = LayoutFactory.layoutGravity(top);
      badgeTextNodes[3] = LayoutFactory.layoutWidth(zero);
      // Weights 3 and 4 split the free width 3/7 and 4/7. For example, 700 px left after margins
      // gives 300 px to the badge text and 400 px to the secondary chip.
      badgeTextNodes[4] = LayoutFactory.layoutWeight(Float.valueOf(3.0F));
      badgePairNodes[4] = LayoutFactory.bindingWithSourceAndDefault(truncatingTextBinder, badge, badgeTextNodes);
      TruncatingChipBinder secondChipBinder = new TruncatingChipBinder();
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      badgePairNodes[5] = LayoutFactory.bindingWithSourceAndDefault(secondChipBinder, this._cachedViewModel.getSecondaryChip(),
            LayoutFactory.layoutHeight(matchParent), LayoutFactory.layoutGravity(top),
            LayoutFactory.layoutWidth(zero),
            LayoutFactory.layoutWeight(Float.valueOf(4.0F)));
      contentNodes[13] = LayoutFactory.linearLayoutBinder(badgePairNodes);
      // The content column fills root slot 4. Slot 5 holds the loading overlay, which FrameLayout
      // draws on top because it is the later child.
      rootNodes[4] = LayoutFactory.linearLayoutBinder(contentNodes);
      Node[] loadingNodes = new Node[3];
      if (this._cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this._cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }

      // The overlay uses the same isLoading() flag as the content column, but in the opposite
      // direction: it shows while loading.
      Boolean loading = this._cachedViewModel.isLoading();
      ViewAnimationBuilder showLoadingAnimation = LayoutFactory.newBuilder();
      showLoadingAnimation.alpha = one;
      showLoadingAnimation.startVisibility = zero;
      Property2 showLoading = Evaluators.createExpression(ViewAttribute.ANIMATE, showLoadingAnimation, NoOpBindingListener.noOpListener);
      ViewAnimationBuilder hideLoadingAnimation = LayoutFactory.newBuilder();
      // This reuses transparent (0.0F) from the content column's hide animation.
      hideLoadingAnimation.alpha = transparent;
      hideLoadingAnimation.skipAnimation = true;
      // 8 is View.GONE, so the overlay takes no layout space when the panel is not loading, unlike
      // the content column's INVISIBLE.
      hideLoadingAnimation.endVisibility = 8;
      loadingNodes[0] = Evaluators.selectExpression(loading, showLoading,
            Evaluators.createExpression(ViewAttribute.ANIMATE, hideLoadingAnimation, NoOpBindingListener.noOpListener));
      loadingNodes[1] = LayoutFactory.thumbnailFactory(ThumbnailFactory.DEFAULT);
      // The progress bar is 48 dp: either 12289 = 48 << 8 | 0x01 (12288 + 1), or the 0x11 path
      // with 6144 = 48 × 128. Gravity 17 is Gravity.CENTER, which centres the bar in the frame.
      loadingNodes[2] = LayoutFactory.progressBarBinder(LayoutFactory.layoutSize((Sizeable) new DimensionValue(!a_2.a(48.0D)
            ? (a_2.a(6144.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
            LayoutFactory.layoutGravity(Integer.valueOf(17)));
      // The overlay nodes are wrapped in CardViewClippedFrameLayout.create, and the result becomes
      // the last root child.
      rootNodes[5] = CardViewClippedFrameLayout.create(loadingNodes);
      return LayoutFactory.frameLayoutBinder(rootNodes);
   }

   /**
    * Returns the constant true; no condition is checked.
    */
   static final boolean isEnabled() {
      return true;
   }

   static {
      // Whole dp values are packed as (value << 8) | 0x01; other values as (round(value * 128) << 8) | 0x11.
      if (!a_2.a(10.0D)) {
         // On the 0x11 path, 1280 = 10 × 128 is the input for 10 dp.
         defaultPadding = new DimensionValue((a_2.a(1280.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11);
      } else {
         // 2561 = 10 << 8 | 0x01, that is, 2560 + 1.
         defaultPadding = new DimensionValue(2561);
      }

      // Assigned during class initialization, so the value exists before getLayout can read it.
      defaultTheme = Dimensions.fabSize();
   }
}
