// Stand-in for Realm's Case: how RealmQuery.contains compares text.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
