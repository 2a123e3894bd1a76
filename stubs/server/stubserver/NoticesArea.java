package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.StubServer.Reply;

/**
 * Stand-in server, notices: the member's push token, and the notices meant for every member or for this one.
 */
class NoticesArea {

    static void register(final StubServer server) {
        server.route("api/requestForNoticeRegistration", request -> {
            if (request.member == null) {
                return Reply.unauthorized();
            }
            String token = request.text("FCMToken");
            if (token == null || token.trim().isEmpty()) {
                return Reply.error(400, "The notification token is missing.");
            }
            request.member.put("FCMToken", token);
            return Reply.ok("Registered for notices.");
        });
        server.route("api/requestForNoticeList", request -> {
            if (request.member == null) {
                return Reply.unauthorized();
            }
            ObjectNode body = StubServer.JSON.createObjectNode();
            ArrayNode notices = body.putArray("Notices");
            String memberId = request.member.path("MemberId").asText();
            for (JsonNode notice : server.list("Notices")) {
                if (!notice.has("MemberId") || notice.path("MemberId").asText().equals(memberId)) {
                    notices.addObject().put("Title", notice.path("Title").asText())
                            .put("Message", notice.path("Message").asText())
                            .put("Date", notice.path("Date").asText());
                }
            }
            return Reply.ok(body);
        });
    }
}
