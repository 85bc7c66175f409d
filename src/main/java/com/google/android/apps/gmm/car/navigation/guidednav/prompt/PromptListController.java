/*
 * Drives the car screen that shows the current navigation prompt. createScreen reads the prompt
 * from the guided-nav state, derives a card size from its step index and title, and writes that
 * size back into the state. When the prompt object has changed, it binds the prompt into a layout
 * picked by the same step index, reusing a holder from the registry when one is available. prompt
 * and promptHolder are set and cleared together. releasePrompt runs on pause, or when the prompt
 * changes or disappears, and dismisses and unbinds the old prompt.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.prompt;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.car.navigation.guidednav.api.CardSize;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.ContinueNavViewModelImpl;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

import javax.annotation.Nullable;

/** Screen that shows the current navigation prompt and picks the card size for it. */
public class PromptListController implements CarScreen {
  private final Binder2 viewFactory;
  private final ContinueNavViewModelImpl guidedNavState;
  private final CarScreenRouter containerAdapter;

  /**
   * The prompt currently bound into promptHolder; createScreen compares it by identity to decide
   * whether to rebind.
   */
  @Nullable
  private NavPromptModel prompt;

  @Nullable
  private ViewModelHolder<? extends NavPromptModel> promptHolder;

  /**
   * All three collaborators are required; a null argument throws NullPointerException.
   */
  public PromptListController(
      Binder2 viewFactory,
      ContinueNavViewModelImpl guidedNavState,
      CarScreenRouter containerAdapter) {
    if (viewFactory == null) {
      throw new NullPointerException();
    }
    this.viewFactory = viewFactory;
    if (guidedNavState == null) {
      throw new NullPointerException();
    }
    this.guidedNavState = guidedNavState;
    if (containerAdapter == null) {
      throw new NullPointerException();
    }
    this.containerAdapter = containerAdapter;
  }

  @Override
  public final CarScreen createScreen() {
    ViewModelHolder<? extends NavPromptModel> holder;
    ContinueNavViewModelImpl navState = this.guidedNavState;
    NavPromptModel navPrompt = navState.navigation.currentPrompt;
    // With no current prompt, any previous prompt is unbound and the screen returns with no
    // holder.
    if (navPrompt == null) {
      releasePrompt();
    } else {
      int stepIndex = navPrompt.getStepIndex();
      // Step indexes start at 1, so the ordinal is index - 1, and an index of 0 is rejected
      // because throw null raises NullPointerException. Example: index 7 gives ordinal 6, which
      // selects an IN_HEADER card.
      int stepOrdinal = stepIndex - 1;
      if (stepIndex == 0) {
        throw null;
      }
      int cardSize;
      switch (stepOrdinal) {
        case 2:
        case 4:
          cardSize = CardSize.SMALL;
          break;
        case 6:
          cardSize = CardSize.IN_HEADER;
          break;
        default:
          // For other steps, an empty title gives MEDIUM and a non-empty title gives SMALL.
          cardSize = TextUtils.isEmpty(navPrompt.getTitle()) ? CardSize.MEDIUM : CardSize.SMALL;
          break;
      }
      if (cardSize == 0) {
        throw new NullPointerException();
      }
      // The state is written and navigation refreshed only when the size actually changes, so
      // repeated calls for the same prompt do not refresh. sizeSource is cleared with each new
      // size.
      if (navState.size != cardSize) {
        navState.size = cardSize;
        navState.sizeSource = null;
        navState.navigation.refresh();
      }
      // Identity check: the same prompt object keeps its holder and view model untouched.
      if (this.prompt != navPrompt) {
        releasePrompt();
        this.prompt = navPrompt;
        int layoutIndex = navPrompt.getStepIndex();
        int layoutOrdinal = layoutIndex - 1;
        if (layoutIndex == 0) {
          throw null;
        }
        // Layout choice uses the same ordinals as the card size: 2 gives the icon layout, 4 the
        // guided layout, 6 the card layout, and anything else PromptListBinder.
        switch (layoutOrdinal) {
          case 2:
            Binder2 binder = this.viewFactory;
            IconPromptLayout iconLayout = new IconPromptLayout();
            // A holder obtained from the registry is reused and its view re-attached; only when
            // none is returned is the layout inflated and a new holder created.
            holder = binder.registry.obtain(iconLayout);
            if (holder != null) {
              binder.viewFactory.attach(null, holder.properties.view, true);
            }
            if (holder == null) {
              ViewProperties properties = binder.inflater.inflate(iconLayout, null, true, true, null);
              holder = new ViewModelHolder<>(properties);
              properties.onHolderAttached(holder);
            }
            this.promptHolder = holder;
            break;
          case 4:
            Binder2 binder2 = this.viewFactory;
            GuidedPromptLayout guidedLayout = new GuidedPromptLayout();
            holder = binder2.registry.obtain(guidedLayout);
            if (holder != null) {
              binder2.viewFactory.attach(null, holder.properties.view, true);
            }
            if (holder == null) {
              ViewProperties properties =
                  binder2.inflater.inflate(guidedLayout, null, true, true, null);
              holder = new ViewModelHolder<>(properties);
              properties.onHolderAttached(holder);
            }
            this.promptHolder = holder;
            break;
          case 6:
            Binder2 binder3 = this.viewFactory;
            CardPromptLayout cardLayout = new CardPromptLayout();
            // Unlike the other cases, the card layout is attached or inflated against a new
            // FrameLayout parent, with the attach flag set to false.
            FrameLayout layout = new FrameLayout(this.viewFactory.context);
            holder = binder3.registry.obtain(cardLayout);
            if (holder != null) {
              binder3.viewFactory.attach(layout, holder.properties.view, false);
            }
            if (holder == null) {
              ViewProperties properties =
                  binder3.inflater.inflate(cardLayout, layout, false, true, null);
              holder = new ViewModelHolder<>(properties);
              properties.onHolderAttached(holder);
            }
            this.promptHolder = holder;
            break;
          default:
            Binder2 binder4 = this.viewFactory;
            PromptListBinder listBinder = new PromptListBinder();
            holder = binder4.registry.obtain(listBinder);
            if (holder != null) {
              binder4.viewFactory.attach(null, holder.properties.view, true);
            }
            if (holder == null) {
              ViewProperties properties =
                  binder4.inflater.inflate(listBinder, null, true, true, null);
              holder = new ViewModelHolder<>(properties);
              properties.onHolderAttached(holder);
            }
            this.promptHolder = holder;
            break;
        }
        // The prompt is told it is attached before it becomes the holder's view model.
        navPrompt.onAttach();
        ((ViewModelHolder<NavPromptModel>) this.promptHolder).setViewModel(navPrompt);
      }
    }
    return this;
  }

  @Override
  public final int getState() {
    return StackStates.STATE_IDLE;
  }

  @Override
  public final void setTransitionListener(CarTransitionListener listener) {
    // Requires a holder from createScreen. If no prompt is bound, promptHolder is null and this
    // line throws NullPointerException.
    this.containerAdapter.showView(listener, this.promptHolder.properties.view);
  }

  @Override
  public final void onRemoved() {
  }

  @Override
  public final void onPause() {
    // Pausing unbinds and dismisses the prompt, so the next createScreen rebinds it even if it is
    // the same object.
    releasePrompt();
  }

  @Override
  public final void onPush() {
  }

  /**
   * Does nothing when no prompt is bound. Otherwise it dismisses the prompt, clears the holder's
   * view model and drops both references. A bound prompt without a holder breaks the paired-field
   * rule and throws.
   */
  private final void releasePrompt() {
    NavPromptModel currentPrompt = this.prompt;
    if (currentPrompt != null) {
      ViewModelHolder<? extends NavPromptModel> holder = this.promptHolder;
      if (holder == null) {
        throw new NullPointerException();
      }
      currentPrompt.dismiss();
      ((ViewModelHolder<NavPromptModel>) holder).setViewModel(null);
      this.prompt = null;
      this.promptHolder = null;
    }
  }
}
