/*
 * Builds the node tree for a labelled tab button: a frame holding a vertical icon-and-text column
 * and a small red badge dot. getLayout reads every bound value from a lazily created
 * TabButtonModel proxy and packs properties and child binders into nested Node arrays that feed
 * frameLayoutBinder. Three model flags steer the result: isSelected() colours the icon and text,
 * isActive() shows the text and sets the top padding, and isVisible() picks the top and bottom
 * padding.
 */
package com.google.android.apps.gmm.home.tabstrip.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.tabstrip.viewmodel.TabButtonModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

/**
 * Pairs with TabButtonModel, matching this class's entry in ViewModelTypeResolverImpl.
 */
public class TabButtonLayout extends ViewModelBinder<TabButtonModel> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // Fourteen root slots: twelve frame properties, the column binder at index 12 and the
        // badge binder at index 13.
        Node[] nodes = new Node[14];
        // -2 is Android's LayoutParams.WRAP_CONTENT, so the height follows the content while
        // minHeight holds the touch-target floor.
        nodes[0] = LayoutFactory.layoutHeight(-2);
        nodes[1] = LayoutFactory.minHeight(ModSpacing.createTouchTarget48());
        // The view model proxy is created on first use.
        if (cachedViewModel == null) {
            // getViewModelType() may be a ParameterizedType; its raw class is passed on because
            // ViewModelFactory.create takes a Class.
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The accessibility label is resolved as a value node, which TabBadgeLayout does not have.
        nodes[2] = LayoutFactory.resolveValue(cachedViewModel.getAccessibilityLabel());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
        nodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The view id comes from getUniqueId(), so each tab button instance can carry its own id.
        nodes[4] = LayoutFactory.id(cachedViewModel.getUniqueId());
        nodes[5] = LayoutFactory.background(Typography.hintTextProperty());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[6] = LayoutFactory.resolveValue(cachedViewModel.getTabIndex());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[7] = LayoutFactory.selected(cachedViewModel.isSelected());
        // 6.0 is whole, so the literal 1537 is always chosen. Every dimension in this file takes
        // its literal branch the same way.
        nodes[8] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0) ? ((DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1537));
        nodes[9] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0) ? ((DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1537));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isVisible() is read into a local before the nested choice, so the outer condition is
        // fetched before isActive().
        Boolean visible = cachedViewModel.isVisible();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Top padding takes one of three values: visible and active gives the 5 value (1281),
        // visible but inactive gives the 11 value (2817), and not visible gives the 7 value
        // (1793).
        nodes[10] = Evaluators.selectNode(visible, Evaluators.selectNode(cachedViewModel.isActive(), LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0) ? ((DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1281)), LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(11.0) ? ((DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2817))), LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(7.0) ? ((DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1793)));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Bottom padding is the 2 value (513) when isVisible() is true and the 6 value (1537)
        // otherwise, so a visible, active tab gets 5 above and 2 below.
        nodes[11] = Evaluators.selectNode(cachedViewModel.isVisible(), LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0) ? ((DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 513)), LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0) ? ((DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1537)));
        Node[] nodes2 = new Node[3];
        // 1 is LinearLayout.VERTICAL, which stacks the icon above the text.
        nodes2[0] = LayoutFactory.orientation(1);
        Node[] nodes3 = new Node[6];
        // The 24 by 24 icon is centred by gravity 17 (Gravity.CENTER) and fitted inside that box
        // with FIT_CENTER.
        nodes3[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? ((DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145));
        nodes3[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? ((DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145));
        nodes3[2] = LayoutFactory.layoutGravity(17);
        nodes3[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes3[4] = LayoutFactory.src(cachedViewModel.getImage());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The tint follows isSelected(), with blue600 as the first option and grey650 as the
        // second. The text colour below uses the same pair, so icon and label switch together.
        nodes3[5] = Evaluators.selectNode(cachedViewModel.isSelected(), LayoutFactory.tint(AndroidResource.cachedColor(R.color.google_blue600)), LayoutFactory.tint(AndroidResource.cachedColor(R.color.mod_grey650)));
        nodes2[1] = LayoutFactory.imageViewBinder(nodes3);
        Node[] nodes4 = new Node[9];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label's visibility toggle follows isActive(), the same flag that chooses between the
        // 5 and 11 top paddings.
        nodes4[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isActive());
        // Two text nodes are set: the static TabButtonModel.label here and the model's getText()
        // at index 8.
        nodes4[1] = LayoutFactory.text(TabButtonModel.label);
        nodes4[2] = LayoutFactory.layoutWidth(-2);
        nodes4[3] = LayoutFactory.layoutGravity(17);
        nodes4[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        nodes4[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? ((DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 3074));
        // 4 is View.TEXT_ALIGNMENT_CENTER, which centres the label text within its wrap-content
        // width.
        nodes4[6] = LayoutFactory.textAlignment(4);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes4[7] = Evaluators.selectNode(cachedViewModel.isSelected(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600)), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes4[8] = LayoutFactory.text(cachedViewModel.getText());
        nodes2[2] = LayoutFactory.textViewBinder(nodes4);
        // The icon and text binders become a vertical linear layout at root index 12.
        nodes[12] = LayoutFactory.linearLayoutBinder(nodes2);
        Node[] nodes5 = new Node[8];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The badge dot's visibility toggle is driven by getTitle().
        nodes5[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.getTitle());
        nodes5[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? ((DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2561));
        nodes5[2] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? ((DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2561));
        // Gravity 49 is Gravity.TOP | CENTER_HORIZONTAL (48 | 1), so the dot sits at the top
        // centre and the start margin shifts it toward the end from there.
        nodes5[3] = LayoutFactory.layoutGravity(49);
        nodes5[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? ((DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2561));
        ColorValue2 badgeColor = AndroidResource.cachedColor(R.color.google_red500);
        // A filled google_red500 oval serves as the dot's background drawable.
        nodes5[5] = LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]), badgeColor, Paint.Style.FILL, null));
        // Being focusable with its own content description lets accessibility focus reach the
        // badge apart from the button.
        nodes5[6] = LayoutFactory.focusable(true);
        nodes5[7] = LayoutFactory.contentDescription(Integer.valueOf(R.string.TAB_BUTTON_BADGE_CONTENT_DESCRIPTION));
        nodes[13] = LayoutFactory.viewBinder(nodes5);
        // The fourteen nodes form one frame layout binder, and as the later child the badge is
        // drawn over the column.
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
