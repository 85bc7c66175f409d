// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): a source of media data. The app only hands data sources on to the player, which
// in this stand-in plays nothing, so no reading member is called.
package com.google.android.b.k;

public interface l {}
