package com.google.android.apps.gmm.sharing;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.s;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.sharing.layout.SharingSectionLayout;
import com.google.android.apps.gmm.sharing.model.ShareSheetModel;
import com.google.android.apps.gmm.sharing.model2.SharingSheetModel;
import com.google.android.apps.gmm.sharing.sms.SmsSender;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

import dagger.android.support.AndroidSupportInjection;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Base class for share dialog fragments.
 */
public abstract class ShareDialogFragment extends DialogFragment {
  /**
   * The dialog's model. It is registered with the {@link PlanSharingManager}.
   */
  private SharingSheetModel model;

  /**
   * The dialog's view.
   */
  private ViewModelHolder<ShareSheetModel> view;

  /** Return the model for these share sheets during onCreateDialog. */
  protected abstract SharingSheetModel createModel(Bundle args, boolean hasNavBar);

  /** The fragment controller. */
  @Inject public BaseFragmentActivity fragmentController;

  /** The app's AccountManager. */
  @Inject public AccountManager2 loginManager;

  /** The planning manager the model is registered with. */
  @Inject public PlanSharingManager planningRegistrar;

  /** The intent factory. */
  @Inject public ShareIntentFactory intentFactory;

  /** The share intent read from the arguments or saved state. */
  public ShareIntent shareIntentData;

  /** The view bindings. */
  @Inject public SmsSender viewBindings;

  /** UE3 event logger. */
  @Inject public EventLogger ueLogger;

  /** The View Binder. */
  @Inject public Binder2 viewBinder;

  @Override
  public void onAttach(Context context) {
    // Fields are injected before super.onAttach so they are already set when the later lifecycle
    // callbacks read them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // Saved state wins over k; if both are null this throws. Either bundle must hold a parcelable
    // under "intent", or IllegalStateException is thrown.
    Bundle args = savedInstanceState == null ? k : savedInstanceState;
    if (args == null) {
      throw new NullPointerException("Both parameters are null");
    }
    if (!args.containsKey("intent")) {
      throw new IllegalStateException();
    }
    shareIntentData = (ShareIntent) args.getParcelable("intent");
  }

  @Override
  public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // Chosen the same way as in b(), so a recreated dialog builds its model from the saved state
    // rather than from k.
    Bundle args = savedInstanceState == null ? k : savedInstanceState;
    if (args == null) {
      throw new NullPointerException("Both parameters are null");
    }
    // hasNavBar is always false for these dialogs.
    model = createModel(args, false);

    // Take a cached holder for the layout if there is one, otherwise inflate a new one.
    Binder2 binder = viewBinder;
    SharingSectionLayout layout = new SharingSectionLayout();
    // A view can have only one parent, so a reused holder's view is detached before setContentView
    // adds it to the new dialog.
    ViewModelHolder holder = binder.cache.take(layout);
    if (holder != null) {
      binder.parentUpdater.setParent(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    view = holder;
    view.setViewModel(model);

    // Create a dialog wrapper around the view, using the host's activity as context.
    android.support.v4.app.y host = z_3;
    // If z_3 is null the dialog gets a null context.
    Dialog dialog = new Dialog(host != null ? (s) host.a : null,
        android.R.style.Theme_Translucent_NoTitleBar);
    dialog.setContentView(view.properties.view);
    if (b != null) {
      b.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
    }
    // The window background is replaced by this color resource, drawn behind the full-size content
    // view.
    dialog.getWindow().setBackgroundDrawableResource(R.color.qu_black_alpha_75);

    return dialog;
  }

  /**
   * Registers the model with the planning manager and logs a UE3 event.
   */
  @Override
  public final void e() {
    super.e();
    // Undone in f(); the register and unregister calls must stay paired so the manager does not
    // keep a model from a stopped dialog.
    planningRegistrar.register(model);
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.adv;
    Ue3LoggingParams params = paramsBuilder.build();
    // Params with no id, ref or data are reported but still passed to the logger.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    ueLogger.logParams(params);
  }

  /**
   * Unregisters the model from the planning manager.
   */
  @Override
  public final void f() {
    super.f();
    planningRegistrar.unregister(model);
  }
}
