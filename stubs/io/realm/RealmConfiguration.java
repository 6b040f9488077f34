// Stand-in for Realm's RealmConfiguration: the file under the files dir, the schema from the modules.
package io.realm;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class RealmConfiguration {
    final File file;
    final Set<Class<?>> schema;
    /**
     * Neither this nor deleteRealmIfMigrationNeeded is read: a file from another schema loads as
     * is, where Realm throws RealmMigrationNeededException or, when told, deletes the file.
     */
    final long schemaVersion;
    final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        file = new File(builder.directory, builder.name);
        schema = builder.schema;
        schemaVersion = builder.schemaVersion;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private final File directory;
        private final Set<Class<?>> schema = new HashSet<>();
        private String name = "default.realm";
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            if (Realm.filesDir == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.filesDir;
        }

        public Builder name(String filename) {
            name = filename;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            addModule(baseModule);
            for (Object module : additionalModules) {
                addModule(module);
            }
            return this;
        }

        private void addModule(Object module) {
            io.realm.annotations.RealmModule annotation =
                    module.getClass().getAnnotation(io.realm.annotations.RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass().getName() + " is not a RealmModule.");
            }
            for (Class<?> clazz : annotation.classes()) {
                schema.add(clazz);
            }
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
