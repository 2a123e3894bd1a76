package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.StubServer.Reply;

/**
 * Stand-in server: the cooperative key, logins, PIN setup, password change, device mapping and the forgotten password.
 */
class LoginArea {

    static void register(final StubServer server) {
        // The cooperative logs in by its id or its installation user, with that name encrypted as
        // the password.
        server.route("api/logIn", request -> {
            String user = request.form.get("username");
            String password = request.form.get("password");
            ObjectNode cop = server.cooperative();
            boolean known = cop.path("CopId").asText().equals(user) || cop.path("InstallationUser").asText().equals(user);
            if (!known || password == null || !user.equals(StubServer.decryptString(password))) {
                ObjectNode body = StubServer.JSON.createObjectNode();
                body.put("error", "invalid_grant");
                body.put("error_description", "The cooperative's credentials are incorrect.");
                return new Reply(400, body);
            }
            return Reply.ok(copDetail(server));
        });
        server.route("api/Authorizecooperative", request -> {
            if (!server.cooperative().path("CopCode").asText().equalsIgnoreCase(request.text("CopCode"))) {
                return Reply.error(400, "Unknown cooperative code.");
            }
            return Reply.ok(copDetail(server));
        });
        server.route("api/userlogIn", request -> {
            ObjectNode member = server.find("Members", "UserName", request.form.get("username"));
            if (!server.cooperative().path("CopId").asText().equals(request.form.get("coopcode"))) {
                return Reply.error(400, "This cooperative is not registered on the device.");
            }
            if (member == null || !member.path("Password").asText().equals(request.form.get("password"))) {
                return Reply.error(400, "Invalid username or password.");
            }
            ObjectNode body = StubServer.JSON.createObjectNode();
            body.put("TokenId", server.openSession(member));
            body.put("MemberId", member.path("MemberId").asText());
            body.put("Name", member.path("Name").asText());
            // What the member must do before going on: map the device, change the password, set a PIN.
            body.put("IsDeviceMapped", member.path("DeviceMapped").asBoolean(true));
            body.put("IsPasswordExpired", member.path("PasswordExpired").asBoolean(false));
            body.put("IsPinSet", !member.path("Pin").asText().isEmpty());
            return Reply.ok(body);
        });
        server.route("api/setupPin", request -> {
            if (request.member == null) {
                return Reply.unauthorized();
            }
            String pin = request.text("Pin");
            if (pin == null || !pin.matches("\\d{4}")) {
                return Reply.error(400, "The PIN must be four digits.");
            }
            request.member.put("Pin", pin);
            return Reply.ok("PIN set.");
        });
        // A logged-in member is the one its token names (the app's UserName then holds the display name).
        server.route("api/passwordChange", request -> {
            ObjectNode member = request.member != null ? request.member : server.find("Members", "UserName", request.text("UserName"));
            if (member == null || !member.path("Password").asText().equals(request.text("OldPassword"))) {
                return Reply.error(400, "The old password is incorrect.");
            }
            member.put("Password", request.text("NewPassword"));
            member.remove("PasswordExpired");
            return Reply.ok("Password changed.");
        });
        server.route("api/DeviceMappingPinSend", request -> {
            ObjectNode member = server.find("Members", "UserName", request.text("UserName"));
            if (member == null) {
                return Reply.error(400, "Unknown user.");
            }
            String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
            member.put("DeviceCode", code);
            member.put("DeviceCodeFor", request.text("DeviceId"));
            return Reply.ok("A code was sent to " + member.path("Mobile").asText() + ".");
        });
        server.route("api/DeviceMappingPinVerify", request -> {
            ObjectNode member = server.find("Members", "UserName", request.text("UserName"));
            if (member == null || !member.path("DeviceCode").asText().equals(request.text("Code"))
                    || !member.path("DeviceCodeFor").asText().equals(String.valueOf(request.text("DeviceId")))) {
                return Reply.error(400, "The code is incorrect.");
            }
            member.put("DeviceId", request.text("DeviceId"));
            member.put("DeviceMapped", true);
            member.remove("DeviceCode");
            return Reply.ok("Device mapped.");
        });
        server.route("api/requestForPin", request -> {
            ObjectNode member = server.find("Members", "UserName", request.text("Username"));
            if (member == null) {
                return Reply.error(400, "Unknown user.");
            }
            member.put("ResetPin", String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            return Reply.ok("A PIN was sent to " + member.path("Mobile").asText() + ".");
        });
        server.route("api/requestForPinverify", request -> {
            if (resetMember(server, request) == null) {
                return Reply.error(400, "The PIN is incorrect.");
            }
            return Reply.ok("PIN verified.");
        });
        server.route("api/requestForForgotPasswordReset", request -> {
            ObjectNode member = resetMember(server, request);
            if (member == null) {
                return Reply.error(400, "The PIN is incorrect.");
            }
            String password = request.text("NewPassword");
            if (password == null || password.isEmpty()) {
                return Reply.error(400, "Enter a new password.");
            }
            member.put("Password", password);
            member.remove("ResetPin");
            return Reply.ok("Your password was reset.");
        });
    }

    /** The member whose reset PIN the request carries, or null. */
    static ObjectNode resetMember(StubServer server, StubServer.Request request) {
        ObjectNode member = server.find("Members", "UserName", request.text("Username"));
        String pin = request.text("Pin");
        return member != null && pin != null && pin.equals(member.path("ResetPin").asText()) ? member : null;
    }

    static ObjectNode copDetail(StubServer server) {
        ObjectNode cop = server.cooperative();
        ObjectNode detail = StubServer.JSON.createObjectNode();
        detail.put("IP", server.url());
        detail.put("Name", cop.path("Name").asText());
        detail.put("Address", cop.path("Address").asText());
        detail.put("Logo", server.url() + cop.path("Logo").asText());
        detail.put("Banner", server.url() + cop.path("Banner").asText());
        detail.put("CopId", cop.path("CopId").asInt());
        detail.put("InstallationUser", cop.path("InstallationUser").asText());
        detail.put("SmsNumber", cop.path("SmsNumber").asText());
        ObjectNode body = StubServer.JSON.createObjectNode();
        body.set("CopDetail", detail);
        return body;
    }
}
