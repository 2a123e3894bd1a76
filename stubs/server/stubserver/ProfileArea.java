package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import stubserver.StubServer.Reply;

/**
 * Stand-in server: the member's profile with their accounts (behind the PIN), and the account their QR code carries.
 */
class ProfileArea {

    static void register(final StubServer server) {
        server.route("api/getProfileDetail", request -> {
            ObjectNode member = server.sessions.get(request.text("TokenId"));
            Reply refused = server.ledger.checkPin(member, request.text("Pin"));
            if (refused != null) {
                return refused;
            }
            ObjectNode body = StubServer.JSON.createObjectNode();
            ObjectNode profile = DashboardArea.profile(server, member);
            profile.put("Nationality", member.path("Nationality").asText());
            body.set("Profile", profile);
            accounts(body.putArray("Accounts"), server.ledger.accounts(member, "Saving"));
            accounts(body.putArray("Loans"), server.ledger.accounts(member, "Loan"));
            accounts(body.putArray("Shares"), server.ledger.accounts(member, "Share"));
            return Reply.ok(body);
        });
        server.route("api/getQRdetail", request -> {
            ObjectNode member = server.sessions.get(request.text("TokenId"));
            if (member == null) {
                return Reply.unauthorized();
            }
            List<ObjectNode> savings = server.ledger.accounts(member, "Saving");
            if (savings.isEmpty()) {
                return Reply.error(400, "The member has no saving account.");
            }
            ObjectNode body = StubServer.JSON.createObjectNode();
            body.putObject("ApiResponse")
                    .put("AcHolderName", member.path("Name").asText())
                    .put("AccountNo", savings.get(0).path("AccountNo").asText());
            return Reply.ok(body);
        });
    }

    private static void accounts(ArrayNode list, List<ObjectNode> accounts) {
        for (ObjectNode account : accounts) {
            list.addObject().put("AccountNo", account.path("AccountNo").asText())
                    .put("AccountName", account.path("Name").asText())
                    .put("Balance", account.path("Balance").asDouble());
        }
    }
}
