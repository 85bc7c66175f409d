package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * A model interface for a chips section.
 */
public interface ChipGroupModel extends di {

   /**
    * A group of chips.
    */
   List<ChipModel> getChips();
}
