package com.jalravia.zpay.Utilities.DatabaseModel;

import io.realm.RealmObject;

/**
 * A saved payment, stored in Realm. The screens query it by "Cat" (the screen's category) and
 * "id"; Val1 holds the account and Val2 the service number.
 */
public class ServiceList extends RealmObject {

    private long id;
    private String Name;
    private String Cat;
    private String Val1;
    private String Val2;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setCat(String cat) {
        Cat = cat;
    }

    public String getVal1() {
        return Val1;
    }

    public void setVal1(String val1) {
        Val1 = val1;
    }

    public String getVal2() {
        return Val2;
    }

    public void setVal2(String val2) {
        Val2 = val2;
    }
}
