/*
 * Describes the placeholder for a photo gallery with nothing to list. It is a vertical linear
 * layout that fills its parent and centres its content, with a headline text view above a smaller
 * grey details text view. Both texts come from fixed string resources, so the bound
 * PhotoGalleryModel supplies no values here. PhotoGalleryLayout adds this layout when the model
 * has no photos and is not enabled.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.layout;

import com.google.android.apps.gmm.personalplaces.constellations.photo.viewmodel.PhotoGalleryModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class EmptyPhotoLayout
  extends ViewModelBinder<PhotoGalleryModel>
{
  // Dimensions are packed as complex dp values: whole numbers in integer form, others in fixed-point form.
  @Override
  protected final PropertyNode getLayout()
  {
    // Six nodes for the outer column: orientation 1 (Android's vertical), width and height -1
    // (match parent), gravity 17 (centre), then the two text views.
    Node[] arrayOfNode1 = new Node[6];
    arrayOfNode1[0] = LayoutFactory.orientation(Integer.valueOf(1));
    Integer localInteger1 = -1;
    arrayOfNode1[1] = LayoutFactory.layoutWidth(localInteger1);
    arrayOfNode1[2] = LayoutFactory.layoutHeight(localInteger1);
    Integer localInteger2 = 17;
    arrayOfNode1[3] = LayoutFactory.gravity(localInteger2);
    // Headline nodes. Width and height -2 make the view wrap its text, and the gravity value 17 is
    // reused so the lines are centred within the view too.
    Node[] arrayOfNode2 = new Node[10];
    Integer localInteger3 = R.string.CHOOSE_PHOTO_HAS_NO_PHOTO_TEXT;
    arrayOfNode2[0] = LayoutFactory.src(Evaluators.value((Object)localInteger3));
    Integer localInteger4 = -2;
    arrayOfNode2[1] = LayoutFactory.layoutWidth(localInteger4);
    arrayOfNode2[2] = LayoutFactory.layoutHeight(localInteger4);
    arrayOfNode2[3] = LayoutFactory.gravity(localInteger2);
    // 48 is a whole number, so isMathematicalInteger returns true and the integer form 12289 is
    // used. That is 48 shifted left by 8 bits (12288) plus 1, so the fixed-point branch with 48 ×
    // 128 = 6144 is not taken. The paddingEnd value below works out the same way.
    arrayOfNode2[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0D)
        ? (DoubleMath.roundToInt(6144.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 12289));
    arrayOfNode2[5] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0D)
        ? (DoubleMath.roundToInt(6144.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 12289));
    // In the same way, 8 gives 8 × 256 + 1 = 2049 for the gap under the headline.
    arrayOfNode2[6] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D)
        ? (DoubleMath.roundToInt(1024.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2049));
    arrayOfNode2[7] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline4));
    arrayOfNode2[8] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_black));
    arrayOfNode2[9] = LayoutFactory.text(localInteger3);
    arrayOfNode1[4] = LayoutFactory.textViewBinder(arrayOfNode2);
    Node[] arrayOfNode3 = new Node[12];
    Integer localInteger5 = R.string.CHOOSE_PHOTO_HAS_NO_PHOTO_DETAILS;
    arrayOfNode3[0] = LayoutFactory.src(Evaluators.value((Object)localInteger5));
    arrayOfNode3[1] = LayoutFactory.layoutWidth(localInteger4);
    arrayOfNode3[2] = LayoutFactory.layoutHeight(localInteger4);
    arrayOfNode3[3] = LayoutFactory.gravity(localInteger2);
    arrayOfNode3[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0D)
        ? (DoubleMath.roundToInt(6144.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 12289));
    arrayOfNode3[5] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0D)
        ? (DoubleMath.roundToInt(6144.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 12289));
    // The details get a larger bottom margin, 32 × 256 + 1 = 8193, than the headline's 2049.
    arrayOfNode3[6] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0D)
        ? (DoubleMath.roundToInt(4096.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 8193));
    arrayOfNode3[7] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
    // Font padding is turned off for the details text. The line spacing value below has low bits 2
    // (1026 = 4 × 256 + 2), not the 1 used by the paddings and margins.
    arrayOfNode3[8] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
    arrayOfNode3[9] = LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D)
        ? (DoubleMath.roundToInt(512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x12 : 1026), false);
    arrayOfNode3[10] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey500));
    arrayOfNode3[11] = LayoutFactory.text(localInteger5);
    arrayOfNode1[5] = LayoutFactory.textViewBinder(arrayOfNode3);
    return LayoutFactory.linearLayoutBinder(arrayOfNode1);
  }
}
