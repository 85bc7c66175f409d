/*
 * Builds the declarative layout for a start-page link card bound to a LinkModel. A horizontal root
 * holds a clickable, vertically oriented row that fills the remaining width. The row holds a frame
 * with the model's image at the start and a column of title and subtitle lines. An empty text
 * hides its own line, and when both are empty the whole column is hidden.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.startpage.viewmodel.LinkModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StartPageCardLayout4 extends ViewModelBinder<LinkModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Root: width -1 and height -2 (match parent, wrap content) and horizontal orientation; slots
    // 4 and 5 are filled in below.
    Node[] rootNodes = new Node[6];
    rootNodes[0] = LayoutFactory.layoutWidth(-1);
    rootNodes[1] = LayoutFactory.layoutHeight(-2);
    rootNodes[2] = LayoutFactory.layoutDirection(3);
    rootNodes[3] = LayoutFactory.orientation(0);
    // The proxy is created only on the first call and kept in cachedViewModel; a parameterized
    // type is reduced to its raw class first.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (LinkModel) ViewModelFactory.createProxy((type instanceof ParameterizedType)
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The minimum height depends on whether a subtitle is shown.
    rootNodes[4] = Evaluators.selectNode(
        Evaluators.isEmpty(cachedViewModel.getSubtitle()),
        LayoutFactory.minHeight(Dimensions.fabSize()),
        // 60dp packed as a complex dimension value
        LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
            ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361)));
    // Above, an empty subtitle selects the FAB size as the minimum height, and otherwise 60dp is
    // used; 60.0 is a whole number, so the literal resolves to 15361 = (60 << 8) | 1, not the 7680
    // = 60 × 128 branch.
    Node[] rowNodes = new Node[10];
    rowNodes[0] = LayoutFactory.gravity(16);
    // Click handling comes from the model's onClick, and the model's logging parameters are bound
    // under UE3_PARAMS with a no-op listener.
    rowNodes[1] = LayoutFactory.resolveValue(
        cachedViewModel.onClick(ViewModelFactory.anyArgument()));
    rowNodes[2] = LayoutFactory.clickable(true);
    rowNodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
        cachedViewModel.getUe3LoggingParams(), NoOpBindingListener.noOpListener);
    // The background switches between a black scrim and grey 800 with day and night mode.
    rowNodes[4] = LayoutFactory.backgroundDrawable(
        new DayNightDrawable(Backgrounds.blackScrim, Backgrounds.grey800));
    rowNodes[5] = LayoutFactory.orientation(1);
    // Width 0 with weight 1 lets the row take whatever width the root has left.
    rowNodes[6] = LayoutFactory.layoutWidth(0);
    rowNodes[7] = LayoutFactory.layoutWeight(1.0f);
    rowNodes[8] = LayoutFactory.layoutHeight(-1);
    Node[] frameNodes = new Node[4];
    frameNodes[0] = LayoutFactory.layoutWidth(-1);
    frameNodes[1] = LayoutFactory.layoutHeight(-2);
    // The image sits at the frame's start with the default padding as its margin, and uses the
    // same gravity as the text column.
    frameNodes[2] = WebImageView.webImageView(cachedViewModel.getImage(), new Node[]{
        LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings()),
        LayoutFactory.layoutGravity(8388627)});
    CharSequence title = cachedViewModel.getTitle();
    CharSequence subtitle = cachedViewModel.getSubtitle();
    // Each text line is also limited to one ellipsized line and switches colour with day and
    // night; the subtitle's 2dp top margin likewise resolves to 513 = (2 << 8) | 1.
    frameNodes[3] = LayoutFactory.linearLayoutBinder(new Node[]{
        LayoutFactory.visibilityToggleGone(
            Evaluators.andPair(Evaluators.isEmpty(title), Evaluators.isEmpty(subtitle))),
        LayoutFactory.orientation(1),
        LayoutFactory.layoutMarginStart(Dimensions.largePaddings()),
        LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
        LayoutFactory.layoutGravity(8388627),
        LayoutFactory.textViewBinder(new Node[]{
            LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(title)),
            LayoutFactory.maxLines(1),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            Typography.subheadStyle(),
            LayoutFactory.includeFontPadding(false),
            LayoutFactory.textAlignment(5),
            LayoutFactory.textColor(new DayNightColor(
                AndroidResource.color(R.color.qu_black_alpha_87),
                AndroidResource.color(R.color.qu_grey_white_1000))),
            LayoutFactory.text(title)}),
        LayoutFactory.textViewBinder(new Node[]{
            LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(subtitle)),
            // 2dp packed as a complex dimension value
            LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
            LayoutFactory.maxLines(1),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            Typography.body1Style(),
            LayoutFactory.includeFontPadding(false),
            LayoutFactory.textAlignment(5),
            LayoutFactory.textColor(new DayNightColor(
                AndroidResource.color(R.color.qu_black_alpha_54),
                AndroidResource.color(R.color.qu_grey_500))),
            LayoutFactory.text(subtitle)})});
    // The frame is the row's only child view, and the row is the root's only child view.
    rowNodes[9] = LayoutFactory.frameLayoutBinder(frameNodes);
    rootNodes[5] = LayoutFactory.linearLayoutBinder(rowNodes);
    return LayoutFactory.linearLayoutBinder(rootNodes);
  }
}
