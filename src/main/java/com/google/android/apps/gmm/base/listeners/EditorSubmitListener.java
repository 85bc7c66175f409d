/*
 * Forwards a TextView's text to an ActionHandler, together with the bound view model, when an
 * editor action counts as a submit, and returns true only when the handler ran. GO, SEARCH, SEND
 * and DONE are accepted directly; IME_NULL is accepted only with a key event whose action passes
 * the inner switch.
 */
package com.google.android.apps.gmm.base.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.actions.ActionHandler;

/**
 * Passes the text of a view to its handler when a submitting editor action occurs.
 */
final class EditorSubmitListener implements OnEditorActionListener {

  private final ViewProperties viewModel;

  private final ActionHandler listener;

  EditorSubmitListener(ViewProperties viewModel, ActionHandler listener) {
    this.viewModel = viewModel;
    this.listener = listener;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (v.getText() == null) {
      return false;
    }
    switch (actionId) {
      case EditorInfo.IME_NULL:
        // Keyboard pressed <enter> or Dpad center to submit.
        if (event == null) {
          return false;
        }
        // Only the event's action value is compared; for example an ACTION_UP event (value 1)
        // matches none of these cases and returns false.
        switch (event.getAction()) {
          case KeyEvent.ACTION_DOWN:
          case KeyEvent.KEYCODE_DPAD_CENTER:
          case KeyEvent.KEYCODE_ENTER:
            break;
          default:
            return false;
        }
        break;
      case EditorInfo.IME_ACTION_GO:
      case EditorInfo.IME_ACTION_SEARCH:
      case EditorInfo.IME_ACTION_SEND:
      case EditorInfo.IME_ACTION_DONE:
        break;
      default:
        return false;
    }

    // Without a view model the handler is not called, and false lets the editor apply its default
    // handling.
    ViewModel model = viewModel.viewModel;
    if (model != null) {
      listener.invoke(model, v.getText());
      return true;
    } else {
      return false;
    }
  }
}
