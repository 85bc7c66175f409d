/*
 * Fragment that shows a personal score card for a single place. newInstance puts the place into
 * the argument bundle under "pm". After injection, b loads the place back and builds a
 * PersonalScoreContent from the injected FeedbackSheetFactory's providers, the place and a
 * FragmentRefreshRunnable. getModelData, createCardSpec and getBindingModel then give that
 * content, the card tag and a new PersonalScoreCard binder to the base class.
 */
package com.google.android.apps.gmm.personalscore;

import android.os.Bundle;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalscore.model.PersonalScoreCardModel;
import com.google.android.apps.gmm.personalscore.sheet.PersonalScoreCard;
import com.google.android.apps.gmm.personalscore.ui.BasePersonalScoreFragment;
import com.google.android.apps.gmm.personalscore.ui2.FeedbackSheetFactory;
import com.google.android.apps.gmm.personalscore.ui2.PersonalScoreContent;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.io.IOException;

public class PersonalScoreFragment extends BasePersonalScoreFragment {
   @f.b.a_2
   public FeedbackSheetFactory itemFactory;
   @f.b.a_2
   public ClockProvider bundleStore;
   private PersonalScoreContent content;

   /**
    * The place is written through bundleStore.save rather than a plain Bundle put, so it must be
    * read back with bundleStore.load under the same "pm" key.
    */
   public static PersonalScoreFragment newInstance(ClockProvider bundleStore, ResultCallback<Place> place) {
      Bundle b = new Bundle();
      bundleStore.save(b, "pm", place);
      PersonalScoreFragment fragment = new PersonalScoreFragment();
      fragment.f(b);
      return fragment;
   }

   @Override
   protected final void injectMembers() {
      ((PersonalScoreFragmentComponent) FragmentInjectUtil.getComponent(this)).inject(this);
   }

   @Override
   public final void b(@f.a.a_2 Bundle savedInstanceState) {
      super.b(savedInstanceState);
      // The bundle is chosen in this order: saved state if present, then the arguments set by
      // newInstance, then an empty bundle, which holds no "pm" entry for load to find.
      Bundle b = savedInstanceState;
      if (savedInstanceState == null) {
         Bundle arguments = super.k;
         b = arguments;
         if (arguments == null) {
            b = new Bundle();
         }
      }

      try {
         if (false) {
            throw (IOException) null;
         }
         ResultCallback place = this.bundleStore.load(Place.class, b, "pm");
         FeedbackSheetFactory factory = this.itemFactory;
         // A null place fails here with NullPointerException, before any provider is asked for a
         // value.
         if (place == null) {
            throw new NullPointerException();
         }

         FragmentRefreshRunnable refresh = new FragmentRefreshRunnable(this);
         // Each constructor argument goes through checkNotNull tagged with its position, 1 to 8.
         // The providers are queried again on every call to b, so a recreated fragment gets fresh
         // values.
         this.content = new PersonalScoreContent(FeedbackSheetFactory.checkNotNull(factory.fragmentProvider.a(), 1),
               FeedbackSheetFactory.checkNotNull(factory.netProvider.a(), 2),
               FeedbackSheetFactory.checkNotNull(factory.settingsProviders.a(), 3),
               FeedbackSheetFactory.checkNotNull(factory.activityProvider.a(), 4),
               FeedbackSheetFactory.checkNotNull(factory.clientProvider.a(), 5),
               FeedbackSheetFactory.checkNotNull(factory.executorProvider.a(), 6),
               FeedbackSheetFactory.checkNotNull(place, 7),
               FeedbackSheetFactory.checkNotNull(refresh, 8));
      } catch (IOException e) {
      }
   }

   @Override
   protected final Placeholder createCardSpec() {
      return PersonalScoreCard.tagKey;
   }

   @Override
   protected final ViewModelBinder<PersonalScoreCardModel> getBindingModel() {
      return new PersonalScoreCard();
   }

   @Override
   protected final ViewModel getModelData() {
      // Stays null until b has built the content, including when the try block ends early.
      return this.content;
   }
}
