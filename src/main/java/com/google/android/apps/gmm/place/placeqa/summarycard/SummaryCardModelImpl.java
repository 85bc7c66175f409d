/*
 * Turns an xk message into the ready-made texts of the summary card: a question line and an
 * optional answer line, each with a bold label, plus an answer-count line and an optional see-all
 * line. Every value is computed once in the constructor from trip.f and the first element of
 * trip.d and kept in final fields, so the getters only return them.
 */
package com.google.android.apps.gmm.place.placeqa.summarycard;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.maps.fuel.xk;
import com.google.maps.fuel.xm;
import com.google.maps.fuel.xs;

/**
 * Presents a single place question with its most recent answer, and the button that shows the full
 * list of Questions.
 */
final class SummaryCardModelImpl implements SummaryCardModel {
  private final CharSequence questionText;
  @f.a.a_2
  private final CharSequence answerText;
  @f.a.a_2
  private final String answerCountText;
  @f.a.a_2
  private final String seeAllText;
  /**
   * Run by getAction each time that getter is called.
   */
  private final Runnable action;

  SummaryCardModelImpl(
      BaseFragmentActivity activity, Runnable action, xk trip, boolean showSeeAllButton) {
    this.action = action;
    // Null when showSeeAllButton is false; otherwise the string is formatted with the count in
    // trip.f.
    this.seeAllText =
        showSeeAllButton
            ? activity.getString(R.string.PLACE_QA_SEE_ALL_QUESTIONS, Integer.valueOf(trip.f))
            : null;

    // trip.d must hold at least one element; an empty list makes get(0) throw
    // IndexOutOfBoundsException before any text is set.
    xs firstLeg = trip.d.get(0);

    String questionLabel = activity.getString(R.string.PLACE_QA_QUESTION_LABEL);
    xm destination = firstLeg.f;
    // An unset f field is replaced by the xm.a default so that its k field can still be read.
    if (destination == null) {
      destination = xm.a;
    }
    String questionSummary = destination.k;
    questionText = buildBoldLabel(questionLabel, questionSummary);

    // Only element 0 of firstLeg.b is shown; an empty list leaves answerText null.
    if (firstLeg.b.size() > 0) {
      String answerLabel = activity.getString(R.string.PLACE_QA_ANSWER_LABEL);
      xm mostRecentAnswer = firstLeg.b.get(0);
      String answerSummary = mostRecentAnswer.k;
      answerText = buildBoldLabel(answerLabel, answerSummary);
    } else {
      answerText = null;
    }

    int answerCount = firstLeg.h;
    // Example: h of 0 or less gives the no-answers text; h of 1 drops to 0 after the decrement and
    // gives null, since the only answer is already shown; h of 3 gives the plural text for 2.
    if (answerCount <= 0) {
      answerCountText = String.format("(%s)", activity.getString(R.string.PLACE_QA_NO_ANSWERS_YET));
    } else {
      answerCount--; // The first answer is already displayed.
      answerCountText =
          answerCount > 0
              ? String.format(
                  "(%s)",
                  activity
                      .getResources()
                      .getQuantityString(
                          R.plurals.PLACE_QA_MORE_ANSWERS, answerCount, Integer.valueOf(answerCount)))
              : null;
    }
  }

  /**
   * The bold span covers characters 0 to label.length(), so only the label is bold and the
   * appended summary keeps the normal style.
   */
  private static CharSequence buildBoldLabel(String label, String summary) {
    SpannableStringBuilder spannable = new SpannableStringBuilder(label).append(summary);
    spannable.setSpan(
        new StyleSpan(Typeface.BOLD), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }

  @Override
  public final dk getAction() {
    action.run();
    return dk.a;
  }

  @Override
  public final CharSequence getQuestionText() {
    return questionText;
  }

  @Override
  @f.a.a_2
  public final CharSequence getAnswerText() {
    return answerText;
  }

  @Override
  @f.a.a_2
  public final CharSequence getAnswerCountText() {
    return answerCountText;
  }

  @Override
  @f.a.a_2
  public final CharSequence getSeeAllText() {
    return seeAllText;
  }
}
