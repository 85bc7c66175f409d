/*
 * Save operations issued by the alias page: one saves only the place, the other saves an alias
 * with an optional previous alias and event.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.personalplaces.api.AliasedPlace;
import com.google.common.logging.aq;

public interface AliasSaveCallback {
    void savePlace(AliasedPlace place);

    void saveAlias(boolean saveToDisk, AliasedPlace place, String alias, @f.a.a_2 String prevAlias, @f.a.a_2 aq eventCode);
}
