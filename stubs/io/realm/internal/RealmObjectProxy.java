// Stand-in for Realm's RealmObjectProxy: the stand-in makes no proxies, so no model implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
