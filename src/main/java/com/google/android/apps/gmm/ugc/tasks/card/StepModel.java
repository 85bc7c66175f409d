/*
 * State of one step that StepGroupModel lists. It has active, done, skipped and optional flags,
 * icon, tint and stroke bindings, four texts and three logging parameters. setIndex and resetStep
 * are its only mutators; every other member is a getter.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Base interface for a single step.
 */
public interface StepModel extends di {

  Boolean isStepActive();

  void setIndex(int index);

  String getStepTitle();

  void resetStep();

  dk getStepIcon();

  dk getStepTint();

  dk getStepStroke();

  Boolean isStepDone();

  Boolean isStepSkipped();

  Boolean isStepOptional();

  CharSequence getStepSubtitle();

  CharSequence getStepHint();

  CharSequence getStepError();

  Ue3LoggingParams getStepStart();

  Ue3LoggingParams getStepEnd();

  Ue3LoggingParams getStepCenter();
}
