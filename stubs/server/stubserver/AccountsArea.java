package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.StubServer.Reply;

/**
 * Stand-in server: the member's account lists, for the statement, transfer and payment screens.
 */
class AccountsArea {

    static void register(final StubServer server) {
        for (String path : new String[]{"getAccountList", "getAtoAAccountList", "getRechargeAccountList",
                "getTransferAccNoList", "getAccountListForBankTransfer"}) {
            server.route("api/" + path, request -> list(server, request, "Saving"));
        }
        server.route("api/getLoanAccountList", request -> list(server, request, "Loan"));
    }

    static Reply list(StubServer server, StubServer.Request request, String type) {
        if (request.member == null) {
            return Reply.unauthorized();
        }
        ObjectNode body = StubServer.JSON.createObjectNode();
        ArrayNode list = body.putArray("List");
        for (ObjectNode account : server.ledger.accounts(request.member, type)) {
            list.addObject().put("AccountNo", account.path("AccountNo").asText())
                    .put("AccountName", account.path("Name").asText());
        }
        return Reply.ok(body);
    }
}
