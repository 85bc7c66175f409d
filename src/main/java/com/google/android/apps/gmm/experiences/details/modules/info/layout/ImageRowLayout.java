/*
 * Builds the view tree for one info row: a width-capped container holding a row with an
 * icon-and-label column on each side and a text block between them. getLayout reads visibility,
 * icons, labels and center text from the lazily created view model. It calls buildImageRow once
 * per side and uses isImageVisible to choose top margins. Those margins keep the labels and the
 * center text level below the 48dp icon slot whenever at least one side shows an icon, even if the
 * other side has none.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.layout;

import android.widget.ImageView;

import f.meta.RuntimeMarker;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.layout.MaxSizeLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.experiences.details.common.ExperienceDetailsStyles;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoActionModel;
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

/**
 * Binds an InfoActionModel; cachedViewModel and resolveViewModelType are inherited from
 * ViewModelBinder, since neither is declared here.
 */
public class ImageRowLayout extends ViewModelBinder<InfoActionModel> {
   @Override
   protected final PropertyNode getLayout() {
      // Six root properties: visibility, width, height, max width, gravity, and the inner row,
      // which is filled in last as nodes[5].
      Node[] nodes = new Node[6];
      // The view model is resolved lazily from the binder's type argument.
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         // A parameterized type argument is reduced to its raw class before it goes to the
         // factory; a plain type is cast directly.
         cachedViewModel = (InfoActionModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isVisible());
      // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT values, so the container fills the
      // parent's width but is only as tall as its content.
      Integer matchParent = -1;
      nodes[1] = LayoutFactory.layoutWidth(matchParent);
      Integer wrapContent = -2;
      // The max width below is 328dp: 328.0 is a whole number, so the ternary picks 83969, which
      // is 328 << 8 | 1.
      nodes[2] = LayoutFactory.layoutHeight(wrapContent);
      // Dimensions are packed as (dp << 8 | 1) for whole values, else (round(dp * 128) << 8 | 0x11).
      nodes[3] = LayoutFactory.maxWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(328.0)
            ? (DoubleMath.roundToInt(41984.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 83969));
      // The container is capped at 328dp and uses this gravity value, named centerHorizontal, so a
      // wider parent centers it.
      Integer centerHorizontal = 1;
      nodes[4] = LayoutFactory.layoutGravity(centerHorizontal);
      Node[] row = new Node[10];
      row[0] = LayoutFactory.orientation(Integer.valueOf(0));
      row[1] = LayoutFactory.layoutWidth(matchParent);
      row[2] = LayoutFactory.layoutHeight(wrapContent);
      row[3] = LayoutFactory.layoutGravity(Integer.valueOf(16));
      row[4] = LayoutFactory.gravity(centerHorizontal);
      // The top margin is 24dp (6145 = 24 << 8 | 1) and the bottom margin that follows is 22dp
      // (5633 = 22 << 8 | 1).
      row[5] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
      row[6] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
            ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoActionModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The leading icon and leading label both come from the same cached model; the trailing pair
      // is read the same way below.
      ImageModel leadingIcon = cachedViewModel.getLeadingIcon();
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoActionModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      row[7] = buildImageRow(leadingIcon, cachedViewModel.getLeadingLabel());
      Node[] centerText = new Node[8];
      centerText[0] = LayoutFactory.layoutGravity(Integer.valueOf(48));
      // mergeNodes pairs isImageVisible with a 48dp top margin (12289 = 48 << 8 | 1) and has 0dp
      // (1 = 0 << 8 | 1) as the alternative; 48dp equals the icon size, so the text starts level
      // with the labels under the icons.
      centerText[1] = Evaluators.mergeNodes(isImageVisible(),
            LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
            LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
      // 13dp on each side (3329 = 13 << 8 | 1) separates the center text from the side columns.
      centerText[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(13.0)
            ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
      centerText[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(13.0)
            ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
      // Weight 0 lets the center text keep its own width, while the two weight-1 side columns
      // share the remaining width equally.
      centerText[4] = LayoutFactory.layoutWeight(Float.valueOf(0.0F));
      centerText[5] = ExperienceDetailsStyles.getBodyTextMutedStyle();
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoActionModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      centerText[6] = LayoutFactory.text(cachedViewModel.getCenterText());
      centerText[7] = LayoutFactory.textAlignment(4);
      row[8] = LayoutFactory.textViewBinder(centerText);
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoActionModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      ImageModel trailingIcon = cachedViewModel.getTrailingIcon();
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoActionModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The trailing column uses the same helper as the leading one, so both sides follow the same
      // sizing and margin rules.
      row[9] = buildImageRow(trailingIcon, cachedViewModel.getTrailingLabel());
      nodes[5] = LayoutFactory.linearLayoutBinder(row);
      return new ViewTypeNode(MaxSizeLayout.class, nodes);
   }

   /**
    * Builds one weight-1 column that stacks a 48dp icon, with 4dp bottom padding and CENTER_INSIDE
    * scaling, above a subtitle label; the icon is toggled gone when iconModel is empty. The label
    * gets the 48dp top margin only when its own icon is empty and isImageVisible holds, meaning
    * the other side has an icon. For example, a set leading icon and an empty trailing icon give
    * the trailing label 48dp and the leading label 0dp, because the leading icon already fills
    * that space.
    */
   private final PropertyNode buildImageRow(@RuntimeMarker ImageModel iconModel, String label) {
      return LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
            LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.layoutGravity(Integer.valueOf(48)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            WebImageView.webImageView(LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(iconModel)),
                  LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                  ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                  LayoutFactory.layoutGravity(Integer.valueOf(17)),
                  LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                  ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                  WebImageView.image(iconModel), LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE)),
            LayoutFactory.textViewBinder(ExperienceDetailsStyles.getSubtitleStyle(), LayoutFactory.text(label),
                  LayoutFactory.textAlignment(Integer.valueOf(4)),
                  Evaluators.mergeNodes(Evaluators.andPair(Evaluators.isEmpty(iconModel), isImageVisible()),
                  LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                  ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                  LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                  ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)))));
   }

   /**
    * Returns not(leading empty and trailing empty), which is true when at least one side has an
    * icon. When both are empty it is false, so neither the labels nor the center text get the 48dp
    * offset.
    */
   private final Boolean isImageVisible() {
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoActionModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean leadingIconMissing = Evaluators.isEmpty(cachedViewModel.getLeadingIcon());
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (InfoActionModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      return Evaluators.not(Evaluators.andPair(leadingIconMissing, Evaluators.isEmpty(cachedViewModel.getTrailingIcon())));
   }
}
