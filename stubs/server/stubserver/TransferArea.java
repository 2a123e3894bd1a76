package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.StubServer.Reply;

/**
 * Stand-in server, transfers: from a member's account to another saving account of the cooperative, and to a
 * member of another cooperative; with the lists their forms choose from.
 */
class TransferArea {

    static void register(final StubServer server) {
        server.route("api/requestNameAtoA", request -> {
            ObjectNode account = receiver(server, request.text("AccountNo"));
            if (account == null) {
                return Reply.error(400, "Account not found.");
            }
            ObjectNode body = StubServer.JSON.createObjectNode();
            body.put("AccountName", holder(server, account));
            return Reply.ok(body);
        });
        server.route("api/walletTransfer", request -> {
            Reply refused = server.ledger.checkPin(request.member, request.text("TransactionPin"));
            if (refused != null) {
                return refused;
            }
            ObjectNode to = receiver(server, request.text("ToAccountNo"));
            if (to == null) {
                return Reply.error(400, "Account not found.");
            }
            String from = request.text("FromAccountNo");
            String toNo = to.path("AccountNo").asText();
            double amount = Ledger.amount(request.text("Amount"));
            refused = server.ledger.debit(request.member, from, amount, remarks("Transfer to " + toNo, request));
            if (refused != null) {
                return refused;
            }
            server.ledger.credit(to, amount, remarks("Transfer from " + from, request));
            return Reply.ok("Rs. " + request.text("Amount") + " sent to " + toNo + " (" + holder(server, to) + ").");
        });
        server.route("api/getSaccosList", request -> {
            ObjectNode body = StubServer.JSON.createObjectNode();
            body.set("SaccosList", server.list("Saccos"));
            return Reply.ok(body);
        });
        server.route("api/getIdTypeList", request -> {
            ObjectNode body = StubServer.JSON.createObjectNode();
            body.set("IdTypeList", server.list("IdTypes"));
            return Reply.ok(body);
        });
        server.route("api/saccosTransfer", request -> {
            Reply refused = server.ledger.checkPin(request.member, request.text("TransactionPin"));
            if (refused != null) {
                return refused;
            }
            ObjectNode cop = server.find("Saccos", "CopCode", request.text("CopCode"));
            if (cop == null) {
                return Reply.error(400, "Unknown cooperative.");
            }
            if (server.find("IdTypes", "Id", request.text("IdType")) == null) {
                return Reply.error(400, "Unknown identity document type.");
            }
            if (blank(request.text("FullName")) || blank(request.text("MobileNo")) || blank(request.text("IdNo"))) {
                return Reply.error(400, "The receiver's name, mobile number and document number are required.");
            }
            String to = request.text("FullName") + " (" + request.text("MobileNo") + "), " + cop.path("CopName").asText();
            refused = server.ledger.debit(request.member, request.text("FromAccountNo"),
                    Ledger.amount(request.text("Amount")), remarks("Transfer to " + to, request));
            if (refused != null) {
                return refused;
            }
            return Reply.ok("Rs. " + request.text("Amount") + " sent to " + to + ".");
        });
    }

    /** The saving account money can be sent to, or null. */
    static ObjectNode receiver(StubServer server, String accountNo) {
        ObjectNode account = server.ledger.account(accountNo);
        return account != null && "Saving".equalsIgnoreCase(account.path("Type").asText()) ? account : null;
    }

    static String holder(StubServer server, ObjectNode account) {
        return server.find("Members", "MemberId", account.path("MemberId").asText()).path("Name").asText();
    }

    static String remarks(String what, StubServer.Request request) {
        String remarks = request.text("Remarks");
        return blank(remarks) ? what : what + ": " + remarks;
    }

    static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
