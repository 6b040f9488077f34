package com.alrinia.mcqs.Database

import android.content.Context

class AppStatus(val context: Context)
{

    // The stored value is never read; the getter always asks the DAO.
    var totalSubjects: Int = 0
        get() {
            return SubjectDaoImpl.getInstance(context).totalSubjects

        }

    /**
     * As with totalSubjects, every read asks the DAO and assigned values are ignored.
     */
    var totalTests: Int = 0
        get()
        {
            return TestDaoImpl.getIntance(context).totalTests
        }

    /**
     * Counted fresh by the question DAO on each read.
     */
    var totalQuestion: Int = 0
        get()
        {
            return QuestionDaoImpl.getInstance(context).totalQuestions()
        }


}
