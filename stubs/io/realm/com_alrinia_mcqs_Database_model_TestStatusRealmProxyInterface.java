// Stand-in for the accessor interface Realm's annotation processor generates for TestStatus.
package io.realm;

import java.util.Date;

public interface com_alrinia_mcqs_Database_model_TestStatusRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$test_id();
    void realmSet$test_id(String value);
    String realmGet$createdBy();
    void realmSet$createdBy(String value);
    Date realmGet$createdDate();
    void realmSet$createdDate(Date value);
    Date realmGet$modifiedDate();
    void realmSet$modifiedDate(Date value);
}
