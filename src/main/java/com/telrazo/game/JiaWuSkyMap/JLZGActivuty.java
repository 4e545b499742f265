/*
 * Starts the game screen: the base onCreate publishes this activity as YCActivity.instance, then a
 * MessageHandler is built around it.
 */
package com.telrazo.game.JiaWuSkyMap;

import android.os.Bundle;

import com.yc.space.core.YCActivity;

public class JLZGActivuty extends YCActivity {

    MessageHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new MessageHandler(this);
    }
}
