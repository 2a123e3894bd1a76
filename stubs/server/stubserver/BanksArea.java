package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer.Reply;

/**
 * Stand-in server, money between saving accounts and banks: the NCHL bank list, account validation with its charge
 * and the bank transfer; the bank list and card gateway of the bank calls, and the loads they record.
 */
class BanksArea {

    static void register(final StubServer server) {
        // RefNo of a validation to the transfer it allows; the gateway's RefNo to its member.
        final Map<String, ObjectNode> validated = new HashMap<>();
        final Map<String, String> gateway = new HashMap<>();
        final int[] lastRef = {0};

        server.route("api/getNchlBankList", request -> {
            if (request.member == null) {
                return Reply.unauthorized();
            }
            ObjectNode body = StubServer.JSON.createObjectNode();
            ArrayNode banks = body.putArray("BankList");
            for (JsonNode bank : server.list("Banks")) {
                ObjectNode row = banks.addObject();
                row.set("BankId", bank.path("BankId"));
                row.set("BankName", bank.path("BankName"));
                ArrayNode branches = row.putArray("BranchList");
                for (JsonNode branch : bank.path("Branches")) {
                    branches.addObject().put("BranchId", branch.path("BranchId").asText())
                            .put("BranchName", branch.path("BranchName").asText());
                }
            }
            return Reply.ok(body);
        });

        server.route("api/validateBankAccount", request -> {
            if (request.member == null) {
                return Reply.unauthorized();
            }
            ObjectNode bank = server.find("Banks", "BankId", request.text("BankId"));
            if (bank == null || branch(bank, request.text("BranchId")) == null) {
                return Reply.error(400, "Unknown bank or branch.");
            }
            ObjectNode account = bankAccount(server, request.text("BankId"), request.text("AccountNo"));
            if (account == null) {
                return Reply.error(400, "No account " + request.text("AccountNo") + " at " + bank.path("BankName").asText() + ".");
            }
            String name = request.text("AccountName");
            if (name == null || !name.trim().equalsIgnoreCase(account.path("AccountName").asText())) {
                return Reply.error(400, "The account holder's name does not match the bank's records.");
            }
            ObjectNode own = server.ledger.account(request.text("CopAccNo"));
            if (own == null || !own.path("MemberId").asText().equals(request.member.path("MemberId").asText())) {
                return Reply.error(400, "Invalid account number.");
            }
            double amount = Ledger.amount(request.text("Amount"));
            if (amount <= 0) {
                return Reply.error(400, "Invalid amount.");
            }
            String ref = "NCHL" + (++lastRef[0]);
            ObjectNode transfer = request.body.deepCopy();
            transfer.put("MemberId", request.member.path("MemberId").asText());
            transfer.put("ChargeAmt", bank.path("Charge").asDouble());
            validated.put(ref, transfer);
            ObjectNode body = StubServer.JSON.createObjectNode();
            body.putObject("ApiResponse").put("ChargeAmt", bank.path("Charge").asDouble()).put("RefNo", ref);
            return Reply.ok(body);
        });

        // Sends a validated transfer: the amount and the charge leave the account together.
        server.route("api/bankOut", request -> {
            Reply refused = server.ledger.checkPin(request.member, request.text("TransactionPin"));
            if (refused != null) {
                return refused;
            }
            ObjectNode transfer = validated.get(request.text("RefNo"));
            if (transfer == null || !transfer.path("MemberId").asText().equals(request.member.path("MemberId").asText())) {
                return Reply.error(400, "The transfer was not validated.");
            }
            for (String field : new String[]{"CopAccNo", "BankId", "BranchId", "AccountNo", "Amount"}) {
                if (!transfer.path(field).asText().equals(request.text(field))) {
                    return Reply.error(400, "The transfer differs from its validation.");
                }
            }
            double amount = Ledger.amount(request.text("Amount"));
            double charge = transfer.path("ChargeAmt").asDouble();
            ObjectNode own = server.ledger.account(request.text("CopAccNo"));
            if (own.path("Balance").asDouble() < amount + charge) {
                return Reply.error(400, "Insufficient balance.");
            }
            ObjectNode bank = server.find("Banks", "BankId", request.text("BankId"));
            ObjectNode account = bankAccount(server, request.text("BankId"), request.text("AccountNo"));
            String to = account.path("AccountName").asText() + ", " + bank.path("BankName").asText();
            server.ledger.debit(request.member, own.path("AccountNo").asText(), amount, "Bank transfer to " + to);
            server.ledger.debit(request.member, own.path("AccountNo").asText(), charge, "Bank transfer charge");
            account.put("Balance", account.path("Balance").asDouble() + amount);
            validated.remove(request.text("RefNo"));
            return Reply.ok("Rs " + request.text("Amount") + " sent to " + to + ".");
        });

        server.route("api/bankList", request -> {
            if (request.member == null) {
                return Reply.unauthorized();
            }
            ObjectNode body = StubServer.JSON.createObjectNode();
            ArrayNode banks = body.putArray("BankList");
            for (JsonNode bank : server.list("Banks")) {
                banks.addObject().put("BankId", bank.path("BankId").asText())
                        .put("BankName", bank.path("BankName").asText());
            }
            return Reply.ok(body);
        });

        // The bank's card gateway: an approval reference for the member's next card load.
        server.route("api/postTest", request -> {
            if (request.member == null) {
                return Reply.unauthorized();
            }
            String ref = "GW" + (++lastRef[0]);
            gateway.put(ref, request.member.path("MemberId").asText());
            ObjectNode body = StubServer.JSON.createObjectNode();
            body.put("RefNo", ref);
            return Reply.ok(body);
        });

        server.route("api/postBankHistory", request -> load(server, request, "e-banking"));
        server.route("api/postBankHistoryCard", request -> {
            if (request.member == null) {
                return Reply.unauthorized();
            }
            String ref = request.text("RefNo");
            if (ref == null || !request.member.path("MemberId").asText().equals(gateway.get(ref))) {
                return Reply.error(400, "The card payment was not approved.");
            }
            Reply reply = load(server, request, "card");
            if (reply.status == 200) {
                gateway.remove(ref);
            }
            return reply;
        });
    }

    /** Credits the member's saving account with money paid at the bank, once a bank reference. */
    static Reply load(StubServer server, StubServer.Request request, String way) {
        if (request.member == null) {
            return Reply.unauthorized();
        }
        ObjectNode account = server.ledger.account(request.text("AccountNo"));
        if (account == null || !account.path("MemberId").asText().equals(request.member.path("MemberId").asText())
                || !"Saving".equals(account.path("Type").asText())) {
            return Reply.error(400, "Invalid account number.");
        }
        ObjectNode bank = server.find("Banks", "BankId", request.text("BankId"));
        if (bank == null) {
            return Reply.error(400, "Unknown bank.");
        }
        double amount = Ledger.amount(request.text("Amount"));
        if (amount <= 0) {
            return Reply.error(400, "Invalid amount.");
        }
        String ref = request.text("RefNo");
        if (ref == null || ref.isEmpty() || server.find("BankLoads", "RefNo", ref) != null) {
            return Reply.error(400, "This bank reference is missing or already used.");
        }
        server.ledger.credit(account, amount, "Load by " + way + " from " + bank.path("BankName").asText() + " (" + ref + ")");
        server.list("BankLoads").addObject().put("RefNo", ref).put("AccountNo", account.path("AccountNo").asText())
                .put("BankId", bank.path("BankId").asText()).put("Amount", amount);
        return Reply.ok("Rs " + request.text("Amount") + " loaded into " + account.path("AccountNo").asText() + ".");
    }

    static ObjectNode branch(JsonNode bank, String branchId) {
        for (JsonNode branch : bank.path("Branches")) {
            if (branch.path("BranchId").asText().equals(branchId)) {
                return (ObjectNode) branch;
            }
        }
        return null;
    }

    static ObjectNode bankAccount(StubServer server, String bankId, String accountNo) {
        for (JsonNode row : server.list("BankAccounts")) {
            if (row.path("BankId").asText().equals(bankId) && row.path("AccountNo").asText().equals(accountNo)) {
                return (ObjectNode) row;
            }
        }
        return null;
    }
}
