package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.StubServer.Reply;

/**
 * Stand-in server: the dashboard's profile header and the offered top-up amounts.
 */
class DashboardArea {

    static void register(final StubServer server) {
        server.route("api/getProfile", request -> {
            ObjectNode member = server.sessions.get(request.text("TokenId"));
            if (member == null) {
                return Reply.unauthorized();
            }
            ObjectNode body = StubServer.JSON.createObjectNode();
            body.set("Profile", profile(server, member));
            return Reply.ok(body);
        });
        server.route("api/getTopUpAmountList", request -> {
            ObjectNode body = StubServer.JSON.createObjectNode();
            body.set("AmountList", server.list("TopUpAmounts"));
            return Reply.ok(body);
        });
    }

    static ObjectNode profile(StubServer server, ObjectNode member) {
        ObjectNode profile = StubServer.JSON.createObjectNode();
        profile.put("Name", member.path("Name").asText());
        profile.put("Photo", server.url() + member.path("Photo").asText());
        profile.put("MobileNumber", member.path("Mobile").asText());
        profile.put("Email", member.path("Email").asText());
        profile.put("Gender", member.path("Gender").asInt());
        profile.put("DateOfBirth", member.path("DateOfBirth").asText());
        profile.put("JoinDate", member.path("JoinDate").asText());
        return profile;
    }
}
