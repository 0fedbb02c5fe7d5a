/*
 * Sets the info layout, then gives each of its three link views its own LinkClickListener, told
 * apart only by the index passed along with the activity.
 */
package com.evnetix.wordclasses;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.elvovio.LinkClickListener;

/**
 * Three links: the privacy text (0), the agreement (1) and the publisher's web page (2).
 */
public class Info extends AppCompatActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);

		// These lookups must follow setContentView, or they return null.
		findViewById(R.id.privacy_link).setOnClickListener(new LinkClickListener(this, 0));
		findViewById(R.id.agreement_link).setOnClickListener(new LinkClickListener(this, 1));
		findViewById(R.id.web_link).setOnClickListener(new LinkClickListener(this, 2));
	}
}
