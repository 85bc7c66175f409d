/*
 * Adapts Firebase Dynamic Links to this library's interface. An instance made by the public
 * constructor holds no Firebase object and is only useful for calling getInstance. getInstance
 * returns a new instance bound to the Firebase singleton. getDynamicLink needs that bound
 * instance, because it calls the stored object directly. Its result comes back as a MappedTask,
 * which converts the Firebase result through DynamicLinkDataFunction.
 */
package com.google.android.libraries.gcoreclient.dynamiclinks.firebase;

import android.content.Intent;

import com.google.android.gms.h.g_2;
import com.google.android.libraries.gcoreclient.dynamiclinks.DynamicLinkData;
import com.google.android.libraries.gcoreclient.dynamiclinks.DynamicLinks;
import com.google.android.libraries.gcoreclient.tasks.GcoreTask;
import com.google.android.libraries.gcoreclient.tasks.impl.MappedTask;
import com.google.common.a.ao;

public final class DynamicLinksImpl implements DynamicLinks {
  private final com.google.firebase.b.a_2 dynamicLinks;

  public DynamicLinksImpl() {
    dynamicLinks = null;
  }

  private DynamicLinksImpl(com.google.firebase.b.a_2 dynamicLinks) {
    this.dynamicLinks = dynamicLinks;
  }

  @Override
  public DynamicLinks getInstance() {
    // Builds a new wrapper on every call rather than caching one.
    return new DynamicLinksImpl(com.google.firebase.b.a_2.getInstance());
  }

  @Override
  public GcoreTask<DynamicLinkData> getDynamicLink(Intent intent) {
    // The Firebase result is wrapped and converted to this library's link data type.
    g_2 task = dynamicLinks.a(intent);
    ao converter = DynamicLinkDataFunction.INSTANCE;
    return new MappedTask<DynamicLinkData>(task, converter, null);
  }
}
