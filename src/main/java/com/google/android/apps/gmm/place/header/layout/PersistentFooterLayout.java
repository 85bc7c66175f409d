/*
 * Builds, as a declarative view tree, a footer for a place sheet that cross-fades over 300 ms
 * between two renderings of the same PlaceHeaderActionsModel data, one built with expanded set to
 * true and one with it false. getLayout calls buildStateLayout once per state, makes sure each
 * resulting node carries a key, and binds the view switcher's displayed child to whichever key the
 * model's isExpanded value selects. buildStateLayout assembles the title, loading indicators,
 * subtitle, rating, description, label and offline rows, and buildLabelLayout supplies the label
 * row that appears in two places per state. Every model value is read through the lazily created
 * proxy from viewModel(), and show/hide rules are passed on as bound boolean expressions rather
 * than decided here.
 */
package com.google.android.apps.gmm.place.header.layout;

import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.footer.FooterPlainLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.offline.resources.OfflineResources;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderActionsModel;
import com.google.android.apps.gmm.place.layout.common.StyleKeys;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.NodeKey;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.NodeKeys;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.Objects;

/**
 * Every model read in this class goes through viewModel(). The values it returns are handed to
 * Evaluators and view properties and are never tested with a Java if, so each branch on expanded
 * in this file is a build-time choice between the two state trees.
 */
public class PersistentFooterLayout extends ViewModelBinder<PlaceHeaderActionsModel> {

    /**
     * Returns a view switcher with both state trees as its children. Slots 0 to 9 configure the
     * switcher, and which tree is displayed is bound to a node key chosen from isExpanded.
     */
    @Override
    protected final PropertyNode getLayout() {
        // stateLayout holds the tree built with expanded true, and fullDetailLayout the one built
        // with false. Both are built before any switcher property because their node keys must
        // exist for the displayedChild properties at index 8.
        final PropertyNode stateLayout = buildStateLayout(true);
        final PropertyNode fullDetailLayout = buildStateLayout(false);
        // There are twelve slots and each is filled below: 0 to 9 are switcher properties, and 10
        // and 11 are the two state trees. Adding a property means growing this array and shifting
        // the children.
        Node[] properties = new Node[12];
        // Together with index 2, this fixes accessibility traversal order: the switcher is visited
        // before the secondary footer button and after whatever view id the model supplies.
        properties[0] = Views.accessibilityTraversalBefore(R.id.persistent_footer_secondary_button);
        properties[1] = Views.style(StyleKeys.headerStyle);
        properties[2] = Views.accessibilityTraversalAfter(viewModel().getAccessibilityTraversalAfter());
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, giving full parent width and a
        // height fitted to content.
        properties[3] = Views.layoutWidth(Integer.valueOf(-1));
        properties[4] = Views.layoutHeight(Integer.valueOf(-2));
        // Measures every child, including the one not displayed, so the switcher's height covers
        // the taller of the two states instead of following only the visible one.
        properties[5] = Views.measureAllChildren(Boolean.valueOf(true));
        // No fade is played when the first state is shown; the animations below apply only to
        // later switches.
        properties[6] = Views.animateFirstView(Boolean.valueOf(false));
        Node[] animations = new Node[2];
        // The fade-in and fade-out share a 300 ms duration and the standard interpolator. The
        // incoming state's alpha rises from 0 to 1 while the outgoing one falls from 1 to 0 over
        // the same span.
        Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(300L);
        fadeIn.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
        animations[0] = Views.inAnimation(fadeIn);
        Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        fadeOut.setDuration(300L);
        fadeOut.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
        animations[1] = Views.outAnimation(fadeOut);
        // Both animations go into one composite slot, so the array keeps exactly twelve entries.
        properties[7] = new CompositeProperty(animations);
        Boolean showExpanded = viewModel().isExpanded();
        // Reuses a key that is already among the first propertyCount properties of the expanded
        // tree, if one is there.
        NodeKey stateKey = NodeKeys.find(stateLayout.properties, stateLayout.propertyCount);
        if (stateKey == null) {
            // Otherwise the tree gets its own key, created once and stored on the node itself.
            // This makes the node added as a child at index 10 the same one that stateKey names.
            if (stateLayout.key == null) {
                stateLayout.key = stateLayout.createKey();
            }
            stateKey = stateLayout.key;
        }
        Property stateChild = Views.displayedChild(stateKey);
        // Same key lookup and creation for the collapsed tree, which is added at index 11.
        NodeKey fullDetailKey = NodeKeys.find(fullDetailLayout.properties, fullDetailLayout.propertyCount);
        if (fullDetailKey == null) {
            if (fullDetailLayout.key == null) {
                fullDetailLayout.key = fullDetailLayout.createKey();
            }
            fullDetailKey = fullDetailLayout.key;
        }
        // When isExpanded is true, the tree built with expanded true is displayed; when it is
        // false, the collapsed tree is displayed. Switching between them uses the in and out
        // animations set at index 7.
        properties[8] = Evaluators.selectExpression(showExpanded, stateChild, Views.displayedChild(fullDetailKey));
        // The whole footer's visibility follows isFooterVisible, whichever state is displayed.
        properties[9] = Views.visibilityToggle(viewModel().isFooterVisible());
        // The two trees become the switcher's children in this order; their keys were fixed above.
        properties[10] = stateLayout;
        properties[11] = fullDetailLayout;
        return Views.viewSwitcher(properties);
    }

    /**
     * Builds the layout for one of the two states of the persistent footer.
     */
    private PropertyNode buildStateLayout(boolean expanded) {
        // Builds one state as a frame layout with two children: a horizontal row and, after it,
        // loadingSpinner, which the frame layout draws on top of the row. The row holds a vertical
        // column given width 0 and weight 1, so it takes all width left by the other row children.
        // That column contains the title line, details spinner, subtitle, rating row, description
        // row and two offline rows. In the collapsed state only, the row also ends with a footer
        // block. Each child that belongs to one state only is Node.NONE in the other.
        Node loadingSpinner;

        // The centered spinner exists only in the collapsed state. Its gone condition,
        // isInlineLoading or isTitleLoaded, is false only while neither holds. The small spinner
        // beside the title is gone under not isInlineLoading or isTitleLoaded, so it shows only
        // while inline loading is on and the title is missing. Because the first spinner needs
        // isInlineLoading false and the second needs it true, at most one of the two shows at a
        // time.
        if (!expanded) {
            // Gravity 17 is Android's CENTER, so the wrap-content spinner sits in the middle of
            // the row it overlays. The tree holds two more collapsed-only parts. One is a details
            // spinner that stays visible only while isLoadingDetails is true and hasDetails is
            // false. The other is a footer block at gravity 8388629, which is END (8388613) plus
            // CENTER_VERTICAL (16); it is gone unless the device is in landscape and
            // getFooterModel is non-null.
            loadingSpinner = Views.progressBar(
                    Views.layoutWidth(Integer.valueOf(-2)),
                    Views.layoutHeight(Integer.valueOf(-2)),
                    Views.layoutGravity(Integer.valueOf(17)),
                    Views.visibilityToggleGone(Evaluators.orPair(
                            viewModel().isInlineLoading(), viewModel().isTitleLoaded())));
        } else {
            // The expanded state needs no overlay, so Node.NONE fills the slot. Only the expanded
            // tree gets the subtitle and two offline rows: a loading row shown while isOfflineMode
            // holds and hasLimitedOfflineInfo does not, and a limited-info row shown when
            // hasLimitedOfflineInfo holds. Fixed sizes are written in packed form. The fallback
            // literals trace as 5121 = (20 << 8) | 1, 4097 = (16 << 8) | 1, 770 = (3 << 8) | 2 and
            // -255 = (-1 << 8) | 1, each matching the figure passed to a_2.a beside it.
            loadingSpinner = Node.NONE;
        }

        // Literal sizes below are packed in Android's complex dimension format (dp or sp).
        return Views.frameLayout(
                Views.linearLayout(
                        Views.style(expanded ? StyleKeys.tabStyle : StyleKeys.riddlerStyle),
                        Views.minHeight(Dimensions.fabSize()),
                        Views.layoutWidth(Integer.valueOf(-1)),
                        Views.layoutHeight(Integer.valueOf(-2)),
                        Evaluators.selectNode(
                                ViewPropertyKey.UE3_PARAMS, viewModel().getUe3Params(),
                                NoOpBindingListener.NO_OP_LISTENER),
                        Views.linearLayout(
                                Views.layoutHeight(Integer.valueOf(-2)),
                                Views.layoutWidth(Integer.valueOf(0)),
                                Views.layoutWeight(Float.valueOf(1.0F)),
                                Views.orientation(Integer.valueOf(1)),
                                Views.paddingTop(PlaceHeaderLayoutUtil.dividerMargin),
                                Views.paddingBottom(PlaceHeaderLayoutUtil.dividerMargin),
                                (PropertyNode) Views.linearLayout(
                                        Views.layoutHeight(Integer.valueOf(-2)),
                                        Views.layoutWidth(Integer.valueOf(-1)),
                                        Views.orientation(Integer.valueOf(0)),
                                        expanded
                                                ? Node.NONE
                                                : Views.imageView(
                                                Views.visibilityToggleVisible(viewModel().isOfflineMode()),
                                                Views.layoutGravity(Integer.valueOf(16)),
                                                Views.width((Sizeable) new DimensionValue(!a_2.a(20.0)
                                                        ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : 5121)),
                                                Views.height((Sizeable) new DimensionValue(!a_2.a(20.0)
                                                        ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : 5121)),
                                                Views.layoutMarginEnd(Dimensions.tinySize()),
                                                Views.src(AndroidResource.tintedDrawable(
                                                        OfflineResources.OFFLINE_ICON,
                                                        AndroidResource.cachedColor(R.color.qu_grey_600)))),
                                        Views.frameLayout(
                                                Views.layoutWidth(Integer.valueOf(-2)),
                                                Views.layoutHeight(Integer.valueOf(-2)),
                                                Views.textView(
                                                        Views.textAlignment(Integer.valueOf(5)),
                                                        Typography.largeSheetTitleStyle(),
                                                        Views.layoutWidth(Integer.valueOf(-2)),
                                                        Views.layoutHeight(Integer.valueOf(-2)),
                                                        Views.lineSpacingExtra(new DimensionValue(!a_2.a(3.0)
                                                                ? (a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                                                                : 770), false),
                                                        Views.textColor(
                                                                AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
                                                        Views.maxLines(
                                                                Integer.valueOf(!expanded ? 1 : Integer.MAX_VALUE)),
                                                        Views.ellipsize(!expanded ? TextUtils.TruncateAt.END : null),
                                                        Views.visibilityToggle(viewModel().isTitleLoaded()),
                                                        Views.text(viewModel().getTitle())),
                                                expanded
                                                        ? Node.NONE
                                                        : Views.progressBar(
                                                                Views.visibilityToggleGone(
                                                                        Evaluators.orPair(
                                                                                Evaluators.not(
                                                                                        viewModel().isInlineLoading()),
                                                                                viewModel().isTitleLoaded())),
                                                                Typography.enabledStyle())))
                                        .addProperties(new Node[0]),
                                expanded
                                        ? Node.NONE
                                        : Views.progressBar(
                                        Views.visibilityToggleGone(
                                                Evaluators.orPair(
                                                        Evaluators.not(viewModel().isLoadingDetails()),
                                                        viewModel().hasDetails())),
                                        Typography.enabledStyle()),
                                expanded
                                        ? Views.textView(
                                        Views.visibilityToggleVisible(viewModel().hasSubtitle()),
                                        Views.textAlignment(Integer.valueOf(5)),
                                        Typography.subheadStyle(),
                                        Typography.black54Color(),
                                        Views.lineSpacingExtra(new DimensionValue(!a_2.a(3.0)
                                                ? (a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                                                : 770), false),
                                        Views.text(viewModel().getSubtitle()))
                                        : Node.NONE,
                                Views.linearLayout(
                                        Views.visibilityToggleGone(
                                                Evaluators.orPair(
                                                        Evaluators.not(viewModel().hasDetails()),
                                                        Evaluators.not(viewModel().hasRating()))),
                                        Views.gravity(Integer.valueOf(16)),
                                        Views.layoutMarginTop(Dimensions.tinySize()),
                                        Views.include(PlaceHeaderLayoutUtil.createRatingLayout(expanded),
                                                viewModel().getRatingModel(), new Node[0]),
                                        Views.include(PlaceHeaderLayoutUtil.createSecondaryRatingLayout(expanded),
                                                viewModel().getRatingModel(), new Node[0]),
                                        buildLabelLayout(
                                                AndroidResource.cachedColor(R.color.qu_black_alpha_54),
                                                Boolean.TRUE,
                                                Boolean.valueOf(false))),
                                Views.linearLayout(
                                        Views.visibilityToggleGone(
                                                !expanded
                                                        ? Evaluators.orPair(
                                                                Evaluators.not(viewModel().hasDetails()),
                                                                viewModel().hasRating())
                                                        : Evaluators.not(viewModel().hasDetails())),
                                        Views.layoutHeight(Integer.valueOf(-2)),
                                        Views.layoutWidth(Integer.valueOf(-2)),
                                        Views.orientation(Integer.valueOf(0)),
                                        Views.gravity(Integer.valueOf(!expanded ? 16 : 80)),
                                        Views.layoutMarginTop(Dimensions.tinySize()),
                                        Views.imageView(
                                                Views.visibilityToggleVisible(
                                                        Evaluators.andPair(
                                                                viewModel().hasDescription(),
                                                                viewModel().hasDescriptionIcon())),
                                                Views.layoutWidth(Integer.valueOf(-2)),
                                                Views.layoutHeight(Integer.valueOf(-2)),
                                                Views.layoutMarginTop(new DimensionValue(!a_2.a(2.0)
                                                        ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : 513)),
                                                Views.layoutGravity(Integer.valueOf(48)),
                                                Views.paddingEnd(new DimensionValue(!a_2.a(6.0)
                                                        ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : 1537)),
                                                Views.src(viewModel().getDescriptionIcon())),
                                        Views.textView(
                                                Views.visibilityToggle(viewModel().hasDescription()),
                                                Views.layoutWidth(Integer.valueOf(-2)),
                                                Views.layoutHeight(Integer.valueOf(-2)),
                                                Views.layoutWeight(Float.valueOf(1.0F)),
                                                Typography.body1Style(),
                                                Views.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
                                                !expanded
                                                        ? Views.maxLines(Integer.valueOf(1))
                                                        : Evaluators.selectExpression(
                                                        viewModel().showFullDescription(),
                                                        Views.maxLines(Integer.valueOf(Integer.MAX_VALUE)),
                                                        Views.maxLines(Integer.valueOf(3))),
                                                Views.singleLine(Boolean.valueOf(!expanded)),
                                                Views.ellipsize(TextUtils.TruncateAt.END),
                                                Views.text(!expanded
                                                        ? viewModel().getCollapsedDescription()
                                                        : viewModel().getExpandedDescription())),
                                        buildLabelLayout(
                                                AndroidResource.cachedColor(R.color.qu_black_alpha_54),
                                                viewModel().hasDescription(),
                                                Evaluators.andPair(viewModel().hasDetails(), viewModel().hasRating()))),
                                expanded
                                        ? Views.linearLayout(
                                        Views.visibilityToggleVisible(
                                                Evaluators.andPair(
                                                        viewModel().isOfflineMode(),
                                                        Evaluators.not(viewModel().hasLimitedOfflineInfo()))),
                                        Views.gravity(Integer.valueOf(16)),
                                        Views.paddingTop(Dimensions.tinySize()),
                                        Views.progressBar(
                                                Views.width((Sizeable) new DimensionValue(!a_2.a(16.0)
                                                        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : 4097)),
                                                Views.height((Sizeable) new DimensionValue(!a_2.a(16.0)
                                                        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : 4097)),
                                                Views.styleRes(R.style.Widget_AppCompat_ProgressBar)),
                                        Views.textView(
                                                Views.layoutMarginStart(Dimensions.tinySize()),
                                                Typography.black54Color(),
                                                Typography.singleLineEllipsisStyle(),
                                                Views.gravity(Integer.valueOf(16)),
                                                Views.textRes(Integer.valueOf(R.string.OFFLINE_DETAILS_LOADING))))
                                        : Node.NONE,
                                expanded
                                        ? Views.linearLayout(
                                        Views.visibilityToggleVisible(viewModel().hasLimitedOfflineInfo()),
                                        Views.gravity(Integer.valueOf(16)),
                                        Views.paddingTop(Dimensions.tinySize()),
                                        Views.imageView(
                                                Views.layoutSize((Sizeable) new DimensionValue(!a_2.a(20.0)
                                                        ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : 5121)),
                                                Views.layoutMarginEnd(new DimensionValue(!a_2.a(-1.0)
                                                        ? (a_2.a(-128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : -255)),
                                                Views.src(AndroidResource.tintedDrawable(
                                                        OfflineResources.OFFLINE_ICON,
                                                        AndroidResource.cachedColor(R.color.qu_grey_600)))),
                                        Views.textView(
                                                Views.layoutMarginStart(Dimensions.tinySize()),
                                                Typography.black54Color(),
                                                Typography.singleLineEllipsisStyle(),
                                                Views.gravity(Integer.valueOf(16)),
                                                Views.textRes(Integer.valueOf(R.string.OFFLINE_PLACE_STATE_LIMITED_INFO))))
                                        : Node.NONE,
                                Node.NONE),
                        expanded
                                ? Node.NONE
                                : Views.linearLayout(
                                Views.layoutGravity(Integer.valueOf(8388629)),
                                Views.visibilityToggleGone(
                                        Evaluators.orPair(
                                                Evaluators.not(ViewModelBinder.IS_LANDSCAPE),
                                                Evaluators.isNull(viewModel().getFooterModel()))),
                                Views.include(new FooterPlainLayout(),
                                        Objects.requireNonNull(viewModel().getFooterModel()), new Node[0]))),
                loadingSpinner);
    }

    /**
     * Wraps PlaceHeaderLayoutUtil.buildHeaderRow with the model's label icon and text. Each state
     * uses it twice, and the hideRow arguments keep the label from showing in both rows. The
     * rating row, visible only when hasDetails and hasRating both hold, passes false. The
     * description row passes hasDetails and hasRating, so its label is forced gone exactly when
     * the rating row is visible. When collapsed, the description row itself shows only if
     * hasDetails holds and hasRating does not; when expanded, it shows whenever hasDetails holds.
     */
    private PropertyNode buildLabelLayout(ColorValue labelColor,
                                          Boolean showLabel, Boolean hideRow) {
        // The row is gone if any one of isLabelHidden, an empty label text or hideRow is true.
        // showLabel is passed through separately: TRUE from the rating row and hasDescription from
        // the description row.
        return PlaceHeaderLayoutUtil.buildHeaderRow(labelColor, Typography.body1Style(),
                viewModel().getLabelIcon(), viewModel().getLabelText(), showLabel,
                new Node[] {
                        Views.visibilityToggleGone(
                                Evaluators.or(new Boolean[] {
                                        viewModel().isLabelHidden(),
                                        Evaluators.isEmpty(viewModel().getLabelText()),
                                        hideRow}))});
    }

    /**
     * Returns the view model proxy, creating it from the binder's view model type on first use.
     */
    private PlaceHeaderActionsModel viewModel() {
        // The proxy is created once per binder, and later calls return the stored one, so every
        // expression in a layout comes from the same proxy object.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            // createProxy is given a Class. A parameterized model type such as Foo<Bar> is
            // therefore reduced to its raw class Foo, while a plain class type is cast directly.
            viewModelProxy = (PlaceHeaderActionsModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return viewModelProxy;
    }
}
