package com.google.android.apps.gmm.reportaproblem.common.model;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The state of one editable text field of a report: its current text, the text it started with,
 * whether the user changed it, whether it is shown enabled, and its error. Form models write their
 * edits straight into these fields.
 */
public class ProblemField implements Serializable {
  /** Whether the field is shown and can be edited. */
  public Boolean enabled;

  /** The text as currently edited. */
  public String text;

  /** The text the field started with; an edit back to it is no change. */
  public String defaultText;

  /** Whether text differs from defaultText after the user's edits. */
  public Boolean changed;

  /** The language of the text, as a BCP 47 tag; empty when unknown. */
  public String languageTag;

  public Boolean hasError = false;

  @Nullable public String errorMessage;

  /** Whether the text may still be changed in the form. */
  public boolean editable = true;

  @Nullable public String hint;

  @Nullable public String detail;

  /** When set, overrideText is sent in place of the edited text. */
  public boolean overrideEnabled;

  @Nullable public String overrideText;

  public ProblemField(boolean enabled, String text, boolean changed, String languageTag) {
    this.enabled = enabled;
    this.text = text;
    this.defaultText = text;
    this.changed = changed;
    this.languageTag = languageTag;
  }

  public ProblemField(boolean enabled, String text, boolean changed) {
    this(enabled, text, changed, "");
  }

  public ProblemField(String text, boolean enabled) {
    this(enabled, text, false, "");
  }

  public ProblemField(String text) {
    this(true, text, false, "");
  }
}
