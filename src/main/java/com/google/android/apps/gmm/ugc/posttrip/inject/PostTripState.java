/*
 * Shared mutable state: a PostTripDataBuilder started from the default PostTripData instance, plus
 * a list of PostTripListener callbacks. The details field is not final, so holders can replace the
 * builder, while the listener list object stays fixed.
 */
package com.google.android.apps.gmm.ugc.posttrip.inject;

import com.google.ag.br;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripData;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripDataBuilder;

import java.util.ArrayList;
import java.util.List;

public class PostTripState {
  public PostTripDataBuilder details =
      (PostTripDataBuilder) ((PostTripDataBuilder)
          PostTripData.DEFAULT_INSTANCE.a(br.e, null));
  
  public final List<PostTripListener> listeners = new ArrayList<>();

  @f.b.a_2
  public PostTripState() {}
}
