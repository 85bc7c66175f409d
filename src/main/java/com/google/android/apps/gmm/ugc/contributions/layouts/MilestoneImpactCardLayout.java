/*
 * Builds a declarative view tree for a card bound to ContributionEditModel, and gets each bound
 * value through a view-model proxy that is created on first use. getLayout nests layout nodes in a
 * fixed order: a header row with a bundled logo and a URL-loaded icon, a larger URL-loaded image,
 * two centered text lines in one color, a title, a grey caption, and then two alternative button
 * rows. Every dynamic value, click handler and logging parameter comes from an accessor call on
 * viewModel(), so all the calls share one proxy instance. The shared helpers in
 * ContributionCardLayout8 supply the padding sizes, the title node and the text buttons.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionEditModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Supplies the layout for ContributionEditModel through the ViewModelBinder base class; it
 * declares no state of its own and leaves the proxy field to its supertype.
 */
public class MilestoneImpactCardLayout extends ViewModelBinder<ContributionEditModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Packed dimensions: whole values use the compact form, others are stored in 1/128 steps.
        return LayoutFactory.linearLayout(new Node[] {
            (Node)LayoutFactory.layoutHeight(-1),
            (Node)LayoutFactory.layoutWidth(-1),
            (Node)LayoutFactory.orientation(1),
            (Node)LayoutFactory.padding(ContributionCardLayout8.padding20),
            (Node)LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0) ? (0xffffff & DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN)) << 8 | 0x11 : 3585)),
            (Node)LayoutFactory.relativeLayout(new Node[] {
            (Node)LayoutFactory.layoutWidth(-1),
            (Node)LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (0xffffff & DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN)) << 8 | 0x11 : 1025)),
                (Node)LayoutFactory.imageView(
                    LayoutFactory.rules(new Rule(AttributeIds.ruleVerb(20), null), new Rule(AttributeIds.ruleVerb(15), null)),
                    (Node)LayoutFactory.height((Sizeable)new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (0xffffff & DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN)) << 8 | 0x11 : 4097)),
                    (Node)LayoutFactory.width((Sizeable)new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? (0xffffff & DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN)) << 8 | 0x11 : 12289)),
                    (Node)LayoutFactory.imageResource(Integer.valueOf(R.drawable.googlelogo_standard_color_48x16))),
                (Node)WebImageView.create(new Node[] { (Node)LayoutFactory
                        .rules(new Rule(AttributeIds.ruleVerb(21), null), new Rule(AttributeIds.ruleVerb(15), null)),
                    (Node)LayoutFactory.width((Sizeable)ContributionCardLayout8
                        .padding24),
                    (Node)LayoutFactory.height((Sizeable)ContributionCardLayout8.padding24), (Node)LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
                    (Node)WebImageView.imageUrl(viewModel().p()) }) }),
            (Node)WebImageView.create(new Node[] {
            (Node)LayoutFactory.height(
                (Sizeable)new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                    ? (0xffffff & DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN)) << 8 | 0x11 : 14337)),
            (Node)LayoutFactory.width(
                (Sizeable)new DimensionValue(!DoubleMath.isMathematicalInteger(105.0)
                    ? (0xffffff & DoubleMath.roundToInt(13440.0, RoundingMode.HALF_EVEN)) << 8 | 0x11 : 26881)),
                (Node)LayoutFactory.layoutGravity(Integer.valueOf(1)), (Node)LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
                (Node)WebImageView.imageUrl(viewModel().f()) }),
            (Node)LayoutFactory.textView(new Node[] { (Node)LayoutFactory.layoutWidth(-1),
            (Node)LayoutFactory.textSize(
                new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
                    ? (0xffffff & DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN)) << 8 | 0x12 : 5634)),
                (Node)LayoutFactory.textAlignment(Integer.valueOf(4)), (Node)LayoutFactory.textStyle(R.style.MilestoneImapctCardLevelText),
                (Node)LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_600)), (Node)LayoutFactory.text(viewModel()
                    .g()) }),
            (Node)LayoutFactory.textView(new Node[] { (Node)LayoutFactory.layoutWidth(-1),
            (Node)LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (0xffffff & DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN)) << 8 | 0x11 : 3073)),
                (Node)LayoutFactory.textAlignment(Integer.valueOf(4)),
                (Node)LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption)),
                (Node)LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_600)), (Node)LayoutFactory.text(viewModel()
                    .h()) }),
            (Node)ContributionCardLayout8.createTitle(viewModel().m()),
            (Node)LayoutFactory.textView(new Node[] { (Node)LayoutFactory.layoutWidth(-1),
            (Node)LayoutFactory.marginBottom(new DimensionValue(
                !DoubleMath.isMathematicalInteger(2.0)
                    ? (0xffffff & DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN)) << 8 | 0x11 : 513)),
            (Node)LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0) ? (0xffffff & DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN)) << 8 | 0x11 : 3585)),
                (Node)LayoutFactory.textAlignment(Integer.valueOf(4)),
                (Node)LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption)),
                (Node)LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)), (Node)LayoutFactory.text(viewModel()
                    .i()) }),
            (Node)LayoutFactory.linearLayout(new Node[] {
            (Node)LayoutFactory.visibleIf(viewModel()
                .q()),
            (Node)LayoutFactory.layoutHeight(Integer.valueOf(-2)), (Node)LayoutFactory.layoutWidth(-1),
            (Node)LayoutFactory.orientation(Integer.valueOf(0)), (Node)LayoutFactory.margin(Dimensions.mediumSize()),
            (Node)ContributionCardLayout8.createTextButton(Evaluators.resolveString(Integer.valueOf(R.string.DISMISS)), Boolean.valueOf(false), new Node[] { (Node)Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS, viewModel()
                    .c(), NoOpBindingListener.noOpListener), (Node)LayoutFactory.onClick(viewModel().l()),
            (Node)LayoutFactory.layoutWidth(-1), (Node)LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
            (Node)LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (0xffffff & DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN)) << 8 | 0x11 : 1025)) }),
            (Node)ContributionCardLayout8.createTextButton(viewModel().j(), Boolean.valueOf(true), new Node[] { (Node)Evaluators
                .createExpression(ViewPropertyKey.UE3_PARAMS, viewModel()
                    .d(), NoOpBindingListener.noOpListener),
            (Node)LayoutFactory.onClick(viewModel().k()), (Node)LayoutFactory.layoutWidth(-1), (Node)LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
            (Node)LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (0xffffff & DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN)) << 8 | 0x11 : 1025)) }) }),
            (Node)LayoutFactory.linearLayout(new Node[] {
            (Node)LayoutFactory.goneIf(viewModel()
                .q()),
            (Node)LayoutFactory.layoutHeight(Integer.valueOf(-2)), (Node)LayoutFactory.layoutWidth(-2),
            (Node)LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (0xffffff & DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN)) << 8 | 0x11 : 2049)),
            (Node)LayoutFactory.orientation(Integer.valueOf(1)), (Node)LayoutFactory.layoutGravity(Integer.valueOf(1)),
            (Node)ContributionCardLayout8.createTextButton(viewModel()
                .j(), Boolean.valueOf(true), new Node[] { (Node)Evaluators
                    .createExpression(ViewPropertyKey.UE3_PARAMS, viewModel()
                        .d(), NoOpBindingListener.noOpListener),
                (Node)LayoutFactory.onClick(viewModel().k()), (Node)LayoutFactory.layoutWidth(-1), (Node)LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                (Node)LayoutFactory.margin(Dimensions.mediumSize()) }),
            (Node)ContributionCardLayout8.createTextButton(
                Evaluators.resolveString(Integer.valueOf(R.string.IMPACT_INTERSTITIAL_CONTRIBUTE_MORE)), Boolean.valueOf(false), new Node[] { (Node)Evaluators
                    .createExpression(ViewPropertyKey.UE3_PARAMS, viewModel()
                        .c(), NoOpBindingListener.noOpListener),
                (Node)LayoutFactory.onClick(viewModel().l()), (Node)LayoutFactory.layoutWidth(-1), (Node)LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                (Node)LayoutFactory.margin(Dimensions.mediumSize()) }) }) });
    }

    // Lazily creates the view model proxy for the bound type.
    private ContributionEditModel viewModel() {
        // Creates the proxy only on the first call. getLayout calls viewModel() many times, and
        // this check keeps every accessor bound to the same instance instead of building a new
        // proxy each time.
        if (viewModelProxy == null) {
            // The bound type reported by the base class may be a plain Class or a
            // ParameterizedType when the model is generic.
            Type type = viewModelType();
            // For a ParameterizedType the raw type is used, so a binding declared with type
            // arguments still yields a concrete Class for ViewModelFactory. A plain Class is
            // passed through unchanged.
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Returns the cached proxy, which is typed as ViewModel, as the ContributionEditModel that
        // getLayout reads. Repeated calls hand back the same object until the field is reset
        // elsewhere.
        return viewModelProxy;
    }
}
