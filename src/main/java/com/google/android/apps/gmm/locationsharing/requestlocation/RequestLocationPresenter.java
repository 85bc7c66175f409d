/*
 * Shows the request-location dialog for one sharer and returns a future for the user's choice.
 * showRequestDialog binds a SharingDetailsLayout view to a RequestLocationViewModel, then builds a
 * TrackedAlertDialog whose continue, no, block and cancel handlers all share one cx result:
 * continue passes true and no passes false. The block and cancel listeners get the same result.
 * Each of the four handlers gets its own Ue3LoggingParams with a client visual element, and the
 * dialog as a whole gets a fifth.
 */
package com.google.android.apps.gmm.locationsharing.requestlocation;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogCancelAction;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.intent.LocationSharingLauncher;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.locationsharing.userblocking.BlockPersonController;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

import java.util.concurrent.Executor;

public final class RequestLocationPresenter {
   private final BaseFragmentActivity fragmentHost;
   private final DialogContext dialogProvider;
   private final dh viewBinder;
   private final RequestLocationModelFactory viewModelFactory;
   public final Executor executor;
   /**
    * Read by RequestLocationAction to open the sharer's smart profile.
    */
   public final LocationSharingLauncher intentLauncher;
   public final BlockPersonController userBlocker;

   @f.b.a_2
   public RequestLocationPresenter(BaseFragmentActivity fragmentHost, LocationSharingLauncher intentLauncher, DialogContext dialogProvider, dh viewBinder, RequestLocationModelFactory viewModelFactory, BlockPersonController userBlocker, Executor executor) {
      this.fragmentHost = fragmentHost;
      this.intentLauncher = intentLauncher;
      this.dialogProvider = dialogProvider;
      this.viewBinder = viewBinder;
      this.viewModelFactory = viewModelFactory;
      this.userBlocker = userBlocker;
      this.executor = executor;
   }

   /**
    * Returns as soon as the dialog is shown; the future stays pending until one of the listeners
    * passes a value to it.
    */
   public final cc<Boolean> showRequestDialog(AccountId account, LocationSharer sharer) {
      cx<Boolean> result = new cx<>();
      PersonInfo personInfo = sharer.getPrivacySettings();
      dh binder = this.viewBinder;
      SharingDetailsLayout layout = new SharingDetailsLayout();
      // A non-null holder from binder.d is reused after binder.c.a is applied to its view; only a
      // null holder leads to the inflate branch below.
      dg viewHolder = binder.d.a(layout);
      if (viewHolder != null) {
         binder.c.a(null, viewHolder.a.g, true);
      }
      // No recycled view is available, so inflate a new one.
      if (viewHolder == null) {
         cy inflated = binder.b.a(layout, null, true, true, null);
         viewHolder = new dg<>(inflated);
         inflated.a(viewHolder);
      }
      RequestLocationModelFactory factory = this.viewModelFactory;
      RequestLocationAction profileAction = new RequestLocationAction(this, account, sharer);
      // Each argument goes through requireNotNull with its position, 1 to 5, in the constructor's
      // parameter order; the context, logger and executor come from the factory's providers at
      // this call.
      RequestLocationViewModel viewModel = new RequestLocationViewModel(
            RequestLocationModelFactory.requireNotNull(personInfo, 1),
            RequestLocationModelFactory.requireNotNull(profileAction, 2),
            RequestLocationModelFactory.requireNotNull(factory.contextProvider.a(), 3),
            RequestLocationModelFactory.requireNotNull(factory.loggerProvider.a(), 4),
            RequestLocationModelFactory.requireNotNull(factory.executorProvider.a(), 5));
      viewHolder.a(viewModel);
      View dialogView = viewHolder.a.g;
      DialogContext dialogContext = this.dialogProvider;
      Activity activity = dialogContext.activity;
      EventLogger tracker = dialogContext.tracker;
      DialogBuilder builder = new DialogBuilder(activity, tracker);
      builder.customView = dialogView;
      // The continue label is read through the view model's context, while the later labels come
      // from the builder's context.
      String text = viewModel.context.getString(R.string.REQUEST_LOCATION_CONTINUE);
      aq ve = aq.AO;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = ve;
      Ue3LoggingParams params = paramsBuilder.build();
      // The log fires only when both bf.a checks pass and clientLeafVe is null; the same check
      // follows each of the five params builds.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
         Logger.logMessage("Attempted to build invalid UE3 params.");
      }

      AllowClickListener allowListener = new AllowClickListener(result);
      builder.positiveButton = new DialogButton(text, params, allowListener);

      // AQ is used both here for the no button and later for the cancel action, so those two log
      // the same visual element.
      ve = aq.AQ;
      paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = ve;
      params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
         Logger.logMessage("Attempted to build invalid UE3 params.");
      }

      DenyClickListener denyListener = new DenyClickListener(result);
      text = builder.context.getString(R.string.NO_BUTTON);
      builder.negativeButton = new DialogButton(text, params, denyListener);


      ve = aq.AP;
      paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = ve;
      params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
         Logger.logMessage("Attempted to build invalid UE3 params.");
      }

      // Unlike the others, the block listener gets the presenter, account, personInfo and sharer
      // as well as the shared result.
      BlockPersonClickListener blockListener = new BlockPersonClickListener(this, account, personInfo, result, sharer);
      text = builder.context.getString(R.string.BLOCK_PERSON_ACTION);
      builder.neutralButton = new DialogButton(text, params, blockListener);


      ve = aq.AQ;
      paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = ve;
      params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
         Logger.logMessage("Attempted to build invalid UE3 params.");
      }

      // Dismissing the dialog without a button goes through this cancel action, whose listener
      // holds the same result.
      CancelClickListener cancelListener = new CancelClickListener(result);
      builder.cancelAction = new DialogCancelAction(params, cancelListener);
      // The AN params become the dialog's own loggingElement, separate from the per-button
      // elements above.
      ve = aq.AN;
      paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = ve;
      params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
         Logger.logMessage("Attempted to build invalid UE3 params.");
      }

      builder.loggingElement = params;
      params = builder.loggingElement;
      // Since loggingElement was assigned just above, this throws only when build returned null.
      if (params == null) {
         throw new NullPointerException();
      } else {
         TrackedAlertDialog dialog = new TrackedAlertDialog(builder, params);
         dialog.show();
         // -3 is DialogInterface.BUTTON_NEUTRAL, the slot used by the block button, which is
         // tinted grey once the dialog is shown.
         dialog.findButton(-3).setTextColor(this.fragmentHost.getResources().getColor(R.color.qu_grey_600));
         return result;
      }
   }
}
