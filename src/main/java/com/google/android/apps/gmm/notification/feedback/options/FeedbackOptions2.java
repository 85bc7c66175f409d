/*
 * Presents one feedback block as a single-choice list: a title, an optional subtitle and
 * description, and option texts, with the chosen display position kept in checkedPosition. A
 * CheckedChangeHandler writes that position when the radio selection changes, and saveState and
 * restoreState carry it across recreation under one Bundle key. Display positions are mapped
 * through optionIndices to block option indices, both for the text shown and for the value
 * reported to the listener on submit. getUe3Params builds logging parameters from the source and
 * category IDs.
 */
package com.google.android.apps.gmm.notification.feedback.options;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.notification.feedback.view.FeedbackActionListener;
import com.google.android.apps.gmm.notification.feedback.view.FeedbackViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.xv;
import com.google.au.proto.xz;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.util.List;

/** View models for rendering a set of options for the user to choose. */
public final class FeedbackOptions2 implements FeedbackViewModel {

  private final FeedbackActionListener callback;
  private final List<Integer> optionIndices;
  private final String categoryId;
  private final String sourceId;

  private final String title;
  @f.a.a_2
  private final String subtitle;
  private final List<xz> options;
  @f.a.a_2
  private final String description;

  private final RadioGroup.OnCheckedChangeListener checkedListener;
  /**
   * Display position of the checked option, where -1 means none and keeps isSubmittable false. It
   * is public so CheckedChangeHandler can write it.
   */
  public int checkedPosition = -1;

  /**
   * @param callback Callback used to report the results back to the owner of this {@link
   *     FeedbackViewModel}.
   * @param block Proto with a description of the options to render.
   * @param optionIndices Indices into the options of {@code block}, one per displayed position.
   * @param categoryId UE3 category ID.
   * @param sourceId UE3 source ID.
   */
  public FeedbackOptions2(
      FeedbackActionListener callback,
      xv block,
      List<Integer> optionIndices,
      String categoryId,
      String sourceId) {
    // Requires one display position per block option, so getOptionCount, which uses the block's
    // size, matches the length of optionIndices.
    if (optionIndices.size() != block.f.size()) {
      throw new IllegalStateException();
    }

    this.callback = callback;
    this.optionIndices = optionIndices;
    this.categoryId = categoryId;
    this.sourceId = sourceId;

    this.title = block.k;
    // The subtitle is read only when bit 32 of block.c is set, and the description only when bit
    // 64 is set; otherwise each is null.
    this.subtitle = ((block.c & 32) == 32) ? block.j : null; // check for field
    this.options = block.f;
    this.description = ((block.c & 64) == 64) ? block.i : null; // check for field

    this.checkedListener = new CheckedChangeHandler(this);
  }

  @Override
  public String getTitle() {
    return title;
  }

  @f.a.a_2
  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @f.a.a_2
  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public Integer getOptionCount() {
    return options.size();
  }

  @Override
  public String getOptionText(Integer index) {
    // Maps a display position to a block option. With optionIndices [2, 0, 1], position 0 shows
    // the text of option 2.
    return options.get(optionIndices.get(index)).c;
  }

  @Override
  public Boolean isOptionChecked(Integer index) {
    // index is unboxed against the int field, so the values compare numerically rather than by
    // reference.
    return index == checkedPosition;
  }

  @Override
  public RadioGroup.OnCheckedChangeListener getOnCheckedChangeListener() {
    return checkedListener;
  }

  @Override
  public void saveState(Bundle outState) {
    outState.putInt("feedback_option_checked_position", checkedPosition);
  }

  @Override
  public void restoreState(@f.a.a_2 Bundle savedState) {
    if (savedState != null) {
      // The current value is the fallback when the key is absent, so a Bundle without it leaves
      // the position unchanged.
      checkedPosition = savedState.getInt("feedback_option_checked_position", checkedPosition);
    }
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = sourceId;
    builder.veId = categoryId;
    builder.groundedVe = aq.GS;
    Ue3LoggingParams params = builder.build();
    // Logs only when bf.a holds for both serverEi and serverVed and clientLeafVe is null. The
    // params are returned either way.
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && (params.clientLeafVe == null)) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public dk onDismiss() {
    callback.onDismiss();
    return dk.a;
  }

  @Override
  public dk onSubmit() {
    // Reports the block option index, not the display position, so checkedPosition must be in
    // range as isSubmittable checks. With -1, optionIndices.get would throw.
    callback.onOptionSelected(optionIndices.get(checkedPosition));
    return dk.a;
  }

  @Override
  public Boolean isSubmittable() {
    // With 3 options, positions 0 through 2 are accepted, and -1 or 3 are rejected.
    return checkedPosition >= 0 && checkedPosition < options.size();
  }
}
