/*
 * Turns one autocomplete person into a location-sharing drawer row. The constructor builds a
 * person proto. With no id, it makes a contact record (case 2) from the first name and the first
 * entries of person.a and person.b; otherwise it makes a profile record (case 1) from the id,
 * first name and first photo URL. It then reads the title back from that proto, creates the
 * SharedLocationEntry from the adapter's session, and builds menuItem from the title, the first
 * entry of person.a as subtitle and a placeholder drawable. LocationSharingAdapter.d and
 * AvatarLoadCallback later change avatarRequested and menuItem.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.auto.sdk.az;
import com.google.android.apps.auto.sdk.ba;
import com.google.android.apps.maps.R;
import com.google.android.libraries.social.affinity.eu;
import com.google.android.libraries.social.affinity.gr;
import com.google.android.libraries.social.autocomplete2.cc;
import com.google.common.a.bf;
import com.google.maps.offering.detail.bh;
import com.google.maps.offering.detail.bi;

final class SharedContactItem {

    public final LocationSharingAdapter adapter;
    public final int position;
    public final cc person;
    public final com.google.android.apps.gmm.car.navigation.guidednav.api.people.SharedLocationEntry entry;
    /**
     * Set once by LocationSharingAdapter.d, so the avatar is requested at most once per item.
     */
    public boolean avatarRequested;
    public final bh sharedPerson;

    /**
     * Not final, because AvatarLoadCallback replaces it with a row carrying the loaded bitmap.
     */
    public az menuItem;

    public SharedContactItem(LocationSharingAdapter adapter, int position, cc person) {
        this.adapter = adapter;
        this.avatarRequested = false;
        this.position = position;
        this.person = person;
        // When bf.a(personId) is true the contact branch is built; otherwise the profile branch is
        // built around this id.
        String personId = person.a().a();
        bh builtPerson;
        if (bf.a(personId)) {
            com.google.maps.k.g.g.h_2 contactBuilder =
                    (com.google.maps.k.g.g.h_2) (bl) com.google.maps.k.g.g.g_2.a.a(br.e, null);
            // Only the first name entry is used, so j() must be non-empty; SharingResultListener
            // checks this before building an item.
            String displayName = person.j()[0].a().toString();
            contactBuilder.G();
            com.google.maps.k.g.g.g_2 contact = (com.google.maps.k.g.g.g_2) contactBuilder.b_3;
            if (displayName == null) {
                throw new NullPointerException();
            }
            contact.b |= 1;
            contact.c = displayName;
            // person.a is filled from c() and cached on the person, so later reads, including the
            // subtitle below, reuse the same array.
            if (person.a == null) {
                person.a = person.c().toArray(new eu[0]);
            }
            eu[] primaryMethods = person.a;
            if (primaryMethods.length > 0) {
                if (primaryMethods == null) {
                    person.a = person.c().toArray(new eu[0]);
                }
                String primaryMethod = person.a[0].a().toString();
                contactBuilder.G();
                com.google.maps.k.g.g.g_2 updatedContact = (com.google.maps.k.g.g.g_2) contactBuilder.b_3;
                if (primaryMethod == null) {
                    throw new NullPointerException();
                }
                // b collects one bit for each contact field that is set: 1 for the name in c, 2
                // for d and 4 for e.
                updatedContact.b |= 2;
                updatedContact.d = primaryMethod;
            }
            if (person.b == null) {
                person.b = person.d().toArray(new gr[0]);
            }
            gr[] secondaryMethods = person.b;
            if (secondaryMethods.length > 0) {
                if (secondaryMethods == null) {
                    person.b = person.d().toArray(new gr[0]);
                }
                String secondaryMethod = person.b[0].a().toString();
                contactBuilder.G();
                com.google.maps.k.g.g.g_2 updatedContact = (com.google.maps.k.g.g.g_2) contactBuilder.b_3;
                if (secondaryMethod == null) {
                    throw new NullPointerException();
                }
                updatedContact.b |= 4;
                updatedContact.e = secondaryMethod;
            }
            bi personBuilder = (bi) (bl) bh.a.a(br.e, null);
            com.google.maps.k.g.g.f_2 wrapperBuilder =
                    (com.google.maps.k.g.g.f_2) (bl) com.google.maps.k.g.g.e_2.a.a(br.e, null);
            wrapperBuilder.G();
            com.google.maps.k.g.g.e_2 wrapper = (com.google.maps.k.g.g.e_2) wrapperBuilder.b_3;
            // The contact goes into the wrapper's g with case 6, and the wrapper goes into the
            // person's d with case 2; the title code below reads them back by these same case
            // values.
            wrapper.g = (bk) contactBuilder.L();
            wrapper.f = 6;
            personBuilder.G();
            bh personProto = (bh) personBuilder.b_3;
            personProto.d = (bk) wrapperBuilder.L();
            personProto.c = 2;
            builtPerson = (bh) (bk) personBuilder.L();
        } else {
            com.google.maps.k.g.g.p profileBuilder =
                    (com.google.maps.k.g.g.p) (bl) com.google.maps.k.g.g.o.a.a(br.e, null);
            profileBuilder.G();
            com.google.maps.k.g.g.o profile = (com.google.maps.k.g.g.o) profileBuilder.b_3;
            if (personId == null) {
                throw new NullPointerException();
            }
            // Profile bits are 1 for the id in e, 8 for the name in c and, when a photo exists, 4
            // for the URL in f.
            profile.b |= 1;
            profile.e = personId;
            String displayName = person.j()[0].a().toString();
            profileBuilder.G();
            com.google.maps.k.g.g.o namedProfile = (com.google.maps.k.g.g.o) profileBuilder.b_3;
            if (displayName == null) {
                throw new NullPointerException();
            }
            namedProfile.b |= 8;
            namedProfile.c = displayName;
            // Only the first photo's c() is stored, and only when k() is non-empty;
            // LocationSharingAdapter.d reads it back from f to request the avatar.
            if (person.k().length > 0) {
                String photoUrl = person.k()[0].c();
                profileBuilder.G();
                com.google.maps.k.g.g.o photoProfile = (com.google.maps.k.g.g.o) profileBuilder.b_3;
                if (photoUrl == null) {
                    throw new NullPointerException();
                }
                photoProfile.b |= 4;
                photoProfile.f = photoUrl;
            }
            bi personBuilder = (bi) (bl) bh.a.a(br.e, null);
            personBuilder.G();
            bh personProto = (bh) personBuilder.b_3;
            personProto.d = (bk) profileBuilder.L();
            personProto.c = 1;
            builtPerson = (bh) (bk) personBuilder.L();
        }
        this.sharedPerson = builtPerson;
        bh proto = this.sharedPerson;
        // The title is field c of whichever record was built: the profile for case 1, or the
        // contact inside the wrapper for case 2. Default instances stand in when a case does not
        // match.
        int personCase = proto.c;
        String title;
        if (personCase != 1) {
            com.google.maps.k.g.g.e_2 wrapper;
            if (personCase == 2) {
                wrapper = (com.google.maps.k.g.g.e_2) proto.d;
            } else {
                wrapper = com.google.maps.k.g.g.e_2.a;
            }
            title = (wrapper.f == 6 ? (com.google.maps.k.g.g.g_2) wrapper.g : com.google.maps.k.g.g.g_2.a).c;
        } else {
            title = (personCase == 1 ? (com.google.maps.k.g.g.o) proto.d : com.google.maps.k.g.g.o.a).c;
        }
        // An item can only be built while the adapter's sharingSession is non-null; otherwise this
        // throws NullPointerException.
        com.google.android.apps.gmm.locationsharing.model.SharingSession session = adapter.sharingSession;
        if (session == null) {
            throw new NullPointerException();
        }
        com.google.android.apps.gmm.car.navigation.guidednav.api.people.SharedLocationController controller =
                adapter.guidanceController;
        this.entry = new com.google.android.apps.gmm.car.navigation.guidednav.api.people.SharedLocationEntry(
                session, controller, this.sharedPerson);
        ba baVar = new ba();
        baVar.a.j = title;
        if (person.a == null) {
            person.a = person.c().toArray(new eu[0]);
        }
        // The subtitle is the first entry of person.a. SharingResultListener only builds items
        // whose person.a is non-empty, so index 0 exists on that path.
        String subtitle = person.a[0].a().toString();
        az item = baVar.a;
        item.i = subtitle;
        // Placeholder icon until the avatar bitmap arrives.
        item.b = R.drawable.car_only_avatar;
        this.menuItem = baVar.a();
    }
}
