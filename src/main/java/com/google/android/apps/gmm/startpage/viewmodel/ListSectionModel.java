package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * A model interface for a section in the list.
 */
public interface ListSectionModel extends di {

   /**
    * The chip groups that make up the section.
    */
   List<ChipGroupModel> getSections();

   /** A hint as to whether the section is currently loading. */
   boolean isLoading();
   ChipGroupModel getSection();

   Ue3LoggingParams getLoggingData();
}
