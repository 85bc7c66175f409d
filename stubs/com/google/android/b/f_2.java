// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the factory of the player's renderers. This stand-in renders nothing; it keeps
// the context it was made for.
package com.google.android.b;

import android.content.Context;

public final class f_2 {
  public final Context context;

  public f_2(Context context) {
    this.context = context;
  }
}
