/*
 * Builds the view tree for a horizontal row of place-card actions bound to a PlaceCardViewModel.
 * getLayout assembles chips for call, directions, parking and share, a clickable relative-layout
 * block and a vertical hotel button. Each of these reads its action, logging, label and text style
 * from the same view model. viewModel() creates that model through ViewModelFactory on first use
 * and keeps it in the inherited cachedViewModel field, so every getter in getLayout reads from one
 * instance.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Children are laid out in list order: call, directions, parking, the relative-layout block,
 * share, then the hotel column. Only the call and directions chips and the block pass padding
 * nodes. The share label comes from the SHARE string resource rather than the view model. The
 * hotel column wraps its height (-2) and stacks vertically (orientation 1), with an icon above a
 * caption of at most four lines. It uses the hotel label both as its text and as its content
 * description.
 */
public class ActionChipsLayout extends ViewModelBinder<PlaceCardViewModel> {
    // Dimensions are packed as (value << 8) | unit; non-integral dp values are stored in 1/128 steps.
    @Override
    protected final PropertyNode getLayout() {
        // Every dimension is built the same way. If the check on its dp value returns true, the
        // integral packing is used: 12 dp gives (12 << 8) | 1 = 3073, 8 dp gives 2049, 36 dp gives
        // 9217 and 48 dp gives 12289. Otherwise the value in 1/128 steps (12 × 128 = 1536) is
        // masked to its low 24 bits, shifted left 8 and tagged with unit 0x11. Orientation 0
        // places the children side by side, and gravity 17 centres the inner frame's content.
        return LayoutFactory.linearLayout(new Node[] { 
            LayoutFactory.orientation(Integer.valueOf(0)), 
            ChipComponentFactory.chip(
                    AndroidResource.tintedDrawable(R.drawable.ic_qu_call, AndroidResource.color(R.color.qu_google_blue_500)),
                    viewModel().getCallAction(), 
                    viewModel().getCallLogging(), 
                    viewModel().getCallLabel(), 
                    LayoutFactory.horizontalPadding(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)), 
                    LayoutFactory.verticalPadding(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))
            ).addAll(LayoutFactory.style(viewModel().getCallTextStyle())), 
            ChipComponentFactory.chip(
                    AndroidResource.tintedDrawable(R.drawable.ic_qu_directions, AndroidResource.color(R.color.qu_google_blue_500)), 
                    viewModel().getDirectionsAction(), 
                    viewModel().getDirectionsLogging(),
                    viewModel().getDirectionsLabel(), 
                    LayoutFactory.horizontalPadding(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                    LayoutFactory.verticalPadding(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))
            ).addAll(LayoutFactory.style(viewModel().getDirectionsTextStyle())), 
            ChipComponentFactory.chip(
                    AndroidResource.tintedDrawable(R.drawable.ic_add_parking, AndroidResource.color(R.color.qu_google_blue_500)), 
                    viewModel().getParkingAction(), 
                    viewModel().getParkingLogging(), 
                    viewModel().getParkingLabel()
            ).addAll(LayoutFactory.style(viewModel().getParkingTextStyle())), 
            LayoutFactory.relativeLayout(new Node[] { 
                LayoutFactory.minHeight((Dimension) new DimensionValue(!com.google.common.o.a_2.a(48.0)
                        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)), 
                LayoutFactory.horizontalPadding(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                LayoutFactory.verticalPadding(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.onClick(viewModel().getBackgroundPadding()),
                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, viewModel().getPrimaryLogging(), NoOpBindingListener.noOpListener), 
                LayoutFactory.backgroundBinding(viewModel().getBackgroundBinding()), 
                LayoutFactory.frameLayout(new Node[] { 
                    LayoutFactory.clickable(Boolean.valueOf(false)), 
                    LayoutFactory.minHeight((Dimension) new DimensionValue(!com.google.common.o.a_2.a(36.0)
                            ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)), 
                    LayoutFactory.gravity(Integer.valueOf(17)), 
                    LayoutFactory.maxHeight(viewModel().getMaxHeight()) 
                })
            }).addAll(LayoutFactory.style(viewModel().getTextStyle())), 
            ChipComponentFactory.chip(
                    AndroidResource.tintedDrawable(R.drawable.ic_qu_share, AndroidResource.color(R.color.qu_google_blue_500)), 
                    viewModel().getShareAction(), 
                    viewModel().getShareLogging(), 
                    Evaluators.resolveString(Integer.valueOf(R.string.SHARE))
            ).addAll(LayoutFactory.style(viewModel().getShareTextStyle())), 
            LayoutFactory.linearLayout(new Node[] { 
                LayoutFactory.minWidth((Dimension) new DimensionValue(!com.google.common.o.a_2.a(48.0)
                        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)), 
                LayoutFactory.layoutHeight(Integer.valueOf(-2)), 
                LayoutFactory.orientation(Integer.valueOf(1)), 
                LayoutFactory.onClick(viewModel().getHotelLayoutWidth()), 
                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, viewModel().getHotelLogging(), NoOpBindingListener.noOpListener), 
                LayoutFactory.contentDescription((CharSequence) viewModel().getHotelLabel()),
                ChipComponentFactory.chipIcon(
                        AndroidResource.tintedDrawable(R.drawable.ic_qu_local_hotel, AndroidResource.color(R.color.qu_google_blue_500)), 
                        null, 
                        null, 
                        Boolean.valueOf(true), 
                        Boolean.valueOf(false), 
                        ChipComponentFactory.defaultChipStyle()
                ), 
                LayoutFactory.textView(new Node[] { 
                    LayoutFactory.layoutWidth(Integer.valueOf(-2)), 
                    LayoutFactory.text(viewModel().getHotelLabel()), 
                    LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Caption)), 
                    LayoutFactory.gravity(Integer.valueOf(17)), 
                    LayoutFactory.singleLine(Boolean.valueOf(false)), 
                    LayoutFactory.maxLines(4), 
                    LayoutFactory.marginTop(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)), 
                    LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500))
                })
            }).addAll(LayoutFactory.style(viewModel().getDetailsTextStyle()))
        });
    }

    // Creates the view model on first access.
    private PlaceCardViewModel viewModel() {
        // cachedViewModel is inherited from ViewModelBinder. The null check means the model is
        // created only once, so the many viewModel() calls in getLayout all share one instance.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            // A parameterized type such as Foo<Bar> is reduced to its raw class Foo, because
            // ViewModelFactory.create takes a Class. A plain Class is passed through unchanged,
            // and a Type that is neither fails the cast with ClassCastException.
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Later calls return the cached instance without calling ViewModelFactory again.
        return cachedViewModel;
    }
}
