package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer.Reply;

/**
 * Stand-in server, utility payments: the recharge itself, and the drinking-water offices and bills.
 */
class UtilitiesArea {

    /** A company's own terms for a payment: check gives the refusal or null; settle runs after the debit. */
    interface Rule {
        Reply check(StubServer server, StubServer.Request request, double amount);

        default void settle(StubServer server, StubServer.Request request) {
        }
    }

    /** Company code to its rule; other areas add theirs when they register. */
    static final Map<String, Rule> RULES = new HashMap<>();

    static void register(final StubServer server) {
        server.route("api/recharge", request -> recharge(server, request));
        server.route("api/DrinkingWaterOfficeList", request -> {
            ObjectNode body = StubServer.JSON.createObjectNode();
            ArrayNode offices = body.putObject("Result").putArray("OfficeList");
            for (JsonNode office : server.list("WaterOffices")) {
                offices.add(office.deepCopy());
            }
            return Reply.ok(body);
        });
        // The app sends the office in ServiceCode here.
        server.route("api/DrinkingWaterRechargeInfo", request -> {
            if (request.member == null) {
                return Reply.unauthorized();
            }
            ObjectNode customer = waterCustomer(server, request.text("CompanyCode"), request.text("ServiceCode"),
                    request.text("ServiceNumber"));
            if (customer == null) {
                return Reply.error(400, "No customer with code " + request.text("ServiceNumber") + " at this office.");
            }
            double amount = payable(customer);
            ObjectNode body = StubServer.JSON.createObjectNode();
            ObjectNode result = body.putObject("Result");
            result.put("ServiceNumber", customer.path("CustomerCode").asText());
            result.put("Amount", amount);
            result.put("MinAmt", amount);
            result.put("MaxAmt", amount);
            result.put("IsAmtEditable", false);
            ObjectNode details = result.putObject("Details");
            for (String field : new String[]{"CustomerCode", "CustomerName", "MobileNo", "DueAmount", "FineAmount",
                    "DiscountAmt", "AdvanceAmt"}) {
                details.set(field, customer.path(field));
            }
            return Reply.ok(body);
        });
    }

    /**
     * Checks the PIN, takes the amount from the account and records it. A drinking-water bill
     * (the company in ServiceCode, the office in OfficeCode, no CompanyCode) must be paid in full,
     * and is then settled.
     */
    static Reply recharge(StubServer server, StubServer.Request request) {
        Reply refused = server.ledger.checkPin(request.member, request.text("TransactionPin"));
        if (refused != null) {
            return refused;
        }
        String number = request.text("ServiceNumber");
        if (number == null || number.trim().isEmpty()) {
            return Reply.error(400, "The service number is missing.");
        }
        double amount;
        try {
            amount = Double.parseDouble(request.text("Amount"));
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.error(400, "Invalid amount.");
        }
        String company = request.text("CompanyCode");
        ObjectNode waterCustomer = null;
        String remarks = "Utility payment " + company + "/" + request.text("ServiceCode") + " for " + number;
        if (company == null) {
            waterCustomer = waterCustomer(server, request.text("ServiceCode"), request.text("OfficeCode"), number);
            if (waterCustomer == null) {
                return Reply.error(400, "No customer with code " + number + " at this office.");
            }
            if (amount != payable(waterCustomer)) {
                return Reply.error(400, "The amount does not match the bill of " + payable(waterCustomer) + ".");
            }
            remarks = "Drinking water bill for " + number;
        }
        Rule rule = RULES.get(company);
        refused = rule == null ? null : rule.check(server, request, amount);
        if (refused != null) {
            return refused;
        }
        refused = server.ledger.debit(request.member, request.text("AccountNo"), amount, remarks);
        if (refused != null) {
            return refused;
        }
        if (waterCustomer != null) {
            waterCustomer.put("DueAmount", 0.0).put("FineAmount", 0.0).put("DiscountAmt", 0.0);
        }
        if (rule != null) {
            rule.settle(server, request);
        }
        return Reply.ok("Payment of Rs. " + amount + " for " + number + " is done.");
    }

    static ObjectNode waterCustomer(StubServer server, String company, String office, String customerCode) {
        for (JsonNode row : server.list("WaterCustomers")) {
            if (row.path("CompanyCode").asText().equals(company) && row.path("OfficeCode").asText().equals(office)
                    && row.path("CustomerCode").asText().equalsIgnoreCase(customerCode)) {
                return (ObjectNode) row;
            }
        }
        return null;
    }

    static double payable(ObjectNode customer) {
        return customer.path("DueAmount").asDouble() + customer.path("FineAmount").asDouble()
                - customer.path("DiscountAmt").asDouble();
    }
}
