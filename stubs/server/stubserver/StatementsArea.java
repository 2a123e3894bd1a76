package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.StubServer.Reply;

/**
 * Stand-in server: deposit, loan and share statements, the recorded transactions of the member's accounts.
 */
class StatementsArea {

    static void register(final StubServer server) {
        server.route("api/getWalletHistory", request -> statement(server, request, "Saving"));
        server.route("api/getLoanStatements", request -> statement(server, request, "Loan"));
        server.route("api/getShareStatements", request -> {
            ObjectNode member = server.sessions.get(request.text("TokenId"));
            if (member == null) {
                return Reply.unauthorized();
            }
            ObjectNode body = StubServer.JSON.createObjectNode();
            ArrayNode list = body.putArray("List");
            for (ObjectNode account : server.ledger.accounts(member, "Share")) {
                list.addAll(server.ledger.transactions(account.path("AccountNo").asText(), null, null));
            }
            return Reply.ok(body);
        });
    }

    /** The transactions of the member's account of the type, between FromDate and ToDate when given. */
    static Reply statement(StubServer server, StubServer.Request request, String type) {
        ObjectNode member = server.sessions.get(request.text("TokenId"));
        if (member == null) {
            return Reply.unauthorized();
        }
        String accountNo = request.text("AccountNo");
        ObjectNode account = server.ledger.account(accountNo);
        if (account == null || !server.ledger.accounts(member, type).contains(account)) {
            return Reply.error(400, "Invalid account number.");
        }
        ObjectNode body = StubServer.JSON.createObjectNode();
        body.putArray("List").addAll(server.ledger.transactions(accountNo, request.text("FromDate"), request.text("ToDate")));
        return Reply.ok(body);
    }
}
