/*
 * Holds one stored news item as a Realm object, with its title, description and full page content.
 * Each public getter and setter goes through the matching realmGet$ or realmSet$ method, which in
 * this class reads or writes the private field directly.
 */
package com.dornenex.n.newswidget;

import io.realm.NewsofflineRealmProxyInterface;
import io.realm.RealmObject;

public class Newsoffline extends RealmObject implements NewsofflineRealmProxyInterface {


    /**
     * Going through realmGet$title means a Realm proxy subclass that overrides it can return the
     * stored value instead of the field.
     */
    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    private String title;

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    private String description;

    public String getAlldata() {
        return realmGet$alldata();
    }

    public void setAlldata(String alldata) {
        realmSet$alldata(alldata);
    }

    private String alldata;

    @Override
    public String realmGet$alldata() {
        return alldata;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$alldata(String alldata) {
        this.alldata = alldata;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

}
