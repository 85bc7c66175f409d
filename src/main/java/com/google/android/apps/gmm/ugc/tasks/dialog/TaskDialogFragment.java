/*
 * Builds a full-screen translucent dialog whose content is a TaskDetailsLayout view bound to a
 * ReportProblemTaskAdapter view model. The adapter reports user actions through a
 * TaskDialogCallbacks tied to this fragment, which posts a TaskChoice or dismisses the dialog.
 * createDialog reuses a view holder from the binder's registry when one exists, otherwise inflates
 * a new one, and needs viewModelBinder injected before it runs. For logging, the dialog identifies
 * itself as TASK_DIALOG.
 */
package com.google.android.apps.gmm.ugc.tasks.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;

import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.reportaproblem.common.address.ModerationListener;
import com.google.android.apps.gmm.ugc.tasks.cards.ReportProblemTaskAdapter;
import com.google.android.apps.gmm.ugc.tasks.layout.TaskDetailsLayout;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import f.provide.Inject;

public class TaskDialogFragment extends ManagedDialogFragment {
    /**
     * Created together with the fragment, so the adapter's callbacks always reach this instance.
     */
    private final ModerationListener dialogListener = new TaskDialogCallbacks(this);
    @Inject
    public Binder2 viewModelBinder;

    @Override
    public final Dialog createDialog(Bundle savedInstanceState) {
        FragmentHostCallback host;
        // The activity comes from the fragment host; when the fragment has no host, the adapter
        // receives null instead.
        ReportProblemTaskAdapter viewModel = new ReportProblemTaskAdapter(this.dialogListener, (host = this.mHost) != null ? (FragmentActivity) host.mActivity : null);
        Binder2 binder2 = this.viewModelBinder;
        TaskDetailsLayout layout = new TaskDetailsLayout();
        // Reuse a recycled view for this layout when one is available.
        ViewModelHolder holder = binder2.registry.obtain(layout);
        if (holder != null) {
            // A reused view is reattached before it is bound to the new view model.
            binder2.viewFactory.attach(null, holder.properties.view, true);
        }
        if (holder == null) {
            // No holder was available, so the layout is inflated and the new holder is linked back
            // to its view properties.
            ViewProperties viewProperties = binder2.inflater.inflate(layout, null, true, true, null);
            holder = new ViewModelHolder<>(viewProperties);
            viewProperties.bindHolder(holder);
        }
        holder.setViewModel(viewModel);
        FragmentHostCallback dialogHost;
        // Translucent, title-less theme; the context is the host activity, or null without a host,
        // as above.
        Dialog dialog = new Dialog((dialogHost = this.mHost) != null ? (FragmentActivity) dialogHost.mActivity : null, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(holder.properties.view);
        return dialog;
    }

    @Override
    public final EventCode getVisualElement() {
        return EventCode.TASK_DIALOG;
    }

    @Override
    public final UiElementValue getLoggingParams() {
        // Reuses the visual element, so both logging hooks report TASK_DIALOG.
        return getVisualElement();
    }
}
