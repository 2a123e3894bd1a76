package com.jalravia.zpay.Utilities.Listeners;

public interface WorldLinkDialogListener {
    void WLdialog(String name, String code);
}
