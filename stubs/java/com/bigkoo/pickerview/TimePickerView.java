package com.bigkoo.pickerview;

/**
 * Stand-in for the real name of Android-PickerView 3.2.x TimePickerView, whose picker the code
 * reaches as c_2. The code names only its Type and passes it where c_2.c_3 is expected, so Type
 * holds the c_2.c_3 values instead of being a second enum.
 */
public final class TimePickerView {

    private TimePickerView() {
    }

    public static final class Type {

        public static final c_2.c_3 YEAR_MONTH_DAY = c_2.c_3.YEAR_MONTH_DAY;
        public static final c_2.c_3 YEAR_MONTH = c_2.c_3.YEAR_MONTH;

        private Type() {
        }
    }
}
