package com.google.android.apps.gmm.base.views.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.gmm.Styleables;
import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.AppComponent2;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;

public class ExpandableTextView extends TextView{
  /**
   * Used as the line limit when expanded, meaning no limit.
   */
  private static final int NO_MAX = Integer.MAX_VALUE;

  public int collapsedMaxLines;

  public boolean expanded;
  public boolean expansionLocked;

  public ExpandableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray array = context.obtainStyledAttributes(attrs, Styleables.EXPANDABLE_TEXT_STYLEABLE);
    // If the attribute is absent, the collapsed limit defaults to 0.
    collapsedMaxLines = array.getInt(Styleables.MAX_LINES_ATTR, 0);
    array.recycle();

    // A click toggles the expansion state.
    setOnClickListener(new ExpandableTextClickListener(this));
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    // New text would otherwise keep whatever limit was set before, so the limit for the current
    // state is reapplied.
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    // Make sure the text is showing the proper number of lines.
    setMaxLines(expanded ? NO_MAX : collapsedMaxLines);
  }

  /**
   * Sets whether the text is expanded, unless expansion is locked, and logs the change.
   * @param expanded Whether text is expanded or not.
   * @param changeReason Reason the text changed from single line to expanded or the other way around. May be null.
   */
  public final void setExpanded(boolean expanded, @f.a.a_2 ExpansionState changeReason) {
    // When expansion is locked or the state is unchanged, nothing is changed or logged.
    if (expansionLocked || expanded == this.expanded) {
      return;
    }
    this.expanded = expanded;
    setMaxLines(expanded ? NO_MAX : collapsedMaxLines);
    EventLogger eventLogger =
        ComponentFactoryHolder.componentFactory.getComponent(AppComponent2.class).eventLogger();
    // The expansion is logged only when the view carries logging parameters.
    Ue3LoggingParams loggingParams = ActionTagReader.getParams(this);
    if (loggingParams != null) {
      ActionTagReader.logExpansion(eventLogger, expanded, loggingParams);
    }
  }
}
