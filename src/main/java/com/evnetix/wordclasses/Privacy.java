/*
 * Sets its layout once in onCreate and holds no state; everything shown comes from that layout.
 */
package com.evnetix.wordclasses;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy text from its string resource.
 */
public class Privacy extends AppCompatActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy);
	}
}
