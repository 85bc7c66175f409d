package com.google.android.apps.gmm.locationsharing.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.threading.executors.ThreadPools;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.social.sendkit.options.SendRequest;
import com.google.android.libraries.social.sendkit.picker.PickedOption;
import com.google.android.libraries.social.sendkit.ui.ContactFaceRowController;
import com.google.android.libraries.social.sendkit.ui.ContentController;
import com.google.common.a.bi;
import com.google.common.a.ca;

/**
 * Hosts a SendKit face rows control, configured through Curvular properties. The control is
 * created once all required properties have been bound.
 */
public class SendKitFaceRowsView extends LinearLayout {

  private static final EventHandler binder = new SendKitFaceRowsBinder();
  @f.a.a_2 public String accountName;
  @f.a.a_2 public FaceRowsListener listener;
  @f.a.a_2 public FaceRowsFactory configProvider;
  /**
   * Created once by initializeFaceRows and then kept. Both callback adapters read it from here.
   */
  @f.a.a_2 public ContentController faceRowsController;
  @f.a.a_2 public ca<PickedOption> moreOnClickCallback;
  @f.a.a_2 public ca<ContentController> controllerCallback;
  @f.a.a_2 public PermissionsRequestHandler permissionsHandler;
  @f.a.a_2 public bi<String> permissionsRationale;
  @f.a.a_2 public VisualElementHandler visualElementHandler;
  /**
   * Set once the controller step has run. Later calls to initializeFaceRows do nothing.
   */
  private boolean initialized;

  /**
   * Creates a {@code PropertyNode} descriptor for this view, suitable for use within
   * Curvular templates.
   */
  public static PropertyNode createFactory(Node ... children) {
    return new ViewTypeNode(SendKitFaceRowsView.class, children);
  }

  /** The account the face rows are shown for. */
  public static <T extends ViewModel> Property2<T>
  bindAccountName(@f.a.a_2 String value) {
    return Evaluators.createExpression(FaceRowsProperty.ACCOUNT_NAME, value, binder);
  }

  /** A listener for face-portrait selection and loading events. */
  public static <T extends ViewModel> Property2<T>
  bindAvatarOnClick(FaceRowsListener value) {
    return Evaluators.createExpression(FaceRowsProperty.AVATAR_ONCLICK, value, binder);
  }

  /** A callback for the more-button click events. */
  public static <T extends ViewModel> Property2<T>
  bindMoreOnClick(ca<PickedOption> value) {
    return Evaluators.createExpression(FaceRowsProperty.MORE_ONCLICK, value, binder);
  }

  /** A {@code FaceRowsFactory} that defines how the face rows UI is configured. */
  public static <T extends ViewModel> Property2<T>
  bindConfigProvider(FaceRowsFactory value) {
    return Evaluators.createExpression(FaceRowsProperty.CONFIG_PROVIDER, value, binder);
  }

  /** A predicate telling whether a permission is allowed. */
  public static <T extends ViewModel> Property2<T>
  bindPermissionsRationale(bi<String> value) {
    return Evaluators.createExpression(FaceRowsProperty.PERMISSIONS_RATIONALE, value, binder);
  }

  /** The handler that requests permissions from the host. */
  public static <T extends ViewModel> Property2<T>
  bindPermissionsHandler(PermissionsRequestHandler value) {
    return Evaluators.createExpression(FaceRowsProperty.PERMISSIONS_HANDLER, value, binder);
  }

  /** The callback that receives the face rows controller once it has been created. */
  public static <T extends ViewModel> Property2<T>
  bindControllerCallback(ca<ContentController> value) {
    return Evaluators.createExpression(FaceRowsProperty.FACE_ROWS_CONTROLLER_CALLBACK, value,
        binder);
  }

  /** A handler for logging visual element events specific to this control. */
  public static <T extends ViewModel> Property2<T>
  bindVisualElementHandler(VisualElementHandler value) {
    return Evaluators.createExpression(FaceRowsProperty.VISUAL_ELEMENT_HANDLER, value, binder);
  }

  public SendKitFaceRowsView(Context context, @f.a.a_2 AttributeSet attributeSet) {
    super(context, attributeSet);
    this.initialized = false;
    ComponentFactoryHolder.componentFactory.getComponent(ThreadPools.class).getUiExecutor();
  }

  /** Passes the current configuration to the face rows controller after every layout. */
  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    // The current config is pushed after every layout, so a newly bound configProvider takes
    // effect at the next layout.
    super.onLayout(changed, l, t, r, b);
    if (this.faceRowsController != null && this.configProvider != null) {
      this.faceRowsController.setConfigProvider(this.configProvider.getConfigProvider());
    }
  }

  /**
   * Returns early until accountName, configProvider, permissionsRationale, permissionsHandler,
   * controllerCallback and visualElementHandler are all non-null, so it can be called after every
   * binding. listener and moreOnClickCallback are optional and are read only when a callback
   * fires.
   */
  final void initializeFaceRows() {
    // Each break jumps past the end of the block without setting initialized, so a later call
    // tries again.
    do {
      if (this.initialized) break;
      if (this.accountName == null
          || this.configProvider == null
          || this.permissionsRationale == null
          || this.permissionsHandler == null
          || this.controllerCallback == null
          || this.visualElementHandler == null) break;
      Context context = this.getContext();
      // An existing controller is kept as it is, and only initialized is set.
      if (this.faceRowsController == null) {
        // The adapter keeps this view, not copies of its fields, so it sees handlers that are
        // bound after creation.
        FaceRowsCallbackAdapter callbackAdapter = new FaceRowsCallbackAdapter(this);
        if (this.configProvider == null) throw new NullPointerException();
        FaceRowsFactory factory = this.configProvider;
        String accountName = this.accountName;
        SendRequest sendRequest = factory.createFaceRows(context, accountName).build();
        this.faceRowsController = new ContactFaceRowController(context, sendRequest, this,
            callbackAdapter);
        // refresh is called before controllerCallback receives the controller.
        this.faceRowsController.refresh();

        if (this.controllerCallback != null) {
          this.controllerCallback.a(this.faceRowsController);
        }
      }
      this.initialized = true;
    } while (false);
  }
}
