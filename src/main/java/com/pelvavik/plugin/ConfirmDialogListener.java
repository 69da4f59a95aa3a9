/*
 * Callback pair for a confirm dialog, one method for each of its two outcomes.
 */
package com.pelvavik.plugin;

public interface ConfirmDialogListener {
    void onCancel();

    void onConfirm();
}
