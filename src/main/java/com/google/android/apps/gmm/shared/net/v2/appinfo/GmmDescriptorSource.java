/*
 * Pairs each of a fixed list of message types, matched by fully qualified class name, with a
 * method descriptor from MobileMapsMethods. supports and getMethodDescriptors test the same names
 * in the same order, so a type passes supports exactly when its descriptor set is non-empty.
 * getSupportedTypes builds its list from class literals, separately from those name tests. No
 * state is kept and every call builds a new set.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.au.proto.ajn;
import com.google.au.proto.akh;
import com.google.au.proto.anb;
import com.google.au.proto.ant;
import com.google.au.proto.aot;
import com.google.au.proto.aox;
import com.google.au.proto.arx;
import com.google.au.proto.aun;
import com.google.au.proto.bcc;
import com.google.au.proto.bda;
import com.google.au.proto.bdh;
import com.google.au.proto.bdz;
import com.google.au.proto.bee;
import com.google.au.proto.beq;
import com.google.au.proto.beu;
import com.google.au.proto.bfb;
import com.google.au.proto.bil;
import com.google.au.proto.bix;
import com.google.au.proto.blh;
import com.google.au.proto.bpj;
import com.google.au.proto.bpv;
import com.google.au.proto.bwe;
import com.google.au.proto.bxu;
import com.google.au.proto.cbe;
import com.google.au.proto.cw;
import com.google.au.proto.gq;
import com.google.au.proto.jg;
import com.google.au.proto.jk;
import com.google.au.proto.jo;
import com.google.au.proto.js;
import com.google.au.proto.jy;
import com.google.au.proto.kg;
import com.google.au.proto.pb;
import com.google.au.proto.ph;
import com.google.au.proto.pr;
import com.google.au.proto.px;
import com.google.au.proto.st;
import com.google.au.proto.tu;
import com.google.au.proto.uk;
import com.google.maps.fuel.ail;
import com.google.maps.fuel.all;
import com.google.maps.fuel.amr;
import com.google.maps.fuel.amz;
import com.google.maps.fuel.aqw;
import com.google.maps.fuel.arm;
import com.google.maps.fuel.ary;
import com.google.maps.fuel.da;
import com.google.maps.fuel.gb;
import com.google.maps.fuel.hw;
import com.google.maps.fuel.ia;
import com.google.maps.fuel.jl;
import com.google.maps.fuel.nt;
import com.google.maps.fuel.or;
import com.google.maps.fuel.pf;
import com.google.maps.fuel.qd;
import com.google.maps.fuel.qr;
import com.google.maps.fuel.ua;
import com.google.maps.fuel.uo;
import com.google.maps.fuel.vm;
import com.google.maps.fuel.vq;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class GmmDescriptorSource extends com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider {
    @f.b.a_2
    public GmmDescriptorSource() {}

    /**
     * Answers from the class name alone, so repeated calls for one class always agree.
     */
    @Override // com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider
    public final boolean supports(Class<? extends df> cls) {
        // One chain of exact, case-sensitive equals tests that stops at the first match. Deeper
        // names such as com.google.au.a.a.b.bl must be written with their full package.
        // com.google.maps.gmm.ai does not match com.google.maps.gmm.ail. A null cls throws
        // NullPointerException on the first getName call. A name added here also needs a branch in
        // getMethodDescriptors, or supports would say yes while the descriptor set comes back
        // empty.
        return "com.google.maps.gmm.ua".equals(cls.getName()) || "com.google.au.a.a.jy".equals(cls.getName()) || "com.google.au.a.a.aot".equals(cls.getName()) || "com.google.au.a.a.pr".equals(cls.getName()) || "com.google.maps.gmm.ary".equals(cls.getName()) || "com.google.maps.gmm.jl".equals(cls.getName()) || "com.google.au.a.a.bpv".equals(cls.getName()) || "com.google.au.a.a.beq".equals(cls.getName()) || "com.google.au.a.a.ph".equals(cls.getName()) || "com.google.maps.gmm.nt".equals(cls.getName()) || "com.google.au.a.a.q".equals(cls.getName()) || "com.google.au.a.a.bdz".equals(cls.getName()) || "com.google.au.a.a.bix".equals(cls.getName()) || "com.google.au.a.a.st".equals(cls.getName()) || "com.google.au.a.a.bxu".equals(cls.getName()) || "com.google.maps.gmm.all".equals(cls.getName()) || "com.google.au.a.a.bcc".equals(cls.getName()) || "com.google.maps.gmm.d.q".equals(cls.getName()) || "com.google.au.a.a.arx".equals(cls.getName()) || "com.google.au.a.a.gq".equals(cls.getName()) || "com.google.maps.gmm.c.e".equals(cls.getName()) || "com.google.au.a.a.ant".equals(cls.getName()) || "com.google.au.a.a.bil".equals(cls.getName()) || "com.google.au.a.a.aun".equals(cls.getName()) || "com.google.maps.gmm.gb".equals(cls.getName()) || "com.google.maps.gmm.da".equals(cls.getName()) || "com.google.au.a.a.blh".equals(cls.getName()) || "com.google.au.a.a.px".equals(cls.getName()) || "com.google.maps.gmm.arm".equals(cls.getName()) || "com.google.au.a.a.bee".equals(cls.getName()) || "com.google.maps.gmm.qd".equals(cls.getName()) || "com.google.maps.gmm.ail".equals(cls.getName()) || "com.google.au.a.a.cbe".equals(cls.getName()) || "com.google.maps.gmm.pf".equals(cls.getName()) || "com.google.maps.gmm.hw".equals(cls.getName()) || "com.google.au.a.a.jk".equals(cls.getName()) || "com.google.au.a.a.beu".equals(cls.getName()) || "com.google.au.a.a.akh".equals(cls.getName()) || "com.google.maps.gmm.amr".equals(cls.getName()) || "com.google.maps.gmm.amz".equals(cls.getName()) || "com.google.au.a.a.ajn".equals(cls.getName()) || "com.google.maps.gmm.or".equals(cls.getName()) || "com.google.au.a.a.js".equals(cls.getName()) || "com.google.maps.gmm.a.b".equals(cls.getName()) || "com.google.maps.gmm.uo".equals(cls.getName()) || "com.google.au.a.a.aox".equals(cls.getName()) || "com.google.maps.gmm.vq".equals(cls.getName()) || "com.google.au.a.a.jg".equals(cls.getName()) || "com.google.au.a.a.bfb".equals(cls.getName()) || "com.google.au.a.a.tu".equals(cls.getName()) || "com.google.au.a.a.kg".equals(cls.getName()) || "com.google.maps.gmm.ai".equals(cls.getName()) || "com.google.maps.gmm.qr".equals(cls.getName()) || "com.google.au.a.a.bwe".equals(cls.getName()) || "com.google.au.a.a.bdh".equals(cls.getName()) || "com.google.au.a.a.bpj".equals(cls.getName()) || "com.google.au.a.a.jo".equals(cls.getName()) || "com.google.maps.gmm.vm".equals(cls.getName()) || "com.google.au.a.a.pb".equals(cls.getName()) || "com.google.au.a.a.bda".equals(cls.getName()) || "com.google.au.a.a.anb".equals(cls.getName()) || "com.google.au.a.a.b.bl".equals(cls.getName()) || "com.google.au.a.a.b.br".equals(cls.getName()) || "com.google.au.a.a.cw".equals(cls.getName()) || "com.google.au.a.a.uk".equals(cls.getName()) || "com.google.maps.gmm.ia".equals(cls.getName()) || "com.google.maps.gmm.tu".equals(cls.getName()) || "com.google.maps.gmm.aqw".equals(cls.getName());
    }

    /**
     * Each getter on MobileMapsMethods is called only when its name matches, so an unsupported
     * type calls none of them.
     */
    @Override // com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider
    public final Set<bz<? extends df, ? extends df>> getMethodDescriptors(Class<? extends df> cls) {
        // Stays empty for any name not tested below; that empty set is the only sign of an
        // unsupported type, since no exception is thrown.
        HashSet hashSet = new HashSet();
        // Plain if statements rather than else-if, so every test runs. The tested names are all
        // distinct, so at most one branch adds, giving zero or one descriptor. For example, a
        // class named com.google.maps.gmm.ua passes only this test and gets getUaMethod().
        if ("com.google.maps.gmm.ua".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getUaMethod());
        }
        if ("com.google.au.a.a.jy".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getJyMethod());
        }
        if ("com.google.au.a.a.aot".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAotMethod());
        }
        if ("com.google.au.a.a.pr".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getPrMethod());
        }
        if ("com.google.maps.gmm.ary".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAryMethod());
        }
        if ("com.google.maps.gmm.jl".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getJlMethod());
        }
        if ("com.google.au.a.a.bpv".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBpvMethod());
        }
        if ("com.google.au.a.a.beq".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBeqMethod());
        }
        if ("com.google.au.a.a.ph".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getPhMethod());
        }
        if ("com.google.maps.gmm.nt".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getNtMethod());
        }
        // com.google.au.a.a.q and com.google.maps.gmm.d.q share a simple name, so only the full
        // name tells them apart. This one gets getQMethod; the other, tested just below, gets
        // getGmmDQMethod. Swapping the two getters would pair each type with the other's
        // descriptor.
        if ("com.google.au.a.a.q".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getQMethod());
        }
        if ("com.google.au.a.a.bdz".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBdzMethod());
        }
        if ("com.google.au.a.a.bix".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBixMethod());
        }
        if ("com.google.au.a.a.st".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getStMethod());
        }
        if ("com.google.au.a.a.bxu".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBxuMethod());
        }
        if ("com.google.maps.gmm.all".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAllMethod());
        }
        // The same name is also handled by BcccDescriptorSource, which answers with the
        // DirectionsMethods descriptor instead of getBccMethod. Which descriptors a caller sees
        // depends on which providers it combines.
        if ("com.google.au.a.a.bcc".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBccMethod());
        }
        if ("com.google.maps.gmm.d.q".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getGmmDQMethod());
        }
        if ("com.google.au.a.a.arx".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getArxMethod());
        }
        if ("com.google.au.a.a.gq".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getGqMethod());
        }
        // Name in the c subpackage; the getter name getEMethod leaves out the package, so the full
        // name here is what keeps the match exact.
        if ("com.google.maps.gmm.c.e".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getEMethod());
        }
        if ("com.google.au.a.a.ant".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAntMethod());
        }
        if ("com.google.au.a.a.bil".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBilMethod());
        }
        if ("com.google.au.a.a.aun".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAunMethod());
        }
        if ("com.google.maps.gmm.gb".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getGbMethod());
        }
        if ("com.google.maps.gmm.da".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getDaMethod());
        }
        if ("com.google.au.a.a.blh".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBlhMethod());
        }
        if ("com.google.au.a.a.px".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getPxMethod());
        }
        if ("com.google.maps.gmm.arm".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getArmMethod());
        }
        if ("com.google.au.a.a.bee".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBeeMethod());
        }
        if ("com.google.maps.gmm.qd".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getQdMethod());
        }
        // Exact match only: com.google.maps.gmm.ail here and com.google.maps.gmm.ai further down
        // are separate entries, and neither test accepts the other name.
        if ("com.google.maps.gmm.ail".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAilMethod());
        }
        if ("com.google.au.a.a.cbe".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getCbeMethod());
        }
        if ("com.google.maps.gmm.pf".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getPfMethod());
        }
        if ("com.google.maps.gmm.hw".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getHwMethod());
        }
        if ("com.google.au.a.a.jk".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getJkMethod());
        }
        if ("com.google.au.a.a.beu".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBeuMethod());
        }
        if ("com.google.au.a.a.akh".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAkhMethod());
        }
        if ("com.google.maps.gmm.amr".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAmrMethod());
        }
        if ("com.google.maps.gmm.amz".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAmzMethod());
        }
        if ("com.google.au.a.a.ajn".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAjnMethod());
        }
        if ("com.google.maps.gmm.or".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getOrMethod());
        }
        if ("com.google.au.a.a.js".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getJsMethod());
        }
        // Name in the a subpackage, mapped to getBMethod; as with other nested names, the package
        // segment is part of the match, so com.google.maps.gmm.b would not be accepted.
        if ("com.google.maps.gmm.a.b".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBMethod());
        }
        if ("com.google.maps.gmm.uo".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getUoMethod());
        }
        if ("com.google.au.a.a.aox".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAoxMethod());
        }
        if ("com.google.maps.gmm.vq".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getVqMethod());
        }
        if ("com.google.au.a.a.jg".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getJgMethod());
        }
        if ("com.google.au.a.a.bfb".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBfbMethod());
        }
        // com.google.au.a.a.tu gets getTuMethod, while com.google.maps.gmm.tu further down gets
        // getGmmTuMethod. The shared simple name makes the package prefix the only difference
        // between the two tests.
        if ("com.google.au.a.a.tu".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getTuMethod());
        }
        if ("com.google.au.a.a.kg".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getKgMethod());
        }
        // Full name com.google.maps.gmm.ai; it differs from the earlier ail entry only in the last
        // letter, and equals keeps the two apart.
        if ("com.google.maps.gmm.ai".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAiMethod());
        }
        if ("com.google.maps.gmm.qr".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getQrMethod());
        }
        if ("com.google.au.a.a.bwe".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBweMethod());
        }
        if ("com.google.au.a.a.bdh".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBdhMethod());
        }
        if ("com.google.au.a.a.bpj".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBpjMethod());
        }
        if ("com.google.au.a.a.jo".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getJoMethod());
        }
        if ("com.google.maps.gmm.vm".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getVmMethod());
        }
        if ("com.google.au.a.a.pb".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getPbMethod());
        }
        if ("com.google.au.a.a.bda".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBdaMethod());
        }
        if ("com.google.au.a.a.anb".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAnbMethod());
        }
        // The two names under com.google.au.a.a.b map to getBlMethod and getBrMethod. The b
        // segment is required, so a class named com.google.au.a.a.bl matches neither.
        if ("com.google.au.a.a.b.bl".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBlMethod());
        }
        if ("com.google.au.a.a.b.br".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getBrMethod());
        }
        if ("com.google.au.a.a.cw".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getCwMethod());
        }
        if ("com.google.au.a.a.uk".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getUkMethod());
        }
        if ("com.google.maps.gmm.ia".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getIaMethod());
        }
        // Second type named tu; the getter carries a Gmm prefix to keep it apart from getTuMethod
        // above.
        if ("com.google.maps.gmm.tu".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getGmmTuMethod());
        }
        if ("com.google.maps.gmm.aqw".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.v1.MobileMapsMethods.getAqwMethod());
        }
        // For a supported name this holds one descriptor, as no two tests can match the same class
        // name.
        return hashSet;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider
    public final Set<Class<? extends df>> getSupportedTypes() {
        // Filled with class literals, not names, so each listed class must be present at compile
        // time. This list is kept by hand apart from the name tests above: adding a type in
        // supports and getMethodDescriptors does not add it here.
        HashSet hashSet = new HashSet();
        // HashSet compares Class objects by identity; the add order below has no effect on the
        // result's iteration order.
        hashSet.add(ua.class);
        hashSet.add(jy.class);
        hashSet.add(aot.class);
        hashSet.add(pr.class);
        hashSet.add(ary.class);
        hashSet.add(jl.class);
        hashSet.add(bpv.class);
        hashSet.add(beq.class);
        hashSet.add(ph.class);
        hashSet.add(nt.class);
        // Spelled out in full because a second class named q, com.google.maps.gmm.d.q, is added a
        // few lines down, and one simple-name import cannot cover both.
        hashSet.add(com.google.au.a.a.q.class);
        hashSet.add(bdz.class);
        hashSet.add(bix.class);
        hashSet.add(st.class);
        hashSet.add(bxu.class);
        hashSet.add(all.class);
        hashSet.add(bcc.class);
        // The second q, also written with its full package so the two class literals cannot be
        // confused.
        hashSet.add(com.google.maps.gmm.d.q.class);
        hashSet.add(arx.class);
        hashSet.add(gq.class);
        // Nested-package classes that are not imported are written with their full name, as with
        // c.e here and a.b, ai, b.bl and b.br below.
        hashSet.add(com.google.maps.gmm.c.e.class);
        hashSet.add(ant.class);
        hashSet.add(bil.class);
        hashSet.add(aun.class);
        hashSet.add(gb.class);
        hashSet.add(da.class);
        hashSet.add(blh.class);
        hashSet.add(px.class);
        hashSet.add(arm.class);
        hashSet.add(bee.class);
        hashSet.add(qd.class);
        hashSet.add(ail.class);
        hashSet.add(cbe.class);
        hashSet.add(pf.class);
        hashSet.add(hw.class);
        hashSet.add(jk.class);
        hashSet.add(beu.class);
        hashSet.add(akh.class);
        hashSet.add(amr.class);
        hashSet.add(amz.class);
        hashSet.add(ajn.class);
        hashSet.add(or.class);
        hashSet.add(js.class);
        hashSet.add(com.google.maps.gmm.a.b.class);
        hashSet.add(uo.class);
        hashSet.add(aox.class);
        hashSet.add(vq.class);
        hashSet.add(jg.class);
        hashSet.add(bfb.class);
        hashSet.add(tu.class);
        hashSet.add(kg.class);
        // com.google.maps.gmm.ai is not imported, so it appears with its package; it is a
        // different class from the imported ail.
        hashSet.add(com.google.maps.gmm.ai.class);
        hashSet.add(qr.class);
        hashSet.add(bwe.class);
        hashSet.add(bdh.class);
        hashSet.add(bpj.class);
        hashSet.add(jo.class);
        hashSet.add(vm.class);
        hashSet.add(pb.class);
        hashSet.add(bda.class);
        hashSet.add(anb.class);
        // Both classes from com.google.au.a.a.b, added by full name like the matching string tests
        // in supports.
        hashSet.add(com.google.au.a.a.b.bl.class);
        hashSet.add(com.google.au.a.a.b.br.class);
        hashSet.add(cw.class);
        hashSet.add(uk.class);
        hashSet.add(ia.class);
        // tu is already imported from com.google.au.proto and added above, so this second class
        // named tu must be written in full; the two are distinct Class objects, and both stay in
        // the set.
        hashSet.add(com.google.maps.gmm.tu.class);
        hashSet.add(aqw.class);
        return hashSet;
    }
}
