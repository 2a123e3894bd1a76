/*
 * Tests Notificationservice against the stub server as a logged-in member, and the mapping from
 * partner id to icon. The service reports failures in alert dialogs and reports successes through
 * ZpayPreference or the callbacks it is given, so each test waits on one of those.
 */
package com.jalravia.zpay.Notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.Notice.data.Notificationservice;
import com.jalravia.zpay.Notice.model.NotificationListRequest;
import com.jalravia.zpay.Notice.model.NotificationListResponse;
import com.jalravia.zpay.Notice.model.SendFCMTokenRequest;
import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;
import com.jalravia.zpay.Utils.NotificationIconSelector;
import com.jalravia.zpay.Utils.ZpayPreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Notificationservice's calls as a logged-in member, and the partner icons. */
public class NoticesTest extends ServerTest {

    @Test
    public void registrationStoresTheTokenOnlyWhenTheServerTakesIt() throws Exception {
        MainActivity main = loggedIn("ram", "ram@123");
        final ZpayPreference prefs = new ZpayPreference(main);
        Notificationservice service = new Notificationservice(main);

        // A request with no token is refused, and afterwards neither the token nor the sent flag
        // may be stored.
        service.regforNotice(new SendFCMTokenRequest());
        waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && "The notification token is missing.".equals(String.valueOf(shadowOf(dialog).getMessage()));
        });
        assertNull(prefs.getFCmToken());
        assertFalse(prefs.getHasFCMSend());

        SendFCMTokenRequest request = new SendFCMTokenRequest();
        request.setFCMToken("fcm-ram-1");
        service.regforNotice(request);
        // Waiting on the sent flag waits for the reply. The token is then checked both in the
        // preferences and in the server's Members record.
        waitFor(prefs::getHasFCMSend);
        assertEquals("fcm-ram-1", prefs.getFCmToken());
        assertEquals("fcm-ram-1", server.find("Members", "UserName", "ram").path("FCMToken").asText());
    }

    @Test
    public void noticeListHandsOverTheMembersNotices() throws Exception {
        MainActivity main = loggedIn("ram", "ram@123");
        final List<NotificationListResponse> replies = new ArrayList<>();
        // The first callback collects the list reply; the failure callback does nothing, so a
        // failure leaves replies empty and the wait below never succeeds.
        new Notificationservice(main).getNoticeList(new NotificationListRequest(),
                r -> replies.add((NotificationListResponse) r), r -> { });
        waitFor(() -> !replies.isEmpty());
        List<String> titles = new ArrayList<>();
        for (NotificationListResponse.Notice notice : replies.get(0).getNotices()) {
            titles.add(notice.getTitle());
        }
        // Titles keep the server's order, so index 1 below is the instalment reminder.
        assertEquals("[Annual general meeting, Loan instalment due]", titles.toString());
        assertEquals("Your Business Loan instalment is due on 2026-12-01.", replies.get(0).getNotices().get(1).getMessage());
    }

    @Test
    public void iconForAKnownPartnerAndTheDefault() {
        assertEquals(R.mipmap.janamukhi_logo, NotificationIconSelector.geticon("3"));
        // An id without a mapping, such as 77, falls back to the default cooperative icon.
        assertEquals(R.mipmap.m_coop, NotificationIconSelector.geticon("77"));
    }
}
