// Stand-in for the accessor interface Realm's annotation processor generates for Test.
package io.realm;

public interface com_alrinia_mcqs_Database_model_TestRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$subject_id();
    void realmSet$subject_id(String value);
    String realmGet$title();
    void realmSet$title(String value);
}
