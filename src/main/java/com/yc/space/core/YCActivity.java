/*
 * Publishes each newly created activity in a static field, the Context that SaveStore and
 * SmsPayment reach for.
 */
package com.yc.space.core;

import android.app.Activity;
import android.os.Bundle;

public class YCActivity extends Activity {

    public static YCActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }
}
