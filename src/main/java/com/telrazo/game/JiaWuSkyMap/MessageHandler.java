/*
 * Handler that keeps a JLZGActivuty reference; handleMessage has only a default case, so every
 * message is ignored.
 */
package com.telrazo.game.JiaWuSkyMap;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
	MessageHandler(JLZGActivuty jlzg)
	{
		activity = jlzg;
	}

	final JLZGActivuty activity;

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;
		}
	}
}
