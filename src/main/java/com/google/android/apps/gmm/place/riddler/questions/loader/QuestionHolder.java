/*
 * Shared, mutable state for loading Riddler questions. It holds the QuestionQueue whose current
 * question is reported, the loaded question list with a count per name, and the listener to
 * notify. It also keeps the account, repository and task runner that QuestionLoader uses to filter
 * questions and hand them back. QuestionListUpdater fills questions and questionCounts, and
 * notifyListener reads the queue's current question. All fields are public and unsynchronized.
 */
package com.google.android.apps.gmm.place.riddler.questions.loader;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.riddler.a.ReviewListener;
import com.google.android.apps.gmm.place.riddler.questions.QuestionKind;
import com.google.android.apps.gmm.place.riddler.b.QuestionQueue;
import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.maps.proto.QuestionTiming;

import java.util.List;
import java.util.Map;

public final class QuestionHolder {

  public final QuestionQueue state;
  @f.a.a_2
  public List<RiddlerQuestion> questions;
  /**
   * Maps each question's nameText to how many loaded questions share it; replaced together with
   * questions.
   */
  public Map<String, Integer> questionCounts;
  public final ReviewListener repository;
  @f.a.a_2
  public QuestionListener listener;
  public final AccountManager2 account;
  public final ExecutorProvider taskRunner;
  public boolean loaded;

  public QuestionHolder(QuestionQueue questionQueue,
                        ReviewListener riddler,
                        f.b.b_2<AccountManager2> account,
                        ExecutorProvider taskRunner) {
    this.state = questionQueue;
    this.repository = riddler;
    // The AccountManager2 is taken from the provider once, at construction, and kept.
    this.account = account.a();
    this.taskRunner = taskRunner;
    this.loaded = false;
  }

  /**
   * Checks whether the incoming question starts a new sequence, comparing the place name first and
   * then the place address of both questions.
   */
  public static boolean isNewSequence(
      @f.a.a_2 RiddlerQuestion currentQuestion, @f.a.a_2 RiddlerQuestion incomingQuestion) {
    // A missing question on either side never counts as a new sequence.
    if (currentQuestion == null || incomingQuestion == null) {
      return false;
    }
    String name = currentQuestion.placeName;
    String incomingName = incomingQuestion.placeName;
    String address = currentQuestion.placeAddress;
    String incomingAddress = incomingQuestion.placeAddress;
    // A null incoming name or address never signals a change. For example, two questions both
    // named Cafe, with addresses 1 Main St and 2 Main St, give true through the address check.
    if (incomingName != null && !incomingName.equals(name)) {
      return true;
    }
    return incomingAddress != null && !incomingAddress.equals(address);
  }

  /**
   * True only when questions is loaded and holds a DEFAULT-kind question with ANY_TIME timing; a
   * null or empty list gives false.
   */
  public final boolean hasAnyTimeQuestion() {
    if (questions != null) {
      for (RiddlerQuestion question : questions) {
        if (question.kind == QuestionKind.DEFAULT
            && question.questionType == QuestionTiming.ANY_TIME) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Does nothing without a listener. Otherwise it reports either the queue's current question,
   * passing the given flag through, or that there is none.
   */
  public final void notifyListener(boolean newSequence) {
    if (listener != null) {
      RiddlerQuestion question = state.currentQuestion;
      if (question == null) {
        listener.onNoQuestion();
      } else {
        listener.onQuestionChanged(question, newSequence);
      }
    }
  }

}
