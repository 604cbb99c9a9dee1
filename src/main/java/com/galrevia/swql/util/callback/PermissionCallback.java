package com.galrevia.swql.util.callback;

/**
 * Result of a runtime permission request.
 */
public interface PermissionCallback {
    void permissionSuccess();

    void permissionRefuse();
}
