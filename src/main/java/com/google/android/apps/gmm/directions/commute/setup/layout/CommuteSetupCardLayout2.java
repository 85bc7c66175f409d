/*
 * Builds the declarative view tree for a commute-setup option card bound to an OptionModel: a
 * full-width FrameLayout that stacks two white RelativeLayout rows. The first row is an add
 * action, with a blue-tinted plus icon and the model's add text. The second shows the current
 * choice, with a transit vehicle icon, the selected text and a drop-down arrow. Every model value
 * is read through viewModelProxy, which is created lazily from the binder's type argument before
 * its first use. Each row attaches its own logging params from the model.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.OptionModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class CommuteSetupCardLayout2 extends ViewModelBinder<OptionModel> {

    /**
     * Fills fixed-size Node arrays slot by slot and hands them to LayoutFactory binders, so every
     * index in each array must be assigned; adding or removing a property means resizing the array
     * and shifting the indices that follow.
     */
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[4];
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout sizes, held in locals and
        // reused by the frame, both rows and their children.
        Integer num = -1;
        nodeArr[0] = LayoutFactory.layoutWidth(num);
        Integer num2 = -2;
        nodeArr[1] = LayoutFactory.layoutHeight(num2);
        Node[] nodeArr4 = new Node[11];
        // Creates the proxy once, on first use; a parameterized type is reduced to its raw class
        // so it can be cast to the Class that ViewModelFactory.create receives.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr4[0] = LayoutFactory.layoutHeight(viewModelProxy.getRowMode());
        nodeArr4[1] = LayoutFactory.layoutWidth(num);
        nodeArr4[2] = LayoutFactory.layoutHeight(num2);
        nodeArr4[3] = LayoutFactory.paddingTop(Dimensions.tinyCornerSize());
        nodeArr4[4] = LayoutFactory.paddingBottom(Dimensions.tinyCornerSize());
        // Encoded dp size: whole values as (dp << 8) | 0x1, others in 1/128 dp steps as (units << 8) | 0x11.
        nodeArr4[5] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // The same lazy check comes before each proxy read; once the proxy exists the condition is
        // false and the existing instance is reused.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both rows take the same content description from the model, so the card announces one
        // description whichever row is shown.
        nodeArr4[6] = LayoutFactory.contentDescription(((OptionModel) viewModelProxy).getContentDescription());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The add row logs with getAddLoggingParams, while the selected row uses
        // getSelectedLoggingParams, each attached under the UE3_PARAMS view property.
        Ue3LoggingParams loggingParams = viewModelProxy.getAddLoggingParams();
        nodeArr4[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.DEFAULT);
        nodeArr4[8] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.google_white));
        Node[] nodeArr15 = new Node[8];
        // Both rows give their leading image the same iconId; each row's text view positions
        // itself against it, and RelativeLayout rules resolve ids among siblings, so each text
        // ties to the icon in its own row.
        nodeArr15[0] = LayoutFactory.id(CommuteSetupLegIds.iconId);
        // iconInset is used for both width and height, giving the plus icon a square box; the
        // vehicle icon in the other row receives the same iconInset as its bound size.
        nodeArr15[1] = LayoutFactory.width((Sizeable) CommuteSetupLegLayout.iconInset);
        nodeArr15[2] = LayoutFactory.height((Sizeable) CommuteSetupLegLayout.iconInset);
        // Equal start and end margins of mediumIconSize keep the icon spaced from both the row
        // edge and the text.
        nodeArr15[3] = LayoutFactory.layoutMarginStart(Dimensions.mediumIconSize());
        nodeArr15[4] = LayoutFactory.layoutMarginEnd(Dimensions.mediumIconSize());
        nodeArr15[5] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.get(20), null),
                new Rule(AttributeIds.get(15), null));
        nodeArr15[6] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        // The plus glyph is tinted google_blue600, the same color given to the add text.
        DrawableValue drawableValue = AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_add_black_24,
                AndroidResource.color(R.color.google_blue600));
        nodeArr15[7] = LayoutFactory.src(new LargeScreenDrawable(new Object[]{drawableValue}, drawableValue));
        nodeArr4[9] = LayoutFactory.imageViewBinder(nodeArr15);
        Node[] nodeArr26 = new Node[9];
        nodeArr26[0] = LayoutFactory.layoutWidth(num2);
        nodeArr26[1] = LayoutFactory.layoutHeight(num2);
        Rule[] ruleArr = new Rule[2];
        Placeholder iconId = CommuteSetupLegIds.iconId;
        // Places the text relative to iconId and repeats the icon's own second rule, so icon and
        // text share that alignment.
        ruleArr[0] = new Rule(AttributeIds.get(17), iconId);
        ruleArr[1] = new Rule(AttributeIds.get(15), null);
        nodeArr26[2] = LayoutFactory.relativeLayoutRules(ruleArr);
        // 24.0 is a whole number, so the fixed branch is taken: 6145 = (24 << 8) | 0x1, half of
        // the row's 48 dp minimum, which encodes as 12289 = (48 << 8) | 0x1.
        nodeArr26[3] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // 16 is Android's Gravity.CENTER_VERTICAL, centering the text inside its minimum height.
        Integer num3 = 16;
        nodeArr26[4] = LayoutFactory.gravity(num3);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr26[5] = LayoutFactory.text(viewModelProxy.getAddText());
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, so the text aligns to the start edge in both
        // left-to-right and right-to-left layouts.
        Integer num4 = 5;
        nodeArr26[6] = LayoutFactory.textAlignment(num4);
        nodeArr26[7] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        nodeArr26[8] = LayoutFactory.textColor(AndroidResource.color(R.color.google_blue600));
        nodeArr4[10] = LayoutFactory.textViewBinder(nodeArr26);
        // The add row fills slot 2 and the selected row fills slot 3; in a FrameLayout the later
        // child is drawn over the earlier one.
        nodeArr[2] = LayoutFactory.relativeLayoutBinder(nodeArr4);
        Node[] nodeArr38 = new Node[12];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr38[0] = LayoutFactory.layoutDirection(viewModelProxy.getRowMode());
        nodeArr38[1] = LayoutFactory.layoutWidth(num);
        nodeArr38[2] = LayoutFactory.layoutHeight(num2);
        nodeArr38[3] = LayoutFactory.paddingTop(Dimensions.tinyCornerSize());
        nodeArr38[4] = LayoutFactory.paddingBottom(Dimensions.tinyCornerSize());
        nodeArr38[5] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr38[6] = LayoutFactory.contentDescription(((OptionModel) viewModelProxy).getContentDescription());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams2 = viewModelProxy.getSelectedLoggingParams();
        nodeArr38[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams2, NoOpBindingListener.DEFAULT);
        nodeArr38[8] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.google_white));
        Node[] nodeArr49 = new Node[8];
        // The vehicle icon reuses iconId but wraps its content instead of taking the plus icon's
        // fixed box; its size is supplied through the DIRECTIONS_ICON_SIZE binding.
        nodeArr49[0] = LayoutFactory.id(CommuteSetupLegIds.iconId);
        nodeArr49[1] = LayoutFactory.layoutWidth(num2);
        nodeArr49[2] = LayoutFactory.layoutHeight(num2);
        nodeArr49[3] = LayoutFactory.relativeLayoutRules(new Rule[]{new Rule(AttributeIds.get(15), null)});
        nodeArr49[4] = LayoutFactory.layoutMarginStart(Dimensions.mediumIconSize());
        nodeArr49[5] = LayoutFactory.layoutMarginEnd(Dimensions.mediumIconSize());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<TransitVehicleItem> cls = TransitVehicleItem.class;
        // The vehicle icon and its size are custom directions bindings rather than LayoutFactory
        // properties, and both pass ScrollToBinding.SCROLL_TO_BINDER as the binding listener.
        IconConfig iconConfig = viewModelProxy.getVehicleIcon();
        nodeArr49[6] = Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON, iconConfig,
                ScrollToBinding.SCROLL_TO_BINDER);
        DimensionValue iconSize = CommuteSetupLegLayout.iconInset;
        nodeArr49[7] = Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON_SIZE, iconSize,
                ScrollToBinding.SCROLL_TO_BINDER);
        // ViewTypeNode instantiates TransitVehicleItem as the view class, applying the id, size,
        // margin, rule and icon bindings collected above.
        nodeArr38[9] = new ViewTypeNode(cls, nodeArr49);
        Node[] nodeArr60 = new Node[10];
        // The selected text gets textId so the drop-down arrow can be placed relative to it; the
        // add row's text has no id.
        nodeArr60[0] = LayoutFactory.id(CommuteSetupLegIds.textId);
        nodeArr60[1] = LayoutFactory.layoutWidth(num2);
        nodeArr60[2] = LayoutFactory.layoutHeight(num2);
        Rule[] ruleArr3 = new Rule[2];
        Placeholder iconId2 = CommuteSetupLegIds.iconId;
        ruleArr3[0] = new Rule(AttributeIds.get(17), iconId2);
        ruleArr3[1] = new Rule(AttributeIds.get(15), null);
        nodeArr60[3] = LayoutFactory.relativeLayoutRules(ruleArr3);
        nodeArr60[4] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        nodeArr60[5] = LayoutFactory.gravity(num3);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr60[6] = LayoutFactory.text(viewModelProxy.getSelectedText());
        nodeArr60[7] = LayoutFactory.textAlignment(num4);
        nodeArr60[8] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        // Unlike the add row's blue600 text, the selected text uses google_grey800.
        nodeArr60[9] = LayoutFactory.textColor(AndroidResource.color(R.color.google_grey800));
        nodeArr38[10] = LayoutFactory.textViewBinder(nodeArr60);
        Node[] nodeArr73 = new Node[5];
        // The arrow is an 18 dp square: 18.0 is whole, so 4609 = (18 << 8) | 0x1 is used for both
        // width and height.
        nodeArr73[0] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        nodeArr73[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        Rule[] ruleArr5 = new Rule[2];
        Placeholder textId = CommuteSetupLegIds.textId;
        // Anchoring the arrow to textId places it after the text rather than at the row's end.
        ruleArr5[0] = new Rule(AttributeIds.get(17), textId);
        ruleArr5[1] = new Rule(AttributeIds.get(15), null);
        nodeArr73[2] = LayoutFactory.relativeLayoutRules(ruleArr5);
        nodeArr73[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        // The arrow drawable is used untinted, unlike the plus glyph.
        DrawableValue drawableValue2 = AndroidResource.drawable(R.drawable.quantum_gm_ic_arrow_drop_down_black_18);
        nodeArr73[4] = LayoutFactory.src(new LargeScreenDrawable(new Object[]{drawableValue2}, drawableValue2));
        nodeArr38[11] = LayoutFactory.imageViewBinder(nodeArr73);
        // The selected row fills the frame's last slot, completing all four entries before the
        // FrameLayout node is built.
        nodeArr[3] = LayoutFactory.relativeLayoutBinder(nodeArr38);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }
}
