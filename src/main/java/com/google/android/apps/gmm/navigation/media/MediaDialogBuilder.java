/*
 * Builds a dialog around a MediaPanelLayout view bound to the controller's MediaList. The dialog
 * has a title, a Next button that calls the controller's onNextButtonClicked, and a Cancel button
 * that does nothing. The listeners created here share one MediaList and view holder: dismissing
 * the dialog unbinds the holder, and the Next button's enabled state follows whether the list has
 * items, both when the dialog is shown and on list changes. Each call to createDialog builds a new
 * dialog and a new set of listeners.
 */
package com.google.android.apps.gmm.navigation.media;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.apps.gmm.navigation.media.api.MediaAppDialogController;
import com.google.android.apps.gmm.navigation.media.layout.MediaPanelLayout;
import com.google.android.apps.gmm.navigation.media.model.MediaList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.LayoutBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

public final class MediaDialogBuilder {
    private final Context context;
    private final LayoutBinder viewFactory;
    public final MediaAppDialogController controller;

    public final android.support.v7.app.n createDialog() {
        LayoutBinder binder = this.viewFactory;
        MediaPanelLayout layout = new MediaPanelLayout();
        // Reuse a cached view for the layout if there is one, otherwise inflate a new one.
        ViewModelHolder holder = binder.registry.find(layout);
        if (holder != null) {
            // When a cached holder exists, its view goes through viewRecycler.recycle first, and
            // nothing is inflated.
            binder.viewRecycler.recycle(null, holder.properties.view, true);
        }
        if (holder == null) {
            // Otherwise a new view is inflated for the layout and linked both ways with a new
            // holder through setHolder.
            ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.setHolder(holder);
        }
        MediaList mediaList = this.controller.getMediaList();
        // Binding the MediaList here fills the panel view; DialogDismissListener later sets the
        // model back to null.
        holder.setViewModel(mediaList);
        android.support.v7.app.o builder = new android.support.v7.app.o(this.context);
        builder.a.v = builder.a.e.getText(R.string.DEFAULT_MEDIA_APP_DIALOG_TITLE);
        View view = holder.properties.view;
        android.support.v7.app.h_2 params = builder.a;
        params.w = view;
        params.x = 0;
        // The Next text and its listener, then the Cancel text and its no-op listener, are all set
        // on the same parameter object before the dialog is built.
        PositiveClickListener positiveListener = new PositiveClickListener(this);
        params.u = params.e.getText(R.string.NEXT_BUTTON);
        builder.a.t = positiveListener;
        DialogInterface.OnClickListener noOpListener = NoOpClickListener.NO_OP_LISTENER;
        params.n = params.e.getText(R.string.CANCEL_BUTTON);
        builder.a.m = noOpListener;
        DialogDismissListener dismissListener = new DialogDismissListener(holder);
        builder.a.r = dismissListener;
        // Listeners that need the dialog itself can only be created after builder.a() returns it.
        android.support.v7.app.n dialog = builder.a();
        ButtonEnabledUpdater updater = new ButtonEnabledUpdater(this, dialog, mediaList);
        // The updater is registered against mediaList through CurvularViews.cleanups, so the
        // button can follow later changes to the list.
        CurvularViews.cleanups.add(mediaList, updater);
        dialog.setOnShowListener(new DialogShowListener(this, dialog, mediaList));
        return dialog;
    }

    @f.b.a_2
    public MediaDialogBuilder(Context context, LayoutBinder viewFactory, MediaAppDialogController controller, DefaultBase dialogRenderer) {
        this.context = context;
        this.viewFactory = viewFactory;
        this.controller = controller;
    }
}
