/*
 * Editable text item backed by composer fields: getValue reads the draft text, bindText writes it
 * and notifies the actions listener, and the label is either placeId or a prompt chosen by rating.
 * The icon is empty, and the toggle and editable bindings do nothing.
 */
package com.google.android.apps.gmm.review.compose;

import android.text.Editable;

import com.google.android.apps.gmm.base.cardmodel.EditableItem;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.android.apps.maps.R;
import com.google.common.a.af;
import com.google.common.a.bf;

final class ReviewEditorModelImpl implements EditableItem {
  private final ReviewComposer controller;

  ReviewEditorModelImpl(ReviewComposer controller) {
    this.controller = controller;
  }

  @Override
  public DrawableValue getIcon() {
    return new EmptyDrawableValue(new Object[0]);
  }

  @Override
  public Integer getMaxLength() {
    return 147457;
  }

  @Override
  public String getLabel() {
    String label;
    if (!bf.a(controller.placeId)) {
      label = controller.placeId;
    } else {
      String[] prompts = controller.activity.getResources()
          .getStringArray(R.array.WRITE_REVIEW_HINTS_FOR_RATING_STARS);
      // Ratings map to prompts counting from 1, so rating 3 picks prompts[2]. Rating 0 (index -1),
      // or a rating past the array's length, falls back to the general hint.
      int index = controller.rating - 1;
      if (index >= 0 && index < prompts.length) {
        label = prompts[index];
      } else {
        label = controller.activity.getString(R.string.WRITE_REVIEW_HINT);
      }
    }
    return label;
  }

  @Override
  public DefaultInstanceHolder bindText(CharSequence text) {
    // The text is stored before notifying, so the listener and getValue see the same text; the
    // listener gets the current rating and af.a.h of that text.
    controller.draftText = text;
    controller.actions.onDraftChanged(
        controller.rating, af.a.h(controller.draftText));
    DefaultBase viewFactory = controller.viewFactory;
    CurvularViews.unbind(controller);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public String getValue() {
    return controller.draftText.toString();
  }

  @Override
  public String getHint() {
    return "";
  }

  @Override
  public DefaultInstanceHolder bindToggle(Boolean toggle) {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder bindEditable(Editable editable) {
    return DefaultInstanceHolder.INSTANCE;
  }
}
