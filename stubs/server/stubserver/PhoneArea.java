package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Reply;

/**
 * Stand-in server, phone payments: NTC's and Ncell's packs, and the rules recharge keeps for the phone companies'
 * top-ups (the amounts of TopUpAmounts) and packs (NcellPacks, each paid under its own service code).
 */
class PhoneArea {

    /** The numbers a phone service takes, by "company/service" or else by company. */
    static final Map<String, String> NUMBERS = new HashMap<>();

    static {
        String landline = "0[1-9][0-9]{7}";
        NUMBERS.put("585", "(984|985|986|974|975|976)[0-9]{7}");
        NUMBERS.put("585/0", "(984|986|974|976)[0-9]{7}");
        NUMBERS.put("585/1", "(985|975)[0-9]{7}");
        NUMBERS.put("585/2", landline);
        NUMBERS.put("585/3", landline);
        NUMBERS.put("585/4", landline);
        NUMBERS.put("78", "98[012][0-9]{7}");
        NUMBERS.put("709", "(961|962|988)[0-9]{7}");
        NUMBERS.put("582", landline);
    }

    static void register(final StubServer server) {
        for (String company : new String[]{"585", "78", "709", "582"}) {
            UtilitiesArea.RULES.put(company, PhoneArea::check);
        }
        // The request's ServiceCode names the list (the packs' ListCode).
        server.route("api/NcellDataPackList", request -> {
            ObjectNode body = StubServer.JSON.createObjectNode();
            ArrayNode packs = body.putArray("Result");
            for (JsonNode pack : server.list("NcellPacks")) {
                if (pack.path("CompanyCode").asText().equals(request.text("CompanyCode"))
                        && pack.path("ListCode").asText().equals(request.text("ServiceCode"))) {
                    packs.add(pack.deepCopy());
                }
            }
            return Reply.ok(body);
        });
    }

    /**
     * Null when the payment is no phone top-up or pack, or keeps their rules: a number the service
     * takes and an amount it offers (a pack's cost). Else the error to answer.
     */
    static Reply check(StubServer server, StubServer.Request request, double amount) {
        String company = request.text("CompanyCode");
        String service = request.text("ServiceCode");
        JsonNode pack = null;
        for (JsonNode row : server.list("NcellPacks")) {
            if (row.path("CompanyCode").asText().equals(company) && row.path("ServiceCode").asText().equals(service)) {
                pack = row;
            }
        }
        List<Double> offered = new ArrayList<>();
        for (JsonNode row : server.list("TopUpAmounts")) {
            if (row.path("CompanyCode").asText().equals(company) && row.path("ServiceCode").asText().equals(service)) {
                offered.add(row.path("Amount").asDouble());
            }
        }
        if (pack == null && offered.isEmpty()) {
            return null;
        }
        String number = request.text("ServiceNumber");
        String pattern = NUMBERS.containsKey(company + "/" + service) ? NUMBERS.get(company + "/" + service) : NUMBERS.get(company);
        if (!number.matches(pattern)) {
            return Reply.error(400, number + " is not a number this service takes.");
        }
        if (pack != null ? amount != pack.path("ProductCost").asDouble() : !offered.contains(amount)) {
            return Reply.error(400, "Rs. " + request.text("Amount") + " is not offered for this service.");
        }
        return null;
    }
}
