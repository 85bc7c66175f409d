/*
 * Fragment that shows one place's personal score history as a bottom-sheet page. newInstance
 * stores the place under "pm" together with a "fetch" flag. b restores the place, optionally
 * starts fetching activity-category states, and builds a HistoryContent. a inflates or reuses the
 * page view, e binds the content, subscribes it to the place callback and shows the page, and f
 * undoes the binding and the subscription. e and f read presenterHolder, content and resultHolder,
 * so they need a and b to have run first.
 */
package com.google.android.apps.gmm.personalscore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalscore.model.PersonalScoreHistoryModel;
import com.google.android.apps.gmm.personalscore.sheet.PersonalScorePageLayout;
import com.google.android.apps.gmm.personalscore.ui2.HistoryContent;
import com.google.android.apps.gmm.personalscore.ui2.PersonalScoreFactory;
import com.google.android.apps.gmm.privacy.api.ActivityCategory;
import com.google.android.apps.gmm.privacy.api.ActivityLogger;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.common.util.a.cc;

import java.io.IOException;

public class PersonalScoreHistoryFragment extends BaseFragment {
   @f.b.a_2
   public ViewBinder binder;
   @f.b.a_2
   public ClockProvider bundleStore;
   @f.b.a_2
   public PersonalScoreFactory itemFactory;
   @f.b.a_2
   public ActivityLogger activityLogger;
   @f.b.a_2
   public PopupLifecycleListener pageRouter;
   @f.b.a_2
   public Binder2 viewFactory;
   /**
    * Set in a, given the content in e and cleared in f.
    */
   private ViewModelHolder<PersonalScoreHistoryModel> presenterHolder;
   private HistoryContent content;
   /**
    * Loaded in b, written back to saved state by e(Bundle), and listened to by content between e
    * and f.
    */
   private ResultCallback<Place> resultHolder;

   static PersonalScoreHistoryFragment newInstance(ClockProvider bundleStore, ResultCallback<Place> place, boolean fetch) {
      Bundle b = new Bundle();
      bundleStore.save(b, "pm", place);
      PersonalScoreHistoryFragment fragment = new PersonalScoreHistoryFragment();
      // Only newInstance writes "fetch"; e(Bundle) adds just "pm" to the saved state.
      b.putBoolean("fetch", fetch);
      fragment.f(b);
      return fragment;
   }

   @Override
   protected final void injectMembers() {
      ((PersonalScoreHistoryFragmentComponent) FragmentInjectUtil.getComponent(this)).inject(this);
   }

   @Override
   public final EventCode getEventCode() {
      return EventCode.KF;
   }

   @Override
   public final UiElementValue getUiElementValue() {
      // Reuses the event code KF as the UI element value.
      return this.getEventCode();
   }

   @Override
   public final void e(Bundle outState) {
      super.e(outState);
      // Saving the place under "pm" lets b load it from savedInstanceState on recreation instead
      // of from the arguments.
      this.bundleStore.save(outState, "pm", this.resultHolder);
   }

   @Override
   public final void b(@f.a.a_2 Bundle savedInstanceState) {
      super.b(savedInstanceState);
      Bundle b = savedInstanceState;
      if (savedInstanceState == null) {
         Bundle arguments = super.k;
         b = arguments;
         if (arguments == null) {
            b = new Bundle();
         }
      }

      // Bundle.getBoolean returns false for a missing key, so a bundle without "fetch" skips the
      // request and passes null to HistoryContent. When the flag is true, the logger is asked for
      // the location history and web and app activity states.
      cc statsFuture = b.getBoolean("fetch")
            ? this.activityLogger.fetchStates(en.a(ActivityCategory.LOCATION_HISTORY,
            ActivityCategory.WEB_AND_APP_ACTIVITY)) : null;

      try {
         if (false) {
            throw (IOException) null;
         }
         ResultCallback place = this.bundleStore.load(Place.class, b, "pm");
         if (place == null) {
            throw new NullPointerException();
         }

         // Stored before content is built so that e(Bundle), e and f all reach the same callback
         // that content was given.
         this.resultHolder = place;
         PersonalScoreFactory factory = this.itemFactory;
         ResultCallback holder = this.resultHolder;
         HistoryFragmentRefreshRunnable refresh = new HistoryFragmentRefreshRunnable(this);
         // Arguments 1 to 10 are each checked with their position, while statsFuture is passed
         // unchecked because it is null whenever no fetch was requested.
         this.content = new HistoryContent(PersonalScoreFactory.checkNotNull(factory.netClientProvider.a(), 1),
               PersonalScoreFactory.checkNotNull(factory.settingsProvider.a(), 2),
               PersonalScoreFactory.checkNotNull(factory.feedbackProvider.a(), 3),
               PersonalScoreFactory.checkNotNull(factory.personalScoreProvider.a(), 4),
               PersonalScoreFactory.checkNotNull(factory.exemplarsProvider.a(), 5),
               PersonalScoreFactory.checkNotNull(factory.activityProvider.a(), 6),
               PersonalScoreFactory.checkNotNull(factory.resourcesProvider.a(), 7),
               PersonalScoreFactory.checkNotNull(factory.executorProvider.a(), 8),
               PersonalScoreFactory.checkNotNull(holder, 9),
               PersonalScoreFactory.checkNotNull(refresh, 10),
               statsFuture);
      } catch (IOException e) {
      }
   }

   @Override
   @f.a.a_2
   public final View a(LayoutInflater inflater, @f.a.a_2 ViewGroup parent, @f.a.a_2 Bundle savedInstanceState) {
      Binder2 factory = this.viewFactory;
      PersonalScorePageLayout layout = new PersonalScorePageLayout();
      // A view built earlier for this layout is first taken from the registry and reattached. Only
      // when none is available is a new one inflated and wrapped in a fresh holder.
      ViewModelHolder holder = factory.registry.take(layout);
      if (holder != null) {
         factory.viewFactory.attachView(null, holder.properties.view, true);
      }

      if (holder == null) {
         ViewProperties properties = factory.inflater.inflate(layout, null, true, true, null);
         holder = new ViewModelHolder<>(properties);
         // The properties keep a reference back to their holder, so the inflated view and its
         // holder each point at the other.
         properties.setHolder(holder);
      }

      this.presenterHolder = holder;
      return this.presenterHolder.properties.view;
   }

   @Override
   public final void e() {
      super.e();
      // Throws if a has not yet set presenterHolder.
      this.presenterHolder.setViewModel(this.content);
      ClockProvider store = this.bundleStore;
      ResultCallback<Place> holder = this.resultHolder;
      HistoryContent content = this.content;
      // Both null checks come before addListener, so a missing place or content fails here rather
      // than inside a later callback.
      if (holder == null) {
         throw new NullPointerException();
      }
      if (content == null) {
         throw new NullPointerException();
      }
      // The content's callbacks run on the store's callback executor; f removes this same
      // listener.
      holder.addListener(content, store.callbackExecutor.a());
      // The page state clears the status bar view and marks an animation. It uses this fragment's
      // root view from q() as the overlay, sets isScrollable only when that view exists, and names
      // this fragment as sheet delegate before the built page goes to pageRouter.removePopup.
      PageBuilder pageBuilder = new PageBuilder();
      BottomSheetState state = pageBuilder.state;
      state.statusBarView = null;
      state.isAnimating = true;
      View view = this.q();
      BottomSheetState viewState = pageBuilder.state;
      viewState.overlayView = view;
      viewState.hasStateChanged = true;
      if (view != null) {
         viewState.isScrollable = true;
      }

      pageBuilder.state.sheetDelegate = this;
      this.pageRouter.removePopup(pageBuilder.build());
   }

   @Override
   public final void f() {
      // Unbinding and listener removal happen before super.f(), the reverse of the order used in
      // e.
      this.presenterHolder.setViewModel((PersonalScoreHistoryModel) null);
      ResultCallback<Place> holder = this.resultHolder;
      HistoryContent content = this.content;
      if (holder == null) {
         throw new NullPointerException();
      }
      if (content == null) {
         throw new NullPointerException();
      }
      holder.removeListener(content);
      super.f();
   }

   @Override
   protected final void announceForAccessibility(View rootView) {
      // Does nothing before a has set the holder, or when no view carries the content tag.
      ViewModelHolder<PersonalScoreHistoryModel> presenterHolder = this.presenterHolder;
      if (presenterHolder != null) {
         View view = CurvularViews.findViewOfType(presenterHolder.properties.view, PersonalScorePageLayout.contentViewTag, View.class);
         if (view != null) {
            view.announceForAccessibility(view.getContentDescription());
         }
      }

   }
}
