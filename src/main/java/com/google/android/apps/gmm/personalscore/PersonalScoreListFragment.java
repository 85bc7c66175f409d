/*
 * Fragment that shows a personal score feedback sheet for one place. newInstance stores the place
 * under "pm" in its arguments. b later loads it back and combines it with the injected
 * ListItemFactory's providers and a ListFragmentRefreshRunnable into a FeedbackSheetModel. The
 * base class receives that model from getModelData, the sheet tag from createCardSpec and a new
 * PersonalScoreFeedbackSheet binder from getBindingModel.
 */
package com.google.android.apps.gmm.personalscore;

import android.os.Bundle;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalscore.model.PersonalScoreListModel;
import com.google.android.apps.gmm.personalscore.sheet.PersonalScoreFeedbackSheet;
import com.google.android.apps.gmm.personalscore.ui.BasePersonalScoreFragment;
import com.google.android.apps.gmm.personalscore.ui2.FeedbackSheetModel;
import com.google.android.apps.gmm.personalscore.ui2.ListItemFactory;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.io.IOException;

public class PersonalScoreListFragment extends BasePersonalScoreFragment {
   @f.b.a_2
   public ListItemFactory itemFactory;
   @f.b.a_2
   public ClockProvider bundleStore;
   private FeedbackSheetModel content;

   public static PersonalScoreListFragment newInstance(ClockProvider bundleStore, ResultCallback<Place> place) {
      Bundle b = new Bundle();
      // The place must be read back by bundleStore.load with this same "pm" key.
      bundleStore.save(b, "pm", place);
      PersonalScoreListFragment fragment = new PersonalScoreListFragment();
      fragment.f(b);
      return fragment;
   }

   @Override
   protected final void injectMembers() {
      ((PersonalScoreListFragmentComponent) FragmentInjectUtil.getComponent(this)).inject(this);
   }

   @Override
   public final void b(@f.a.a_2 Bundle savedInstanceState) {
      super.b(savedInstanceState);
      // Prefers saved state, then the arguments written by newInstance, then an empty bundle that
      // holds no "pm" entry.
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
         ListItemFactory factory = this.itemFactory;
         // A null place stops b with NullPointerException before the model is built.
         if (place == null) {
            throw new NullPointerException();
         }

         ListFragmentRefreshRunnable refresh = new ListFragmentRefreshRunnable(this);
         // Each of the eight arguments is checked with its position, 1 to 8; the providers are
         // queried again on every call to b.
         this.content = new FeedbackSheetModel(ListItemFactory.checkNotNull(factory.fragmentProvider.a(), 1),
               ListItemFactory.checkNotNull(factory.netProvider.a(), 2),
               ListItemFactory.checkNotNull(factory.settingsProvider.a(), 3),
               ListItemFactory.checkNotNull(factory.activityProvider.a(), 4),
               ListItemFactory.checkNotNull(factory.clientProvider.a(), 5),
               ListItemFactory.checkNotNull(factory.executorProvider.a(), 6),
               ListItemFactory.checkNotNull(place, 7),
               ListItemFactory.checkNotNull(refresh, 8));
      } catch (IOException e) {
      }
   }

   @Override
   protected final Placeholder createCardSpec() {
      return PersonalScoreFeedbackSheet.tagKey;
   }

   @Override
   protected final ViewModel getModelData() {
      // Null until b has built the model, including when the try block ends early.
      return this.content;
   }

   @Override
   protected final ViewModelBinder<PersonalScoreListModel> getBindingModel() {
      return new PersonalScoreFeedbackSheet();
   }
}
