/*
 * Keeps a checked flag on a linear layout and exposes it through drawable state and accessibility.
 * setChecked and toggle store the flag and call refreshDrawableState, which makes the framework
 * call onCreateDrawableState. That method adds state_checked while checked, so state-list
 * backgrounds and children can react. Accessibility events and node info report the same flag.
 */
package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

/**
 * Linear layouts don't implement the 'checkable' interface, but they have the
 * necessary underpinnings, so this class implements it.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {

  private static final int[] CHECKED_STATE_SET = {
      android.R.attr.state_checked,
  };

  private boolean checked = false;

  public CheckableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static PropertyNode newFactory(final Node... children) {
    return new ViewTypeNode(CheckableLinearLayout.class, children);
  }

  @Override
  public final boolean isChecked() {
    return checked;
  }

  @Override
  public final void setChecked(boolean checked) {
    this.checked = checked;
    // Without this refresh, drawables keep showing the previous checked state until something else
    // refreshes them.
    refreshDrawableState();
  }

  @Override
  public final void toggle() {
    setChecked(!checked);
  }

  @Override
  protected final int[] onCreateDrawableState(int extraSpace) {
    // Extra slots are reserved for CHECKED_STATE_SET so that mergeDrawableStates has room to
    // append state_checked to the parent's states.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.length);
    if (isChecked()) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET);
    }
    return drawableState;
  }

  @Override
  public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(event);
    event.setChecked(isChecked());
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    info.setCheckable(true);
    info.setChecked(isChecked());
  }

}
