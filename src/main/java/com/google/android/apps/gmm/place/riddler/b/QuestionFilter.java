/*
 * One-method test on a RiddlerQuestion; QuestionQueue.refresh calls accepts once per question.
 */
package com.google.android.apps.gmm.place.riddler.b;

public interface QuestionFilter {
   boolean accepts(RiddlerQuestion question);
}
