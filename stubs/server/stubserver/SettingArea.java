package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import stubserver.StubServer.Reply;

/**
 * Stand-in server, settings: PIN change, PIN verification and a device's RSA key.
 */
class SettingArea {

    static void register(final StubServer server) {
        server.route("api/pinChange", request -> {
            Reply wrong = server.ledger.checkPin(request.member, request.text("OldPin"));
            if (wrong != null) {
                return wrong;
            }
            String pin = request.text("NewPin");
            if (pin == null || !pin.matches("\\d{4}")) {
                return Reply.error(400, "The PIN must be four digits.");
            }
            request.member.put("Pin", pin);
            return Reply.ok("PIN changed.");
        });
        server.route("api/getTranPinVerified", request -> {
            Reply wrong = server.ledger.checkPin(request.member, request.text("TransactionPin"));
            return wrong != null ? wrong : Reply.ok("PIN verified.");
        });
        // A new key pair for the member's device; the server keeps both halves, the app gets the
        // public one.
        server.route("api/getRsaPublicKey", request -> {
            ObjectNode member = server.find("Members", "MemberId", request.text("UserId"));
            String device = request.text("DeviceId");
            if (member == null || device == null) {
                return Reply.error(400, "Unknown member or device.");
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
            ObjectNode keys = member.has("DeviceKeys") ? (ObjectNode) member.get("DeviceKeys") : member.putObject("DeviceKeys");
            keys.putObject(device)
                    .put("DeviceMac", request.text("DeviceMac"))
                    .put("PublicKey", publicKey)
                    .put("PrivateKey", Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
            ObjectNode body = StubServer.JSON.createObjectNode();
            body.put("PublicKey", publicKey);
            return Reply.ok(body);
        });
    }
}
