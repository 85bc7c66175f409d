package com.google.android.apps.gmm.reportaproblem.common.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * An address entered field by field. The country decides how the form lays the fields out, so the
 * form is offered only for the countries the server lists.
 */
public class SemiStructuredAddress implements Serializable {
  /** The region codes of the countries whose addresses the form supports. */
  public Set<String> countries = Collections.emptySet();

  public final ProblemField country = new ProblemField("", true);

  public final ProblemField region = new ProblemField("", true);

  public final ProblemField administrativeArea = new ProblemField("", true);

  public final ProblemField locality = new ProblemField("", true);

  public final ProblemField postalCode = new ProblemField("", true);

  public final ProblemField addressLine1 = new ProblemField("", true);

  public final ProblemField addressLine2 = new ProblemField("", true);

  /** The whole address as one line, as a picker formatted it. */
  public final ProblemField formatted = new ProblemField("", true);

  public final ProblemField displayName = new ProblemField("", true);

  public final ProblemField title = new ProblemField("", true);

  /** Whether the form can lay out an address in the entered country. */
  public boolean isSupported() {
    return countries.contains(country.text.replace("\u200b", "").trim().toUpperCase());
  }

  /** Whether the field-by-field form is shown. */
  public boolean isVisible() {
    return isSupported();
  }

  /** Whether the address needs its administrative area, as the form enables that field. */
  public boolean requiresAdministrativeArea() {
    return administrativeArea.enabled;
  }
}
