package com.google.android.libraries.curvular;

/**
 * Text with a selection to put in a text view: {@link #getMinLines} is the selection's start and
 * {@link #getMaxLines} its end, either null for none.
 */
public abstract class TextBinding extends LabelSpec {}
