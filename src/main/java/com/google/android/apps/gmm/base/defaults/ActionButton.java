/*
 * Holds one action-row button's icon, label, tint, click listener, logging params and optional
 * content description, and hands them out through the TabItem getters. Several getters return a
 * value under another name: getPadding gives the tint, getAction the logging params and
 * getBackground the content description. The selected state is read through isExpanded.
 */
package com.google.android.apps.gmm.base.defaults;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;

/**
 * One button of an action row: icon, label and tint, the listener run on a click and its logging
 * params, with an optional content description. Subclasses may compute the expanded state.
 */
public class ActionButton implements TabItem {

  @f.a.a_2 private final DrawableValue icon;
  private final StringSpec label;
  private final ColorValue2 color;
  private final View.OnClickListener onClick;
  private final boolean expanded;
  @f.a.a_2 private final Ue3LoggingParams loggingParams;
  @f.a.a_2 private final StringSpec contentDescription;

  public ActionButton(@f.a.a_2 DrawableValue icon, StringSpec label, ColorValue2 color,
      View.OnClickListener onClick, boolean expanded, @f.a.a_2 Ue3LoggingParams loggingParams) {
    // Passes a null content description, so getBackground returns null for buttons built this way.
    this(icon, label, color, onClick, expanded, loggingParams, null);
  }

  public ActionButton(@f.a.a_2 DrawableValue icon, StringSpec label, ColorValue2 color,
      View.OnClickListener onClick, boolean expanded, @f.a.a_2 Ue3LoggingParams loggingParams,
      @f.a.a_2 StringSpec contentDescription) {
    this.icon = icon;
    this.label = label;
    this.color = color;
    this.onClick = onClick;
    this.expanded = expanded;
    this.loggingParams = loggingParams;
    this.contentDescription = contentDescription;
  }

  @Override
  @f.a.a_2
  public DrawableValue getIcon() {
    return icon;
  }

  @Override
  public StringSpec getContent() {
    return label;
  }

  /**
   * Under this TabItem name the button hands back its tint color.
   */
  @Override
  public ColorValue2 getPadding() {
    return color;
  }

  @Override
  public View.OnClickListener getClickListener() {
    return onClick;
  }

  /** Whether the button shows expanded, with its label beside the icon. */
  public Boolean isExpanded() {
    // The boolean field is boxed into a Boolean on return.
    return expanded;
  }

  @Override
  public Boolean isSelected() {
    // Goes through isExpanded rather than reading the field, so a subclass that overrides
    // isExpanded changes the selected state too.
    return isExpanded();
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getAction() {
    // Null when the button was built without logging params.
    return loggingParams;
  }

  @Override
  @f.a.a_2
  public StringSpec getBackground() {
    // Returns the content description, which is null unless the seven-argument constructor was
    // given one.
    return contentDescription;
  }
}
