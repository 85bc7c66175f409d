/*
 * Keeps its own copy of a question list and, through refresh, tracks the first two entries the
 * QuestionFilter accepts as currentQuestion and nextQuestion, plus how many entries it accepts in
 * total. removeQuestion drops the current entry and refreshes, so callers step through the
 * accepted questions in list order.
 */
package com.google.android.apps.gmm.place.riddler.b;

import com.google.android.apps.gmm.shared.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class QuestionQueue {
   private static final String TAG = QuestionQueue.class.getSimpleName();
   @f.a.a_2
   public RiddlerQuestion currentQuestion;
   public int eligibleCount;
   private final QuestionFilter filter;
   public final ArrayList<RiddlerQuestion> questions;
   @f.a.a_2
   public RiddlerQuestion nextQuestion;
   @f.a.a_2
   public RiddlerQuestion previousQuestion;

   /**
    * Copying the list means later changes to the caller's list are not seen; previousQuestion
    * starts out equal to currentQuestion.
    */
   public QuestionQueue(List<RiddlerQuestion> list, QuestionFilter filter) {
      this.questions = new ArrayList<>(list);
      this.filter = filter;
      this.refresh();
      this.previousQuestion = this.currentQuestion;
   }

   public final void removeQuestion(RiddlerQuestion question) {
      // question must not be null. Whatever is passed, it is the current question that gets
      // removed; a mismatch only logs a warning.
      if(!question.equals(this.currentQuestion)) {
         String removedSummary = question.summary;
         String currentSummary;
         if(this.currentQuestion != null) {
            currentSummary = this.currentQuestion.summary;
         } else {
            currentSummary = null;
         }

         Logger.logWarning("The question targeted for removal [\'%s\'] does not match the current question [\'%s\'].", new Object[]{removedSummary, currentSummary});
      }

      // After this step previousQuestion holds the entry being removed.
      this.previousQuestion = this.currentQuestion;
      this.questions.remove(this.previousQuestion);
      this.refresh();
   }

   // Picks the first two questions accepted by the filter and counts all accepted ones.
   public final void refresh() {
      // Example: with five questions where the filter accepts indices 1, 3 and 4, currentQuestion
      // is index 1, nextQuestion is index 3 and eligibleCount is 3; with none accepted, both stay
      // null and the count is 0.
      this.currentQuestion = null;
      this.nextQuestion = null;
      this.eligibleCount = 0;
      ArrayList<RiddlerQuestion> list = this.questions;
      int size = list.size();

      for(int i = 0; i < size; ++i) {
         RiddlerQuestion question = (RiddlerQuestion)list.get(i);
         if(this.filter.accepts(question)) {
            int count = this.eligibleCount;
            this.eligibleCount = count + 1;
            if(this.currentQuestion == null) {
               this.currentQuestion = question;
            } else if(this.nextQuestion == null) {
               this.nextQuestion = question;
            }
         }
      }

   }
}
