package com.avast.android.ffl2;

public final class R {

    public static final class string {

        public static final int error_account_creation = 2131231419;

        public static final int ffl2_lib_account_type = 2131231422;

        public static final int ffl2_lib_account_name = 2131231421;

        public static final int ffl2_lib_first_account_name = 2131231423;
    }

}
