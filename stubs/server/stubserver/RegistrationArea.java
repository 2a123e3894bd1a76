package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.StubServer.Reply;

/**
 * Stand-in server, a member's registration for the app: the member and mobile checked and a code sent, the code
 * checked, then the username and password set.
 */
class RegistrationArea {

    static void register(final StubServer server) {
        server.route("api/requestForVerifymemberexist", request -> {
            ObjectNode member = server.find("Members", "MemberId", request.text("MemberId"));
            if (member == null || !member.path("Mobile").asText().equals(request.text("Mobile"))) {
                return Reply.error(400, "No member with this number and mobile.");
            }
            if (member.has("UserName")) {
                return Reply.error(400, "This member is already registered.");
            }
            member.put("RegistrationCode", String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            return Reply.ok("A code was sent to " + member.path("Mobile").asText() + ".");
        });
        server.route("api/getMemberMobileVerified", request -> {
            ObjectNode member = server.find("Members", "MemberId", request.text("MemberId"));
            if (member == null || request.text("Code") == null
                    || !request.text("Code").equals(member.path("RegistrationCode").asText())) {
                return Reply.error(400, "The code is incorrect.");
            }
            member.remove("RegistrationCode");
            member.put("MobileVerified", true);
            return Reply.ok("Mobile verified.");
        });
        server.route("api/requestForMemberRegistration", request -> {
            ObjectNode member = server.find("Members", "MemberId", request.text("MemberId"));
            String userName = request.text("UserName");
            String password = request.text("Password");
            if (member == null || !member.path("MobileVerified").asBoolean(false) || member.has("UserName")) {
                return Reply.error(400, "Verify the member's mobile first.");
            }
            if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
                return Reply.error(400, "Enter a username and a password.");
            }
            if (server.find("Members", "UserName", userName) != null) {
                return Reply.error(400, "This username is taken.");
            }
            member.remove("MobileVerified");
            member.put("UserName", userName);
            member.put("Password", password);
            return Reply.ok("You are registered. Log in with your username and password.");
        });
    }
}
