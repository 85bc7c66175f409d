/*
 * Builds one horizontal white row for a CardModel and returns it as a LinearLayout binder. The row
 * is made of the shared row base, even top and bottom padding, the icon, a text block and a
 * trailing edit image. Of these, only the text block's appearance and colour depend on the card,
 * through its highlighted state. Row, icon and text pieces come from CommuteSetupLayoutBase
 * helpers, which receive the extra text nodes built here.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.resources.ComplexDimension;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.resources.DrawableSource;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Provides an editable row item, that has an edit icon on the end of the row.
 */
public class CommuteSetupEditItemLayout extends CommuteSetupLayoutBase<CardModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Eight slots hold, in order, the row base, the orientation (0 is the horizontal LinearLayout
    // orientation), the background, the top and bottom padding, the icon, the text block and the
    // edit image.
    Node[] nodes = new Node[8];
    nodes[0] = buildRowLayout();
    nodes[1] = LayoutFactory.orientation(0);
    nodes[2] = LayoutFactory.backgroundDrawable(
        (DrawableSource) AndroidResource.cachedColor(R.color.google_white));
    // 12dp, packed as a complex dimension value.
    nodes[3] = LayoutFactory.paddingTop(new ComplexDimension(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // Uses the same value as the top padding so the row is padded evenly. Because 12.0 is a whole
    // number, isMathematicalInteger returns true and the ternary yields the literal 3073 rather
    // than the rounded and shifted form.
    nodes[4] = LayoutFactory.paddingBottom(new ComplexDimension(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    nodes[5] = buildIconLayout();
    // Extra properties for the text block; a weight of 1 gives the text the row width left over
    // after the icon and the fixed-width edit image.
    Node[] textNodes = new Node[4];
    textNodes[0] = LayoutFactory.layoutWeight(1.0f);
    // When no view model is bound yet, a proxy of the binder's declared view model type is created
    // so isHighlighted() can be read while the layout is built. For a parameterized type, only its
    // raw class is passed to the proxy factory.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Chooses between the Body2 and Body1 text appearances according to the card's highlighted
    // state.
    textNodes[1] = Evaluators.selectNode(
        viewModel.isHighlighted(),
        LayoutFactory.textAppearance(
            AndroidResource.cachedTheme(
                R.style.TextAppearance_GoogleMaterial_Body2)),
        LayoutFactory.textAppearance(
            AndroidResource.cachedTheme(
                R.style.TextAppearance_GoogleMaterial_Body1)));
    // Sets line spacing to 1.5 times the normal line height.
    textNodes[2] = LayoutFactory.lineSpacingMultiplier(1.5f);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Chooses the text colour, grey650 or grey800, according to the same highlighted state as the
    // text appearance.
    textNodes[3] = Evaluators.selectNode(
        viewModel.isHighlighted(),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800)));
    nodes[6] = buildTextLayout(textNodes);
    // Edit image: its width is the shared row spacing and its height wraps content (-2).
    // FIT_CENTER scales the icon to fit inside that box while keeping its proportions. As with the
    // padding, 3.0 is whole, so the top margin takes the literal 769. The content description
    // gives the icon a spoken label for accessibility.
    nodes[7] = LayoutFactory.imageViewBinder(
        LayoutFactory.src(CommuteSetupLayoutBase.editIcon),
        LayoutFactory.layoutWidth((Dimension) CommuteSetupLayoutBase.rowSpacing),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutMarginTop(new ComplexDimension(!DoubleMath.isMathematicalInteger(3.0)
            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
        LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
        LayoutFactory.contentDescription(R.string.EDIT_ICON_CONTENT_DESCRIPTION));
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
