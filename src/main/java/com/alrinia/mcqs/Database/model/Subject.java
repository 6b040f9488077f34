/*
 * Describes a stored subject with a title, a subtitle, a p_id and a child flag, keyed by a
 * required string id that has package access. It is Parcelable: four strings go into the parcel in
 * a fixed order, followed by the flag as one byte. The Parcel constructor reads them back in that
 * same order. CREATOR rebuilds instances through that constructor.
 */
package com.alrinia.mcqs.Database.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Subject extends RealmObject implements Parcelable {
    @PrimaryKey @Required String id;
    private String title;
    private String subtitle;
    private String p_id;
    private boolean child ;

    public String getId() {
        return id;
    }

    public void setId(String categoryId) {
        this.id = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
    }

    /**
     * New subjects start with an empty p_id and child set to false. The id, title and subtitle
     * stay null.
     */
    public Subject() {
        p_id = "";
        child = false;
    }

    protected Subject(Parcel in) {
        p_id = "";
        child = false;
        id = in.readString();
        title = in.readString();
        subtitle = in.readString();
        p_id = in.readString();
        // Any nonzero byte counts as true. writeToParcel only ever writes 1 or 0.
        child = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(p_id);
        // Boolean values are stored as a byte, 1 for true and 0 for false. This byte must stay
        // last to match the read order.
        parcel.writeByte((byte) (child ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel in) {
            return new Subject(in);
        }

        @Override
        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };

}
