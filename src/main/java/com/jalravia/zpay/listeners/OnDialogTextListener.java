/*
 * Dialog callback passing back a text value and a Boolean flag.
 */
package com.jalravia.zpay.listeners;

public interface OnDialogTextListener {
    void textlistener(String text, Boolean flag);
}
