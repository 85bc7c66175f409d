/*
 * Shows the receipt opt-in prompt as a dialog. onCreate restores the ContentRecord carried in the
 * fragment arguments. createDialog then reuses or inflates the OptInDialogLayout view, wraps it in
 * a titleless dialog, and binds a SettingsOptInPrompt built from the injected factory's providers,
 * that record and a callback that dismisses the dialog. The record has to be parsed in onCreate
 * before createDialog runs, because the prompt is handed this.options and a null one is rejected.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.libraries.curvular.Binder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.shadow.ShadowDrawable;
import com.google.au.proto.ContentRecord;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Dialog fragment that asks for receipt collection opt in. */
public class OptInDialogFragment extends ManagedDialogFragment {

  /**
   * Source of the providers whose values, null-checked with indexes 1 to 4, feed the
   * SettingsOptInPrompt built in createDialog.
   */
  @Inject public SettingsOptInPromptFactory factory;
  /**
   * Acts as the binder: its registry, view factory and inflater supply the dialog's view.
   */
  @Inject public Binder presenterFactory;

  /**
   * Opt-in record parsed from the arguments in onCreate and passed to the prompt as its fifth
   * argument.
   */
  private ContentRecord options;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    // The arguments must hold an OptInPromptState under the key "options", such as one built by
    // OptInDialogOptionsBuilder; if the entry is absent, s is null and the next call throws.
    OptInPromptState s =
        (OptInPromptState) mArguments.getSerializable("options");
    // ContentRecord's generated parser, obtained through dynamicMethod, decodes the stored proto,
    // and the default instance is passed alongside it.
    options = (ContentRecord) s.getOptInResult()
        .parseValue(
            (Parser) ContentRecord.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
            ContentRecord.DEFAULT_INSTANCE);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Dialog createDialog(Bundle savedInstanceState) {
    Binder binder = presenterFactory;
    OptInDialogLayout dialogLayout = new OptInDialogLayout();
    // A holder already registered for this layout is reused, and its view is first reparented to
    // no parent so it can become this dialog's content.
    ViewModelHolder dialogHolderLayout = binder.registry.lookup(dialogLayout);
    if (dialogHolderLayout != null) {
      binder.viewFactory.reparent(null, dialogHolderLayout.properties.view, true);
    }

    // With no registered holder, the layout is inflated and a new holder wrapping it is attached
    // to the view properties.
    if (dialogHolderLayout == null) {
      ViewProperties props = binder.inflater.inflate(dialogLayout, null, true, true, null);
      dialogHolderLayout = new ViewModelHolder<>(props);
      props.onHolderAttached(dialogHolderLayout);
    }

    Dialog optInPromptDialog =
        new TitledDialog(dialogHolderLayout.properties.view.getContext(), false);
    // The title must be removed before setContentView, because Android rejects feature requests
    // once content has been set.
    optInPromptDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    optInPromptDialog.getWindow().setBackgroundDrawable(new ShadowDrawable());
    optInPromptDialog.setContentView(dialogHolderLayout.properties.view);

    SettingsOptInPromptFactory f = this.factory;
    ContentRecord o = this.options;
    // Gives the prompt a way to close this dialog; it captures the dialog created above.
    Runnable dismissRunnable = () -> optInPromptDialog.dismiss();
    // Each argument is null-checked with its index, 1 to 6, and that index is named in the thrown
    // NullPointerException.
    OptInPresenter optInPrompt =
        new SettingsOptInPrompt(
            SettingsOptInPromptFactory.checkNotNull(f.sharedServicesProvider.get(), 1),
            SettingsOptInPromptFactory.checkNotNull(f.managerProvider.get(), 2),
            SettingsOptInPromptFactory.checkNotNull(f.receiptsProvider.get(), 3),
            SettingsOptInPromptFactory.checkNotNull(f.activityProvider.get(), 4),
            SettingsOptInPromptFactory.checkNotNull(o, 5),
            SettingsOptInPromptFactory.checkNotNull(dismissRunnable, 6));
    dialogHolderLayout.setViewModel(optInPrompt);
    optInPrompt.start();
    return optInPromptDialog;
  }


  @Override
  public EventCode getLoggingVisualElement() {
    return EventCode.RECEIPT_OPT_IN_DIALOG;
  }

  /**
   * Reports the same event code as the visual element type.
   */
  @Override
  public UiElementValue getLoggingVisualElementType() {
    return getLoggingVisualElement();
  }
}
