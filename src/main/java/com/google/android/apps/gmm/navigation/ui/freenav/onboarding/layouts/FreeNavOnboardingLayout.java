/*
 * Builds the free-navigation onboarding card as a declarative curvular node tree bound to an
 * OnboardingViewModel. The card holds an optional illustration, a title and subtitle, and a row
 * with a dismiss button and a set-home button. getLayout assembles the tree on each call, reading
 * fixed dimensions from static fields and taking both button actions from the single view model
 * that viewModel() creates and caches. ue3Params turns an event code into a logging binding
 * attached to the card and to each button, so the card and each button report under separate event
 * codes.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding.layouts;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.viewmodel.OnboardingViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FreeNavOnboardingLayout extends ViewModelBinder<OnboardingViewModel> {
    /**
     * Shared by all instances: the No thanks button's image binding uses noThanksStyle and the Set
     * home button's uses setHomeStyle.
     */
    private static final Placeholder setHomeStyle;
    private static final Placeholder noThanksStyle;
    private static final DimensionValue insetPadding;

    static {
        setHomeStyle = new Placeholder();
        noThanksStyle = new Placeholder();
        // Width applied to the card's column in one orientation; it is computed once at class
        // load, so every layout this class builds reuses the same value.
        insetPadding = new DimensionValue(!a_2.a(312.0) ? (a_2.a(39936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 79873);
    }

    @Override
    protected final PropertyNode getLayout() {
        // The outer layout holds one vertical column whose width depends on IS_LANDSCAPE, which
        // chooses between wrap-content and insetPadding. The same flag sets the illustration to
        // gone, and adjustViewBounds keeps the image's aspect ratio. In the text block the first
        // and third padding values match, as do the second and fourth. The button row has a fixed
        // height and medium end and bottom margins. No thanks runs getDismissAction and Set home
        // runs getPrimaryAction. viewModel() is called twice, but because it caches, both actions
        // come from the same instance.
        return LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.orientation(LinearLayout.VERTICAL), Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE, LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT), LayoutFactory.layoutWidth((Sizeable)FreeNavOnboardingLayout.insetPadding)), LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT), DayNightPalettes.primaryTextTint(), ue3Params(EventCode.FREE_NAV_ONBOARDING), LayoutFactory.imageViewBinder(LayoutFactory.visibilityToggleGone(ViewModelBinder.IS_LANDSCAPE), LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT), LayoutFactory.adjustViewBounds(true), LayoutFactory.src(R.drawable.qu_illustbckg_home_promo)), LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.padding(new DimensionValue(!a_2.a(32.0) ? (a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193), new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073), new DimensionValue(!a_2.a(32.0) ? (a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193), new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)), LayoutFactory.orientation(LinearLayout.VERTICAL), LayoutFactory.textViewBinder(new Node[]{Typography.titleMediumStyle(), LayoutFactory.textColor(new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87), AndroidResource.cachedColor(R.color.qu_grey_white_1000))), LayoutFactory.text(R.string.FREE_NAV_ONBOARDING_TITLE)}), LayoutFactory.textViewBinder(new Node[]{Typography.subheadStyle(), LayoutFactory.textColor(new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54), AndroidResource.cachedColor(R.color.qu_grey_500))), LayoutFactory.text(R.string.FREE_NAV_ONBOARDING_SUBTITLE)})}), LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.orientation(Integer.valueOf(LinearLayout.HORIZONTAL)), LayoutFactory.gravity(8388629), LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!a_2.a(36.0) ? (a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)), LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()), LayoutFactory.layoutMarginBottom(Dimensions.mediumSize()), ButtonBuilder.createButton(Evaluators.resolveString(R.string.NO_THANKS), viewModel().getDismissAction(), true, new Node[]{LayoutFactory.imageBinding(FreeNavOnboardingLayout.noThanksStyle), ue3Params(EventCode.FREE_NAV_ONBOARDING_NO_THANKS), DayNightPalettes.accentColor(), DayNightPalettes.cardIconTint()}), ButtonBuilder.createButton(Evaluators.resolveString(R.string.SET_HOME), viewModel().getPrimaryAction(), true, new Node[]{LayoutFactory.imageBinding(FreeNavOnboardingLayout.setHomeStyle), ue3Params(EventCode.FREE_NAV_ONBOARDING_SET_HOME), DayNightPalettes.accentColor(), DayNightPalettes.cardIconTint()})})})});
    }

    // Builds the UE3 logging binding for the given visual element, reporting params that carry no identity.
    private static Node ue3Params(EventCode clientLeafVe) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = clientLeafVe;
        Ue3LoggingParams params = builder.build();
        // All three conditions must hold, so params with a non-null clientLeafVe never log this
        // error; the error is only logged, and the binding is still returned.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // Each call builds a fresh params object, so the card and each button get their own params
        // bound to the UE3_PARAMS property.
        return Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.noOpListener);
    }

    // Lazily creates the view model instance from the binder's declared view model type.
    private OnboardingViewModel viewModel() {
        // Only the first call creates an instance; later calls return the cached one, so repeated
        // calls within getLayout share it.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            // A parameterized view model type is reduced to its raw class because the factory is
            // called with a Class; a plain Class type is passed through as is.
            cachedViewModel = (OnboardingViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        return cachedViewModel;
    }
}
