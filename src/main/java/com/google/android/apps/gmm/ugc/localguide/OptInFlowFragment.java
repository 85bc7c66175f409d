/*
 * Shows the Local Guide opt-in as a dialog whose content is an OptInFlowLayout bound to
 * OptInFlowActions. newInstance serializes the optional OptInFlowProto into the fragment
 * arguments. onCreate parses it back and builds the actions around it together with the injected
 * CityExpertManager, and onCreateView binds those actions to the layout. The dialog's visual
 * element type is also reported as its ambient logging parameter.
 */
package com.google.android.apps.gmm.ugc.localguide;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;
import com.google.android.apps.gmm.ugc.localguide.api.OptInActions;
import com.google.android.apps.gmm.ugc.localguide.layouts.OptInFlowLayout;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.AmbientParam;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.OptInFlowProto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Local Guide opt-in presented as a dialog.
 */
public final class OptInFlowFragment extends ManagedDialogFragment {

  @Inject
  public dagger.Lazy<CityExpertManager> presenterProvider;

  @Inject
  public Binder2 curvularFactory;

  private OptInActions actions;

  /**
   * Data that defines the flow of the opt-in process.
   */
  @Nullable
  private OptInFlowProto optInFlowProto;

  /**
   * Creates a new {@link OptInFlowFragment}.
   *
   * @param optInFlowProto Defines the content of the fragment and the actions available.
   * @return The new instance.
   */
  public static OptInFlowFragment newInstance(
      @Nullable OptInFlowProto optInFlowProto) {
    OptInFlowFragment opt = new OptInFlowFragment();
    Bundle args = new Bundle();
    // The proto is kept as bytes in the arguments so it travels with the fragment; a null proto is
    // stored as a null array and handed as such to parseBytesOrNull in onCreate.
    args.putByteArray("arg_key_opt_in_flow_proto", optInFlowProto != null ? optInFlowProto.toByteArray() : null);
    opt.setArguments(args);
    return opt;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // With no host, meaning the fragment is not attached, the dialog gets a null activity.
    FragmentHostCallback host = this.mHost;
    return new TitledDialog(
        host == null ? null : (FragmentActivity) host.mActivity,
        false);
  }

  @Override
  public void injectDependencies() {
    OptInFlowComponent optInFlowComponent =
        (OptInFlowComponent) FragmentInjectUtil.findFragmentComponent(this);
    optInFlowComponent.inject(OptInFlowFragment.this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Parses the bytes written by newInstance, using the parser obtained from the proto's default
    // instance.
    optInFlowProto = (OptInFlowProto) ProtoParsers.parseBytesOrNull(
        mArguments.getByteArray("arg_key_opt_in_flow_proto"),
        (Parser) OptInFlowProto.DEFAULT_INSTANCE.dynamicMethod(
            GeneratedMessageLite.MethodToInvoke.GET_PARSER, null));

    // presenterProvider must already be injected here, because the actions keep it and call get()
    // on it when accept is clicked.
    this.actions = new OptInFlowActions(this.presenterProvider, this, optInFlowProto);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {

    Binder2 curvularFactory = this.curvularFactory;
    OptInFlowLayout view = new OptInFlowLayout();
    // A holder cached in the curvular registry is reused and its view attached to the container;
    // only when none exists is the layout inflated and a new holder created.
    ViewModelHolder<OptInActions> holder = curvularFactory.registry.obtainHolder(view);
    if (holder != null) {
      curvularFactory.viewFactory.attach(container, holder.properties.view, true);
    }

    if (holder == null) {
      ViewProperties viewProperties = curvularFactory.inflater.inflate(view, container, true, true, null);
      holder = new ViewModelHolder<>(viewProperties);
      viewProperties.onHolderAttached(holder);
    }

    // Both paths end with these actions as the view model, so a reused holder is rebound to this
    // fragment's actions.
    holder.setViewModel(this.actions);
    return holder.properties.view;
  }

  @Override
  public EventCode getVisualElementType() {
    return EventCode.LOCAL_GUIDE_OPT_IN_DIALOG;
  }

  /**
   * Returns the same dialog visual element, so ambient logging and the visual element type agree.
   */
  @Override
  public AmbientParam getAmbientParam() {
    return getVisualElementType();
  }
}
