/*
 * Shows the save-to-list promo bubble beside a Save or Saved control found inside a given view.
 * The bubble is placed at the view's horizontal centre and bottom edge, or at its top edge when
 * the view sits near the screen bottom. The popup and its position are stored on the shared
 * SaveToPlaceListPromo. One bubble is reused while its position holds and is replaced otherwise; a
 * new bubble gets the promo layout bound to a FeedbackDualAction model.
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo;

import android.view.View;

import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.base.views.bubble.BubblePosition;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.personalplaces.constellations.promo.b.FeedbackDualAction;
import com.google.android.apps.gmm.personalplaces.constellations.promo.b.PromoProviders;
import com.google.android.apps.gmm.personalplaces.constellations.promo.layout.SaveToPlaceListPromoLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.ao;
import com.google.common.a.be;

import java.util.ArrayList;

final class SaveBubbleFunction implements ao {
    private final SaveToPlaceListPromo state;
    /**
     * Used as the window anchor the first time the bubble is shown; it must be non-null once a
     * matching view is found.
     */
    private final View anchorView;

    SaveBubbleFunction(SaveToPlaceListPromo state, View anchorView) {
        this.state = state;
        this.anchorView = anchorView;
    }

    @Override
    public final Object a(Object object) {
        View view = (View) object;
        SaveToPlaceListPromo state = this.state;
        ArrayList arrayList = new ArrayList();
        // Flag 1 is View.FIND_VIEWS_WITH_TEXT, and both searches fill one list, so when neither
        // label is found nothing else runs.
        view.findViewsWithText(arrayList, state.fragment.getString(R.string.SAVE), 1);
        view.findViewsWithText(arrayList, state.fragment.getString(R.string.SAVED), 1);
        if (!arrayList.isEmpty()) {
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            BubblePosition bubblePosition = BubblePosition.TOP;
            // Example: a view at (100, 800) that is 300 wide and 120 high gives x = 250 and y =
            // 920. On a screen 1280 pixels high only 360 pixels remain below, so y becomes 800 and
            // the position becomes NONE.
            int i = iArr[0] + (view.getWidth() / 2);
            int height = iArr[1] + view.getHeight();
            // Too little room below the view: anchor the bubble at the view's top edge instead.
            if (state.fragment.getResources().getDisplayMetrics().heightPixels - height < 450) {
                bubblePosition = BubblePosition.NONE;
                height = iArr[1];
            }
            be beVar = new be(bubblePosition, new WorldPoint(i, height));
            View anchorView = this.anchorView;
            if (anchorView == null) {
                throw new NullPointerException();
            }
            BubblePosition bubblePosition2 = (BubblePosition) beVar.a;
            WorldPoint point = (WorldPoint) beVar.b;
            BubblePopup bubblePopup;
            // A bubble is reused only for the same position, because the position is fixed when a
            // BubblePopup is built.
            if (state.bubblePosition == bubblePosition2 && state.bubble != null) {
                bubblePopup = state.bubble;
            } else {
                if (state.bubble != null) {
                    // The old window is dismissed first so it does not stay on screen after it is
                    // replaced.
                    state.bubble.popupWindow.dismiss();
                }
                state.bubble = new BubblePopup(state.fragment, bubblePosition2, null);
                state.bubblePosition = bubblePosition2;
                Binder2 binder2 = state.layoutManager;
                SaveToPlaceListPromoLayout saveToPlaceListPromoLayout = new SaveToPlaceListPromoLayout();
                // A holder already in the registry has its view reattached; otherwise the layout
                // is inflated and a new holder is attached to its properties.
                ViewModelHolder holder = binder2.registry.getHolder(saveToPlaceListPromoLayout);
                if (holder != null) {
                    binder2.viewFactory.attach(null, holder.properties.view, true);
                }
                if (holder == null) {
                    ViewProperties properties = binder2.inflater.inflate(saveToPlaceListPromoLayout, null, true, true, null);
                    holder = new ViewModelHolder(properties);
                    properties.onHolderAttached(holder);
                }
                PromoProviders promoProviders = state.promoFactory;
                Runnable saveToPlaceListDismissRunnable = new SaveToPlaceListDismissRunnable(state);
                // The first argument becomes the feedback manager behind the secondary action, and
                // the dismiss runnable, passed second, backs the primary action.
                holder.setViewModel(new FeedbackDualAction(PromoProviders.provide(promoProviders.provider.get(), 1), PromoProviders.provide(saveToPlaceListDismissRunnable, 2)));
                View contentView = holder.properties.view;
                state.bubble.container.removeAllViews();
                state.bubble.container.addView(contentView, -1, -2);
                int color = state.fragment.getResources().getColor(R.color.save_to_place_list_promo_background);
                state.bubble.container.setBackgroundColor(color);
                bubblePopup = state.bubble;
            }
            // A hidden popup needs the anchor view to attach to, while a popup already showing is
            // only moved to the new point.
            if (!bubblePopup.popupWindow.isShowing()) {
                bubblePopup.show(anchorView, point.x, point.y);
            } else {
                bubblePopup.show(point.x, point.y);
            }
        }
        return object;
    }
}
