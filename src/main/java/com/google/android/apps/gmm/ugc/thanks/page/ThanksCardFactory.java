/*
 * Creates ThanksCardViewModel2 objects from per-card arguments plus injected dependencies. The
 * constructor stores ten providers after checking each for null. create then checks the per-card
 * arguments and passes seven providers on unresolved, so the view model resolves them only when a
 * click needs them. It resolves the executor, URL handler and activity right away. Every null
 * check goes through requireArgument, which reports the position of the failing argument.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.placeqa.api.QuestionRequester;
import com.google.android.apps.gmm.shared.launch.ActivityIntentLauncher;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteService;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;
import com.google.android.apps.gmm.ugc.photo.api.PhotoModel;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.MarkerStyle;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ThanksCardFactory {
   private final Provider<CityExpertManager> localGuideProvider;
   private final Provider<ContributionController> contributionsProvider;
   private final Provider<PhotoModel> photoProvider;
   private final Provider<RouteSharer> shareProvider;
   private final Provider<QuestionRequester> placeQaProvider;
   private final Provider<AnalyticsLogger> clearcutProvider;
   private final Provider<LocalGuidesPrefsWriteService> networkProvider;
   private final Provider<Executor> executorProvider;
   private final Provider<ActivityIntentLauncher> urlHandlerProvider;
   private final Provider<Activity> activityProvider;

   @Inject
   public ThanksCardFactory(
      Provider<CityExpertManager> localGuideProvider,
      Provider<ContributionController> contributionsProvider,
      Provider<PhotoModel> photoProvider,
      Provider<RouteSharer> shareProvider,
      Provider<QuestionRequester> placeQaProvider,
      Provider<AnalyticsLogger> clearcutProvider,
      Provider<LocalGuidesPrefsWriteService> networkProvider,
      Provider<Executor> executorProvider,
      Provider<ActivityIntentLauncher> urlHandlerProvider,
      Provider<Activity> activityProvider
   ) {
      // Index numbers follow the constructor's parameter order, so a null fourth provider reports
      // "Argument index: 4".
      this.localGuideProvider = requireArgument(localGuideProvider, 1);
      this.contributionsProvider = requireArgument(contributionsProvider, 2);
      this.photoProvider = requireArgument(photoProvider, 3);
      this.shareProvider = requireArgument(shareProvider, 4);
      this.placeQaProvider = requireArgument(placeQaProvider, 5);
      this.clearcutProvider = requireArgument(clearcutProvider, 6);
      this.networkProvider = requireArgument(networkProvider, 7);
      this.executorProvider = requireArgument(executorProvider, 8);
      this.urlHandlerProvider = requireArgument(urlHandlerProvider, 9);
      this.activityProvider = requireArgument(activityProvider, 10);
   }

   /**
    * Only currentPlace may be null; any other null argument throws NullPointerException before the
    * view model is built. So does a get() that returns null for the executor, URL handler or
    * activity.
    */
   public ThanksCardViewModel2 create(
      ThanksListener listener,
      MarkerStyle cardData,
      EventCode loggingElement,
      EventCode parentLoggingElement,
      String sourceId,
      @Nullable Place currentPlace
   ) {
      // Indexes 14 to 16 are the positions of the executor, URL handler and activity in the view
      // model's constructor, not in create's six parameters, so the message points at the
      // constructor slot that received null.
      return new ThanksCardViewModel2(
         requireArgument(listener, 1),
         requireArgument(cardData, 2),
         requireArgument(loggingElement, 3),
         requireArgument(parentLoggingElement, 4),
         requireArgument(sourceId, 5),
         currentPlace,
         this.localGuideProvider,
         this.contributionsProvider,
         this.photoProvider,
         this.shareProvider,
         this.placeQaProvider,
         this.clearcutProvider,
         this.networkProvider,
         requireArgument(this.executorProvider.get(), 14),
         requireArgument(this.urlHandlerProvider.get(), 15),
         requireArgument(this.activityProvider.get(), 16)
      );
   }

   /**
    * Returns value unchanged when it is non-null; otherwise it throws NullPointerException whose
    * message ends with the index, e.g. index 5 yields "...Argument index: 5". The 93 is only the
    * builder's initial capacity and does not limit the message.
    */
   private static <T> T requireArgument(T value, int index) {
      if (value == null) {
         throw new NullPointerException(
            new StringBuilder(93)
               .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
               .append(index)
               .toString()
         );
      } else {
         return value;
      }
   }
}
