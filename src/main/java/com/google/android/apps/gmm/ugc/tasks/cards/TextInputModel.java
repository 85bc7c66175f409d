/*
 * A single text field model for a task card, built on FormField. Every setValue is forwarded to
 * the superclass and then reported to a TextChangeListener. Touches are logged through a
 * TouchEventLogger under the same event code the field was created with. A selected flag, held in
 * inputHidden, disables the field while it is set.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.reportaproblem.common.address.FormField;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.ugc.tasks.card.ReviewRatingModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public final class TextInputModel extends FormField implements ReviewRatingModel {
   private final TextChangeListener changeListener;
   private final TouchCallback<ReviewRatingModel> touchListener;
   public boolean inputHidden = false;
   public TextInputModel(Context context, String title, final Integer length, final EventCode logging, @Nullable final String action, Placeholder placeholder, final boolean number, final TextChangeListener listener, EventLogger eventLogger) {
      super(context, new ProblemField(Boolean.valueOf(true), "", false), "", title, title, "", length, 0, logging, action, true, false, false, null, placeholder, number, null, true, 1);
      this.changeListener = listener;
      // The touch logger receives the same logging code that was passed to the superclass, so
      // touches are logged under that code.
      touchListener = new TouchEventLogger(eventLogger, logging);
   }

   @Override
   public Boolean isEnabled() {
      // The field is disabled whenever it is selected, and otherwise the superclass decides;
      // setSelected(true) therefore turns input off.
      return Boolean.valueOf(!this.isSelected() && super.isEnabled().booleanValue());
   }

   @Override
   public void setSelected(final boolean switched) {
      inputHidden = switched;
      CurvularViews.unbind(this);
   }

   @Override
   public Boolean isSelected() {
      return inputHidden;
   }

   /**
    * Each call toggles the soft keyboard through the input method service with no flags, so a
    * second call restores the earlier visibility.
    */
   @Override
   public DefaultInstanceHolder getLabel() {
      ((InputMethodManager) context.getSystemService("input_method")).toggleSoftInput(0, 0);
      return DefaultInstanceHolder.INSTANCE;
   }

   @Override
   public DefaultInstanceHolder setValue(CharSequence value) {
      super.setValue(value);
      // The emptiness check is evaluated but its result is discarded.
      Boolean.valueOf(!this.textField.text.replace("\u200b", "").trim().isEmpty()).booleanValue();
      // The listener runs after the superclass has stored the value, so it sees the new text;
      // changeListener must be non-null.
      this.changeListener.onTextChanged();
      CurvularViews.unbind(this);
      return DefaultInstanceHolder.INSTANCE;
   }

   @Override
   public DefaultInstanceHolder onEditorAction() {
      // The superclass result is returned unchanged after the unbind call.
      DefaultInstanceHolder result = super.onEditorAction();
      CurvularViews.unbind(this);
      return result;
   }

   @Override
   public TouchCallback<ReviewRatingModel> getItemBinder() {
      return this.touchListener;
   }
}
