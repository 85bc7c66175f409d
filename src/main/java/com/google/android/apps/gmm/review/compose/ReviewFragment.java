/*
 * Dialog fragment that shows a ReviewTextModel inside a TitledDialog. onCreate builds the model
 * from the injected actions factory's provider, so modelFactory must already be filled by then.
 * onCreateView binds that model to a ReviewItemLayout view, reusing a holder from the binder's
 * cache when one is available and inflating a new one otherwise. Logging uses REVIEW_DIALOG as
 * both the visual element type and the parameters.
 */
package com.google.android.apps.gmm.review.compose;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.review.layout.ReviewItemLayout;
import com.google.android.apps.gmm.review.model.ReviewTextModel;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ReviewFragment extends ManagedDialogFragment {

  @Nullable
  private ReviewTextModel model;

  @Inject
  public Binder2 viewFactory;

  @Inject
  public ReviewActionsFactory modelFactory;

  @Override
  protected Dialog createDialog(Bundle savedInstanceState) {
    return new TitledDialog(getActivity(), false);
  }

  @Override
  public EventCode getVisualElementType() {
    return EventCode.REVIEW_DIALOG;
  }

  @Override
  public UiElementValue getLoggingParams() {
    return getVisualElementType();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    model = new ReviewTextModelImpl(
        ReviewActionsFactory.checkNotNull(modelFactory.provider.get()));
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Binder2 binder = viewFactory;
    ReviewItemLayout layout = new ReviewItemLayout();
    // Reuse a cached view for this layout if there is one, otherwise inflate a new one.
    ViewModelHolder viewPort = binder.viewCache.take(layout);
    if (viewPort != null) {
      // A cached holder is first passed to viewRecycler.detach; only when the cache returned
      // nothing is a view inflated and linked to a new holder in both directions.
      binder.viewRecycler.detach(null, viewPort.properties.view, true);
    }
    if (viewPort == null) {
      ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
      viewPort = new ViewModelHolder<>(properties);
      properties.setHolder(viewPort);
    }
    ReviewTextModel model = this.model;
    // onCreate must have run first; without a model this throws NullPointerException instead of
    // returning a view.
    if (model == null) {
      throw new NullPointerException();
    }
    viewPort.setViewModel(model);
    return viewPort.properties.view;
  }

  /**
   * Looks up the fragment component and casts it to ReviewEventListener, passing this fragment to
   * onReviewEvent; the cast fails if the component is of another type.
   */
  @Override
  public void inject() {
    ((ReviewEventListener) FragmentInjectUtil.findFragmentComponent(this))
        .onReviewEvent(this);
  }
}
