// Stand-in for the image library's Options under its short name: the options of one load, by name.
package com.bumptech.glide.load;

import java.util.HashMap;
import java.util.Map;

public final class k_2 {
  public final Map<String, Object> values = new HashMap<>();

  public k_2() {}
}
