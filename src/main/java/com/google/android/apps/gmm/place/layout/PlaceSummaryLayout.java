/*
 * Lays out a clickable tile for an AdListModel that holds a fixed-size arrow icon and the model's
 * view-all text. getLayout reads the model only through a proxy kept in cachedViewModel. The proxy
 * is created when a read finds the field null, and every later read repeats that check.
 * ImageCarouselLayout.bindView adds this layout for each carousel item, bound to the item model.
 */
package com.google.android.apps.gmm.place.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.place.searchbox.AdListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceSummaryLayout extends ViewModelBinder<AdListModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] root = new Node[10];
        // Lazily creates the view-model proxy the bindings below are built against.
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (AdListModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The tile shows only when isViewAllEnabled is true, the same flag that gates the carousel
        // header's link and title clicks.
        root[0] = LayoutFactory.visibilityToggleVisible(this.cachedViewModel.isViewAllEnabled());
        Integer one = 1;
        root[1] = LayoutFactory.orientation(one);
        // -1 is match_parent, so the tile takes the row's full height, while its width is fixed by
        // the packed value below.
        root[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        root[3] = LayoutFactory.fixedWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(120.0)
                ? (com.google.common.o.a_2.a(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721));
        // 17 is Android's Gravity.CENTER value, so the icon and label are centred in the tile.
        root[4] = LayoutFactory.gravity(Integer.valueOf(17));
        Node[] icon = new Node[3];
        // Width and height use the same packed value, so the icon is square.
        icon[0] = LayoutFactory.fixedWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(50.0)
                ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
        icon[1] = LayoutFactory.fixedHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(50.0)
                ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
        DrawableValue moreIcon = AndroidResource.cachedDrawable(R.drawable.ic_more_right_button);
        // The same cached drawable is passed both inside the array and as the second argument to
        // LargeScreenDrawable.
        icon[2] = LayoutFactory.src(new LargeScreenDrawable(new Object[]{moreIcon}, moreIcon));
        root[5] = LayoutFactory.imageViewBinder(icon);
        Node[] label = new Node[5];
        // 1 is Gravity.CENTER_HORIZONTAL, which centres the label's text across the tile's width.
        label[0] = LayoutFactory.gravity(one);
        label[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        label[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        label[3] = Typography.body1Style();
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (AdListModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label's text comes from getViewAllText, not from a string resource as the header
        // link's text does.
        label[4] = LayoutFactory.text(this.cachedViewModel.getViewAllText());
        root[6] = LayoutFactory.textViewBinder(label);
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (AdListModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onClick is called with ViewModelFactory.placeholder() while the layout is built, and its
        // result becomes the tile's click binding. The tile is then marked clickable with no model
        // check.
        root[7] = LayoutFactory.resolveValue(this.cachedViewModel.onClick(ViewModelFactory.placeholder()));
        root[8] = LayoutFactory.clickable(Boolean.valueOf(true));
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (AdListModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Uses getTileLoggingParams, distinct from the title and view-all params that the carousel
        // header attaches.
        Ue3LoggingParams params = this.cachedViewModel.getTileLoggingParams();
        root[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
                NoOpBindingListener.noOpListener);
        // The root holds ten nodes: visibility, orientation, height, width, gravity, icon, label,
        // click, clickable and logging.
        return LayoutFactory.linearLayoutBinder(root);
    }
}
