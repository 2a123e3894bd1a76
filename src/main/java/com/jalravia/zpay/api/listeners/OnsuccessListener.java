/*
 * Untyped success callback; receivers cast the object, as UserLogin does with login replies.
 */
package com.jalravia.zpay.api.listeners;

public interface OnsuccessListener {
    void onSuccess(Object object);
}
