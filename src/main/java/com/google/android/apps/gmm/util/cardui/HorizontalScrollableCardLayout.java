/*
 * Lays out a CardModel's cards as a RecyclerView. Each card item is bound through a
 * HorizontalCardLayout with the slot wrapped in a SizedCardModelImpl. getLayout reads the corner
 * radius and the card style from a lazily created view model, and installs the style as the scroll
 * listener alongside a CardCountWidthFunction and a VerticalLinearLayoutManagerProvider.
 * measureMaxCardHeight builds or reuses a HorizontalCardLayout view off screen to find the tallest
 * card. dpToPx scales by display density.
 */
package com.google.android.apps.gmm.util.cardui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.transition.popup.PopupProvider;
import com.google.android.apps.gmm.base.transition.popup.PopupViewProvider;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutEnvironment;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Marker;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewHolderFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.ScrollListener;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.common.a.be;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class HorizontalScrollableCardLayout extends ViewModelBinder implements Marker {
    // Returns the tallest measured card height, measuring each card layout at most once.
    static int measureMaxCardHeight(Context context, List<CardSlot<?>> list) {
        // The result stays 0 for an empty list, or when the PopupProvider options report enabled;
        // only otherwise are any cards measured.
        int i2 = 0;
        if (!list.isEmpty()
                && !ComponentFinder.findComponent(PopupProvider.class, context).getOptions().isEnabled()) {
            // Maps a slot's layout binder to a be built from that slot's view model and measured
            // height, whose b field is read back as an Integer.
            HashMap hashMap = new HashMap<>();
            for (CardSlot<?> cardSlot : list) {
                be beVar = (be) hashMap.get(cardSlot.layout);
                // A layout already in the map is not measured again: the slot's height supplier is
                // called, its result is discarded, and the loop moves on.
                if (beVar != null) {
                    cardSlot.style.heightSupplier.get();
                    continue;
                }
                // A new FrameLayout acts as the parent that the card view is attached to or
                // inflated into for measuring.
                FrameLayout frameLayout = new FrameLayout(context);
                LayoutEnvironment environment = ComponentFinder.findComponent(PopupViewProvider.class, context)
                        .getViewModel();
                // The view holder factory is created on first use and stored on the environment
                // for later calls.
                if (environment.viewHolderFactory == null) {
                    environment.viewHolderFactory = environment.createViewHolderFactory();
                }
                ViewHolderFactory factory = environment.viewHolderFactory;
                HorizontalCardLayout cardLayout = new HorizontalCardLayout();
                // A holder taken from the pool is reattached to the frame. Only when the pool
                // returns none is a new view inflated and linked to a new holder.
                ViewModelHolder holder = factory.holderPool.acquire(cardLayout);
                if (holder != null) {
                    factory.viewAttacher.attach(frameLayout, holder.properties.view, true);
                }
                if (holder == null) {
                    ViewProperties properties = factory.inflater.inflate(cardLayout, frameLayout, true, true, null);
                    holder = new ViewModelHolder<>(properties);
                    properties.setHolder(holder);
                }
                // Binds the same wrapper that populateLayoutListAdapter binds for this slot.
                holder.setViewModel(new SizedCardModelImpl(cardSlot));
                View view = holder.properties.view;
                int width = cardSlot.style.width;
                // A width of 0 or less is measured with an unspecified width (mode 0). Otherwise
                // the width is multiplied by display density and made exact; for example, 160 at
                // density 2.0 gives exactly 320 px. Height is always unspecified.
                view.measure(width <= 0 ? View.MeasureSpec.makeMeasureSpec(0, 0)
                        : View.MeasureSpec.makeMeasureSpec((int) (width
                        * context.getResources().getDisplayMetrics().density), 1073741824),
                        View.MeasureSpec.makeMeasureSpec(0, 0));
                int measuredHeight = view.getMeasuredHeight();
                if (beVar != null && measuredHeight <= ((Integer) beVar.b).intValue()) {
                    continue;
                }
                // Records the height under this layout and raises the running maximum. For
                // example, heights of 120 and then 180 for two different layouts give 180.
                hashMap.put(cardSlot.layout, new be<>(cardSlot.viewModel, Integer.valueOf(measuredHeight)));
                i2 = Math.max(i2, measuredHeight);
            }
        }
        return i2;
    }

    static int dpToPx(Context context, int i2) {
        // The cast truncates toward zero: 3 at density 2.625 is 7.875, which returns 7.
        return (int) (context.getResources().getDisplayMetrics().density * i2);
    }

    @Override
    protected final PropertyNode getLayout() {
        // Six nodes: full width, the card-count size function, corner radius, scroll listener,
        // layout manager and the item list.
        Node[] nodes = new Node[6];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.sizeFunction(new CardCountWidthFunction());
        // Lazily creates the bound view model.
        if (cachedViewModel == null) {
            // When the view model type is parameterized, ViewModelFactory.create instantiates its
            // raw class.
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast requires the created view model to be a CardModel, which the type resolver maps
        // this layout to.
        nodes[2] = LayoutFactory.cornerRadius(((CardModel) cachedViewModel).getCornerRadius());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The card style is read from the same cached model and installed as the RecyclerView's
        // scroll listener, so getCardStyle must return a ScrollListener.
        ScrollListener scrollListener = ((CardModel) cachedViewModel).getCardStyle();
        nodes[3] = Evaluators.property(CompatProperty.ON_SCROLL_LISTENER, scrollListener,
                NoOpBindingListener.noOpListener);
        // A new layout manager provider is created each time getLayout runs.
        nodes[4] = Evaluators.property(CompatProperty.LAYOUT_MANAGER, new VerticalLinearLayoutManagerProvider(),
                NoOpBindingListener.noOpListener);
        nodes[5] = LayoutFactory.items(new LayoutBinding(this, 0));
        return new ViewTypeNode(RecyclerView.class, nodes);
    }

    @Override
    protected final void populateLayoutListAdapter(int i2, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // Each card item gets its own HorizontalCardLayout and SizedCardModelImpl, in list order;
        // the index and the context are not consulted.
        for (CardSlot cardSlot : ((CardModel) viewModel).getCardItems()) {
            BindingSpec bindingSpec = LayoutFactory.createBindingSpec(new HorizontalCardLayout(),
                    new SizedCardModelImpl(cardSlot));
            bindingContext2.bindings.add(bindingSpec);
        }
    }
}
