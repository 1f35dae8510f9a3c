package com.lf.tempcore.tempModule.tempDataBase;

/**
 * Stand-in for com.lf.tempcore's area row: a province, city or area and its name.
 */
public class TempAreaBean {
    private final int a_id;
    private final String a_name;

    public TempAreaBean(int a_id, String a_name) {
        this.a_id = a_id;
        this.a_name = a_name;
    }

    public int getA_id() {
        return a_id;
    }

    public String getA_name() {
        return a_name;
    }

    public String getPickerViewText() {
        return a_name;
    }

    @Override
    public String toString() {
        return a_name;
    }
}
