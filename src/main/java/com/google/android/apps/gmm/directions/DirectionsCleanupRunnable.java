/*
 * When the owning controller is visible, this checks whether any card on the directions sheet
 * still has transit work to show. If one does, it rebinds every card view and card model to the
 * sheet's activity, refreshes live transit times and asks the controller to schedule a refresh.
 * The check has two passes: card views first, then card models. The rebinding that follows is the
 * same sequence DirectionsTeardownListener.onEvent runs. Everything it reads and writes lives on
 * the owner's routeState, and it holds no state of its own.
 */
package com.google.android.apps.gmm.directions;

import android.app.Activity;

import com.google.android.apps.gmm.directions.common.model.LiveTimesModel;
import com.google.android.apps.gmm.directions.menu.DirectionsPageItem;
import com.google.android.apps.gmm.directions.menu.DirectionsSheetModel;
import com.google.android.apps.gmm.directions.menu.DirectionsSheetPresenter;
import com.google.android.apps.gmm.directions.menu.DirectionsSheetState;
import com.google.android.apps.gmm.directions.menu.TransitCardPresenter;
import com.google.android.apps.gmm.directions.model.DirectionsItemModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsCardModel;
import com.google.common.c.qm;

final class DirectionsCleanupRunnable implements Runnable {
   private final DirectionsController owner;

   DirectionsCleanupRunnable(DirectionsController owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      DirectionsController controller = this.owner;
      // While the controller is not visible nothing happens, so a hidden sheet is neither rebound
      // nor rescheduled.
      if(controller.visible) {
         DirectionsSheetPresenter routeState = controller.routeState;
         // Only refresh when some card or step still reports pending transit information.
         boolean needsUpdate = false;
         // First pass over card views: the first card reporting transit info available ends the
         // scan.
         qm cardIterator = (qm)routeState.cardViews.iterator();
         while(cardIterator.hasNext()) {
            if(((TransitCardPresenter)cardIterator.next()).isTransitInfoAvailable()) {
               needsUpdate = true;
               break;
            }
         }

         if(!needsUpdate) {
            // This pass only runs when no card view matched. For each model it tries the step card
            // first, then each step of the transit card. The labelled break leaves both loops at
            // the first expandable step.
            qm modelIterator = (qm)routeState.cardModels.iterator();
            search:
            while(modelIterator.hasNext()) {
               DirectionsSheetState state = ((DirectionsSheetModel)modelIterator.next()).state;
               TransitCardPresenter stepCard = state.stepCard;
               if(stepCard != null && stepCard.isTransitInfoAvailable()) {
                  needsUpdate = true;
                  break;
               }

               DirectionsPageItem transitCard = state.transitCard;
               if(transitCard != null) {
                  for(DirectionsItemModel step : transitCard.steps) {
                     if(step.isExpandable()) {
                        needsUpdate = true;
                        break search;
                     }
                  }
               }
            }
         }

         // With no match the method returns without rebinding and without calling scheduleRefresh.
         if(!needsUpdate) {
            return;
         }

         // The sheet is read from the owner again here; the rebinding below touches all cards, not
         // only the ones that matched.
         DirectionsSheetPresenter sheet = this.owner.routeState;
         qm refreshCardIterator = (qm)sheet.cardViews.iterator();

         while(refreshCardIterator.hasNext()) {
            TransitCardPresenter card = (TransitCardPresenter)refreshCardIterator.next();
            Activity activity = sheet.activity;
            TransitDetailsCardModel transitDetails = card.transitDetails;
            // transitDetails may be absent, but card.state is attached in every case.
            if(transitDetails != null) {
               transitDetails.attachContext(activity);
            }

            card.state.attach(activity);
         }

         qm refreshModelIterator = (qm)sheet.cardModels.iterator();

         while(refreshModelIterator.hasNext()) {
            DirectionsSheetState state = ((DirectionsSheetModel)refreshModelIterator.next()).state;
            // A model may carry a step card, a transit card, both or neither; each is handled on
            // its own.
            TransitCardPresenter stepCard = state.stepCard;
            if(stepCard != null) {
               Activity activity = sheet.activity;
               TransitDetailsCardModel transitDetails = stepCard.transitDetails;
               if(transitDetails != null) {
                  transitDetails.attachContext(activity);
               }

               stepCard.state.attach(activity);
            }

            DirectionsPageItem transitCard = state.transitCard;
            if(transitCard != null) {
               Activity activity = sheet.activity;
               // Each step of the transit card gets the activity as its context before live times,
               // if present, are refreshed.
               for(DirectionsItemModel step : transitCard.steps) {
                  step.setContext(activity);
               }

               LiveTimesModel transitOptions = transitCard.transitOptions;
               if(transitOptions != null) {
                  transitOptions.refresh();
               }
            }
         }

         // This is reached only after the rebinding, so scheduling happens only when at least one
         // check above matched.
         this.owner.scheduleRefresh();
      }

   }
}
