// Stand-in for the maker's utility library: a function of a closing future step that gives the next step.
package com.google.common.util.a;

public interface aj<T, U> {
  ae<U> a(am closer, T input) throws Exception;
}
