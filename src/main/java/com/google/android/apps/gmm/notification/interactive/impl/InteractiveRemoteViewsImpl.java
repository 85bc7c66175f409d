/*
 * RemoteViewsEditor that edits one RemoteViews built for the app's package and a given layout, and
 * hands it out through getRemoteViews. Most setters pass their arguments straight to the matching
 * RemoteViews call. setOnClick builds a broadcast Intent from the shared InteractiveIntentParams
 * and packs the model, payload, layout class name and a VIEW target for the clicked view into a
 * nested extras bundle. It then attaches the result to that view as a PendingIntent, so the
 * clicked view's id travels with the intent.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.google.android.apps.gmm.notification.interactive.api.InteractiveAction;
import com.google.android.apps.gmm.notification.interactive.api.RemoteViewsEditor;
import com.google.android.apps.maps.R;

public final class InteractiveRemoteViewsImpl implements RemoteViewsEditor {
    private final Application application;
    /**
     * Shared by every setOnClick call, so click intents from this editor differ only in their
     * target.
     */
    private final InteractiveIntentParams params;
    private final RemoteViews remoteViews;

    public InteractiveRemoteViewsImpl(Application application, int layoutResId, InteractiveIntentParams params) {
        this.application = application;
        this.params = params;
        // Built once; every setter edits this same instance, so changes accumulate until the views
        // are read.
        this.remoteViews = new RemoteViews(application.getPackageName(), layoutResId);
    }

    @Override
    public final void setOnClick(int viewId, InteractiveAction action) {
        InteractiveIntentParams params = this.params;
        Intent intent = new Intent();
        intent.setAction(params.action);
        intent.setComponent(params.component);
        // Raw builder type because params.model is a plain Parcelable; each setter throws
        // NullPointerException on a null value.
        InteractiveIntentBundleBuilder bundleBuilder = new AutoValue_InteractiveIntentBundleBuilder<>().setModel(params.model).setDispatchData(params.dispatchData).setLayoutClassName(params.layoutClassName);
        // The target records the clicked view id, which the check below requires for VIEW targets.
        InteractionTarget target = new AutoValue_InteractionTargetBuilder().setType(InteractionType.VIEW).setViewId(viewId).build();
        // Case 0 is VIEW, the only constant; on this path a view id is always present, since
        // setViewId was just called.
        switch (target.type().ordinal()) {
            case 0:
                if (!target.viewId().isPresent()) {
                    throw new IllegalStateException(String.valueOf("View targets must provide a view id."));
                }
                break;
            default:
                break;
        }
        InteractiveIntentBundle bundle = bundleBuilder.setTarget(target).build();
        Bundle extras = new Bundle();
        // These four keys, nested under the single extra below, are how the clicked intent carries
        // the bundle's parts.
        extras.putParcelable("model", bundle.model());
        extras.putParcelable("dispatch_data", bundle.dispatchData());
        extras.putString("layout_class_name", bundle.layoutClassName());
        extras.putParcelable("target", bundle.target());
        intent.putExtra("interactive_intent_bundle_intent_extras_bundle", extras);
        // The broadcast uses params.action and params.component, the request code comes from
        // intent.hashCode(), and the flag value is passed as given.
        PendingIntent broadcast = PendingIntent.getBroadcast(this.application, intent.hashCode(), intent, 268435456);
        this.remoteViews.setOnClickPendingIntent(viewId, broadcast);
    }

    @Override
    public final RemoteViews getRemoteViews() {
        return this.remoteViews;
    }

    @Override
    public final void setText(int viewResId, CharSequence charSequence) {
        this.remoteViews.setTextViewText(viewResId, charSequence);
    }

    @Override
    public final void setTopDrawable(int viewId, int drawableResId) {
        // setTextViewCompoundDrawables takes left, top, right and bottom; only the top slot gets
        // drawableResId, and 0 leaves the other three empty.
        this.remoteViews.setTextViewCompoundDrawables(viewId, 0, drawableResId, 0, 0);
    }

    @Override
    public final void setVisibility(int viewId, int visibility) {
        this.remoteViews.setViewVisibility(viewId, visibility);
    }

    @Override
    public final void setImageResource(int viewId, int resId) {
        this.remoteViews.setImageViewResource(viewId, resId);
    }

    @Override
    public final void setBitmap(int viewId, Bitmap bitmap) {
        this.remoteViews.setImageViewBitmap(viewId, bitmap);
    }

    @Override
    public final void setTextColor(int viewId, int color) {
        this.remoteViews.setTextColor(viewId, color);
    }

    @Override
    public final void setResourceString(int viewId, String methodName, int value) {
        // Always applied to the icon before the subtext; viewId is not used.
        this.remoteViews.setInt(R.id.photo_taken_notification_icon_before_subtext, methodName, value);
    }

    @Override
    public final void setContentDescription(int viewId, CharSequence charSequence) {
        this.remoteViews.setContentDescription(viewId, charSequence);
    }
}
