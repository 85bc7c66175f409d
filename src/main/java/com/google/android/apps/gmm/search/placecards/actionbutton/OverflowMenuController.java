/*
 * Builds an overflow menu of up to four items (call, navigation, save, share) for a place card.
 * The constructor creates the shared presenter and stores a config in it. Each show flag in that
 * config is true unless the server's categorical action button equals that action, and an unknown
 * number is treated as save. getLabelView then builds a new menu and adds each item only when its
 * matching presenter check passes. Each item's click listener holds this controller to reach the
 * presenter. The badge methods all return null, empty lists or the fixed binding.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.fuel.CategoricalListActionButton;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Renders the actions in an overflow menu.
 */
public final class OverflowMenuController implements CardBadgesModel {
     /**
      * Source of the localized titles and labels in getLabelView.
      */
     private final BaseFragmentActivity host;

     /**
      * Public so the click listeners can reach it. Its config is assigned once, at the end of the
      * constructor.
      */
     public final HotelPlaceCardPresenter menuState;

     @Override
     public final ActionCallback getRatingBadge() {
          return null;
     }

     @Override
     public final Integer getBadgeCount() {
          return null;
     }

     @Override
     public final List getBadgeIds() {
          return en.c();
     }

     @Override
     public final dk createBadgeBinding(int index) {
          return dk.a;
     }

     @Override
     public final List getReviewBadges() {
          return en.c();
     }

     OverflowMenuController(final ActionButtonsFactory widgetFactory, final ServerParameters parameters, final BaseFragmentActivity host, final DetailsModel stateModel, final Runnable visibilityToggle) {
          super();
          // The presenter gets a separate logging id for each of call, directions, save and share.
          this.menuState = widgetFactory.create(stateModel, null, ActionButtonLoggingConfig.builder().setCallVe(aq.abz).setDirectionsVe(aq.abA).setSaveVe(aq.abC).setShareVe(aq.abD).build(), visibilityToggle);
          this.host = host;
          final ActionButtonConfigBuilder configBuilder = ActionButtonConfig.builder();
          // The server parameter is read and converted four times, once per flag, and an unknown
          // number maps to SAVE_ACTION. For example, CALL_ACTION gives showCall false and the
          // other three true, while an unknown value hides only save.
          final CategoricalListActionButton forNumber = CategoricalListActionButton.forNumber(parameters.getCategoricalSearchParameters().actionButton);
          final ActionButtonConfigBuilder callConfig = configBuilder.setShowCall(!(forNumber == null ? CategoricalListActionButton.SAVE_ACTION : forNumber).equals(CategoricalListActionButton.CALL_ACTION));
          final CategoricalListActionButton forNumber2 = CategoricalListActionButton.forNumber(parameters.getCategoricalSearchParameters().actionButton);
          final ActionButtonConfigBuilder directionsConfig = callConfig.setShowDirections(!(forNumber2 == null ? CategoricalListActionButton.SAVE_ACTION : forNumber2).equals(CategoricalListActionButton.DIRECTIONS_ACTION));
          final CategoricalListActionButton forNumber3 = CategoricalListActionButton.forNumber(parameters.getCategoricalSearchParameters().actionButton);
          final ActionButtonConfigBuilder saveConfig = directionsConfig.setShowSave(!(forNumber3 == null ? CategoricalListActionButton.SAVE_ACTION : forNumber3).equals(CategoricalListActionButton.SAVE_ACTION));
          final CategoricalListActionButton forNumber4 = CategoricalListActionButton.forNumber(parameters.getCategoricalSearchParameters().actionButton);
          this.menuState.state = saveConfig.setShowShare(!(forNumber4 == null ? CategoricalListActionButton.SAVE_ACTION : forNumber4).equals(CategoricalListActionButton.SHARE_ACTION)).build();
     }

     @Override
     @Nullable
     public final OverflowMenu2 getLabelView() {
          // Builds a new menu on every call, so the items reflect the presenter's state at that
          // moment. Items are added in the fixed order call, navigation, save, share.
          final OverflowMenuBuilder overflowMenuBuilder = new OverflowMenuBuilder();
          final BaseFragmentActivity host = this.host;
          overflowMenuBuilder.title = host.getString(R.string.ACCESSIBILITY_OVERFLOW_MENU);
          final ParamsBuilder2 uE3LoggingParamsBuilder = Ue3LoggingParams.builder();
          uE3LoggingParamsBuilder.clientLeafVe = aq.abB;
          final Ue3LoggingParams uE3LoggingParams = uE3LoggingParamsBuilder.build();
          if (bf.a(uE3LoggingParams.serverEi) && bf.a(uE3LoggingParams.serverVed)) {
               if (uE3LoggingParams.clientLeafVe == null) {
                    Logger.report("Attempted to build invalid UE3 params.");
               }
          }
          if (this.menuState.isEnabled()) {
               final ActionButtonBuilder callButton = new ActionButtonBuilder();
               callButton.title = host.getString(R.string.CALL);
               callButton.onClick = new CallClickListener(this);
               callButton.text = this.menuState.md.getCallDescription();
               callButton.loggingParams = this.menuState.getCallLoggingParams();
               overflowMenuBuilder.items.add(new ActionButtonModel(callButton));
          }
          if (this.menuState.isClosed()) {
               final ActionButtonBuilder navigationButton = new ActionButtonBuilder();
               navigationButton.title = host.getString(R.string.NAVIGATION);
               navigationButton.onClick = new NavigationClickListener(this);
               navigationButton.text = this.menuState.md.getDirectionsDescription();
               navigationButton.loggingParams = this.menuState.getMapLoggingParams();
               overflowMenuBuilder.items.add(new ActionButtonModel(navigationButton));
          }
          if (this.menuState.isCompact()) {
               final ActionButtonBuilder saveButton = new ActionButtonBuilder();
               saveButton.title = host.getString(R.string.SAVE_TO_LISTS_BOTTOM_SHEET_TITLE);
               saveButton.onClick = new SaveClickListener(this);
               saveButton.text = this.menuState.md.getSaveDescription();
               saveButton.loggingParams = this.menuState.getDirectionsLoggingParams();
               overflowMenuBuilder.items.add(new ActionButtonModel(saveButton));
          }
          if (this.menuState.isRatingVisible()) {
               final ActionButtonBuilder shareButton = new ActionButtonBuilder();
               shareButton.title = host.getString(R.string.SHARE);
               shareButton.onClick = new ShareClickListener(this);
               final HotelPlaceCardPresenter presenter = this.menuState;
               // Uses the generic share label when bf.a holds for the place name. Otherwise it
               // formats the name into the accessibility label.
               final String placeName = presenter.md.getName();
               shareButton.text = bf.a(placeName) ? presenter.activity.getString(R.string.SHARE_PLACE_LABEL)
                         : presenter.activity.getString(R.string.ACCESSIBILITY_SHARE_PLACE, placeName);
               shareButton.loggingParams = this.menuState.getBookingLoggingParams();
               overflowMenuBuilder.items.add(new ActionButtonModel(shareButton));
          }
          return new OverflowMenu2(overflowMenuBuilder);
     }
}
