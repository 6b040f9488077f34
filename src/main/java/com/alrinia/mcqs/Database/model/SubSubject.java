/*
 * Describes a stored entry that belongs to a subject through subject_id. It carries a title, a
 * subTitle and a p_id, and is keyed by a required string id. It is Parcelable. The parcel order is
 * id, subject_id, title, p_id, subTitle, which differs from the field order, and both
 * writeToParcel and the Parcel constructor must keep it.
 */
package com.alrinia.mcqs.Database.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class SubSubject extends RealmObject implements Parcelable{
    @PrimaryKey @Required private String id;
    private String subject_id;
    private String title;
    private String subTitle;
    private String p_id;

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    /**
     * p_id starts empty rather than null, while the other fields stay null.
     */
    public SubSubject() {
        p_id = "";
    }

    protected SubSubject(Parcel in) {
        // The value read from the parcel below replaces this empty default, even when that value
        // is null.
        p_id = "";
        id = in.readString();
        subject_id = in.readString();
        title = in.readString();
        p_id = in.readString();
        subTitle = in.readString();

    }

    public static final Creator<SubSubject> CREATOR = new Creator<SubSubject>() {
        @Override
        public SubSubject createFromParcel(Parcel in) {
            return new SubSubject(in);
        }

        @Override
        public SubSubject[] newArray(int size) {
            return new SubSubject[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String subSubId) {
        this.id = subSubId;
    }

    public String getSubjectId() {
        return subject_id;
    }

    public void setSubjectId(String subjectId) {
        this.subject_id = subjectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * p_id is written before subTitle, matching the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(subject_id);
        dest.writeString(title);
        dest.writeString(p_id);
        dest.writeString(subTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
