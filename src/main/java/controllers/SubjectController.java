package controllers;

import com.alrinia.mcqs.Database.SubjectDao;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.interfaces.SubjectContract;

public class SubjectController {
    private SubjectContract subjetContract;
    private SubjectDao subjectDao;

    /**
     * Calls showSubjects before returning, so the contract receives the first subject list during
     * construction, and both arguments must already be usable then.
     */
    public SubjectController(SubjectContract subjetContract, SubjectDao dao) {
        this.subjetContract = subjetContract;
        this.subjectDao = dao;
        showSubjects();
    }

    public void showSubjects() {
        subjetContract.loadDataIntoRecyclerView(subjectDao.getAllSubjects());
    }

    /**
     * Hands the clicked subject and its position straight to the contract for navigation, without
     * consulting the dao.
     */
    public void onSubjetTitleClick(Subject subject, int position)
    {
        subjetContract.gotoQuestionActivity(subject, position);
    }
}
