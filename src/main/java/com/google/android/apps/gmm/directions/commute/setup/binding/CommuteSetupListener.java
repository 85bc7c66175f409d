/*
 * Four callbacks for the commute setup flow: cancellation, a chosen Suggestion, a chosen route as
 * TileDetails, and completion.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.suggest.data.Suggestion;
import com.google.maps.proto.TileDetails;

public interface CommuteSetupListener {
    void onCancel();

    void onSuggestionSelected(Suggestion suggestion);

    void onRouteSelected(TileDetails details);

    void onDone();
}
