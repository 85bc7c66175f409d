/*
 * Base class for notification layouts. buildView packs the model, the dispatch payload and this
 * class's canonical name into click-intent parameters aimed at a fixed receiver component. It then
 * lets the subclass fill the views through populate and returns the resulting RemoteViews.
 * ActionMap reruns the same populate method on click to recover actions, so populate must register
 * the same click targets both times.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import android.app.Application;
import android.content.ComponentName;
import android.os.Parcelable;

import com.google.android.apps.gmm.notification.interactive.impl.ClickActionUtil;
import com.google.android.apps.gmm.notification.interactive.impl.InteractiveIntentParams;
import com.google.android.apps.gmm.notification.interactive.impl.InteractiveNotificationBuilderImpl;
import com.google.android.apps.gmm.notification.interactive.impl.InteractiveRemoteViewsImpl;
import com.google.android.apps.maps.R;

public abstract class NotificationRenderer<Model extends Parcelable, ViewModel extends DispatchedModel<Model>> {
    private final Application application;
    private final int layoutId;
    private final String receiverName;

    public abstract void populate(NotificationComposer views, ViewModel buildModel);

    public NotificationRenderer(Application application, int layoutId) {
        this.application = application;
        // The layout argument is not used; the layout is fixed.
        this.layoutId = R.layout.inline_photo_taken_notification;
        this.receiverName = "com.google.android.apps.gmm.notification.interactive.receiver.GlobalInteractiveReceiver";
    }

    public final RemoteViewsProvider buildView(ViewModel buildModel) {
        // The click action string comes from the receiver name. The component pairs the app's
        // package with that class name, so click intents reach that receiver.
        String action = ClickActionUtil.clickActionFor(this.receiverName);
        ComponentName component = new ComponentName(this.application.getPackageName(), this.receiverName);
        Model model = buildModel.getModel();
        DispatchPayload dispatch = buildModel.getDispatch();
        // getCanonicalName returns null for anonymous and local classes, so such subclasses fail
        // here with NullPointerException.
        String simpleName = getClass().getCanonicalName();
        if (simpleName == null) {
            throw new NullPointerException();
        }
        InteractiveIntentParams clickParams = new InteractiveIntentParams(action, component, model, dispatch, simpleName);
        NotificationComposer composer = new InteractiveNotificationBuilderImpl(new InteractiveRemoteViewsImpl(this.application, this.layoutId, clickParams));
        populate(composer, buildModel);
        return composer.getViews();
    }
}
