/*
 * Shows a badge's levels in an alert dialog. show serializes the Layer into the fragment's
 * arguments under "arg_key_badge". createDialog parses it back and binds a BadgeListModel to a
 * BadgeInfoDialogLayout view, reused from the binder's registry or freshly inflated, then wraps
 * that view in an AlertDialog. A DismissRunnable handed to the model lets the Done button close
 * the dialog. The presenter and binder are filled in through BadgeDialogComponent.
 */
package com.google.android.apps.gmm.badges.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.badges.layout.BadgeInfoDialogLayout;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.maps.gmm.scene.Layer;

import javax.inject.Inject;

public final class BadgeDialogFragment extends ManagedDialogFragment {
    /**
     * Filled by injectDependencies; createDialog uses its fragment manager provider.
     */
    @Inject
    public BadgeDialogFactory presenter;
    @Inject
    public Binder2 binder;

    @Override
    protected final void injectDependencies() {
        ((BadgeDialogComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    public final aq getVisualElement() {
        return aq.bG;
    }

    @Override
    public final Dialog createDialog(Bundle savedInstanceState) {
        // The badge comes back from the bytes that show stored, parsed against Layer's default
        // instance; a null result throws NullPointerException, so the dialog is never built
        // without a badge.
        Layer layer = (Layer) ProtoParsers.parseBytesOrNull(k.getByteArray("arg_key_badge"), (dp) Layer.defaultInstance.a(br.d, null));
        if (layer == null) {
            throw new NullPointerException();
        }
        Binder2 binder2 = this.binder;
        BadgeInfoDialogLayout badgeInfoDialogLayout = new BadgeInfoDialogLayout();
        // Reuse a cached view for this layout when there is one, else inflate a new one.
        ViewModelHolder holder = binder2.registry.find(badgeInfoDialogLayout);
        if (holder != null) {
            // A cached view is reset before a new view model is attached to it.
            binder2.viewFactory.reset(null, holder.properties.view, true);
        }
        // Only when no cached holder exists is the layout inflated and a new holder attached to
        // its properties.
        if (holder == null) {
            ViewProperties properties = binder2.inflater.inflate(badgeInfoDialogLayout, null, true, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(holder);
        }
        BadgeDialogFactory badgeDialogFactory = this.presenter;
        DismissRunnable dismissRunnable = new DismissRunnable(this);
        // The model receives the dismiss runnable so that its Done button closes this dialog.
        holder.setViewModel(new BadgeListModel(BadgeDialogFactory.checkNotNull(badgeDialogFactory.fragmentManagerProvider.get(), 1), BadgeDialogFactory.checkNotNull(layer, 2), BadgeDialogFactory.checkNotNull(dismissRunnable, 3)));
        return new AlertDialog.Builder(this.z_3 == null ? null : this.z_3.b).setView(holder.properties.view).create();
    }

    /**
     * Stores the badge bytes under the same key createDialog reads, then shows a new instance
     * through the given fragment.
     */
    public static void show(Layer layer, BaseFragment baseFragment) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("arg_key_badge", layer.G());
        BadgeDialogFragment badgeDialogFragment = new BadgeDialogFragment();
        badgeDialogFragment.f(bundle);
        baseFragment.showFragment((FragmentListener) badgeDialogFragment);
    }

    @Override
    public final dk getLoggingPage() {
        // The logging page is the same visual element that getVisualElement returns.
        return getVisualElement();
    }
}
