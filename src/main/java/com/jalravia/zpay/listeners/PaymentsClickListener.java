/*
 * Click callback that hands over the chosen ServiceList item.
 */
package com.jalravia.zpay.listeners;

import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;

public interface PaymentsClickListener {
    void Pclicked(ServiceList serviceList);
}
