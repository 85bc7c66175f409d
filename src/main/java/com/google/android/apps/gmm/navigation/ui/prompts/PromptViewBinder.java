/*
 * Keeps the navigation prompt currently on screen, chooses and binds a view for it, and tears it
 * down again. attachPrompt replaces any held prompt, obtains a layout chosen by the prompt's step
 * index, binds the prompt to it and may queue a hint to announce. detachPrompt dismisses the
 * prompt and clears the shared fields. AccessibilityAnnouncer and PromptAttachListener read
 * viewHolder, announcement and host through this object, so those fields are state shared by all
 * three classes.
 */
package com.google.android.apps.gmm.navigation.ui.prompts;

import android.view.View;

import com.google.android.apps.gmm.base.refresh.Refreshable;
import com.google.android.apps.gmm.navigation.ui.common.alerts.ReportIncidentMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationDialogViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationPromptViewModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptSize;
import com.google.android.apps.gmm.navigation.ui.prompts.layouts.NavPromptLayout;
import com.google.android.apps.gmm.navigation.ui.prompts.layouts.NavigationPromptCardLayout;
import com.google.android.apps.gmm.navigation.ui.prompts.layouts.NavigationPromptLayout2;
import com.google.android.apps.gmm.navigation.ui.prompts.layouts.NavigationPromptLayout3;
import com.google.android.apps.gmm.navigation.ui.prompts.layouts.NavigationPromptLayout4;
import com.google.android.apps.gmm.navigation.ui.prompts.layouts.people.PeopleLayout;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

/**
 * Binds the current navigation prompt to its view.
 */
public final class PromptViewBinder {
  /**
   * Supplies the prompt to show and the dialog view model whose report-incident item is toggled on
   * attach and detach.
   */
  public final NavigationPromptViewModel host;
  /**
   * Gives access to the registry, view factory and inflater used to reuse or create a view for a
   * layout.
   */
  private final Binder2 viewFactory;

  /**
   * Set by attachPrompt when the host offers a prompt and cleared by detachPrompt.
   */
  @f.a.a_2
  public NavPromptModel currentPrompt;

  /**
   * Hint waiting to be announced; AccessibilityAnnouncer speaks it once the view has a parent and
   * then sets it back to null.
   */
  @f.a.a_2
  public CharSequence announcement = null;

  /**
   * Holder of the bound view; it stays null for collapsed prompts, which get no view.
   */
  @f.a.a_2
  public ViewModelHolder<? extends NavPromptModel> viewHolder;

  /**
   * Reads this binder's fields at each refresh, so it sees whatever holder and hint are current at
   * that moment.
   */
  public final Refreshable accessibilityCallback = new AccessibilityAnnouncer(this);

  /**
   * One listener instance, added to each outgoing view in detachPrompt.
   */
  private final View.OnAttachStateChangeListener attachListener = new PromptAttachListener(this);

  /**
   * host and viewFactory must be non-null or NullPointerException is thrown.
   */
  @f.b.a_2
  public PromptViewBinder(NavigationPromptViewModel host, Binder2 viewFactory, ServerParameters networkConfig) {
    if (host == null) {
      throw new NullPointerException();
    }
    this.host = host;
    if (viewFactory == null) {
      throw new NullPointerException();
    }
    this.viewFactory = viewFactory;
  }

  public final void attachPrompt() {
    // A prompt that is still held is dismissed first, so at most one prompt is held at a time.
    if (this.currentPrompt != null) {
      detachPrompt();
    }
    // When this returns false nothing is attached, and the fields stay as detachPrompt left them.
    if (this.host.isPromptDismissible()) {
      NavPromptModel promptModel = this.host.getPrompt();
      //noinspection MagicConstant
      if (promptModel.getStepIndex() == PromptSize.SIZE_AUTO) {
        // For a SIZE_AUTO prompt the report-incident item is set unselected.
        NavigationDialogViewModel dialogViewModel = this.host.getPromptModel().getDialogViewModel();
        if (dialogViewModel instanceof ReportIncidentMenuItem) {
          ((ReportIncidentMenuItem) dialogViewModel).setSelected(false);
        }
      }
      this.currentPrompt = promptModel;
      // Collapsed prompts skip view creation but still get onAttach and the hint check below.
      if (!currentPrompt.isCollapsed()) {
        ViewModelHolder holder0;
        int stepIndex = promptModel.getStepIndex();
        // A step index of 0 is rejected with NullPointerException before the switch.
        if (stepIndex == 0) {
          throw new NullPointerException();
        }
        // Cases are the step index minus one. Index 3 uses the card layout; 1, 2, 5, 7 and any
        // unmatched index use NavigationPromptLayout2; 4 uses layout 3; 6 people; 8 layout 4; 9
        // NavPromptLayout.
        switch (stepIndex - 1) {
          case 2: {
            Binder2 viewFactory0 = this.viewFactory;
            NavigationPromptCardLayout customView0 = new NavigationPromptCardLayout();
            // Every case first asks the registry for a holder for its layout and passes that
            // holder's view to attach; only when none is returned is a view inflated, wrapped in a
            // new holder and reported through onHolderAttached.
            holder0 = viewFactory0.registry.take(customView0);
            if (holder0 != null) {
              viewFactory0.viewFactory.attach(null, holder0.properties.view, true);
            }
            if (holder0 == null) {
              ViewProperties viewProperties0 = viewFactory0.inflater.inflate(customView0, null, true, true, null);
              holder0 = new ViewModelHolder<>(viewProperties0);
              viewProperties0.onHolderAttached(holder0);
            }

            break;
          }
          case 0:
          case 1:
          case 4:
          case 6: {
           Binder2 viewFactory1 = this.viewFactory;
            NavigationPromptLayout2 customView1 = new NavigationPromptLayout2();
            holder0 = viewFactory1.registry.take(customView1);
            if (holder0 != null) {
              viewFactory1.viewFactory.attach(null, holder0.properties.view, true);
            }
            if (holder0 == null) {
              ViewProperties viewProperties1 = viewFactory1.inflater.inflate(customView1, null, true, true, null);
              holder0 = new ViewModelHolder<>(viewProperties1);
              viewProperties1.onHolderAttached(holder0);
            }

            break;
          }
          case 3: {
            Binder2 viewFactory2 = this.viewFactory;
            NavigationPromptLayout3 customView2 = new NavigationPromptLayout3();
            holder0 = viewFactory2.registry.take(customView2);
            if (holder0 != null) {
              viewFactory2.viewFactory.attach(null, holder0.properties.view, true);
            }
            if (holder0 == null) {
              ViewProperties viewProperties2 = viewFactory2.inflater.inflate(customView2, null, true, true, null);
              holder0 = new ViewModelHolder<>(viewProperties2);
              viewProperties2.onHolderAttached(holder0);
            }

            break;
          }
          case 5: {
            Binder2 viewFactory3 = this.viewFactory;
            PeopleLayout customView3 = new PeopleLayout();
            holder0 = viewFactory3.registry.take(customView3);
            if (holder0 != null) {
              viewFactory3.viewFactory.attach(null, holder0.properties.view, true);
            }
            if (holder0 == null) {
              ViewProperties viewProperties3 = viewFactory3.inflater.inflate(customView3, null, true, true, null);
              holder0 = new ViewModelHolder<>(viewProperties3);
              viewProperties3.onHolderAttached(holder0);
            }

            break;
          }
          case 7: {
            Binder2 viewFactory4 = this.viewFactory;
            NavigationPromptLayout4 customView4 = new NavigationPromptLayout4();
            holder0 = viewFactory4.registry.take(customView4);
            if (holder0 != null) {
              viewFactory4.viewFactory.attach(null, holder0.properties.view, true);
            }
            if (holder0 == null) {
              ViewProperties viewProperties4 = viewFactory4.inflater.inflate(customView4, null, true, true, null);
              holder0 = new ViewModelHolder<>(viewProperties4);
              viewProperties4.onHolderAttached(holder0);
            }

            break;
          }

          case 8: {
            Binder2 viewFactory5 = this.viewFactory;
            NavPromptLayout customView5 = new NavPromptLayout();
            holder0 = viewFactory5.registry.take(customView5);
            if (holder0 != null) { 
              viewFactory5.viewFactory.attach(null, holder0.properties.view, true);
            }
            if (holder0 == null) {
              ViewProperties viewProperties5 = viewFactory5.inflater.inflate(customView5, null, true, true, null);
              holder0 = new ViewModelHolder<>(viewProperties5);
              viewProperties5.onHolderAttached(holder0);
            }

            break;
          }
          default: {
            Binder2 viewFactory6 = this.viewFactory;
            NavigationPromptLayout2 customView6 = new NavigationPromptLayout2();
            holder0 = viewFactory6.registry.take(customView6);
            if (holder0 != null) {
              viewFactory6.viewFactory.attach(null, holder0.properties.view, true);
            }
            if (holder0 == null) {
              ViewProperties viewProperties6 = viewFactory6.inflater.inflate(customView6, null, true, true, null);
              holder0 = new ViewModelHolder<>(viewProperties6);
              viewProperties6.onHolderAttached(holder0);
            }

            break;
          }
        }

        // Stored before binding so the announcer and detachPrompt can reach its view.
        this.viewHolder = holder0;
        ((ViewModelHolder)viewHolder).setViewModel(currentPrompt);
      }
      // Runs for collapsed prompts too, after any view is bound.
      currentPrompt.onAttach();
      // A hint is queued only for prompts that already report done; AccessibilityAnnouncer
      // announces it on a later refresh.
      if (currentPrompt.isDone()) {
        announcement = currentPrompt.getHint();
      }
    }
  }

  /**
   * Precondition: a prompt must be held, since dismiss is called on currentPrompt without a null
   * check; attachPrompt calls this only when one is.
   */
  public final void detachPrompt() {
    if (viewHolder != null) {
      // The listener clears the view model once the view leaves the window.
      viewHolder.properties.view.addOnAttachStateChangeListener(attachListener);
    }
    // Fields are cleared after dismissal so a later refresh finds no view or hint belonging to the
    // old prompt.
    currentPrompt.dismiss();
    currentPrompt = null;
    viewHolder = null;
    announcement = null;
  }
}
