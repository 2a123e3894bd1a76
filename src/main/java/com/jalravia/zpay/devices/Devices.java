/*
 * Shows this device's model and id in two text views.
 */
package com.jalravia.zpay.devices;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DeviceUtil;

/**
 * The devices the app knows of: this one, by its model and id.
 */
public class Devices extends AppCompatActivity {

    @BindView(R.id.txt_device_model)
    TextView txtDeviceModel;
    @BindView(R.id.txt_device_id)
    TextView txtDeviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices);
        // Binding must follow setContentView, because before it the required views are not found
        // and binding throws.
        ButterKnife.bind(this);
        txtDeviceModel.setText(DeviceUtil.getDeviceModel());
        txtDeviceId.setText(DeviceUtil.getDeviceId(this));
    }
}
