/*
 * Jackson target for one pack entry, read by name from ProductName, ProductCost, ProductCode and
 * ServiceCode. Keys not named here are skipped, and a missing one leaves its getter returning
 * null. Any arithmetic on the cost needs it parsed first.
 */
package com.jalravia.zpay.Utilities.model.ncell;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One data or voice pack. All values are kept as text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Result {

    @JsonProperty("ProductName")
    private String productname;
    @JsonProperty("ProductCost")
    private String productcost;
    @JsonProperty("ProductCode")
    private String productcode;
    @JsonProperty("ServiceCode")
    private String servicecode;

    public String getProductname() {
        return productname;
    }

    public String getProductcost() {
        return productcost;
    }

    public String getProductcode() {
        return productcode;
    }

    public String getServicecode() {
        return servicecode;
    }
}
