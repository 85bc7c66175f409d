/*
 * Handles broadcasts fired by clicks on interactive notifications. It rebuilds the model, dispatch
 * data, layout name and target from the intent extras. It then recreates the view model through
 * the subclass, reruns the subclass's layout through ActionMap to collect click actions, and runs
 * the action registered for the received target. Subclasses supply createViewModel and getLayout.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.apps.gmm.notification.interactive.impl.AutoValue_InteractiveIntentBundleBuilder;
import com.google.android.apps.gmm.notification.interactive.impl.InteractionTarget;
import com.google.android.apps.gmm.notification.interactive.impl.InteractiveIntentBundle;

public abstract class InteractiveReceiver<Model extends Parcelable, ViewModel extends DispatchedModel<Model>, Layout extends NotificationRenderer<Model, ViewModel>> extends BroadcastReceiver {
    private final String action;

    public abstract ViewModel createViewModel(Model model, DispatchPayload dispatchPayload);

    public abstract Layout getLayout();

    public InteractiveReceiver(String action) {
        this.action = action;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only intents whose action equals the one given to the constructor are handled. A null
        // intent action throws NullPointerException here, because equals is called on it.
        if (intent.getAction().equals(this.action)) {
            // The extras bundle sits under one fixed key, and each field inside it under its own
            // key. These key names must match whatever wrote the click intent.
            Bundle extras = (Bundle) intent.getParcelableExtra("interactive_intent_bundle_intent_extras_bundle");
            InteractiveIntentBundle intentData = new AutoValue_InteractiveIntentBundleBuilder().setModel(extras.getParcelable("model")).setDispatchData((DispatchPayload) extras.getParcelable("dispatch_data")).setLayoutClassName(extras.getString("layout_class_name")).setTarget((InteractionTarget) extras.getParcelable("target")).build();
            ViewModel viewModel = createViewModel((Model) intentData.model(), intentData.dispatchData());
            // Actions are found by looking up the received target in the rebuilt map, so the
            // layout must register the same targets now as it did at render time.
            ActionMap<ViewModel, Layout> actions = new ActionMap<>(getLayout(), viewModel);
            try {
                InteractionTarget target = intentData.target();
                InteractiveAction interactiveAction = actions.actions.get(target);
                // A missing action raises ActionNotFoundException, which the catch below swallows,
                // so a click with no registered action does nothing.
                if (interactiveAction == null) {
                    throw new ActionNotFoundException();
                }
                interactiveAction.run();
            } catch (ActionNotFoundException e) {
                // No action is registered for this target.
            }
        } else {
            intent.getAction();
        }
    }
}
