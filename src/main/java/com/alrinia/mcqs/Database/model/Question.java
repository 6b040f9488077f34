/*
 * Describes a stored multiple-choice question: its text and five options, opt_a to opt_e, tied to
 * a test through test_id. It is keyed by a required string id. It is Parcelable: writeToParcel and
 * the Parcel constructor move eight strings in the same fixed order, and CREATOR rebuilds
 * instances through that constructor. getOptionsToString joins the five options into one string.
 */
package com.alrinia.mcqs.Database.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Question extends RealmObject implements Parcelable{
    @PrimaryKey
    @Required
    private String id;

    /**
     * Realm queries use the name test_id, not the getTesdId accessor name.
     */
    private String test_id;



    private String question;
    private String opt_a;
    private String opt_b;
    private String opt_c;
    private String opt_d;
    private String opt_e;

    /**
     * The read order must match writeToParcel: id, test_id, question, then options a to e.
     */
    protected Question(Parcel in) {
        id = in.readString();
        test_id = in.readString();
        question = in.readString();
        opt_a = in.readString();
        opt_b = in.readString();
        opt_c = in.readString();
        opt_d = in.readString();
        opt_e = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(test_id);
        dest.writeString(question);
        dest.writeString(opt_a);
        dest.writeString(opt_b);
        dest.writeString(opt_c);
        dest.writeString(opt_d);
        dest.writeString(opt_e);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    /**
     * Unlike Answer, this leaves every field null until it is set.
     */
    public Question() {    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTesdId() {
        return test_id;
    }

    public void setTesdId(String tesdId) {
        this.test_id = tesdId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOptA() {
        return opt_a;
    }

    public void setOptA(String optA) {
        this.opt_a = optA;
    }

    public String getOptB() {
        return opt_b;
    }

    public void setOptB(String optB) {
        this.opt_b = optB;
    }

    public String getOptC() {
        return opt_c;
    }

    public void setOptC(String optC) {
        this.opt_c = optC;
    }

    public String getOptD() {
        return opt_d;
    }

    public void setOptD(String optD) {
        this.opt_d = optD;
    }

    public String getOptE() {
        return opt_e;
    }

    public void setOptE(String optE) {
        this.opt_e = optE;
    }

    /**
     * Joins the five options with single spaces, so options "1" to "5" give "1 2 3 4 5". A null
     * option appears as the text "null".
     */
    public String getOptionsToString(){
        return getOptA() + " " +
                getOptB() + " " +
                getOptC() + " " +
                getOptD() + " " +
                getOptE();
    }
}
