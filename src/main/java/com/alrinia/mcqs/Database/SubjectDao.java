/*
 * Declares subject storage: saving one or a list, reading all, by id, by parent id or with no
 * parent, counting, and deleting by ids.
 */
package com.alrinia.mcqs.Database;

import com.alrinia.mcqs.Database.model.Subject;

import java.util.List;

public interface SubjectDao {

    void saveSubject(Subject subject);

    void saveSubject(List<Subject> list);

    List<Subject> getAllSubjects();

    int getTotalSubjects();

    String[] deleteSubjects(String[] subIds);
    List<Subject> getSubjectBySubjectId(String subId);

    List<Subject> getSubjectByParentId(String id);

    Subject getSubjectById(String id);

    List<Subject> getAllSubjectWithNoParent();

}
