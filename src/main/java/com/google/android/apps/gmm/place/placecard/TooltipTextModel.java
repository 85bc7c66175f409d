/*
 * Fixed-content tooltip item. It stores a text, an optional tooltip and optional logging
 * parameters at construction and returns them from the matching getters. Both icons and the badge
 * are null, isEnabled is false and the view model is dk.a in every case. Equality and hashing use
 * the same three stored values.
 */
package com.google.android.apps.gmm.place.placecard;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.model.TooltipModel;
import com.google.android.apps.gmm.place.searchbox.AdTooltipModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.a.ba;

import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * Item holding a text, an optional tooltip and optional logging parameters.
 */
public final class TooltipTextModel implements AdTooltipModel {

  private TooltipModel action;
  private CharSequence text;
  private final Ue3LoggingParams source;

  public TooltipTextModel(CharSequence action, @Nullable TooltipModel tooltip) {
    this(action, tooltip, null);
  }

  /**
   * The first argument becomes the helper text and the second the tooltip, whatever the parameter
   * names suggest; the two-argument constructor leaves source null.
   */
  public TooltipTextModel(CharSequence action,
                  @Nullable TooltipModel tooltip,
                  @Nullable Ue3LoggingParams source) {
    this.action = tooltip;
    this.text = action;
    this.source = source;
  }
  @Override
  public final TooltipModel getTooltip() {
    // Returns whatever was passed as the tooltip, which can be null because the constructor
    // accepts null there.
    return action;
  }

  @Override
  @Nullable
  public final ag getLeadingIcon() {
    return null;
  }

  @Override
  @Nullable
  public final CharSequence getBadge() {
    return null;
  }

  @Override
  @Nullable
  public final CharSequence getHelperText() {
    return this.text;
  }

  @Override
  @Nullable
  public final ag getTrailingIcon() {
    return null;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getSourceMetadata() {
    return source;
  }

  @Override
  public final Boolean isEnabled() {
    return false;
  }

  @Override
  public final dk getViewModel() {
    return dk.a;
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects get equal hash codes;
    // Arrays.hashCode accepts null elements.
    return Arrays.hashCode(new Object[] {this.text, this.action, this.source});
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    boolean equals = false;
    // Null or any object of another class compares unequal, since equals stays false unless this
    // check passes.
    if (object instanceof TooltipTextModel){
      TooltipTextModel objectInstanceOfThis = (TooltipTextModel) object;
      equals = ba.a(this.text, objectInstanceOfThis.text) && ba.a(this.action, objectInstanceOfThis.action) && ba.a(this.source, objectInstanceOfThis.source);
    }
    return equals;
  }
}
