package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.ai.events.AppComponent2;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;

import javax.annotation.Nullable;

/**
 * Shows an indefinite snackbar with {@link #text} while this view is shown. A child {@link
 * SnackbarActionConfig} gives the snackbar its action: its text, color and click listener.
 */
public class SnackbarAnchorView extends FrameLayout {
  final EventLogger eventLogger;
  CharSequence text = "";
  @Nullable Snackbar snackbar;

  public SnackbarAnchorView(Context context) {
    this(context, null);
  }

  public SnackbarAnchorView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    eventLogger =
        ComponentFactoryHolder.componentFactory.getComponent(AppComponent2.class).eventLogger();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    updateSnackbar();
  }

  @Override
  protected void onDetachedFromWindow() {
    dismissSnackbar();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    updateSnackbar();
  }

  /** Rebuilds the snackbar from the current text and action config, or hides it when not shown. */
  final void updateSnackbar() {
    dismissSnackbar();
    if (!isShown()) {
      return;
    }
    Snackbar newSnackbar = Snackbar.make(this, text, Snackbar.LENGTH_INDEFINITE);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof SnackbarActionConfig && child.getVisibility() == View.VISIBLE
          && ((SnackbarActionConfig) child).text.length() > 0) {
        SnackbarActionConfig action = (SnackbarActionConfig) child;
        newSnackbar.setAction(action.text, new SnackbarAnchorClickListener(this));
        newSnackbar.setActionTextColor(action.color);
        break;
      }
    }
    snackbar = newSnackbar;
    newSnackbar.show();
  }

  private void dismissSnackbar() {
    if (snackbar != null) {
      snackbar.dismiss();
      snackbar = null;
    }
  }

  /** The action of the parent's snackbar; the view itself draws nothing. */
  public static class SnackbarActionConfig extends View {
    CharSequence text = "";
    int color;

    public SnackbarActionConfig(Context context) {
      this(context, null);
    }

    public SnackbarActionConfig(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
    }

    /** Sets the action text; an empty or null text removes the action from the snackbar. */
    final void setTextAndVisibility(@Nullable CharSequence newText) {
      text = newText == null ? "" : newText;
      setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
      if (getParent() instanceof SnackbarAnchorView) {
        ((SnackbarAnchorView) getParent()).updateSnackbar();
      }
    }
  }
}
