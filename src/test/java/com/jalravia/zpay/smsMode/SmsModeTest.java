/*
 * Checks SMS mode. Tapping the SMS icon starts SMSModeActivity, which the test builds from the
 * started intent. The form is filled, a PIN is given in the alert, and the text sent through
 * SmsManager is checked for its number and its exact content. Tapping go-online must then start
 * UserLogin again.
 */
package com.jalravia.zpay.smsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;
import com.jalravia.zpay.login.UserLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SmsModeTest extends ServerTest {

    @Test
    public void balanceInquiryIsTextedToTheCooperativeAndGoingOnlineReturns() throws Exception {
        UserLogin login = registeredLogin();
        click(login.findViewById(R.id.img_sms));
        SMSModeActivity sms = Robolectric.buildActivity(SMSModeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The SMS activity must be the only one started.
        assertNull(shadowOf(login).getNextStartedActivity());

        // The form lives in the fragment held in the container.
        View form = sms.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        ((Spinner) form.findViewById(R.id.spinner_account_type)).setSelection(2);
        type(form.findViewById(R.id.memberno), "M1001");
        click(form.findViewById(R.id.proceed));
        AlertDialog pin = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(pin).getView()).setText("1234");
        click(pin.getButton(DialogInterface.BUTTON_POSITIVE));

        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("31001", sent.getDestinationAddress());
        // The expected text ends with today's date in yyyy-MM-dd form, so it is built at test
        // time.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals("101!zcoop-install!Share!0!0!0!1234!M1001!" + today + "!9!", sent.getText());

        // Going online leaves SMS mode for UserLogin.
        click(sms.findViewById(R.id.txt_gotOnline));
        assertEquals(UserLogin.class.getName(), shadowOf(sms).getNextStartedActivity().getComponent().getClassName());
    }
}
