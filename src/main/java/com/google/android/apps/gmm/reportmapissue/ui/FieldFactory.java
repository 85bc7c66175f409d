/*
 * Contract for building a FormField subtype tied to a ProblemField's tracked state. The int
 * arguments carry text and error message values plus length and line limits, the flags mark
 * primary, sensitive and detached use, and form events go to the given listener.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.Activity;

import com.google.android.apps.gmm.reportaproblem.common.address.FormField;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.form.FormListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.common.logging.EventCode;

interface FieldFactory<T extends FormField> {
  public abstract T create(
          Activity l,
          ProblemField trackedState,
          int text,
          int errorMessage,
          int minLength,
          int maxLength,
          int maxLines,
          EventCode ues,
          boolean isPrimary,
          boolean isSensitive,
          boolean isViewDetached,
          FormListener widgetListener,
          Placeholder firstView);
}
