/*
 * Shows the login UI in a dialog. After injection in a(Context), b(Bundle) builds a LoginPresenter
 * from the injected collaborators, the listener and two runnables that wrap this fragment, and
 * a(Bundle) binds that presenter to a LoginLayout view placed in a LoginDialog. The public
 * listener and contentProvider fields are read at those points, so callers set them before the
 * fragment reaches them. Cancelling the dialog, or the presenter running the cancel runnable,
 * reports failure to the listener when one is set.
 */
package com.google.android.apps.gmm.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.login.layouts.LoginLayout;
import com.google.android.apps.gmm.login.presenter.LoginPresenter;
import com.google.android.apps.gmm.login.model.LoginViewModel;
import com.google.android.apps.gmm.people.api.EventBus;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

import dagger.Lazy;
import dagger.android.support.AndroidSupportInjection;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class LoginDialogFragment extends android.support.v4.app.j_2 {

    @Inject
    public Binder2 binder;

    @Nullable
    public ViewModelBinder<ViewModel> contentProvider;

    @Nullable
    public LoginListener listener;

    @Inject
    public EventBus eventBus;

    @Inject
    public Boolean forceSignIn;

    @Inject
    public Lazy<AccountManager2> loginManagerProvider;

    @Inject
    public LoginView loginManager;

    @Nullable
    private LoginViewModel presenter;

    @Override
    public final void a(Context context) {
        // Injection comes before the superclass call, so the injected fields are filled by the
        // time b(Bundle) reads them.
        AndroidSupportInjection.inject(this);
        super.a(context);
    }

    @Override
    public final void b(@Nullable Bundle bundle) {
        // The activity comes from the host's field a, or is null when the fragment has no host;
        // the presenter is built before super.b runs.
        android.support.v4.app.y host = this.z_3;
        android.support.v4.app.s activity = host == null ? null : (android.support.v4.app.s) host.a;
        this.presenter = new LoginPresenter(
                activity,
                this.loginManagerProvider,
                this.eventBus,
                this.loginManager,
                this.listener,
                new DismissDialogRunnable(this),
                new CancelDialogRunnable(this),
                this.forceSignIn);
        super.b(bundle);
    }

    @Override
    public final synchronized Dialog a(@Nullable Bundle bundle) {
        Binder2 binder = this.binder;
        LoginLayout loginLayout = new LoginLayout(this.contentProvider);
        // A holder already registered for this layout is reused and its view reattached with a
        // null parent; a new holder is inflated only when none is registered.
        ViewModelHolder holder = binder.registry.get(loginLayout);
        if (holder != null) {
            binder.viewFactory.attach(null, holder.properties.view, true);
        }
        if (holder == null) {
            ViewProperties properties = binder.inflater.inflate(loginLayout, null, true, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.setHolder(holder);
        }
        // Binding the presenter built in b(Bundle) is what gives the dialog's view its content.
        holder.setViewModel(this.presenter);
        android.support.v4.app.y host = this.z_3;
        Dialog loginDialog = new LoginDialog(host == null ? null : (android.support.v4.app.s) host.a);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of the next one.
        loginDialog.getWindow().requestFeature(1);
        loginDialog.setContentView(holder.properties.view);
        return loginDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling through the dialog reports failure just as CancelDialogRunnable does, but
        // without calling c().
        super.onCancel(dialogInterface);
        LoginListener loginListener = this.listener;
        if (loginListener != null) {
            loginListener.onFailure();
        }
    }
}
