/*
 * Realm-stored status record that links an integer id to a test id, the creator name and optional
 * created and modified dates, and can be passed as a Parcel. Public accessors delegate to the
 * realmGet$/realmSet$ pair so a Realm proxy can serve the values from the database. Only id,
 * test_id and createdBy go into a Parcel, so an instance rebuilt from one has both dates null.
 */
package com.alrinia.mcqs.Database.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_alrinia_mcqs_Database_model_TestStatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class TestStatus extends RealmObject implements Parcelable,
        com_alrinia_mcqs_Database_model_TestStatusRealmProxyInterface {

    /**
     * Primary key; as a primitive int it is 0 until set.
     */
    @PrimaryKey
    private int id;

    private String test_id;
    private String createdBy;

    /**
     * May be null, both in storage and after unparcelling, since the Parcel does not carry it.
     */
    @Nullable
    private Date createdDate;

    @Nullable
    private Date modifiedDate;


    /**
     * When the instance is a Realm proxy, its object context is injected before any field access.
     */
    public TestStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads in the order writeToParcel writes: an int id, then test_id, then createdBy. Both
     * orders must change together.
     */
    protected TestStatus(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readInt());
        realmSet$test_id(in.readString());
        realmSet$createdBy(in.readString());
    }

    /**
     * Used by Android to rebuild instances from a Parcel; newArray only allocates an empty array
     * of the given size.
     */
    public static final Creator<TestStatus> CREATOR = new Creator<TestStatus>() {
        @Override
        public TestStatus createFromParcel(Parcel in) {
            return new TestStatus(in);
        }

        @Override
        public TestStatus[] newArray(int size) {
            return new TestStatus[size];
        }
    };

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getTestId() {
        return realmGet$test_id();
    }

    public void setTestId(String testId) {
        realmSet$test_id(testId);
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public void setCreatedBy(String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public Date getCreatedDate() {
        return realmGet$createdDate();
    }

    public void setCreatedDate(Date createdDate) {
        realmSet$createdDate(createdDate);
    }

    public Date getModifiedDate() {
        return realmGet$modifiedDate();
    }

    public void setModifiedDate(Date modifiedDate) {
        realmSet$modifiedDate(modifiedDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$test_id());
        dest.writeString(realmGet$createdBy());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public Date realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Date realmGet$modifiedDate() {
        return modifiedDate;
    }

    @Override
    public String realmGet$test_id() {
        return test_id;
    }

    @Override
    public void realmSet$createdBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$createdDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$modifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    @Override
    public void realmSet$test_id(String test_id) {
        this.test_id = test_id;
    }
}
