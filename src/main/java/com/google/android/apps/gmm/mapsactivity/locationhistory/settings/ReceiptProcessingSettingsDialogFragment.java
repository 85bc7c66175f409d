/*
 * Dialog fragment that shows a settings card built from the SettingsDialogOptions in its
 * arguments. b reads the options before calling super. a then takes a card view from the Binder2
 * cache or inflates one, puts it in a TitledDialog without a title bar, and binds a
 * SettingsCardModelImpl whose dismiss action closes that dialog. The options also supply the
 * logged visual element, so they must be read before any logging call.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawables.ShadowDrawable;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Dialog fragment showing a settings card for the options passed in its arguments.
 */
public class ReceiptProcessingSettingsDialogFragment extends ManagedDialogFragment {
    @Inject public DefaultBase viewFactory;
    @Inject public EventLogger eventLogger;
    @Inject public Binder2 dialogFactory;
    private SettingsCardModel presenter;
    private SettingsDialogOptions options;

    @Override
    public final void b(@Nullable Bundle savedInstanceState) {
        // If the arguments hold no "options" entry, options stays null and getLoggingVisualElement
        // fails on it.
        options = (SettingsDialogOptions) k.getSerializable("options");
        super.b(savedInstanceState);
    }

    @Override
    public final Dialog a(Bundle savedInstanceState) {
        Binder2 dialogFactory = this.dialogFactory;
        SettingsCardBinder layout = new SettingsCardBinder();
        // Reuse a cached view if there is one, otherwise inflate a new one.
        ViewModelHolder viewHolder = dialogFactory.cache.lookup(layout);
        if (viewHolder != null) {
            dialogFactory.parentManager.setParent(null, viewHolder.properties.view, true);
        }
        // A new view is inflated only on a cache miss, and the new holder is linked back to its
        // properties.
        if (viewHolder == null) {
            ViewProperties properties = dialogFactory.inflater.inflate(layout, null, true, true, null);
            viewHolder = new ViewModelHolder<>(properties);
            properties.setHolder(viewHolder);
        }
        Dialog consentCardDialog = new TitledDialog(viewHolder.properties.view.getContext(),
                false);
        // Android requires requestFeature to run before setContentView, so these steps must stay
        // in this order.
        consentCardDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        consentCardDialog.getWindow().setBackgroundDrawable(new ShadowDrawable());
        consentCardDialog.setContentView(viewHolder.properties.view);
        android.support.v4.app.y host;
        // The host activity is passed only when z_3 is non-null; otherwise the model receives
        // null.
        presenter = new SettingsCardModelImpl(
                (host = this.z_3) != null ? (android.support.v4.app.s) host.a : null,
                options,
                consentCardDialog::dismiss,
                eventLogger,
                viewFactory
        );
        viewHolder.setViewModel(presenter);
        return consentCardDialog;
    }

    @Override
    public final EventCode getLoggingVisualElement() {
        return options.getLoggingEvent();
    }

    @Override
    public final UiElementValue getLoggingVisualElementType() {
        // Returns the same EventCode as getLoggingVisualElement, typed as UiElementValue.
        return this.getLoggingVisualElement();
    }
}
