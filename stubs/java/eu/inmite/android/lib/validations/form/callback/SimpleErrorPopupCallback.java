// Stand-in for the android-form-validations library: shows a failed rule's message as the field's error.
package eu.inmite.android.lib.validations.form.callback;

import android.content.Context;
import android.widget.TextView;

public class SimpleErrorPopupCallback {

    private final Context context;
    private final boolean focusOnFirstFailure;

    public SimpleErrorPopupCallback(Context context, boolean focusOnFirstFailure) {
        this.context = context;
        this.focusOnFirstFailure = focusOnFirstFailure;
    }

    public void validationFailed(TextView view, int messageId) {
        view.setError(context.getString(messageId));
        if (focusOnFirstFailure) {
            view.requestFocus();
        }
    }
}
