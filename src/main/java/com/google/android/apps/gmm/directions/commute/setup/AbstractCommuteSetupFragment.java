/*
 * Base for commute setup pages that inflate three views (an app bar, a bottom section and a
 * content layout chosen by the subclass), bind one shared view model to all of them while started,
 * and pass a bottom sheet description to the injected helper. onCreate asks the subclass for the
 * model and onCreateView asks it for the content binder, then builds or recycles the three
 * holders. onStart binds the model and fills the sheet state before buildPanelParams gets the last
 * word, and onStop unbinds in the same order before stopping the model. The fields set in
 * onCreateView are read by onStart, FragmentLayoutListener and FragmentAccessibilityAnnouncer, so
 * onCreateView must run before any of them.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.mod.views.appbar.ToolbarViewFactory;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.directions.commute.setup.layout.CommuteSetupSectionLayout;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupPageViewModel;
import com.google.android.apps.gmm.map.gestures.DefaultGestureFlagSet;
import com.google.android.apps.gmm.map.gesture.GestureFlagSet;
import com.google.android.libraries.curvular.BindingInflater;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

import javax.annotation.Nullable;
import javax.inject.Inject;

public abstract class AbstractCommuteSetupFragment<T extends CommuteSetupPageViewModel> extends BaseFragment {
   private ViewModelHolder<ViewHolderItem> appBarBinding;
   /**
    * The announcer uses this view to speak the header title, and onStart installs it as the
    * sheet's header view.
    */
   public View appBarView;
   private ViewModelBinder<T> binder;
   @Inject
   public ViewBinder bindingFactory;
   @Inject
   public BindingInflater bindingInflater;
   private ViewModelHolder<T> bottomBinding;
   /**
    * The bottom section shown as the sheet body; its height drives the content view's bottom
    * padding through layoutListener.
    */
   public View bottomView;
   private ViewModelHolder<T> contentBinding;
   /**
    * Padded at the bottom by FragmentLayoutListener so that it is not hidden behind bottomView.
    */
   public View contentView;
   @Inject
   public PopupLifecycleListener fragmentHelper;
   /**
    * Made once in the constructor and added to bottomView in onCreateView.
    */
   private final View.OnLayoutChangeListener layoutListener;
   /**
    * Set once in onCreate and shared by all three bindings, so they all show the same state.
    */
   public T model;

   public AbstractCommuteSetupFragment() {
      this.layoutListener = new FragmentLayoutListener(this);
   }

   /**
    * Called on every onCreateView; returning null makes onCreateView throw NullPointerException.
    */
   protected abstract ViewModelBinder<T> createBinder();

   /**
    * Called from onCreate; returning null makes onCreate throw NullPointerException, so model is
    * never null after it.
    */
   protected abstract T createModel();

   /**
    * Receives a builder whose header, body view, expanded state and full-only policies are already
    * set; its result is handed to fragmentHelper.removePopup.
    */
   protected abstract BottomSheetState buildPanelParams(PageBuilder pageBuilder);

   /**
    * Final, so subclasses cannot skip model creation; they provide the model only through
    * createModel.
    */
   @Override
   public final void onCreate(@Nullable Bundle savedState) {
      super.onCreate(savedState);
      T createdModel = this.createModel();
      if (createdModel == null) {
         throw new NullPointerException();
      } else {
         this.model = createdModel;
      }
   }

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedState) {
      ViewModelBinder<T> createdBinder = this.createBinder();
      if (createdBinder == null) {
         throw new NullPointerException();
      } else {
         // Kept in a field because it also serves as the recycling key for the content holder
         // below.
         this.binder = createdBinder;

         // Each binding reuses a recycled holder when one exists, else inflates a new one.
         BindingInflater appBarInflater = this.bindingInflater;
         ToolbarViewFactory toolbarLayout = new ToolbarViewFactory();
         // The registry is asked for a recycled holder for this layout; if one is found, its view
         // is prepared against the container without attaching it.
         ViewModelHolder appBarHolder = appBarInflater.registry.findRecycled(toolbarLayout);
         if (appBarHolder != null) {
            appBarInflater.viewFactory.prepareRecycled(container, appBarHolder.properties.view, false);
         }

         if (appBarHolder == null) {
            // With nothing recycled, a fresh view is inflated and not attached to the container,
            // and the holder is bound to its properties so that later setViewModel calls reach the
            // view.
            ViewProperties appBarProperties = appBarInflater.inflater.inflate(toolbarLayout, container, false, true, null);
            appBarHolder = new ViewModelHolder<>(appBarProperties);
            appBarProperties.bindHolder(appBarHolder);
         }

         this.appBarBinding = appBarHolder;
         this.appBarView = this.appBarBinding.properties.view;

         CommuteSetupSectionLayout sectionLayout = new CommuteSetupSectionLayout();
         BindingInflater bottomInflater = this.bindingInflater;
         ViewModelHolder bottomHolder = bottomInflater.registry.findRecycled(sectionLayout);
         if (bottomHolder != null) {
            bottomInflater.viewFactory.prepareRecycled(container, bottomHolder.properties.view, false);
         }

         if (bottomHolder == null) {
            ViewProperties bottomProperties = bottomInflater.inflater.inflate(sectionLayout, container, false, true, null);
            bottomHolder = new ViewModelHolder<>(bottomProperties);
            bottomProperties.bindHolder(bottomHolder);
         }

         this.bottomBinding = bottomHolder;
         this.bottomView = this.bottomBinding.properties.view;
         // The listener runs on every layout of bottomView, so the content padding follows height
         // changes of the bottom section.
         this.bottomView.addOnLayoutChangeListener(this.layoutListener);

         BindingInflater contentInflater = this.bindingInflater;
         ViewModelBinder<T> contentLayout = this.binder;
         // The subclass binder is the layout key, so a recycled content holder is only reused for
         // the same binder.
         ViewModelHolder contentHolder = contentInflater.registry.findRecycled(contentLayout);
         if (contentHolder != null) {
            contentInflater.viewFactory.prepareRecycled(container, contentHolder.properties.view, false);
         }

         if (contentHolder == null) {
            ViewProperties contentProperties = contentInflater.inflater.inflate(contentLayout, container, false, true, null);
            contentHolder = new ViewModelHolder<>(contentProperties);
            contentProperties.bindHolder(contentHolder);
         }

         this.contentBinding = contentHolder;
         ViewModelHolder<T> binding = this.contentBinding;
         if (binding == null) {
            throw new NullPointerException();
         }

         this.contentView = binding.properties.view;
         return null;
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      // All three holders get the same model; onStop clears them in the same order.
      this.contentBinding.setViewModel(this.model);
      this.appBarBinding.setViewModel(this.model);
      this.bottomBinding.setViewModel(this.model);
      this.model.onStart();
      // This flag set is stored below as the sheet state's mapCamera.
      GestureFlagSet gestureFlags = new DefaultGestureFlagSet();
      gestureFlags.setAllEnabled(true);
      gestureFlags.setEnabled(false);
      PageBuilder pageBuilder = new PageBuilder(this);
      // The announcer becomes the sheet delegate; its refresh announces the header title while the
      // fragment has a host.
      FragmentAccessibilityAnnouncer announcer = new FragmentAccessibilityAnnouncer(this);
      pageBuilder.state.sheetDelegate = announcer;
      View headerView = this.appBarView;
      int peekHeight = AnimationStates.STATE_PENDING;
      BottomSheetState headerState = pageBuilder.state;
      headerState.headerView = headerView;
      headerState.peekHeight = peekHeight;
      BottomSheetState overlayState = pageBuilder.state;
      overlayState.overlayView = null;
      overlayState.hasStateChanged = true;
      if (0 != 0) {
         overlayState.isScrollable = true;
      }

      // withView sets bottomView as the sheet body, and the state of the returned builder is the
      // one filled in from here on.
      PageBuilder viewPageBuilder = pageBuilder.withView(this.bottomView, false, null);
      BottomSheetState viewState = viewPageBuilder.state;
      viewState.statusBarView = null;
      viewState.isAnimating = true;
      SheetState expanded = SheetState.FULLY_EXPANDED;
      BottomSheetState sheetState = viewPageBuilder.state;
      sheetState.previousState = expanded;
      sheetState.mapCamera = gestureFlags;
      // Both orientations use the full-only policy, matching the FULLY_EXPANDED state stored just
      // above.
      SheetStatePolicy verticalPolicy = SheetStatePolicy.FULL_ONLY_POLICY;
      SheetStatePolicy horizontalPolicy = SheetStatePolicy.FULL_ONLY_POLICY;
      BottomSheetState policyState = viewPageBuilder.state;
      policyState.verticalMode = verticalPolicy;
      policyState.horizontalMode = horizontalPolicy;
      // The subclass can adjust the prepared builder before the resulting state goes to the
      // helper.
      this.fragmentHelper.removePopup(this.buildPanelParams(viewPageBuilder));
   }

   @Override
   public void onStop() {
      // Unbinding comes before model.onStop and super.onStop, the reverse of onStart, where super
      // runs first.
      this.contentBinding.setViewModel(null);
      // The cast picks the setViewModel overload that matches the app bar holder's item type.
      this.appBarBinding.setViewModel((ViewHolderItem)null);
      this.bottomBinding.setViewModel(null);
      this.model.onStop();
      super.onStop();
   }
}
