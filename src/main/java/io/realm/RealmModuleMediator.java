package io.realm;

import android.util.JsonReader;

import com.alrinia.mcqs.Database.model.Answer;
import com.alrinia.mcqs.Database.model.MajorSubject;
import com.alrinia.mcqs.Database.model.Question;
import com.alrinia.mcqs.Database.model.SubSubject;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.Database.model.Test;
import com.alrinia.mcqs.Database.model.TestStatus;
import com.alrinia.mcqs.Database.readertracker.ReadTrackerModel;
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqModel;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Links the nine model types below to their generated proxies. Adding a model means adding it to
 * MODEL_CLASSES, to the schema map and to every dispatch chain in this class. A type missing from
 * a chain ends in the missing-proxy exception there.
 */
@RealmModule
class RealmModuleMediator extends RealmProxyMediator {

    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 9 matches the nine models. With the default load factor of 0.75 the
        // table rounds up to 16 buckets, with a resize threshold of 12, so the nine adds never
        // trigger a resize.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(9);
        modelClasses.add(MajorSubject.class);
        modelClasses.add(Question.class);
        modelClasses.add(SubSubject.class);
        modelClasses.add(ReadTrackerModel.class);
        modelClasses.add(Answer.class);
        modelClasses.add(Test.class);
        modelClasses.add(Subject.class);
        modelClasses.add(RepeatMcqModel.class);
        modelClasses.add(TestStatus.class);
        // Wrapped as unmodifiable because getModelClasses hands out this same instance. Callers
        // can read it but cannot add or remove model types.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh map is built on every call, so callers may keep or change the result without
        // affecting later calls. Capacity 9 gives 16 buckets, room for all nine entries without
        // resizing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(9);
        infoMap.put(MajorSubject.class, com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Question.class, com_alrinia_mcqs_Database_model_QuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubSubject.class, com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReadTrackerModel.class, com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Answer.class, com_alrinia_mcqs_Database_model_AnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Test.class, com_alrinia_mcqs_Database_model_TestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Subject.class, com_alrinia_mcqs_Database_model_SubjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RepeatMcqModel.class, com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TestStatus.class, com_alrinia_mcqs_Database_model_TestStatusRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so its handling of the argument applies ahead of
        // every branch.
        checkClass(clazz);
        if (clazz.equals(MajorSubject.class)) {
            return com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Question.class)) {
            return com_alrinia_mcqs_Database_model_QuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubSubject.class)) {
            return com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReadTrackerModel.class)) {
            return com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Answer.class)) {
            return com_alrinia_mcqs_Database_model_AnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Test.class)) {
            return com_alrinia_mcqs_Database_model_TestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Subject.class)) {
            return com_alrinia_mcqs_Database_model_SubjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RepeatMcqModel.class)) {
            return com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TestStatus.class)) {
            return com_alrinia_mcqs_Database_model_TestStatusRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Each returned string equals the model's simple class name. Keep the literal in step with
        // the class if a model is renamed.
        checkClass(clazz);
        if (clazz.equals(MajorSubject.class)) {
            return "MajorSubject";
        } else if (clazz.equals(Question.class)) {
            return "Question";
        } else if (clazz.equals(SubSubject.class)) {
            return "SubSubject";
        } else if (clazz.equals(ReadTrackerModel.class)) {
            return "ReadTrackerModel";
        } else if (clazz.equals(Answer.class)) {
            return "Answer";
        } else if (clazz.equals(Test.class)) {
            return "Test";
        } else if (clazz.equals(Subject.class)) {
            return "Subject";
        } else if (clazz.equals(RepeatMcqModel.class)) {
            return "RepeatMcqModel";
        } else if (clazz.equals(TestStatus.class)) {
            return "TestStatus";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is filled before the proxy constructor runs, so the new proxy is
        // created while the realm, row and column info for this call are in place.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is set before checkClass, so a rejected class still passes through the
            // finally block and gets cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);
            if (clazz.equals(MajorSubject.class)) {
                return clazz.cast(new com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy());
            } else if (clazz.equals(Question.class)) {
                return clazz.cast(new com_alrinia_mcqs_Database_model_QuestionRealmProxy());
            } else if (clazz.equals(SubSubject.class)) {
                return clazz.cast(new com_alrinia_mcqs_Database_model_SubSubjectRealmProxy());
            } else if (clazz.equals(ReadTrackerModel.class)) {
                return clazz.cast(new com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy());
            } else if (clazz.equals(Answer.class)) {
                return clazz.cast(new com_alrinia_mcqs_Database_model_AnswerRealmProxy());
            } else if (clazz.equals(Test.class)) {
                return clazz.cast(new com_alrinia_mcqs_Database_model_TestRealmProxy());
            } else if (clazz.equals(Subject.class)) {
                return clazz.cast(new com_alrinia_mcqs_Database_model_SubjectRealmProxy());
            } else if (clazz.equals(RepeatMcqModel.class)) {
                return clazz.cast(new com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy());
            } else if (clazz.equals(TestStatus.class)) {
                return clazz.cast(new com_alrinia_mcqs_Database_model_TestStatusRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, including the missing-proxy exception and any failure in a
            // constructor. This ensures the realm, row and column info from this call are not left
            // in the context for the next object built on this thread.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * No checkClass call is made here. The type comes from the object itself, and a type matching
     * no branch ends in the missing-proxy exception.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        // A managed object is a generated proxy, whose superclass is the model class. An unmanaged
        // object is the model class itself. Both resolve to the same branch.
        if (clazz.equals(MajorSubject.class)) {
            // The schema's column info is narrowed to the proxy's own ColumnInfo subtype. This
            // relies on the schema having registered that subtype for MajorSubject. The same
            // pattern is used in every branch below.
            com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.MajorSubjectColumnInfo columnInfo = (com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.MajorSubjectColumnInfo) realm.getSchema().getColumnInfo(MajorSubject.class);
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.copyOrUpdate(realm, columnInfo, (MajorSubject) obj, update, cache, flags));
        } else if (clazz.equals(Question.class)) {
            com_alrinia_mcqs_Database_model_QuestionRealmProxy.QuestionColumnInfo columnInfo = (com_alrinia_mcqs_Database_model_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class);
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_QuestionRealmProxy.copyOrUpdate(realm, columnInfo, (Question) obj, update, cache, flags));
        } else if (clazz.equals(SubSubject.class)) {
            com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.SubSubjectColumnInfo columnInfo = (com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.SubSubjectColumnInfo) realm.getSchema().getColumnInfo(SubSubject.class);
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.copyOrUpdate(realm, columnInfo, (SubSubject) obj, update, cache, flags));
        } else if (clazz.equals(ReadTrackerModel.class)) {
            com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.ReadTrackerModelColumnInfo columnInfo = (com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.ReadTrackerModelColumnInfo) realm.getSchema().getColumnInfo(ReadTrackerModel.class);
            return (E) clazz.cast(com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.copyOrUpdate(realm, columnInfo, (ReadTrackerModel) obj, update, cache, flags));
        } else if (clazz.equals(Answer.class)) {
            com_alrinia_mcqs_Database_model_AnswerRealmProxy.AnswerColumnInfo columnInfo = (com_alrinia_mcqs_Database_model_AnswerRealmProxy.AnswerColumnInfo) realm.getSchema().getColumnInfo(Answer.class);
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_AnswerRealmProxy.copyOrUpdate(realm, columnInfo, (Answer) obj, update, cache, flags));
        } else if (clazz.equals(Test.class)) {
            com_alrinia_mcqs_Database_model_TestRealmProxy.TestColumnInfo columnInfo = (com_alrinia_mcqs_Database_model_TestRealmProxy.TestColumnInfo) realm.getSchema().getColumnInfo(Test.class);
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_TestRealmProxy.copyOrUpdate(realm, columnInfo, (Test) obj, update, cache, flags));
        } else if (clazz.equals(Subject.class)) {
            com_alrinia_mcqs_Database_model_SubjectRealmProxy.SubjectColumnInfo columnInfo = (com_alrinia_mcqs_Database_model_SubjectRealmProxy.SubjectColumnInfo) realm.getSchema().getColumnInfo(Subject.class);
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_SubjectRealmProxy.copyOrUpdate(realm, columnInfo, (Subject) obj, update, cache, flags));
        } else if (clazz.equals(RepeatMcqModel.class)) {
            com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.RepeatMcqModelColumnInfo columnInfo = (com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.RepeatMcqModelColumnInfo) realm.getSchema().getColumnInfo(RepeatMcqModel.class);
            return (E) clazz.cast(com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.copyOrUpdate(realm, columnInfo, (RepeatMcqModel) obj, update, cache, flags));
        } else if (clazz.equals(TestStatus.class)) {
            com_alrinia_mcqs_Database_model_TestStatusRealmProxy.TestStatusColumnInfo columnInfo = (com_alrinia_mcqs_Database_model_TestStatusRealmProxy.TestStatusColumnInfo) realm.getSchema().getColumnInfo(TestStatus.class);
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_TestStatusRealmProxy.copyOrUpdate(realm, columnInfo, (TestStatus) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object of any of the nine types. The cache is passed in and not created here, so
     * several calls can share one map.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        if (clazz.equals(MajorSubject.class)) {
            com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.insert(realm, (MajorSubject) object, cache);
        } else if (clazz.equals(Question.class)) {
            com_alrinia_mcqs_Database_model_QuestionRealmProxy.insert(realm, (Question) object, cache);
        } else if (clazz.equals(SubSubject.class)) {
            com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.insert(realm, (SubSubject) object, cache);
        } else if (clazz.equals(ReadTrackerModel.class)) {
            com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.insert(realm, (ReadTrackerModel) object, cache);
        } else if (clazz.equals(Answer.class)) {
            com_alrinia_mcqs_Database_model_AnswerRealmProxy.insert(realm, (Answer) object, cache);
        } else if (clazz.equals(Test.class)) {
            com_alrinia_mcqs_Database_model_TestRealmProxy.insert(realm, (Test) object, cache);
        } else if (clazz.equals(Subject.class)) {
            com_alrinia_mcqs_Database_model_SubjectRealmProxy.insert(realm, (Subject) object, cache);
        } else if (clazz.equals(RepeatMcqModel.class)) {
            com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.insert(realm, (RepeatMcqModel) object, cache);
        } else if (clazz.equals(TestStatus.class)) {
            com_alrinia_mcqs_Database_model_TestStatusRealmProxy.insert(realm, (TestStatus) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // An empty collection skips the whole block. Nothing is inserted and no exception is
        // thrown.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache is shared by the first element and the rest of the batch. It is sized to the
        // collection so a batch of n objects does not rehash before n entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // The target type is taken from the first element alone. Later elements are not
            // checked against it here, so the collection is expected to hold a single model type.
            if (clazz.equals(MajorSubject.class)) {
                com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.insert(realm, (MajorSubject) object, cache);
            } else if (clazz.equals(Question.class)) {
                com_alrinia_mcqs_Database_model_QuestionRealmProxy.insert(realm, (Question) object, cache);
            } else if (clazz.equals(SubSubject.class)) {
                com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.insert(realm, (SubSubject) object, cache);
            } else if (clazz.equals(ReadTrackerModel.class)) {
                com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.insert(realm, (ReadTrackerModel) object, cache);
            } else if (clazz.equals(Answer.class)) {
                com_alrinia_mcqs_Database_model_AnswerRealmProxy.insert(realm, (Answer) object, cache);
            } else if (clazz.equals(Test.class)) {
                com_alrinia_mcqs_Database_model_TestRealmProxy.insert(realm, (Test) object, cache);
            } else if (clazz.equals(Subject.class)) {
                com_alrinia_mcqs_Database_model_SubjectRealmProxy.insert(realm, (Subject) object, cache);
            } else if (clazz.equals(RepeatMcqModel.class)) {
                com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.insert(realm, (RepeatMcqModel) object, cache);
            } else if (clazz.equals(TestStatus.class)) {
                com_alrinia_mcqs_Database_model_TestStatusRealmProxy.insert(realm, (TestStatus) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The same iterator, already past the first element, is handed on, so the first
            // element is not inserted twice. The branch is skipped for a one-element collection.
            if (iterator.hasNext()) {
                // insert the rest of the elements, continue with the same clazz for the target object
                if (clazz.equals(MajorSubject.class)) {
                    com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    com_alrinia_mcqs_Database_model_QuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubSubject.class)) {
                    com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReadTrackerModel.class)) {
                    com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Answer.class)) {
                    com_alrinia_mcqs_Database_model_AnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Test.class)) {
                    com_alrinia_mcqs_Database_model_TestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Subject.class)) {
                    com_alrinia_mcqs_Database_model_SubjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RepeatMcqModel.class)) {
                    com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TestStatus.class)) {
                    com_alrinia_mcqs_Database_model_TestStatusRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as insert, but it goes to each proxy's insertOrUpdate. The caller owns the
     * cache, so several calls can share it.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        if (clazz.equals(MajorSubject.class)) {
            com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.insertOrUpdate(realm, (MajorSubject) obj, cache);
        } else if (clazz.equals(Question.class)) {
            com_alrinia_mcqs_Database_model_QuestionRealmProxy.insertOrUpdate(realm, (Question) obj, cache);
        } else if (clazz.equals(SubSubject.class)) {
            com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.insertOrUpdate(realm, (SubSubject) obj, cache);
        } else if (clazz.equals(ReadTrackerModel.class)) {
            com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.insertOrUpdate(realm, (ReadTrackerModel) obj, cache);
        } else if (clazz.equals(Answer.class)) {
            com_alrinia_mcqs_Database_model_AnswerRealmProxy.insertOrUpdate(realm, (Answer) obj, cache);
        } else if (clazz.equals(Test.class)) {
            com_alrinia_mcqs_Database_model_TestRealmProxy.insertOrUpdate(realm, (Test) obj, cache);
        } else if (clazz.equals(Subject.class)) {
            com_alrinia_mcqs_Database_model_SubjectRealmProxy.insertOrUpdate(realm, (Subject) obj, cache);
        } else if (clazz.equals(RepeatMcqModel.class)) {
            com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.insertOrUpdate(realm, (RepeatMcqModel) obj, cache);
        } else if (clazz.equals(TestStatus.class)) {
            com_alrinia_mcqs_Database_model_TestStatusRealmProxy.insertOrUpdate(realm, (TestStatus) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // An empty collection skips the whole block. Nothing is written and no exception is
        // thrown.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Shared by the first element and the remaining batch, and sized to the collection's
        // element count.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // The routing type is taken from the first element only. Later elements are passed on
            // without a type check here.
            if (clazz.equals(MajorSubject.class)) {
                com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.insertOrUpdate(realm, (MajorSubject) object, cache);
            } else if (clazz.equals(Question.class)) {
                com_alrinia_mcqs_Database_model_QuestionRealmProxy.insertOrUpdate(realm, (Question) object, cache);
            } else if (clazz.equals(SubSubject.class)) {
                com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.insertOrUpdate(realm, (SubSubject) object, cache);
            } else if (clazz.equals(ReadTrackerModel.class)) {
                com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.insertOrUpdate(realm, (ReadTrackerModel) object, cache);
            } else if (clazz.equals(Answer.class)) {
                com_alrinia_mcqs_Database_model_AnswerRealmProxy.insertOrUpdate(realm, (Answer) object, cache);
            } else if (clazz.equals(Test.class)) {
                com_alrinia_mcqs_Database_model_TestRealmProxy.insertOrUpdate(realm, (Test) object, cache);
            } else if (clazz.equals(Subject.class)) {
                com_alrinia_mcqs_Database_model_SubjectRealmProxy.insertOrUpdate(realm, (Subject) object, cache);
            } else if (clazz.equals(RepeatMcqModel.class)) {
                com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.insertOrUpdate(realm, (RepeatMcqModel) object, cache);
            } else if (clazz.equals(TestStatus.class)) {
                com_alrinia_mcqs_Database_model_TestStatusRealmProxy.insertOrUpdate(realm, (TestStatus) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only the remaining elements follow. The first one was already handled through the
            // single-object call above.
            if (iterator.hasNext()) {
                // insert the rest of the elements, continue with the same clazz for the target object
                if (clazz.equals(MajorSubject.class)) {
                    com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    com_alrinia_mcqs_Database_model_QuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubSubject.class)) {
                    com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReadTrackerModel.class)) {
                    com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Answer.class)) {
                    com_alrinia_mcqs_Database_model_AnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Test.class)) {
                    com_alrinia_mcqs_Database_model_TestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Subject.class)) {
                    com_alrinia_mcqs_Database_model_SubjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RepeatMcqModel.class)) {
                    com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TestStatus.class)) {
                    com_alrinia_mcqs_Database_model_TestStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * The JSON carries no type, so the caller must name the target class. checkClass runs before
     * any parsing.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);

        // The update flag is passed unchanged to the proxy for each type.
        if (clazz.equals(MajorSubject.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubSubject.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReadTrackerModel.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Answer.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_AnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Test.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_TestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Subject.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_SubjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RepeatMcqModel.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TestStatus.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_TestStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the given class from the stream. The reader's position after the call
     * depends on the proxy's parsing.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // Runs before the reader is touched, so an unsupported class fails without consuming
        // input.
        checkClass(clazz);

        if (clazz.equals(MajorSubject.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_QuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubSubject.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReadTrackerModel.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Answer.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_AnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Test.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_TestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Subject.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_SubjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RepeatMcqModel.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TestStatus.class)) {
            return clazz.cast(com_alrinia_mcqs_Database_model_TestStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Unlike the other methods, the type here is always taken from getSuperclass(). This assumes a
     * managed proxy. An unmanaged model instance would resolve to its parent type, not to itself.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The copy starts at depth 0. maxDepth caps how far referenced objects are followed, and
        // the cache is passed through so each proxy shares the same map.
        if (clazz.equals(MajorSubject.class)) {
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_MajorSubjectRealmProxy.createDetachedCopy((MajorSubject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Question.class)) {
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_QuestionRealmProxy.createDetachedCopy((Question) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubSubject.class)) {
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_SubSubjectRealmProxy.createDetachedCopy((SubSubject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReadTrackerModel.class)) {
            return (E) clazz.cast(com_alrinia_mcqs_Database_readertracker_ReadTrackerModelRealmProxy.createDetachedCopy((ReadTrackerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Answer.class)) {
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_AnswerRealmProxy.createDetachedCopy((Answer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Test.class)) {
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_TestRealmProxy.createDetachedCopy((Test) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Subject.class)) {
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_SubjectRealmProxy.createDetachedCopy((Subject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RepeatMcqModel.class)) {
            return (E) clazz.cast(com_alrinia_mcqs_Database_repeatmcqs_RepeatMcqModelRealmProxy.createDetachedCopy((RepeatMcqModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TestStatus.class)) {
            return (E) clazz.cast(com_alrinia_mcqs_Database_model_TestStatusRealmProxy.createDetachedCopy((TestStatus) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always true for this mediator.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
