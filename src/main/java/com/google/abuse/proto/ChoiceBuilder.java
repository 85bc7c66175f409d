/*
 * Builder whose bl superclass constructor receives Choice.DEFAULT_INSTANCE; package-private
 * construction.
 */
package com.google.abuse.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ChoiceBuilder extends bl<Choice, ChoiceBuilder> implements dh {
  ChoiceBuilder() {
    super(Choice.DEFAULT_INSTANCE);
  }
}
