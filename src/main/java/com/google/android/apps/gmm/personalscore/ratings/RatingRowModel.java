/*
 * View model for a rating row: a list of rating chips, an optional title, and logging params.
 * RatingRowBinder reads all three.
 */
package com.google.android.apps.gmm.personalscore.ratings;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface RatingRowModel extends ViewModel {
    List<RatingChip> getChips();

    /**
     * RatingRowBinder passes this value unchecked to the title text view.
     */
    @f.a.a_2
    String getTitle();

    Ue3LoggingParams getUe3Params();
}
