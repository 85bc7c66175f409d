/*
 * Lays out one explore section: a header row with an optional round icon and an optional title,
 * followed by a recycler view holding the section's text items. getLayout builds the fixed tree
 * and reads image() and title() through a lazily created proxy of the bound model. addChildren
 * turns the model's items() into bindings, with one ExploreTextItemLayout per item and an
 * ExploreHorizontalDividerLayout between neighbours. ExploreSectionLayout creates one instance per
 * section and binds it to that section's ExploreSectionViewModel.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;
import android.graphics.Paint;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ExploreHorizontalDividerLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BoundLayout;
import com.google.android.libraries.curvular.Conditions;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.Shapes;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.math.RoundingMode;
import java.util.List;

/**
 * The superclass is a raw ViewModelBinder, so the model type is not checked at compile time; both
 * getLayout and addChildren cast the model to ExploreSectionViewModel instead.
 */
public class ExploreListLayout2 extends ViewModelBinder {

    public ExploreListLayout2() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Dimensions are packed dp values: whole values as (dp << 8) | 0x1, others in 1/128 dp steps with 0x11.
        return LayoutFactory.linearLayout(new Node[] {
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.linearLayout(new Node[] {
                        LayoutFactory.minHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                        LayoutFactory.orientation(Integer.valueOf(0)),
                        LayoutFactory.gravity(ModSpacing.rowGravity()),
                        CardLayouts.circleIcon(
                                new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                                        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193),
                                DrawableFactory.shape(new OvalShapeSpec(new Object[0]),
                                        Shapes.color(R.color.google_blue500), Paint.Style.FILL, null),
                                new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                                        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609),
                                ((ExploreSectionViewModel) (cachedViewModel == null
                                        ? cachedViewModel = (ViewModel) ViewModelProxies.create(resolveViewModelType() instanceof ParameterizedType
                                                ? (Class) ((ParameterizedType) resolveViewModelType()).getRawType()
                                                : (Class) resolveViewModelType())
                                        : cachedViewModel)).image(),
                                new Node[] {
                                        new ConditionalNode(Conditions.notNull(((ExploreSectionViewModel) (cachedViewModel == null
                                                ? cachedViewModel = (ViewModel) ViewModelProxies.create(resolveViewModelType() instanceof ParameterizedType
                                                        ? (Class) ((ParameterizedType) resolveViewModelType()).getRawType()
                                                        : (Class) resolveViewModelType())
                                                : cachedViewModel)).image()), true, new Node[0]),
                                        LayoutFactory.gravity(Integer.valueOf(16)),
                                        LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                                                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))
                                }),
                        LayoutFactory.includeLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, new Node[] {
                                new ConditionalNode(Conditions.notNull(((ExploreSectionViewModel) (cachedViewModel == null
                                        ? cachedViewModel = (ViewModel) ViewModelProxies.create(resolveViewModelType() instanceof ParameterizedType
                                                ? (Class) ((ParameterizedType) resolveViewModelType()).getRawType()
                                                : (Class) resolveViewModelType())
                                        : cachedViewModel)).title()), true, new Node[0]),
                                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                                LayoutFactory.gravity(Integer.valueOf(16)),
                                LayoutFactory.textAlignment(5),
                                LayoutFactory.textAppearance(Shapes.textAppearance(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                                LayoutFactory.textColor(Shapes.color(R.color.google_grey900)),
                                LayoutFactory.text(((ExploreSectionViewModel) (cachedViewModel == null
                                        ? cachedViewModel = (ViewModel) ViewModelProxies.create(resolveViewModelType() instanceof ParameterizedType
                                                ? (Class) ((ParameterizedType) resolveViewModelType()).getRawType()
                                                : (Class) resolveViewModelType())
                                        : cachedViewModel)).title())
                        })
                }),
                GmmRecyclerView.recyclerView(new LayoutBinding(this, 0),
                        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                                ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)),
                        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                        LayoutFactory.layoutHeight(Integer.valueOf(-2)))
        });
    }

    /**
     * Builds the item bindings in list order and puts a divider only between two items, so n items
     * give 2n - 1 bindings and an empty list gives none. For example, items A, B, C yield A,
     * divider, B, divider, C. A null item stops the loop with a NullPointerException after the
     * bindings for earlier items have already been added.
     */
    @Override
    protected final void addChildren(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // The cast throws ClassCastException if the bound model is not an ExploreSectionViewModel.
        List<ExploreCardModel4> items = ((ExploreSectionViewModel) viewModel).items();
        int i2 = 0;
        while (i2 < items.size()) {
            ExploreTextItemLayout itemLayout = new ExploreTextItemLayout();
            ExploreCardModel4 item = items.get(i2);
            // Entries in the list are not checked elsewhere, so a null item is rejected here,
            // before a binding is made.
            if (item == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            // Bindings are appended to bindingContext2.bindings in the same order as the items.
            BoundLayout binding = LayoutFactory.bind(itemLayout, item);
            bindingContext2.bindings.add(binding);
            int i3 = i2 + 1;
            // i3 is the next index, and the divider is skipped after the last item, so the list
            // never ends with a divider.
            if (i3 < items.size()) {
                ExploreHorizontalDividerLayout dividerLayout = new ExploreHorizontalDividerLayout(false);
                // Dividers read no model data, so they all share BindingContext2's empty view
                // model; the null check guards that static field before it is bound.
                ViewModel emptyViewModel = BindingContext2.EMPTY_VIEW_MODEL;
                if (emptyViewModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                BoundLayout dividerBinding = LayoutFactory.bind(dividerLayout, emptyViewModel);
                bindingContext2.bindings.add(dividerBinding);
            }
            i2 = i3;
        }
    }
}
