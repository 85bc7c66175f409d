/*
 * Builds the shortlist header row, an icon beside a title in a horizontal line, where the whole
 * row forwards taps to the header model's click handler. The icon, title and handler are read from
 * the view model when the layout is built, and the title column takes all the width left after the
 * icon.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.localstream.model.LocalStreamHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class ShortlistTitleLayout extends ViewModelBinder<LocalStreamHeaderModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Gravity 16 centers the children vertically, and turning off clipChildren and clipToPadding
    // lets content draw into the 8dp padding. The icon is a fixed 48dp square (12289, which is 48
    // << 8 plus unit 1). The text column uses width 0 with weight 1 so that it fills the remaining
    // width, and it sits 8dp from the icon. Its text aligns to view start (textAlignment 5), and
    // titles longer than three lines are cut with a trailing ellipsis.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        // 8dp as a packed complex dimension value
        LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.applyStyle(Typography.primaryTextProperty()),
        LayoutFactory.onClick(getTemplateView().getClickHandler()),
        LayoutFactory.gravity(16),
        LayoutFactory.clipChildren(false),
        LayoutFactory.clipToPadding(false),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.imageViewBinder(
                LayoutFactory.layoutSize(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                LayoutFactory.imageSource(getTemplateView().getIcon()))),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(0),
            LayoutFactory.layoutWeight(1.0f),
            LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            LayoutFactory.orientation(1),
            LayoutFactory.textViewBinder(
                LayoutFactory.textAppearance(
                    AndroidResource.cachedTheme(
                        R.style.TextAppearance_GoogleMaterial_Body2)),
                LayoutFactory.textColor(
                    AndroidResource.cachedColor(R.color.google_grey900)),
                LayoutFactory.lineSpacingMultiplier(1.2f),
                LayoutFactory.textAlignment(5),
                LayoutFactory.maxLines(3),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                LayoutFactory.text(getTemplateView().getTitle()))));
  }
}
