/*
 * Declares the accessors for the three string fields that Newsoffline implements.
 */
package io.realm;

public interface NewsofflineRealmProxyInterface {
    String realmGet$alldata();

    String realmGet$description();

    String realmGet$title();


    void realmSet$alldata(String value);

    void realmSet$description(String value);

    void realmSet$title(String value);
}
