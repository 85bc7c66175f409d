/*
 * Builds the vertical overview card from an InfoContainerModel: a header with a title and the
 * hashtags, the description text, a nested info section, and a captioned chip list. getLayout
 * reads each part from the lazily created view model. It hands sub-models to their own binders,
 * HashtagsPlaceholder, InfoSectionLayout and ChipListLayout, through bindingWithBinder and
 * bindingWithSourceAndDefault. The header shows when the hashtags are visible or the description
 * is non-empty, the description block is gone when the description is empty, and the chip block is
 * gone when the chip list is empty.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.layout;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.experiences.details.common.ExperienceDetailsStyles;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModel;
import com.google.android.apps.gmm.experiences.details.common.layout.ChipListLayout;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoContainerModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout class for the Overview Module */
public class OverviewLayout extends ViewModelBinder<InfoContainerModel> {
   @Override
   protected final PropertyNode getLayout() {
      // Sixteen root properties: twelve container settings, then the header, description, info
      // section and chip blocks as nodes[12] through nodes[15], in child order.
      Node[] nodes = new Node[16];
      // The width is -1 (MATCH_PARENT); the top margin computed next is 8dp, and because 8.0 is
      // whole it packs to 2049 = 8 << 8 | 1.
      nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
      // Dimensions are packed as (dp << 8 | 1) for whole values, else (round(dp * 128) << 8 | 0x11).
      int marginTop = !DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
      nodes[1] = LayoutFactory.layoutMarginTop(new DimensionValue(marginTop));
      int paddingTop = !DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
      // Top padding is 16dp (4097 = 16 << 8 | 1); the bottom padding that follows is 20dp (5121 =
      // 20 << 8 | 1).
      nodes[2] = LayoutFactory.paddingTop(new DimensionValue(paddingTop));
      int paddingBottom = !DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
      nodes[3] = LayoutFactory.paddingBottom(new DimensionValue(paddingBottom));
      // Start and end padding come from two different ExperienceDetailsStyles helpers, each given
      // 20, so the horizontal padding is not built with the packed-dimension form.
      nodes[4] = LayoutFactory.paddingStart(ExperienceDetailsStyles.getTintedSpec(20));
      nodes[5] = LayoutFactory.paddingEnd(ExperienceDetailsStyles.getOutlinedSpec(20));
      Integer verticalOrientation = 1;
      nodes[6] = LayoutFactory.orientation(verticalOrientation);
      int spacing = !DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
      // 20dp spacing (5121) goes between the children of the GmmLinearLayout root.
      nodes[7] = GmmLinearLayout.spacing(new DimensionValue(spacing));
      // One false value feeds clipToPadding and clipChildren on both the root and the chip block,
      // so content may draw into padding and past child bounds; the chip list's negative margins
      // extend into that area.
      Boolean clip = false;
      nodes[8] = LayoutFactory.clipToPadding(clip);
      nodes[9] = LayoutFactory.clipChildren(clip);
      nodes[10] = ExperienceDetailsStyles.getDividerSpec();
      nodes[11] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
      Node[] header = new Node[4];
      // The view model is resolved lazily from the binder's type argument.
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoContainerModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The header is visible when either the hashtags sub-model is visible or the description is
      // non-empty; for example, no hashtags but a description still shows the title.
      Boolean hashtagsVisible = cachedViewModel.getHashtags().isVisible();
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoContainerModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      header[0] = LayoutFactory.visibilityToggleVisible(Evaluators.orPair(hashtagsVisible,
            Evaluators.not(Evaluators.isEmpty(cachedViewModel.getDescription()))));
      header[1] = LayoutFactory.orientation(verticalOrientation);
      header[2] = LayoutFactory.textViewBinder(ExperienceDetailsStyles.getSubtitleAltStyle(),
            LayoutFactory.textRes(Integer.valueOf(R.string.EXPERIENCE_SHEET_OVERVIEW_TITLE)));
      // The hashtags sub-model is bound through its own HashtagsPlaceholder binder, with no extra
      // properties.
      HashtagsPlaceholder hashtagsLayout = new HashtagsPlaceholder();
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoContainerModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      header[3] = LayoutFactory.bindingWithBinder(hashtagsLayout, cachedViewModel.getHashtags(), new Node[0]);
      nodes[12] = LayoutFactory.linearLayoutBinder(header);
      Node[] description = new Node[3];
      description[0] = LayoutFactory.orientation(verticalOrientation);
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoContainerModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The description block is gone when the description is empty.
      description[1] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(cachedViewModel.getDescription()));
      Node[] descriptionText = new Node[2];
      descriptionText[0] = ExperienceDetailsStyles.getBodyTextStyle();
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoContainerModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      descriptionText[1] = LayoutFactory.text(cachedViewModel.getDescription());
      description[2] = LayoutFactory.textViewBinder(descriptionText);
      nodes[13] = LayoutFactory.linearLayoutBinder(description);
      // The info section is bound through InfoSectionLayout, and this layout sets no visibility
      // toggle or extra properties on it.
      InfoSectionLayout infoSectionLayout = new InfoSectionLayout();
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoContainerModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodes[14] = LayoutFactory.bindingWithBinder(infoSectionLayout, cachedViewModel.getInfoSection(), new Node[0]);
      Node[] chips = new Node[7];
      chips[0] = LayoutFactory.orientation(verticalOrientation);
      chips[1] = LayoutFactory.clipToPadding(clip);
      chips[2] = LayoutFactory.clipChildren(clip);
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoContainerModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The chip block, including its caption and spacer, is gone when the chip list is empty.
      chips[3] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(cachedViewModel.getChips()));
      chips[4] = LayoutFactory.textViewBinder(ExperienceDetailsStyles.getCaptionStyle(),
            LayoutFactory.textRes(Integer.valueOf(R.string.EXPERIENCE_SHEET_OVERVIEW_MORE_INFO_TITLE)));
      // An 8dp Space (2049 = 8 << 8 | 1) separates the caption from the chips.
      Node[] spacer = new Node[1];
      int spacerHeight = !DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
      spacer[0] = LayoutFactory.height((Sizeable) new DimensionValue(spacerHeight));
      chips[5] = LayoutFactory.spaceBinder(spacer);
      ChipListLayout chipListLayout = new ChipListLayout();
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoContainerModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      ChipListModel chipListModel = cachedViewModel.getChips();
      Node[] chipListProperties = new Node[2];
      // The top and bottom margins are -6dp: -6.0 is whole, so the packed value is -6 << 8 | 1 =
      // -1536 | 1 = -1535. The shift keeps the sign, so negative sizes pack the same way as
      // positive ones.
      int chipMarginTop = !DoubleMath.isMathematicalInteger(-6.0)
            ? (DoubleMath.roundToInt(-768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1535;
      chipListProperties[0] = LayoutFactory.layoutMarginTop(new DimensionValue(chipMarginTop));
      int chipMarginBottom = !DoubleMath.isMathematicalInteger(-6.0)
            ? (DoubleMath.roundToInt(-768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1535;
      chipListProperties[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(chipMarginBottom));
      // bindingWithSourceAndDefault binds ChipListLayout to the chip model and applies the two
      // negative margin properties to it.
      chips[6] = LayoutFactory.bindingWithSourceAndDefault(chipListLayout, chipListModel, chipListProperties);
      nodes[15] = LayoutFactory.linearLayoutBinder(chips);
      // GmmLinearLayout is the root view type, and it takes the spacing property set above.
      return new ViewTypeNode(GmmLinearLayout.class, nodes);
   }
}
