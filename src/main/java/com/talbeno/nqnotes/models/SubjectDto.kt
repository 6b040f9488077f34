/*
 * A subject record that Realm stores with a title and subtitle, keyed by the primary key id.
 */
package com.talbeno.nqnotes.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SubjectDto() : RealmObject() {

    @PrimaryKey
    var id: String=""
    var title: String=""
    var subTitle: String=""

}
