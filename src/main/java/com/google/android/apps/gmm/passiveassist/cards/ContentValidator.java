package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;

/**
 * A validator and filter interface for content from ambient card data responses.
 *
 * @param <P> The data proto.
 */
public interface ContentValidator<P extends df> {

  /**
   * Checks whether there is any data in this proto that matches the given condition.
   */
  boolean matches(P proto, TriggerEvaluator evaluator, EvalContext contextEntities);

  /**
   * Filters this proto's inner data based on a given condition, returning the input proto stripped
   * of any values not matching the condition.
   *
   * @return the filtered copy or null if the proto itself does not match the condition.
   */
  @f.a.a_2
  P filter(P proto, Condition condition, EvalContext contextEntities);
}
