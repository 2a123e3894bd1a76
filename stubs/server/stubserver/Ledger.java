package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The stand-in server's money: members' accounts and their recorded transactions.
 */
public class Ledger {

    private final StubServer server;

    public Ledger(StubServer server) {
        this.server = server;
    }

    public ObjectNode account(String accountNo) {
        return server.find("Accounts", "AccountNo", accountNo);
    }

    /** The member's accounts of the type (Saving, Loan, Share), or all with null. */
    public List<ObjectNode> accounts(ObjectNode member, String type) {
        List<ObjectNode> rows = new ArrayList<>();
        for (JsonNode row : server.list("Accounts")) {
            if (row.path("MemberId").asText().equals(member.path("MemberId").asText())
                    && (type == null || type.equalsIgnoreCase(row.path("Type").asText()))) {
                rows.add((ObjectNode) row);
            }
        }
        return rows;
    }

    /** Null when the PIN is the member's, else the error to answer. */
    public StubServer.Reply checkPin(ObjectNode member, String pin) {
        if (member == null) {
            return StubServer.Reply.unauthorized();
        }
        if (pin == null || !pin.equals(member.path("Pin").asText())) {
            return StubServer.Reply.error(400, "Invalid transaction PIN.");
        }
        return null;
    }

    /**
     * Takes the amount from the member's account and records it; null when done, else the error
     * to answer (not the member's account, a bad amount or a short balance).
     */
    public StubServer.Reply debit(ObjectNode member, String accountNo, double amount, String remarks) {
        ObjectNode account = account(accountNo);
        if (account == null || !account.path("MemberId").asText().equals(member.path("MemberId").asText())) {
            return StubServer.Reply.error(400, "Invalid account number.");
        }
        if (amount <= 0) {
            return StubServer.Reply.error(400, "Invalid amount.");
        }
        if (account.path("Balance").asDouble() < amount) {
            return StubServer.Reply.error(400, "Insufficient balance.");
        }
        record(account, -amount, remarks);
        return null;
    }

    /** The amount, or 0 (which debit refuses) when it is no number. */
    public static double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public void credit(ObjectNode account, double amount, String remarks) {
        record(account, amount, remarks);
    }

    private void record(ObjectNode account, double amount, String remarks) {
        double balance = account.path("Balance").asDouble() + amount;
        account.put("Balance", balance);
        ArrayNode transactions = server.list("Transactions");
        ObjectNode row = transactions.addObject();
        row.put("TransactionId", String.valueOf(transactions.size()));
        row.put("AccountNo", account.path("AccountNo").asText());
        row.put("Date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        row.put("Remarks", remarks);
        row.put("Debit", amount < 0 ? -amount : 0);
        row.put("Credit", amount > 0 ? amount : 0);
        row.put("Balance", balance);
    }

    /** The account's transactions from one date to another (yyyy-MM-dd, both included). */
    public List<ObjectNode> transactions(String accountNo, String from, String to) {
        List<ObjectNode> rows = new ArrayList<>();
        for (JsonNode row : server.list("Transactions")) {
            String date = row.path("Date").asText();
            if (row.path("AccountNo").asText().equals(accountNo)
                    && (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0)) {
                rows.add((ObjectNode) row);
            }
        }
        return rows;
    }
}
