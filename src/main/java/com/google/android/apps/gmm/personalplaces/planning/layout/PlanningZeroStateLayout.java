/*
 * Builds a static zero-state screen: a white, vertical, full-width LinearLayout holding a centered
 * illustration, a centered headline and a grey, centered explanation inset from both sides. It
 * reads no view-model data, which is why it binds the base ViewModel type. Spacing comes from two
 * packed dimension constants plus inline values written in the same packed form.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout for the planning zero state.
 */
public class PlanningZeroStateLayout extends ViewModelBinder<ViewModel> {

  // 72dp, packed as a complex dimension value.
  private static final DimensionValue HEADER_PADDING =
      new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
          ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433);
  // 8dp, packed as a complex dimension value.
  private static final DimensionValue ZERO_STATE_PADDING =
      new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
          ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

  @Override
  protected final PropertyNode getLayout() {
    Node[] attributes = new Node[7];
    attributes[0] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
    attributes[1] = LayoutFactory.orientation(Integer.valueOf(1));
    // Match-parent (-1) and wrap-content (-2) are kept in locals and reused by the child text
    // views.
    Integer matchParent = -1;
    attributes[2] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    attributes[3] = LayoutFactory.layoutHeight(wrapContent);
    Node[] imageAttributes = new Node[5];
    // The illustration's width and height, written in the same packed form as the constants above.
    imageAttributes[0] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(172.0)
        ? (DoubleMath.roundToInt(22016.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 44033));
    imageAttributes[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
        ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
    // The image's bottom margin adds to the headline's top margin in a LinearLayout, so there is a
    // 4 + 8 = 12dp gap between them.
    imageAttributes[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // 17 is Gravity.CENTER, which centers the image horizontally in the vertical layout.
    imageAttributes[3] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    DefaultOptions options = DefaultOptions.DEFAULT;
    // The drawable is loaded from the raw zero_state resource with the default picture options.
    imageAttributes[4] = LayoutFactory.src(new IconDrawable(new Object[] {Integer.valueOf(R.raw.zero_state),
        options}, R.raw.zero_state, options));
    attributes[4] = LayoutFactory.imageViewBinder(imageAttributes);
    Node[] headlineAttributes = new Node[8];
    headlineAttributes[0] = LayoutFactory.layoutWidth(matchParent);
    headlineAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
    headlineAttributes[2] = LayoutFactory.layoutMarginTop(ZERO_STATE_PADDING);
    headlineAttributes[3] = LayoutFactory.layoutMarginBottom(ZERO_STATE_PADDING);
    headlineAttributes[4] = LayoutFactory.text(R.string.ZERO_STATE_MAIN_LABEL);
    // View.TEXT_ALIGNMENT_CENTER
    Integer textAlignCenter = 4;
    headlineAttributes[5] = LayoutFactory.textAlignment(textAlignCenter);
    headlineAttributes[6] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6));
    // Turning off font padding drops the extra space above and below the glyphs, so the 8dp
    // margins alone set the spacing.
    headlineAttributes[7] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
    attributes[5] = LayoutFactory.textViewBinder(headlineAttributes);
    // The explanation stacks its top margin under the headline's bottom margin, giving 8 + 8 =
    // 16dp between them. HEADER_PADDING insets it 72dp from each side, which narrows the lines of
    // the centered grey body text.
    attributes[6] = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(wrapContent), LayoutFactory.layoutMarginTop(ZERO_STATE_PADDING),
        LayoutFactory.layoutMarginBottom(ZERO_STATE_PADDING), LayoutFactory.layoutMarginStart(HEADER_PADDING),
        LayoutFactory.layoutMarginEnd(HEADER_PADDING),
        LayoutFactory.text(Integer.valueOf(R.string.ZERO_STATE_EXPLANATION)),
        LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)),
        LayoutFactory.textAlignment(textAlignCenter));
    return LayoutFactory.linearLayoutBinder(attributes);
  }
}
