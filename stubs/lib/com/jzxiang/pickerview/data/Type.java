package com.jzxiang.pickerview.data;

/**
 * Stand-in for the time picker library's picker kinds.
 */
public enum Type {
    YEAR_MONTH_DAY
}
