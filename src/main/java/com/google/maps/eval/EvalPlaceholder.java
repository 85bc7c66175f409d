/*
 * Package-private class without members, instantiated in RuleEvaluator's constructor.
 */
package com.google.maps.eval;

final class EvalPlaceholder {}
