package com.galrevia.shop;

/**
 * Holds string constants only; it has no instance state.
 */
public final class AppConstants {

    public static final class PermissionNames {

        /**
         * Its prefix is com.galrevia.swql, not this package; it must match the name wherever the
         * permission is declared.
         */
        public static final String jpushMessageAction = "com.galrevia.swql.permission.JPUSH_MESSAGE";

    }
}
