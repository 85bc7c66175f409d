/*
 * Reacts when the page's retry queue gains work. If the page is disabled, it builds an error
 * dialog whose view model gets a provider value, the retry queue and a dismiss action, then
 * inflates or reuses the dialog layout and shows it. If the page is enabled, it instead marks the
 * page as needing a refresh and unbinds it. The page's routeLoader field is created lazily here
 * and shares this same listener type, so every queue made this way reports back through this
 * method.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.base.dialogs.BaseDialog;
import com.google.android.apps.gmm.directions.commute.setup.layout.CommuteDialogLayout;
import com.google.android.apps.gmm.directions.commute.setup.model.QueueListener;
import com.google.android.apps.gmm.directions.commute.setup.model.RetryQueue;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.InflatedView;
import com.google.android.libraries.curvular.ViewHolder;
import com.google.android.libraries.curvular.ViewInflater;

final class ErrorDialogListener implements QueueListener {
    private final MultimodalRoutePage page;

    ErrorDialogListener(MultimodalRoutePage multimodalRoutePage) {
        this.page = multimodalRoutePage;
    }

    @Override // com.google.android.apps.gmm.directions.commute.setup.model.QueueListener
    public final void onQueueNonEmpty() {
        MultimodalRoutePage multimodalRoutePage = this.page;
        // The dialog path runs only while the page is disabled; an enabled page takes the refresh
        // branch at the end.
        if (!multimodalRoutePage.enabled) {
            CommuteSetupArgs stepStore = multimodalRoutePage.stepStore;
            // The queue is created lazily, so the first caller to find it null installs it; later
            // calls reuse the same queue.
            if (multimodalRoutePage.routeLoader == null) {
                ErrorDialogListener errorDialogListener = new ErrorDialogListener(multimodalRoutePage);
                multimodalRoutePage.routeLoader = new RetryQueue(errorDialogListener);
            }
            RetryQueue retryQueue = multimodalRoutePage.routeLoader;
            BaseDialog dialog = new BaseDialog(stepStore.context, R.style.Theme_CommuteSetup_ErrorDialog);
            ErrorDialogViewModelFactory viewModelFactory = stepStore.viewModelFactory;
            // The method reference binds to this dialog instance, so the view model can close
            // exactly the dialog shown below.
            DismissAction dismissAction = dialog::dismiss;
            ErrorDialogViewModel errorViewModel = new ErrorDialogViewModel(
                    ErrorDialogViewModelFactory.checkNotNull(viewModelFactory.provider.get(), 1),
                    ErrorDialogViewModelFactory.checkNotNull(retryQueue, 2),
                    ErrorDialogViewModelFactory.checkNotNull(dismissAction, 3));
            ViewInflater inflater = stepStore.inflater;
            CommuteDialogLayout layout = new CommuteDialogLayout();
            // Reuse a previously inflated layout when one is available, otherwise inflate a new one.
            InflatedView inflatedView = inflater.recycler.take(layout);
            // A recycled view is detached from any earlier parent before reuse, so it can be set
            // as the dialog's content.
            if (inflatedView != null) {
                inflater.detacher.detach(null, inflatedView.holder.view, true);
            }
            // This runs only when the recycler had nothing to give; the holder is built from the
            // layout and made owned by its new wrapper.
            if (inflatedView == null) {
                ViewHolder holder = inflater.factory.create(layout, null, true, true, null);
                inflatedView = new InflatedView<>(holder);
                holder.setOwner(inflatedView);
            }
            // The view model is set before the view becomes the dialog's content, so the dialog
            // opens with the retry and dismiss wiring already bound.
            inflatedView.setViewModel(errorViewModel);
            dialog.setContentView(inflatedView.holder.view);
            dialog.show();
        } else if (!multimodalRoutePage.needsRefresh) {
            multimodalRoutePage.needsRefresh = true;
            ThreadType.UI_THREAD.enforce(true);
            // Unbinding is skipped while a batch is open, that is while batchDepth is above zero.
            if (multimodalRoutePage.batchDepth <= 0) {
                CurvularViews.unbind(multimodalRoutePage);
            }
        }
    }
}
