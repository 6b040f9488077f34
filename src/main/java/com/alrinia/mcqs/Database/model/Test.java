/*
 * Realm-stored test record holding an id, the id of its subject and a title, which can also be
 * passed between Android components as a Parcel. Every public getter and setter goes through the
 * realmGet$/realmSet$ pair, so a Realm proxy subclass that overrides that pair takes over storage,
 * while a plain instance keeps values in its own fields. Writing to and reading from a Parcel use
 * the same fixed field order.
 */
package com.alrinia.mcqs.Database.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_alrinia_mcqs_Database_model_TestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Test extends RealmObject implements Parcelable, com_alrinia_mcqs_Database_model_TestRealmProxyInterface {

    /**
     * Primary key that Realm also requires to be non-null, so each stored Test needs a distinct id
     * that has been set.
     */
    @PrimaryKey
    @Required
    private String id;

    private String subject_id;
    private String title;


    /**
     * When the instance is a Realm proxy, its object context is injected before any field access.
     */
    public Test() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads strings in the order writeToParcel writes them: id, subject_id, title. Changing one
     * order without the other shifts values into the wrong fields.
     */
    protected Test(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        realmSet$subject_id(in.readString());
        realmSet$title(in.readString());
    }

    public static final Creator<Test> CREATOR = new Creator<Test>() {
        @Override
        public Test createFromParcel(Parcel in) {
            return new Test(in);
        }

        @Override
        public Test[] newArray(int size) {
            return new Test[size];
        }
    };

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getSubjectId() {
        return realmGet$subject_id();
    }

    public void setSubjectId(String subjectId) {
        realmSet$subject_id(subjectId);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$subject_id());
        dest.writeString(realmGet$title());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$subject_id() {
        return subject_id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$subject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
