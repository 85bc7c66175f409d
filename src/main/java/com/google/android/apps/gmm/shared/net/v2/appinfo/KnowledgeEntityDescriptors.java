/*
 * Maps four request message classes, identified by fully qualified name, to methods of
 * KnowledgeEntityServiceMethods. supports answers whether a name is one of the four,
 * getDescriptors returns the matching method object in a new set, and getMessageClasses lists the
 * four class literals. No fields are kept, so calls need no particular order.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider;
import com.google.maps.fuel.jl;
import com.google.maps.fuel.jv;
import com.google.maps.fuel.kb;
import com.google.maps.fuel.kf;
import com.google.mobilemaps.knowledgeentity.KnowledgeEntityServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class KnowledgeEntityDescriptors extends DescriptorProvider {
  @f.b.a_2
  public KnowledgeEntityDescriptors() {
  }

  @Override
  public final boolean supports(Class<? extends df> clazz) {
    // The || chain stops at the first equal name; the four strings here must stay in step with the
    // four branches below.
    return "com.google.maps.gmm.kb".equals(clazz.getName()) ||
    "com.google.maps.gmm.jl".equals(clazz.getName()) ||
    "com.google.maps.gmm.kf".equals(clazz.getName()) ||
    "com.google.maps.gmm.jv".equals(clazz.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getDescriptors(
      Class<? extends df> clazz) {
    Set<bz<? extends df, ? extends df>> descriptors = new HashSet<>();
    // Only one of the four distinct names can equal clazz.getName(), so the result has at most one
    // element. For example, "com.google.maps.gmm.jv" yields a set holding editKnowledgeEntity();
    // any other name yields an empty set.
    if ("com.google.maps.gmm.kb".equals(clazz.getName())) {
      descriptors.add(KnowledgeEntityServiceMethods
          .listKnowledgeEntityEditSummaries());
    }
    if ("com.google.maps.gmm.jl".equals(clazz.getName())) {
      descriptors.add(KnowledgeEntityServiceMethods.getKnowledgeEntity());
    }
    if ("com.google.maps.gmm.kf".equals(clazz.getName())) {
      descriptors
          .add(KnowledgeEntityServiceMethods.knowledgeEntityFeedback());
    }
    if ("com.google.maps.gmm.jv".equals(clazz.getName())) {
      descriptors.add(KnowledgeEntityServiceMethods.editKnowledgeEntity());
    }
    return descriptors;
  }

  @Override
  public final Set<Class<? extends df>> getMessageClasses() {
    Set<Class<? extends df>> messageClasses = new HashSet();
    messageClasses.add(kb.class);
    messageClasses.add(jl.class);
    messageClasses.add(kf.class);
    messageClasses.add(jv.class);
    return messageClasses;
  }
}
