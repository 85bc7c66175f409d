/*
 * Builds a scrolling booking card and fills it from a BookingDetails view model. getLayout
 * declares a vertical, full-width linear layout on a grey background inside a scroll view, and
 * tags it with the view model's logging params. populateLayoutListAdapter then adds one binding
 * per row to the BindingContext in a fixed order: top padding, the optional promo, each action
 * followed by a spacer, and the optional footer. The order in which bindings are added is the
 * order the rows appear.
 */
package com.google.android.apps.gmm.booking.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.booking.viewmodel.BookingAction;
import com.google.android.apps.gmm.booking.viewmodel.BookingDetails;
import com.google.android.apps.gmm.booking.viewmodel.BookingFooter;
import com.google.android.apps.gmm.booking.viewmodel.BookingPromoModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BookingCardLayout4 extends ViewModelBinder {
    /**
     * Builds the container only; it declares no rows itself. Width -1 and height -2 are Android's
     * match-parent and wrap-content values, and orientation 1 stacks the rows vertically.
     */
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[1];
        Node[] nodeArr2 = new Node[7];
        nodeArr2[0] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr2[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr2[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr2[3] = LayoutFactory.backgroundColorResource(AndroidResource.color(R.color.qu_grey_200));
        // The list adapter is bound to this binder; the rows it shows are the bindings that
        // populateLayoutListAdapter adds.
        nodeArr2[4] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        nodeArr2[5] = LayoutFactory.clipChildren(Boolean.valueOf(false));
        // Lazily creates a proxy of the bound view model type.
        if (this.cachedViewModel == null) {
            // ViewModelFactory.create receives a Class, so a parameterized view model type is
            // reduced to its raw class first.
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        // The logging params are read through the cached proxy, not from a concrete
        // BookingDetails, and attached to the whole container.
        Ue3LoggingParams loggingParams = ((BookingDetails) this.cachedViewModel).getLoggingParams();
        nodeArr2[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        nodeArr[0] = LayoutFactory.linearLayoutBinder(nodeArr2);
        return LayoutFactory.scrollViewBinder(nodeArr);
    }

    /**
     * Appends bindings in on-screen order. With a promo, two actions and a footer, the list
     * becomes padding, promo, action, spacer, action, spacer, footer, which is seven entries. With
     * no promo, no actions and no footer, only the padding row is added.
     */
    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext bindingContext) {
        BookingDetails bookingDetails = (BookingDetails) viewModel;
        BookingPaddingLayout paddingLayout = new BookingPaddingLayout();
        ViewModel emptyViewModel = BindingContext.EMPTY_VIEW_MODEL;
        // A null empty view model throws a NullPointerException before any row has been added.
        if (emptyViewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec paddingSpec = LayoutFactory.viewBinding(paddingLayout, emptyViewModel);
        bindingContext.bindings.add(paddingSpec);
        BookingPromoModel promo = bookingDetails.getPromo();
        // The promo row is skipped entirely when getPromo returns null.
        if (promo != null) {
            PromoCardLayout promoCardLayout = new PromoCardLayout();
            if (promo == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec promoSpec = LayoutFactory.viewBinding(promoCardLayout, promo);
            bindingContext.bindings.add(promoSpec);
        }
        // One spacer layout instance and one action layout instance are shared by every action
        // row; only the view model bound to them differs.
        BookingSpacerLayout spacerLayout = new BookingSpacerLayout();
        BookingActionLayout actionLayout = new BookingActionLayout();
        // Every action gets its own trailing spacer, so the last action is also followed by a
        // divider before the footer. A null action throws after the earlier rows have already been
        // added to bindingContext.
        for (BookingAction bookingAction : bookingDetails.getActions()) {
            if (bookingAction == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec actionSpec = LayoutFactory.viewBinding(actionLayout, bookingAction);
            bindingContext.bindings.add(actionSpec);
            ViewModel spacerViewModel = BindingContext.EMPTY_VIEW_MODEL;
            if (spacerViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec spacerSpec = LayoutFactory.viewBinding(spacerLayout, spacerViewModel);
            bindingContext.bindings.add(spacerSpec);
        }
        BookingFooter footer = bookingDetails.getFooter();
        // The footer, when present, is always the last row.
        if (footer != null) {
            BookingFooterLayout footerLayout = new BookingFooterLayout();
            if (footer == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec footerSpec = LayoutFactory.viewBinding(footerLayout, footer);
            bindingContext.bindings.add(footerSpec);
        }
    }
}
