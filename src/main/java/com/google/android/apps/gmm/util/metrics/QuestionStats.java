/*
 * Holds twelve IntLogEvent constants in the RIDDLER category, built together when the class first
 * initializes. They are grouped as flow opens, answered and dismissed counts per question type,
 * distinct contributions, and help-again display outcomes.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Riddler question stats.
 */
public final class QuestionStats {
  public static final IntLogEvent questionFlowOpenedCounts = new IntLogEvent("QuestionFlowOpenedCounts", MetricCategory.RIDDLER);

  /**
   * Answered and dismissed events come in pairs for three question types: multiple choice, rating
   * and review. Each type has exactly one of each.
   */
  public static final IntLogEvent questionMultipleChoiceQuestionAnsweredCounts = new IntLogEvent("QuestionMultipleChoiceQuestionAnsweredCounts", MetricCategory.RIDDLER);
  public static final IntLogEvent questionMultipleChoiceQuestionDismissedCounts = new IntLogEvent("QuestionMultipleChoiceQuestionDismissedCounts", MetricCategory.RIDDLER);
  public static final IntLogEvent questionRatingQuestionAnsweredCounts = new IntLogEvent("QuestionRatingQuestionAnsweredCounts", MetricCategory.RIDDLER);
  public static final IntLogEvent questionRatingQuestionDismissedCounts = new IntLogEvent("QuestionRatingQuestionDismissedCounts", MetricCategory.RIDDLER);
  public static final IntLogEvent questionReviewQuestionAnsweredCounts = new IntLogEvent("QuestionReviewQuestionAnsweredCounts", MetricCategory.RIDDLER);
  public static final IntLogEvent questionReviewQuestionDismissedCounts = new IntLogEvent("QuestionReviewQuestionDismissedCounts", MetricCategory.RIDDLER);

  /**
   * A single count of distinct contributions sits between the per-type pairs and the help-again
   * group.
   */
  public static final IntLogEvent questionDistinctContributionCounts = new IntLogEvent("QuestionDistinctContributionCounts", MetricCategory.RIDDLER);

  /**
   * One displayed event comes first. Three not-shown events follow, each named for a reason: empty
   * response, response not yet arrived, and already answered.
   */
  public static final IntLogEvent questionHelpAgainDisplayedCounts = new IntLogEvent("QuestionHelpAgainDisplayedCounts", MetricCategory.RIDDLER);
  public static final IntLogEvent questionHelpAgainNotShownResponseEmptyCounts = new IntLogEvent("QuestionHelpAgainNotShownResponseEmptyCounts", MetricCategory.RIDDLER);
  public static final IntLogEvent questionHelpAgainNotShownResponseHasNotArrivedCounts = new IntLogEvent("QuestionHelpAgainNotShownResponseHasNotArrivedCounts", MetricCategory.RIDDLER);
  public static final IntLogEvent questionHelpAgainNotShownAlreadyAnsweredCounts = new IntLogEvent("QuestionHelpAgainNotShownAlreadyAnsweredCounts", MetricCategory.RIDDLER);

}
