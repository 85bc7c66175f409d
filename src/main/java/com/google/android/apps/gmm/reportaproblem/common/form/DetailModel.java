/*
 * Describes a detail view of a form entry. It exposes display flags and sizes, a title, subtitle,
 * caption and summary, badge rows with an optional primary one, and a set of selected days of the
 * week. Three setters let callers write to it: one takes a day with a flag, and two take an index
 * with a value. Getters that return Boolean or Integer wrappers may return null, so callers that
 * unbox the result should check it first.
 */
package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.apps.gmm.af.hours.DayOfWeek;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

import java.util.List;
import java.util.Set;

/**
 * View-model for a dialog being shown by a {@link FormModel}.
 */
public interface DetailModel extends ViewModel {

  /**
   * Interface fields are implicitly public static final, so these four Placeholder instances are
   * shared by every implementation.
   */
  Placeholder ROW_BINDING = new Placeholder();
  Placeholder SECTION_BINDING = new Placeholder();
  Placeholder HEADER_BINDING = new Placeholder();
  Placeholder FOOTER_BINDING = new Placeholder();

  DefaultInstanceHolder getSubtitleBinding();

  DefaultInstanceHolder getLabelBinding();

  String getSummary();

  Boolean isCompact();

  Integer getColumnCount();

  Boolean isOpaque();

  Placeholder getAnimationBinding();

  Boolean isOpen();

  /** The title text. */
  String getTitle();

  /** The selected items. */
  Set<DayOfWeek> getSelectedItems();

  /** The primary entry, if any. */
  @Nullable BadgeRow getPrimaryEntry();

  /** The set of all entries, in order. */
  List<BadgeRow> getEntries();

  DefaultInstanceHolder getBinding(Boolean useExtended);

  /** The binding for the text. */
  DefaultInstanceHolder getTextBinding(Boolean useExtended);

  Integer getPadding();

  Boolean isAnimated();

  Integer getWidth();

  Integer getHeight();

  Boolean isLoaded();

  Boolean isPressed();

  Boolean isDisabled();

  Boolean isSaved();

  Boolean isDirty();

  Integer getStartIndex();

  Boolean isActive();

  String getCaption();

  Boolean isVisible();

  Boolean isEditable();

  void setSelection(DayOfWeek day, boolean isSelected);

  void setScroll(int index, int value);

  void setPadding(int index, int value);
}
