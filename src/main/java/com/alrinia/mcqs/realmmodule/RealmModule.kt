/*
 * Declares a Realm module covering nine model classes: RepeatMcqModel, ReadTrackerModel,
 * MajorSubject, Subject, SubSubject, Test, Question, Answer and TestStatus.
 */
package com.alrinia.mcqs.realmmodule

import com.alrinia.mcqs.Database.model.Answer
import com.alrinia.mcqs.Database.model.MajorSubject
import com.alrinia.mcqs.Database.model.Question
import com.alrinia.mcqs.Database.model.SubSubject
import com.alrinia.mcqs.Database.model.Subject
import com.alrinia.mcqs.Database.model.Test
import com.alrinia.mcqs.Database.model.TestStatus
import com.alrinia.mcqs.Database.readertracker.ReadTrackerModel
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqModel

@io.realm.annotations.RealmModule(classes = [RepeatMcqModel::class, ReadTrackerModel::class, MajorSubject::class,
    Subject::class, SubSubject::class, Test::class, Question::class, Answer::class, TestStatus::class])
/**
 * The class body is empty on purpose: Realm reads only the annotation's class list.
 */
class RealmModule {
}
