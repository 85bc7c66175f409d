/*
 * Component through which the host activity receives a SearchAliasHandler; each handler registers
 * itself here when constructed.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface SearchAliasCallbacks extends Component {

    void setAliasHandler(SearchAliasHandler aliasHandler);
}
