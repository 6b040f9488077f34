/*
 * Declares sub-subject storage: saving one or a list, listing by parent subject id, and fetching
 * one by id.
 */
package com.alrinia.mcqs.Database;

import com.alrinia.mcqs.Database.model.SubSubject;

import java.util.List;

public interface SubSubjectDao {
    void saveSubSubject(SubSubject subject);

    void saveSubSubject(List<SubSubject> subjectList);

    List<SubSubject> getSubSubjectsBySubjecrId(String subjectId);

    SubSubject getSubSubjectById(String id);
}
