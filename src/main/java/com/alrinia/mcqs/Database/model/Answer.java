/*
 * Describes a stored answer to one question: the chosen option, an explanation, and who last
 * changed each of them. It is keyed by a required string id. It is also Parcelable, so it can
 * travel between Android components. writeToParcel and the Parcel constructor must handle the same
 * seven strings in the same order, so adding a field means changing both in step.
 */
package com.alrinia.mcqs.Database.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Answer extends RealmObject implements Parcelable{
    @PrimaryKey
    @Required
    private String id;

    /**
     * Realm queries use this field name, question_id, not the name of its getQuesId accessor.
     */
    private String question_id;
    private String test_id;
    private String opt_answer;
    private String explanation;
    private String ans_updated_by;
    private String exp_updated_by;

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. The two updater fields go
     * through their setters.
     */
    protected Answer(Parcel in) {
        id = in.readString();
        question_id = in.readString();
        test_id = in.readString();
        opt_answer = in.readString();
        explanation = in.readString();
        setAns_updated_by(in.readString());
        setExp_updated_by(in.readString());
    }



    /**
     * Android uses this to rebuild an Answer from a Parcel and to size arrays of them.
     */
    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    /**
     * Realm requires a public no-argument constructor. The explanation and updater fields start as
     * empty strings here, while the other fields stay null.
     */
    public Answer() {
        explanation = "";
        ans_updated_by = "";
        exp_updated_by = "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(question_id);
        dest.writeString(test_id);
        dest.writeString(opt_answer);
        dest.writeString(explanation);
        dest.writeString(getAns_updated_by());
        dest.writeString(getExp_updated_by());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuesId() {
        return question_id;
    }

    public void setQuesId(String quesId) {
        this.question_id = quesId;
    }

    public String getTestId() {
        return test_id;
    }

    public void setTestId(String tId) {
        this.test_id = tId;
    }

    public String getOptAnswer() {
        return opt_answer;
    }

    public void setOptAnswer(String optAns) {
        this.opt_answer = optAns;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAns_updated_by() {
        return ans_updated_by;
    }

    public void setAns_updated_by(String ans_updated_by) {
        this.ans_updated_by = ans_updated_by;
    }

    public String getExp_updated_by() {
        return exp_updated_by;
    }

    public void setExp_updated_by(String exp_updated_by) {
        this.exp_updated_by = exp_updated_by;
    }
}
