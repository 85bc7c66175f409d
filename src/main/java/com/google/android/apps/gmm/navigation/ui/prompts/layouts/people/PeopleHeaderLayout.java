/*
 * Builds the share-label header shown above the people prompt: a vertical linear container whose
 * visibility follows whether the SharePromptModel's share label is empty. It holds a
 * caption-styled text view with that label, then a frame holding a small arrow image. The arrow is
 * tinted with the same day/night color pair as the container background. getLayout creates the
 * view model on first read, and PeopleLayout binds each new instance of this class to its own view
 * model.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts.people;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.sharing.SharePromptModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Package-private; PeopleLayout creates a new instance of this binder each time its own getLayout
 * runs.
 */
class PeopleHeaderLayout extends ViewModelBinder<SharePromptModel> {
    PeopleHeaderLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 5 hold the container's own properties; slots 6 and 7 hold the text child and
        // then the frame child, in display order.
        Node[] nodes0 = new Node[8];
        // The view model is created lazily from the binder's declared type.
        if (viewModel == null) {
            Type type = getViewModelType();
            // A generic declared type is reduced to its raw class so that ViewModelFactory always
            // receives a Class.
            viewModel = (SharePromptModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The whole header's visibility depends on isEmpty3 of the share label. PeopleLayout
        // applies the same test to choose its own top padding, so both react to one condition.
        nodes0[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(viewModel.getShareLabel()));

        nodes0[1] = LayoutFactory.layoutWidth(-1);

        nodes0[2] = LayoutFactory.layoutHeight(-2);

        nodes0[3] = LayoutFactory.orientation(1);

        // Worked example: 12.0 is a whole number, so the ternary yields 3073, which is 12 << 8 |
        // 1. The other branch would pack 1536 (12 × 128) with flag 0x11.
        nodes0[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));

        nodes0[5] = LayoutFactory.backgroundColor(new DayNightColor(AndroidResource.cachedColor(R.color.nav_prompt_promo_bkgd_color),
                AndroidResource.cachedColor(R.color.nav_prompt_promo_bkgd_color_night)));

        {
            Node[] nodes1 = new Node[11];

            nodes1[0] = LayoutFactory.layoutWidth(-2);

            nodes1[1] = LayoutFactory.layoutHeight(-2);

            // The shared FullBleedCardStyle statics are created on first use by whichever layout
            // reaches this check first, and are reused afterwards.
            if (FullBleedCardStyle.notFullBleed == null) {
                FullBleedCardStyle.notFullBleed = new FullBleedCardStyle(false);
            }
            nodes1[2] = LayoutFactory.paddingStart(FullBleedCardStyle.notFullBleed);

            if (FullBleedCardStyle.fullBleed == null) {
                FullBleedCardStyle.fullBleed = new FullBleedCardStyle(true);
            }
            nodes1[3] = LayoutFactory.paddingEnd(FullBleedCardStyle.fullBleed);

            nodes1[4] = LayoutFactory.layoutGravity(8388611);

            nodes1[5] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));

            nodes1[6] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));

            nodes1[7] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));

            nodes1[8] = Typography.captionStyle();

            nodes1[9] = LayoutFactory.textColor(new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                    AndroidResource.cachedColor(R.color.qu_grey_white_1000)));

            // This is skipped when the check above already created the view model, so both reads
            // of the label use one instance.
            if (viewModel == null) {
                Type type = getViewModelType();
                viewModel = (SharePromptModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                        : (Class) type);
            }
            nodes1[10] = LayoutFactory.text(viewModel.getShareLabel());
            // The finished text view becomes the container's first child, in slot 6.
            nodes0[6] = LayoutFactory.textViewBinder(nodes1);
        }

        {
            Node[] nodes1 = new Node[6];

            nodes1[0] = LayoutFactory.layoutWidth(-1);

            nodes1[1] = LayoutFactory.layoutHeight(-2);

            if (FullBleedCardStyle.notFullBleed == null) {
                FullBleedCardStyle.notFullBleed = new FullBleedCardStyle(false);
            }
            nodes1[2] = LayoutFactory.paddingStart(FullBleedCardStyle.notFullBleed);

            if (FullBleedCardStyle.fullBleed == null) {
                FullBleedCardStyle.fullBleed = new FullBleedCardStyle(true);
            }
            nodes1[3] = LayoutFactory.paddingEnd(FullBleedCardStyle.fullBleed);

            nodes1[4] = DayNightPalettes.primaryTextTint();

            {
                Node[] nodes2 = new Node[5];

                // 24.0 packs to 6145 (24 << 8 | 1), and the 9.0 height below packs to 2305 (9 << 8
                // | 1).
                nodes2[0] = LayoutFactory.layoutWidthValue((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));

                nodes2[1] = LayoutFactory.layoutHeightValue((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(9.0)
                        ? (DoubleMath.roundToInt(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305));

                // A negative whole value packs the same way: -12 << 8 is -3072, and OR with 1
                // gives -3071.
                nodes2[2] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(-12.0)
                        ? (DoubleMath.roundToInt(-1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3071));

                nodes2[3] = LayoutFactory.layoutGravity(1);

                // The arrow uses the same color resources as the container background set above,
                // so it matches the header in both day and night.
                nodes2[4] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.nav_prompt_promo_arrow, new DayNightColor(AndroidResource.cachedColor(R.color.nav_prompt_promo_bkgd_color), AndroidResource.cachedColor(R.color.nav_prompt_promo_bkgd_color_night))));
                nodes1[5] = LayoutFactory.imageViewBinder(nodes2);
            }
            nodes0[7] = LayoutFactory.frameLayoutBinder(nodes1);
        }
        return LayoutFactory.linearLayoutBinder(nodes0);
    }
}
