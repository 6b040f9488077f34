/*
 * Opens a Realm on the quizzydb.realm file with schema version 2, deleting the file when a
 * migration is needed. The lazy is local to the getter, so every read opens a new instance that
 * the caller must close.
 */
package com.alrinia.mcqs.Database.realmdb

import com.alrinia.mcqs.realmmodule.RealmModule

import io.realm.Realm
import io.realm.RealmConfiguration

class RealmConfig {
    val realm: Realm
        get() {
            val realmInstance by lazy {
                val config = RealmConfiguration.Builder().name("quizzydb.realm").modules(RealmModule())
                    .deleteRealmIfMigrationNeeded().schemaVersion(2).build()

                Realm.getInstance(config)
            }

            return realmInstance
        }

}
