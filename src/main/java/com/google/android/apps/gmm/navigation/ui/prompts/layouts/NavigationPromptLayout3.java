/*
 * Declares a data-bound view tree for a navigation prompt card: a leading icon, a title and
 * subtitle, an action button and a dismiss button. getLayout builds the tree once, reading every
 * value through promptHolder(), so each bound property is tied to a PromptHolder accessor rather
 * than to a concrete object. The card and overlay styles come from two helpers that keep shared
 * static instances on FullBleedCardStyle. The card, its action and its dismiss button each bind
 * their own logging params, all with a no-op listener.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptHolder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.proxies.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Supplies the layout for a ViewModelBinder over PromptHolder; the class holds no state of its own
 * beyond the lazily created proxy and the shared card styles it reads.
 */
public class NavigationPromptLayout3 extends ViewModelBinder<PromptHolder> {
    /**
     * In the root vertical layout, widths of -1 and heights of -2 are the Android match-parent and
     * wrap-content values. Inside the clickable card, one row holds three children: a fixed-size
     * icon with weight 0, a content block with weight 1, and a dismiss button with weight 0. Only
     * the content block has weight 1, so it takes whatever width the icon and dismiss button
     * leave. The content block switches orientation on IS_LANDSCAPE, so the text column and action
     * button sit side by side or stack. Title and subtitle both ellipsize at the end, so long
     * strings cannot push the buttons out of the row. The action button's label uses textOf while
     * title and subtitle use text.
     */
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        // Dimensions are packed as whole dp values, or as fixed-point values when fractional.
        return LayoutFactory.linearLayout(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.orientation(1),
            ViewBindings.rootBinding(),
            LayoutFactory.frameLayout(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.cardStyle(falseCardStyle()),
                LayoutFactory.cardOverlayStyle(trueCardStyle()),
                Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, promptHolder().getLoggingParams(), NoOpBindingListener.noOpListener),
                DayNightPalettes.cardPalette(),
                LayoutFactory.clickable(true),
                LayoutFactory.linearLayout(
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.imageView(
                        LayoutFactory.layoutWeight(0.0F),
                        LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0) ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 10241)),
                        LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(76.0) ? (DoubleMath.roundToInt(9728.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 19457)),
                        LayoutFactory.marginStart(Dimensions.mediumSize()),
                        LayoutFactory.marginTop(Dimensions.mediumSize()),
                        LayoutFactory.marginEnd(Dimensions.mediumSize()),
                        LayoutFactory.marginBottom(Dimensions.mediumSize()),
                        LayoutFactory.gravity(Integer.valueOf(8388659)),
                        LayoutFactory.imageDrawable(promptHolder().getIcon())),
                    LayoutFactory.linearLayout(
                        LayoutFactory.layoutWeight(1.0F),
                        LayoutFactory.layoutHeight(-2),
                        Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE,
                            LayoutFactory.orientation(0),
                            LayoutFactory.orientation(1)),
                        LayoutFactory.linearLayout(
                            LayoutFactory.layoutWeight(1.0F),
                            LayoutFactory.layoutHeight(-2),
                            LayoutFactory.marginEnd(Dimensions.mediumSize()),
                            LayoutFactory.marginTop(Dimensions.mediumSize()),
                            LayoutFactory.orientation(1),
                            LayoutFactory.textView(
                                Typography.titleMediumStyle(),
                                LayoutFactory.textColor(new DayNightColor(AndroidResource.color(R.color.qu_black_alpha_87), AndroidResource.color(R.color.qu_grey_white_1000))),
                                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                                LayoutFactory.text(promptHolder().getTitle())),
                            LayoutFactory.textView(
                                Typography.subtitleStyle(),
                                LayoutFactory.textColor(new DayNightColor(AndroidResource.color(R.color.qu_black_alpha_54), AndroidResource.color(R.color.qu_grey_500))),
                                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                                LayoutFactory.text(promptHolder().getSubtitle()))),
                        LayoutFactory.linearLayout(
                            LayoutFactory.layoutWeight(0.0F),
                            LayoutFactory.layoutHeight(-2),
                            LayoutFactory.gravity(Integer.valueOf(8388691)),
                            LayoutFactory.orientation(0),
                            LayoutFactory.frameLayout(
                                LayoutFactory.layoutHeight(-2),
                                LayoutFactory.onClick(promptHolder().getAction().getClickHandler()),
                                Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, promptHolder().getAction().getLoggingParams(), NoOpBindingListener.noOpListener),
                                LayoutFactory.frameLayout(
                                    LayoutFactory.layoutWidth(-1),
                                    LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 18 : 12290)),
                                    DayNightPalettes.buttonPalette(),
                                    LayoutFactory.textView(
                                        LayoutFactory.layoutWidth(-1),
                                        LayoutFactory.layoutHeight(-2),
                                        LayoutFactory.marginTop(Dimensions.mediumSize()),
                                        LayoutFactory.gravity(Integer.valueOf(16)),
                                        Typography.actionStyle(),
                                        DayNightPalettes.actionPalette(),
                                        LayoutFactory.textOf(promptHolder().getAction().getLabel())))))),
                    LayoutFactory.linearLayout(
                        LayoutFactory.layoutWeight(0.0F),
                        LayoutFactory.gravity(Integer.valueOf(8388661)),
                        LayoutFactory.onClick(promptHolder().getDismissAction().getClickHandler()),
                        Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, promptHolder().getDismissAction().getLoggingParams(), NoOpBindingListener.noOpListener),
                        DayNightPalettes.buttonPalette(),
                        LayoutFactory.contentDescription(AndroidResource.string(R.string.DISMISS)),
                        LayoutFactory.imageView(
                            LayoutFactory.imageDrawable(new DayNightDrawable(AndroidResource.drawable(R.drawable.ic_qu_nav_closebtn_day), AndroidResource.drawable(R.drawable.ic_qu_nav_closebtn_night))),
                            LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 12289)),
                            LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 12289)),
                            LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 3073)))))));
    }

    // Lazily creates the proxy that records view model calls for binding.
    private PromptHolder promptHolder() {
        // Builds the proxy only on the first call and caches it in the field. Every promptHolder()
        // call inside getLayout after that gets the same instance, so all bindings in the tree
        // refer to one proxy.
        if (viewModelProxy == null) {
            // The declared view model type may come back as a plain class or as a parameterized
            // type, so it is examined before the proxy is built.
            Type type = getViewModelType();
            // ViewModelProxies.create receives a Class, so a parameterized type is reduced to its
            // raw type first. For example, a type written as Holder<String> yields the class
            // Holder, while a plain class is passed as is.
            viewModelProxy = (PromptHolder) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // On later calls this skips creation and returns the cached proxy.
        return viewModelProxy;
    }

    /**
     * Returns the card style built with false, which getLayout passes as the card's cardStyle. The
     * instance lives in a static field on FullBleedCardStyle, so all callers of this helper share
     * one object.
     */
    private static FullBleedCardStyle falseCardStyle() {
        // The shared instance is created on first use only; after that the null check fails and
        // the stored object is reused.
        if (FullBleedCardStyle.falseInstance == null) {
            // Stores the new instance on FullBleedCardStyle itself rather than on this class, so
            // the cached value lives outside this binder.
            FullBleedCardStyle.falseInstance = new FullBleedCardStyle(false);
        }
        // Returns the shared instance, so every layout built here receives the same false-flag
        // style object.
        return FullBleedCardStyle.falseInstance;
    }

    /**
     * Mirrors falseCardStyle but with the true flag; getLayout passes its result as the card's
     * cardOverlayStyle.
     */
    private static FullBleedCardStyle trueCardStyle() {
        // Creation happens only when the shared field is still null, so repeated layout builds
        // reuse one object.
        if (FullBleedCardStyle.trueInstance == null) {
            // Writes into the static trueInstance field, which is separate from falseInstance, so
            // the two styles are cached independently.
            FullBleedCardStyle.trueInstance = new FullBleedCardStyle(true);
        }
        // Returns the cached true-flag style, the same object on every call once it has been
        // created.
        return FullBleedCardStyle.trueInstance;
    }
}
