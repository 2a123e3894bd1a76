/*
 * Untyped failure callback; UserLogin uses it to dismiss its progress dialog.
 */
package com.jalravia.zpay.api.listeners;

public interface FailureListener {
    void onErrorListener(Object object);
}
