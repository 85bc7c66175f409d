/*
 * Lays out a rating row: a full-size vertical column holding a centered title of up to three lines
 * above a horizontal strip of rating chips. The row binder is declared without a type argument, so
 * each model access casts cachedViewModel to RatingRowModel. If the bound model is anything else,
 * these casts throw ClassCastException. The chip strip's children come from a LayoutBinding on
 * this binder. populateLayoutListAdapter fills it with one RatingChipBinder over the model's
 * getChips list.
 */
package com.google.android.apps.gmm.personalscore.ratings;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.EvaluationMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class RatingRowBinder extends ViewModelBinder {
    public RatingRowBinder() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // The eight entries are six root attributes (orientation, width, height, gravity, logging
        // params, bottom padding), then the title and the chip strip.
        Node[] properties = new Node[8];
        Integer one = 1;
        properties[0] = LayoutFactory.orientation(one);
        Integer matchParent = -1;
        properties[1] = LayoutFactory.layoutWidth(matchParent);
        properties[2] = LayoutFactory.layoutHeight(matchParent);
        // 17 equals Android's Gravity.CENTER.
        properties[3] = LayoutFactory.gravity(Integer.valueOf(17));
        if (cachedViewModel == null) {
            // Lazily creates a proxy of the bound view model type.
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast is needed because the raw ViewModelBinder only types cachedViewModel as
        // ViewModel.
        Ue3LoggingParams ue3Params = ((RatingRowModel) cachedViewModel).getUe3Params();
        properties[4] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ue3Params,
                EvaluationMode.CONSTANT);
        properties[5] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
        Node[] titleProperties = new Node[10];
        titleProperties[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        titleProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // Start and end padding use the same expression. Its fallback constant 5121 equals 20 << 8
        // | 1, the first argument shifted by 8 with low byte 1.
        titleProperties[2] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        titleProperties[3] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // Weight 0 keeps the title at its wrapped height, and the chip strip, with weight 1, takes
        // the remaining height.
        titleProperties[4] = LayoutFactory.layoutWeight(Float.valueOf(0.0F));
        titleProperties[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        // Titles longer than three lines are truncated with an ellipsis at the end and centered,
        // matching Android's TEXT_ALIGNMENT_CENTER value 4.
        titleProperties[6] = LayoutFactory.maxLines(Integer.valueOf(3));
        titleProperties[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        titleProperties[8] = LayoutFactory.textAlignment(4);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[9] = LayoutFactory.text(((RatingRowModel) cachedViewModel).getTitle());
        properties[6] = LayoutFactory.textView(titleProperties);
        // Orientation 0 lays the chips out side by side. Gravity 1 centers them horizontally
        // inside the strip.
        properties[7] = LayoutFactory.linearLayout(LayoutFactory.orientation(Integer.valueOf(0)),
                LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.layoutWeight(Float.valueOf(1.0F)), LayoutFactory.gravity(one),
                LayoutFactory.children(new LayoutBinding(this, 0)));
        return LayoutFactory.linearLayout(properties);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // The index i is not read. Every call adds one RatingChipBinder bound to the row's whole
        // chip list, so each chip becomes a child of the strip.
        bindingContext2.add(new RatingChipBinder(), ((RatingRowModel) viewModel).getChips());
    }
}
