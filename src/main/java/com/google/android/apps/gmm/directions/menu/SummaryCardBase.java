/*
 * Abstract base for summary cards that adds nothing to TextModel.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.TextModel;

public abstract class SummaryCardBase implements TextModel {
}
