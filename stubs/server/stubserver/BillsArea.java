package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.StubServer.Reply;

/**
 * Stand-in server, TV, internet and electricity bills: the billers' customers with their dues and packages, NEA's
 * offices, and the terms recharge holds these companies' payments to.
 */
class BillsArea {

    static final String DISH_HOME = "580";
    static final String BROADLINK = "581";
    static final String NEA = "598";
    /** SimTV, Worldlink, Vianet, Arrownet, Websurfer, Sky Internet: paid by customer. */
    static final String[] SUBSCRIPTIONS = {"595", "597", "716", "907", "900", "799"};

    static void register(final StubServer server) {
        // NEA's customers are asked for with their office in ServiceCode.
        server.route("api/requestCustomerDetail", request -> {
            if (request.member == null) {
                return Reply.unauthorized();
            }
            String company = request.text("CompanyCode");
            ObjectNode customer = customer(server, company, request.text("ServiceCode"), request.text("ServiceNumber"));
            if (customer == null) {
                return Reply.error(400, "No customer " + request.text("ServiceNumber") + " found.");
            }
            ObjectNode body = StubServer.JSON.createObjectNode();
            ObjectNode detail = body.putObject("CustomerDetail");
            detail.put("Name", customer.path("Name").asText());
            detail.put("Amount", customer.path("DueAmount").asDouble());
            ArrayNode packages = detail.putArray("PackageList");
            for (JsonNode pack : customer.path("Packages")) {
                packages.add(pack.deepCopy());
            }
            if (customer.path("DueAmount").asDouble() <= 0 && packages.size() == 0) {
                body.set("OutStatus", Reply.outStatus("000", "Nothing is due for " + request.text("ServiceNumber") + "."));
            }
            return Reply.ok(body);
        });
        server.route("api/requestNeaOfficeDetail", request -> {
            if (request.member == null) {
                return Reply.unauthorized();
            }
            ObjectNode body = StubServer.JSON.createObjectNode();
            body.set("OfficeList", server.list("NeaOffices").deepCopy());
            return Reply.ok(body);
        });

        UtilitiesArea.Rule offered = BillsArea::offered;
        UtilitiesArea.RULES.put(DISH_HOME, offered);
        UtilitiesArea.RULES.put(BROADLINK, offered);
        UtilitiesArea.RULES.put(NEA, new Bill());
        for (String company : SUBSCRIPTIONS) {
            UtilitiesArea.RULES.put(company, new Bill());
        }
    }

    /** Dishhome and Broadlink sell the amounts of the top-up list, each under its service code. */
    static Reply offered(StubServer server, StubServer.Request request, double amount) {
        for (JsonNode row : server.list("TopUpAmounts")) {
            if (row.path("CompanyCode").asText().equals(request.text("CompanyCode"))
                    && row.path("ServiceCode").asText().equals(request.text("ServiceCode"))
                    && row.path("Amount").asDouble() == amount) {
                return null;
            }
        }
        return Reply.error(400, "Rs. " + amount + " is not offered under service code " + request.text("ServiceCode") + ".");
    }

    /**
     * A customer's payment: the package named in ServiceCode at its price, else the whole amount
     * due, which is then settled. NEA's customers are looked up at the office in OfficeCode.
     */
    static class Bill implements UtilitiesArea.Rule {

        @Override
        public Reply check(StubServer server, StubServer.Request request, double amount) {
            ObjectNode customer = customer(server, request);
            if (customer == null) {
                return Reply.error(400, "No customer " + request.text("ServiceNumber") + " found.");
            }
            for (JsonNode pack : customer.path("Packages")) {
                if (pack.path("Id").asText().equals(request.text("ServiceCode"))) {
                    return pack.path("Amount").asDouble() == amount ? null
                            : Reply.error(400, "The package costs Rs. " + pack.path("Amount").asText() + ".");
                }
            }
            double due = customer.path("DueAmount").asDouble();
            if (due <= 0) {
                return Reply.error(400, "Nothing is due for " + request.text("ServiceNumber") + ".");
            }
            return due == amount ? null : Reply.error(400, "The amount due is Rs. " + due + ".");
        }

        @Override
        public void settle(StubServer server, StubServer.Request request) {
            ObjectNode customer = customer(server, request);
            for (JsonNode pack : customer.path("Packages")) {
                if (pack.path("Id").asText().equals(request.text("ServiceCode"))) {
                    return;
                }
            }
            customer.put("DueAmount", 0.0);
        }

        private static ObjectNode customer(StubServer server, StubServer.Request request) {
            return BillsArea.customer(server, request.text("CompanyCode"), request.text("OfficeCode"), request.text("ServiceNumber"));
        }
    }

    /** The company's customer by number, or null; NEA's must also be at the office. */
    static ObjectNode customer(StubServer server, String company, String office, String number) {
        for (JsonNode row : server.list("BillerCustomers")) {
            if (row.path("CompanyCode").asText().equals(company) && row.path("ServiceNumber").asText().equalsIgnoreCase(number)
                    && (!NEA.equals(company) || row.path("OfficeCode").asText().equals(office))) {
                return (ObjectNode) row;
            }
        }
        return null;
    }
}
