/*
 * Shows the offline onboarding page by building or reusing the view for OfflineOnboardingLayout
 * inside the content container and binding a model from presenterProvider to it. Injection must
 * fill the two public fields before getContentView reads them. The binding kept in getContentView
 * is what onPause later detaches the model from. The page reports OFFLINE_ONBOARDING_PAGE as its
 * logging element.
 */
package com.google.android.apps.gmm.offline.onboarding;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.fragmentstack.ui.BaseFragmentWithProgress;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;
import javax.inject.Provider;

/** Fragment showing the offline onboarding tutorial. */
public class OfflineOnboardingFragment extends BaseFragmentWithProgress {

  @Inject public Binder2 viewFactory;
  @Inject public Provider<OfflineOnboardingModelImpl> presenterProvider;

  private ViewModelHolder<OfflineOnboardingModel> binding;

  @Override
  protected final void inject() {
    // Fills the @Inject fields viewFactory and presenterProvider from the Dagger graph.
    AndroidSupportInjection.inject(this);
  }

  @Override
  protected final View getContentView() {
    Binder2 factory = viewFactory;
    OfflineOnboardingLayout layout = new OfflineOnboardingLayout();
    ViewGroup parent = (ViewGroup) getContentContainer();
    // Reuse a recycled view if there is one, otherwise inflate a new one.
    ViewModelHolder holder = factory.recycler.obtain(layout);
    if (holder != null) {
      // Only a view taken from the recycler is attached here; the inflate path below passes the
      // parent in itself.
      factory.attacher.attach(parent, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = factory.inflater.inflate(layout, parent, true, true, null);
      holder = new ViewModelHolder<>(properties);
      // Points the properties back at their new holder, so each refers to the other.
      properties.setHolder(holder);
    }
    binding = holder;
    // A model is asked of the provider on every call, and it drives the text, visibility and
    // button bindings in the layout.
    binding.setViewModel(presenterProvider.get());
    return binding.properties.view;
  }

  @Override
  public final void onPause() {
    // Clearing the model unbinds it from the views; binding is only set in getContentView, so that
    // must have run before this pause.
    binding.setViewModel((OfflineOnboardingModel) null);
    super.onPause();
  }

  @Override
  public final EventCode getElementType() {
    return EventCode.OFFLINE_ONBOARDING_PAGE;
  }

  @Override
  public final UiElementValue getVisualElement() {
    // The page's event code doubles as its visual element.
    return getElementType();
  }
}
