/*
 * On each event callback, this rebinds the owner's directions sheet to its activity. Every card
 * view, and each model's step card, has its transit details (when present) and its state attached
 * to the activity. Each transit card's steps get the activity as context, and its live times are
 * refreshed when present. Unlike the refresh in DirectionsCleanupRunnable, it checks neither
 * visibility nor pending transit data, and it schedules nothing afterwards.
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
import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;
import com.google.common.c.qm;

final class DirectionsTeardownListener implements EventCallback {
   private final DirectionsController owner;

   @Override
   public final void onEvent() {
      DirectionsSheetPresenter sheet = this.owner.routeState;
      qm cardIterator = (qm)sheet.cardViews.iterator();

      // Card views come first; each one's state is attached even when it has no transit details.
      while(cardIterator.hasNext()) {
         TransitCardPresenter card = (TransitCardPresenter)cardIterator.next();
         Activity activity = sheet.activity;
         TransitDetailsCardModel transitDetails = card.transitDetails;
         if(transitDetails != null) {
            transitDetails.attachContext(activity);
         }

         card.state.attach(activity);
      }

      qm modelIterator = (qm)sheet.cardModels.iterator();

      // Models are handled after card views. Each model's step card and transit card are
      // independent, and either may be null.
      while(modelIterator.hasNext()) {
         DirectionsSheetState state = ((DirectionsSheetModel)modelIterator.next()).state;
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
            for(DirectionsItemModel step : transitCard.steps) {
               step.setContext(activity);
            }

            // Live times are refreshed only after every step has its context set.
            LiveTimesModel transitOptions = transitCard.transitOptions;
            if(transitOptions != null) {
               transitOptions.refresh();
            }
         }
      }

   }

   DirectionsTeardownListener(DirectionsController owner) {
      this.owner = owner;
   }
}
