/*
 * This computes a pixel height for the owner's selected route card. It first finds the card's view
 * and caches it on the owner, then reads the view's measured height. It adds a fixed extra height
 * when transit is to be shown for the selected route, the layout is not compact, and the selected
 * card's details are a DirectionsDetailedCardModel. The owner's view and index fields serve as a
 * cache that this method both reads and updates. When no view is found the result is 0.
 */
package com.google.android.apps.gmm.directions;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.gmm.directions.menu.DirectionsSheetPresenter;
import com.google.android.apps.gmm.directions.model.DirectionsDetailedCardModel;
import com.google.android.apps.gmm.directions.model.RouteModel;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.math.RoundingMode;
import java.util.concurrent.Callable;

final class DirectionsHeightCallable implements Callable {
   private final DirectionsController owner;

   DirectionsHeightCallable(DirectionsController owner) {
      this.owner = owner;
   }

   @Override
   public final Object call() {
      if(!this.owner.routeState.cardViews.isEmpty()) {
         DirectionsController controller = this.owner;
         DirectionsSheetPresenter sheet = controller.routeState;
         int selectedIndex = sheet.lastIndex;
         // The lookup is repeated only when no view is cached or the sheet's lastIndex differs
         // from the cached index. For example, with index 1 cached and lastIndex 2, it looks the
         // view up again and stores 2.
         if(controller.view == null || controller.index != selectedIndex) {
            controller.index = selectedIndex;
            controller.view = controller.middleCardSlot.host.rootView.findViewById(((RouteModel)sheet.cardViews.get(selectedIndex)).getDetails().getViewId());
         }
      } else {
         // With no cards the cached view is cleared but index is kept, so the next non-empty call
         // looks the view up again because view is null.
         this.owner.view = null;
      }

      View view = this.owner.view;
      Integer height;
      if(view != null) {
         // getMeasuredHeight reflects the last measure pass, so it can be 0 before the view has
         // been measured.
         int measuredHeight = view.getMeasuredHeight();
         DirectionsController controller = this.owner;
         if(controller.transitProvider.shouldShowTransit(controller.routeState.getSelectedRoute()) && !AppFlags.from(this.owner.fragment).isCompact) {
            DirectionsController current = this.owner;
            // The card list is checked for emptiness again before lastIndex is used to index into
            // it.
            if(!current.routeState.cardViews.isEmpty()) {
               DirectionsSheetPresenter sheet = current.routeState;
               if(((RouteModel)sheet.cardViews.get(sheet.lastIndex)).getDetails() instanceof DirectionsDetailedCardModel) {
                  // 56dp packed as a TypedValue complex dimension.
                  DimensionValue extraHeight = new DimensionValue(!com.google.common.o.a_2.a(56.0)
                        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 14337);
                  Context context = this.owner.fragment;
                  // Converts the packed dimension to pixels for the current display metrics and
                  // adds it to the measured height. At density 2.0, 56dp adds 112 px.
                  measuredHeight = TypedValue.complexToDimensionPixelSize(extraHeight.value,
                        context.getResources().getDisplayMetrics()) + measuredHeight;
               }
            }
         }

         height = measuredHeight;
      } else {
         // With no view the Callable returns 0 rather than null.
         height = 0;
      }

      return height;
   }
}
