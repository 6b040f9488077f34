/*
 * Declares view and presenter contracts, each with one initView method.
 */
package com.alrinia.mcqs.subsubject

interface ISubSubject {
    interface ISubjSubjectView {
        fun initView()
    }

    interface IPresenter {
        fun initView()
    }
}
